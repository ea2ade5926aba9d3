/*
 * Shows a goods list for the column saved under the "left_id" preference, and sends taps on five
 * header views to other screens. On each resume it sets the title from "left_name" and asks
 * FreebiePresenter1 for goods with that id. The presenter answers through getPutGoods, which
 * stores the list in mlists and hands it to JxhkAdapter. Item taps read mlists by position, so
 * mlists and the adapter data must be the same list.
 */
package com.renvenia.shyitiku.module.freebie;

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
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.freebie.adapter.JxhkAdapter;
import com.renvenia.shyitiku.module.freebie.contract.FreebieContract1;
import com.renvenia.shyitiku.module.freebie.presenter.FreebiePresenter1;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MoreActivity1;
import com.renvenia.shyitiku.module.kaodian.ExaminationActivity;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class FreebieFragment extends BaseFragment<FreebiePresenter1> implements FreebieContract1.View {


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
     * getPutGoods replaces this list rather than adding to it, because onItemClick looks items up
     * here by position.
     */
    private List<PutGoodsBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dayi_layout;
    }

    @Override
    protected void initView() {
        setInitDataNow(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        rtv_title.setText(SPUtil.getString(getActivity(), "left_name"));
        // The list reloads on every resume, so a column chosen elsewhere shows on return. -100 is
        // passed as the default, and the int goes to the presenter as text, so 7 becomes "7".
        int id = SPUtil.getInt(getContext(), "left_id", -100);
        mPresenter.getPutGoods(id + "");
    }

    @Override
    protected void initData() {
        // Nested scrolling is off so the list scrolls with its parent. Items are spaced 8dp apart,
        // converted to pixels for the screen density.
        rc_Jx.setNestedScrollingEnabled(false);
        rc_Jx.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_Jx.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8f)));
        jxhkAdapter = new JxhkAdapter();
        rc_Jx.setAdapter(jxhkAdapter);
        jxhkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // Position i indexes mlists, which getPutGoods keeps equal to the adapter's data,
                // and the item's id goes to the course details screen as "id".
                bundle.putString("id", mlists.get(i).id);
                startAct(getActivity(), CourseDeailsActivity1.class, bundle);
            }
        });


    }

    @Override
    @OnClick({R.id.img_four, R.id.img_circle, R.id.imageView,
            R.id.refresh, R.id.imageselector_activity_layout})
    public void doubleClickFilter(View view) {
        // The @OnClick binding for these five ids calls this method, which defers to the base
        // class. The routing for each id is in doClick.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {

        // One bundle is built up front but filled only for img_circle and
        // imageselector_activity_layout. An id not listed here matches no case and does nothing.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.img_four:

                startAct(getActivity(), AssessmentActivity.class);
                break;
            case R.id.img_circle:

                // This passes the same saved column that onResume uses, as text. With "left_id" 7
                // the extra is "7", and with the -100 default it is "-100".
                bundle.putString("column_id", SPUtil.getInt(getActivity(), "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(getActivity(), "left_name"));
                Intent intent = new Intent(getActivity(), YaTiActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.imageselector_activity_layout:
                bundle.putInt("type", 3);
                Intent intent2 = new Intent(getActivity(), LiNianZhenTiActivity.class);
                intent2.putExtras(bundle);
                startActivity(intent2);
                break;
            case R.id.refresh:

                startAct(getActivity(), MoreActivity1.class);
                break;
            case R.id.imageView:
                startAct(getActivity(), ExaminationActivity.class);
                break;
        }


    }

    @Override
    public void getPutGoods(List<PutGoodsBean> list) {
        // The list is stored before the adapter gets it, so position lookups in onItemClick match
        // the rows on screen.
        mlists = list;
        jxhkAdapter.setNewData(mlists);
    }


}
