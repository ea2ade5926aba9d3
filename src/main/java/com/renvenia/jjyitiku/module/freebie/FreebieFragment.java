/*
 * Shows a column's goods list plus a set of shortcut views that open other screens. On every
 * resume it reads the stored column name and id from SPUtil, shows the name, and asks
 * FreebiePresenter1 for that column's goods. The presenter answers through getPutGoods, which
 * stores the list and hands it to the adapter. Tapping a row opens CourseDeailsActivity1 with that
 * item's id. Each bound shortcut view is handled in doClick, and some of those screens receive the
 * stored column in their extras.
 */
package com.renvenia.jjyitiku.module.freebie;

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
import com.renvenia.jjyitiku.bean.PutGoodsBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.assessment.AssessmentActivity;
import com.renvenia.jjyitiku.module.assessment.YaTiActivity;
import com.renvenia.jjyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.jjyitiku.module.freebie.adapter.JxhkAdapter;
import com.renvenia.jjyitiku.module.freebie.contract.FreebieContract1;
import com.renvenia.jjyitiku.module.freebie.presenter.FreebiePresenter1;
import com.renvenia.jjyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.jjyitiku.module.home.MoreActivity1;
import com.renvenia.jjyitiku.module.kaodian.ExaminationActivity;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 免费专区
 */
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
     * Holds the same list the adapter shows, so a click position indexes the tapped item. It
     * starts empty until the first response arrives.
     */
    private List<PutGoodsBean> mlists=new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_dayi_layout;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment as the view it reports results back to.
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        setInitDataNow(true);
    }
    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so a column stored elsewhere shows up, and its list reloads, when
        // the user returns here. A missing left_id is sent as the string "-100", and a stored 12
        // is sent as "12".
        rtv_title.setText(SPUtil.getString(getActivity(),"left_name"));
        mPresenter.getPutGoods(SPUtil.getInt(getContext(),"left_id",-100)+"");
    }
    @Override
    protected void initData() {
        // Nested scrolling is turned off so the list moves with its scrolling parent rather than
        // on its own. Rows are stacked vertically with an 8dp gap converted to pixels.
        rc_Jx.setNestedScrollingEnabled(false);
        rc_Jx.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_Jx.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8)));
        jxhkAdapter=new JxhkAdapter();
        rc_Jx.setAdapter(jxhkAdapter);
        jxhkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // Reads from mlists, which getPutGoods keeps equal to the adapter's data, so
                // position picks the tapped item.
                bundle.putString("id",mlists.get(position).id);
                startAct(getActivity(), CourseDeailsActivity1.class,bundle);
            }
        });
    }


    /**
     * Entry point for the five bound views; each click is passed on to the base class's click
     * handling.
     */
    @Override
    @OnClick({R.id.refresh,R.id.img_four,R.id.imageselector_activity_layout,R.id.img_circle,R.id.imageView})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // One bundle is built for every click, but only the imageselector_activity_layout and
        // img_circle cases put extras in it. Ids not listed fall through and nothing is started.
        Bundle bundle=new Bundle();
        switch (view.getId()){
            case R.id.refresh:
                startAct(getActivity(), MoreActivity1.class);
                break;
            case R.id.img_four:
                startAct(getActivity(), AssessmentActivity.class);
                break;
            case R.id.imageselector_activity_layout:
                bundle.putInt("type", 3);
                Intent intent=new Intent(getActivity(),LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.img_circle:
                // Uses the same stored column as onResume, sent as strings, with "-100" again when
                // no id is stored.
                bundle.putString("column_id",SPUtil.getInt(getActivity(),"left_id",-100)+"");
                bundle.putString("column_name", SPUtil.getString(getActivity(),"left_name"));
                Intent intent1=new Intent(getActivity(),YaTiActivity.class);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.imageView:
                startAct(getActivity(), ExaminationActivity.class);
                break;
        }
    }

    @Override
    public void getPutGoods(List<PutGoodsBean> listBeans) {
        // Replaces mlists before refreshing the adapter so item clicks index the new list.
        // jxhkAdapter must already exist from initData when this callback arrives.
        mlists=listBeans;
        jxhkAdapter.setNewData(listBeans);
    }
}
