/*
 * Shows a list of goods for the column saved in shared preferences, plus five tappable views that
 * open other screens. On every resume the title is read from "left_name" and the presenter is
 * asked for goods under "left_id". The presenter answers through getPutGoods, which replaces both
 * mlists and the adapter's data. Tapping a row opens course details with that item's id. Clicks on
 * the five bound views go to doubleClickFilter and then to the base class, and doClick picks the
 * screen to open by view id.
 */
package com.renvenia.bdyitiku.module.freebie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.bdyitiku.bean.PutGoodsBean;
import com.renvenia.bdyitiku.component.BaseFragment;
import com.renvenia.bdyitiku.module.assessment.AssessmentActivity;
import com.renvenia.bdyitiku.module.assessment.YaTiActivity;
import com.renvenia.bdyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.bdyitiku.module.freebie.adapter.JxhkAdapter;
import com.renvenia.bdyitiku.module.freebie.contract.FreebieContract1;
import com.renvenia.bdyitiku.module.freebie.presenter.FreebiePresenter1;
import com.renvenia.bdyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.bdyitiku.module.home.MoreActivity1;
import com.renvenia.bdyitiku.module.kaodian.ExaminationActivity;
import com.renvenia.bdyitiku.widget.MaxRecycleview;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.bdyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class FreebieFragment extends BaseFragment<FreebiePresenter1>
       implements FreebieContract1.View {

    /**
     * Bound to R.id.img_four despite its name, and also a click target that doClick handles under
     * that id.
     */
    @BindView(R.id.img_four)
    ImageView img_two;
    @BindView(R.id.img_circle)
    ImageView img_three;
    @BindView(R.id.rtv_jzl)
    RTextView rtv_title;

    @BindView(R.id.pe_one)
    MaxRecycleview rc_Jx;

    private JxhkAdapter jxhkAdapter;
    /**
     * Holds the same list the adapter shows, because row clicks index into it by position. It
     * starts empty, so there is nothing to click before the first result arrives.
     */
    private List<PutGoodsBean> mlists = new ArrayList<>();


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dayi_layout;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        setInitDataNow(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both keys are re-read on each resume, so a column chosen on another screen is picked up
        // on return. If no id was saved, the request is sent with the string "-100".
        rtv_title.setText(SPUtil.getString(getActivity(),"left_name"));
        mPresenter.getPutGoods(SPUtil.getInt(getContext(),"left_id",-100)+"");

    }

    @Override
    protected void initData() {
        // Scroll gestures are left to the enclosing scrolling parent rather than handled by the
        // list itself.
        rc_Jx.setNestedScrollingEnabled(false);
        rc_Jx.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Converts 8dp to pixels for the current screen density, for the gap between rows.
        rc_Jx.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8)));
        jxhkAdapter = new JxhkAdapter();
        rc_Jx.setAdapter(jxhkAdapter);
        jxhkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes mlists, which matches the adapter's rows because
                // getPutGoods sets both from the same list.
                bundle.putString("id", mlists.get(position).id);
                startAct(getActivity(), CourseDeailsActivity1.class, bundle);

            }
        });
    }

    /**
     * Each id listed here needs a matching case in doClick, or the click reaches the default
     * branch and does nothing.
     */
    @OnClick({R.id.img_four, R.id.img_circle, R.id.refresh, R.id.imageView, R.id.imageselector_activity_layout})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One bundle is shared by the two branches that pass extras, and the other branches ignore
        // it.
        Bundle bundle=new Bundle();
        switch (v.getId()){
            case R.id.img_four:
                startAct(getActivity(), AssessmentActivity.class);

                break;
            case R.id.img_circle:
                // Uses the same preference keys as onResume, so the opened screen gets the column
                // currently shown, with "-100" when none is saved.
                bundle.putString("column_id", SPUtil.getInt(getActivity(), "left_id", -100)+"");
                bundle.putString("column_name", SPUtil.getString(getActivity(), "left_name"));
                Intent intent = new Intent(getActivity(), YaTiActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.refresh:
                startAct(getActivity(), MoreActivity1.class);
                break;
            case R.id.imageView:
                startAct(getActivity(), ExaminationActivity.class);
                break;
            case R.id.imageselector_activity_layout:
                bundle.putInt("type", 3);
                Intent intent1=new Intent(getActivity(), LiNianZhenTiActivity.class);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void getPutGoods(List<PutGoodsBean> lists) {
        // Keeps mlists and the adapter on the same list instance, so click positions keep pointing
        // at the right item.
        mlists=lists;
        jxhkAdapter.setNewData(lists);

    }
}
