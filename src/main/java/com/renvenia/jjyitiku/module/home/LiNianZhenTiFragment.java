/*
 * Shows a list of papers handed over by the caller, each row with its click count, title and a
 * status badge. A tap opens the paper or offers a membership unlock. initPresenter takes the list
 * from the "papers" argument, and initView builds the adapter over it. setData later swaps in a
 * new list and, through initData, pushes it to the adapter once the adapter exists.
 */
package com.renvenia.jjyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.HomeBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiFragment extends BaseFragment {
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    /**
     * Backs both the adapter and the click listener; initPresenter and setData replace it.
     */
    private List<HomeBean.PapersBean> mlists = new ArrayList<>();
    private BaseQuickAdapter<HomeBean.PapersBean, BaseViewHolder> mAdapter;

    @Override
    protected void initData() {
        // Skipped before initView has built the adapter; in that case the adapter picks up the
        // list when it is created.
        if (mAdapter!= null)
            mAdapter.setNewData(mlists);
    }

    @Override
    protected void initView() {
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        View view1 = View.inflate(getActivity(), R.layout.dlg_dislike_custom, null);
        RTextView rTextView = (RTextView) view1.findViewById(R.id.rl_view);
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its size; turning
        // nested scrolling off keeps it out of a parent's nested scroll.
        rc_view.setHasFixedSize(true);
        rc_view.setNestedScrollingEnabled(false);
        rTextView.setText("暂无更多试题~");
        (mAdapter = new BaseQuickAdapter<HomeBean.PapersBean, BaseViewHolder>(R.layout.item_good_order_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, HomeBean.PapersBean item) {
                TextView btn_mock_subscribe = helper.getView(R.id.item_course_progress_img);
                RTextView other = helper.getView(com.common.base.R.id.title_template);
                // Only the number is colored black: e.g. click 123 gives "123人做过" with the range 0
                // to 3.
                btn_mock_subscribe.setText(FontUtils.setTextColor(item.click + "人做过", getResources().getColor(com.common.base.R.color.black),0,(item.click + "").length()));
                helper.setText(R.id.item_course_tab_title, item.title);
                // Badge: for is_free 0, do_type 0 shows an arrow icon of 7x14 dp with no text, 1
                // shows 重做 and any other value shows 继续, both without an icon; any other is_free
                // shows img_huodong at 21x21 dp.
                if (item.is_free==0){
                    if (item.do_type == 0) {
                        setStatus(other, "", R.color.tab_home_text_select, R.color.tab_home_text_select,R.color.tab_home_text_select, R.mipmap.arrow_next_b, 7, 14);
                    } else if (item.do_type == 1) {//重做
                        setStatus(other,"重做",R.color.tab_home_text_select,R.color.color_EDEEF2,R.color.color_EDEEF2,R.mipmap.arrow_next_b,0,0);
                    } else {//继续作答
                        setStatus(other, "继续", R.color.color_EDEEF2, R.color.color_EDEEF2,R.color.tab_home_text_select, R.mipmap.arrow_next_b,0,0);
                    }
                }else {
                    setStatus(other, "", R.color.tab_home_text_select, R.color.tab_home_text_select,R.color.tab_home_text_select, R.mipmap.img_huodong, 21, 21);
                }
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // is_free 0 opens the paper in TestDetailsActivity with type 1; any other value
                // offers the unlock dialog leading to VipActivity.
                if (mlists.get(position).is_free == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mlists.get(position).id);
                    bundle.putInt("type", 1);//去做试题
                    startAct(getActivity(), TestDetailsActivity.class, bundle);
                } else {
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示",
                            "该试题需要解锁", "取消", "购买会员",
                            new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(getActivity(), VipActivity.class);
                                }
                            });
                }
            }
        });
        // The empty view with 暂无更多试题~ shows when the list has no rows.
        mAdapter.setEmptyView(view1);
        rc_view.setAdapter(mAdapter);
    }

    // An icon is shown only when a non-zero icon width is given
    private void setStatus(RTextView rTextView, String s, int textColor, int borderColor, int backgroundColor, int iconRes, int iconWidth, int iconHeight) {
        rTextView.setText(s);
        rTextView.setTextColor(getResources().getColor(textColor));
        rTextView.setBorderColorNormal(getResources().getColor(borderColor));
        rTextView.setBackgroundColorNormal(getResources().getColor(backgroundColor));
        if (iconWidth!=0){
            rTextView.setIconNormal(getResources().getDrawable(iconRes));
            // Icon sizes are given in dp and converted to pixels here.
            rTextView.setIconWidth(DensityUtil.dp2px(getActivity(),iconWidth));
            rTextView.setIconHeight(DensityUtil.dp2px(getActivity(),iconHeight));
        }else {
            rTextView.setNoIcon();
        }
    }

    @Override
    public void initPresenter() {
        // Requires a "papers" argument holding a serializable list of PapersBean; initView then
        // builds the adapter over it.
        mlists = (List<HomeBean.PapersBean>) getArguments().getSerializable("papers");
    }

    public void setData(List<HomeBean.PapersBean> mlists) {
        // Replacing the field keeps click positions in line with the new adapter data.
        this.mlists = mlists;
        initData();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_freebie_layout;
    }
}
