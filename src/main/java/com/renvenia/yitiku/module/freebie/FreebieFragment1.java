/*
 * Shows a list of goods for the column whose id and name are saved in SharedPreferences under
 * "left_id" and "left_name", and sends taps on five fixed views to other screens. On each resume
 * it puts the saved name in the title and asks the presenter for goods, passing the saved id as a
 * string. The presenter answers through getPutGoods or getPutPackage, which store the list in
 * mlists; item taps read the course id from mlists by adapter position. Taps on the five views
 * arrive at doubleClickFilter through the binding class, and doClick picks the target screen by
 * view id.
 */
package com.renvenia.yitiku.module.freebie;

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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.assessment.AssessmentActivity;
import com.renvenia.yitiku.module.assessment.YaTiActivity;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.freebie.adapter.JxhkAdapter;
import com.renvenia.yitiku.module.freebie.contract.FreebieContract1;
import com.renvenia.yitiku.module.freebie.presenter.FreebiePresenter1;
import com.renvenia.yitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.yitiku.module.home.MoreActivity1;
import com.renvenia.yitiku.module.kaodian.ExaminationActivity;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class FreebieFragment1 extends BaseFragment<FreebiePresenter1> implements FreebieContract1.View {

    /**
     * Field names do not match their ids (img_two is R.id.img_four, img_three is R.id.img_circle),
     * so look fields up by id when changing the layout.
     */
    @BindView(R.id.img_four)
    ImageView img_two;
    @BindView(R.id.img_circle)
    ImageView img_three;
    private JxhkAdapter jxhkAdapter;

    @BindView(R.id.rtv_jzl)
    RTextView rtv_title;
    @BindView(R.id.pe_one)
    MaxRecycleview rc_Jx;
    /**
     * Holds the same reference that getPutGoods gives the adapter, so an adapter position picks
     * the matching item here.
     */
    private List<PutGoodsBean> mlists = new ArrayList<>();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course;
    }


    @Override
    public void initPresenter() {
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        this.setInitDataNow(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no saved column, the id falls back to -100 and is sent as "-100"; a saved id of 12
        // is sent as "12".
        rtv_title.setText(SPUtil.getString(getActivity(), "left_name"));
        mPresenter.getPutGoods(SPUtil.getInt(getContext(),"left_id",-100)+"");
    }


    @Override
    protected void initData() {
        // Keeps the list out of nested scrolling with an enclosing scrolling parent.
        rc_Jx.setNestedScrollingEnabled(false);
        rc_Jx.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds an 8dp gap between items, converted to pixels for the current screen density.
        rc_Jx.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 8.0F)));
        jxhkAdapter = new JxhkAdapter();
        rc_Jx.setAdapter(jxhkAdapter);
        jxhkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // The position i indexes mlists, so this id is right only while mlists holds the
                // list given to setNewData.
                bundle.putString("id",mlists.get(i).id);
                startAct(getActivity(), CourseDeailsActivity1.class,bundle);
            }
        });
    }

    /**
     * One handler serves all five ids; the binding class attaches a debouncing listener to each
     * view that calls this method.
     */
    @OnClick({R.id.img_four, R.id.img_circle, R.id.refresh, R.id.imageselector_activity_layout, R.id.imageView})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        Bundle bundle = new Bundle();
        // Ids not listed here do nothing; only two branches put anything into the bundle.
        switch (v.getId()) {
            case R.id.img_four:
                startAct(getActivity(), AssessmentActivity.class);
                break;
            case R.id.img_circle:
                // Uses the same saved column id and name as the title and the goods request, with
                // the same -100 default.
                bundle.putString("column_id", SPUtil.getInt(getActivity(), "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(getActivity(), "left_name"));
                Intent intent2 = new Intent(getActivity(), YaTiActivity.class);
                intent2.putExtras(bundle);
                startActivity(intent2);
                break;
            case R.id.refresh:
                startAct(getActivity(), MoreActivity1.class);
                break;
            case R.id.imageselector_activity_layout:
                // The value 3 is passed through unchanged to LiNianZhenTiActivity.
                bundle.putInt("type", 3);
                Intent intent = new Intent(getActivity(), LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.imageView:
                startAct(getActivity(), ExaminationActivity.class);
                break;
        }
    }

    @Override
    public void getPutGoods(List<PutGoodsBean> arr) {
        mlists = arr;
        jxhkAdapter.setNewData(arr);
    }

    @Override
    public void getPutPackage(List<PutGoodsBean> lists) {
        // Flags every package item with isTaoCan before the list becomes mlists; an empty list
        // skips the loop.
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).isTaoCan = true;
        }
        mlists = lists;
        // Requests goods for the same saved column; when getPutGoods runs, it replaces mlists and
        // the adapter data.
        mPresenter.getPutGoods(SPUtil.getInt(getContext(), "left_id", -100) + "");
    }
}
