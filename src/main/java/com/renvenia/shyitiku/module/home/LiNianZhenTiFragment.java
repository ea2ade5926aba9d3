/*
 * Shows a list of HomeBean.PapersBean papers, taken from the "papers" argument or replaced later
 * through setData. Each row shows a click count, the title and a status badge chosen from is_free
 * and do_type. Tapping a free paper opens TestDetailsActivity with type 1, and any other paper
 * offers a membership dialog.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.HomeBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiFragment extends BaseFragment {
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    private BaseQuickAdapter<HomeBean.PapersBean, BaseViewHolder> mAdapter;
    private List<HomeBean.PapersBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        // The "papers" argument must be a Serializable list of PapersBean; the unchecked cast
        // fails later if the element type differs.
        mlists= (List<HomeBean.PapersBean>) getArguments().getSerializable("papers");
    }
    /**
     * setData may run before the adapter exists; initData then skips the adapter and the new list
     * is picked up when initView builds it.
     */
    public void setData(List<HomeBean.PapersBean> papers){
        mlists=papers;
        initData();
    }
    @Override
    protected void initView() {
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        View inflate = View.inflate(getActivity(), R.layout.dlg_dislike_custom, null);
        RTextView rv = inflate.findViewById(R.id.rl_view);
        // Fixed size and disabled nested scrolling let the list sit inside a scrolling parent that
        // does the scrolling.
        rc_view.setHasFixedSize(true);
        rc_view.setNestedScrollingEnabled(false);
        rv.setText("暂无更多试题~");
        mAdapter = new BaseQuickAdapter<HomeBean.PapersBean, BaseViewHolder>(R.layout.item_good_order_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, HomeBean.PapersBean item) {
                TextView tv = helper.getView(R.id.item_course_progress_img);
                RTextView rtv = helper.getView(com.common.base.R.id.title_template);
                // Only the leading digits are recoloured, from 0 to the digit count, e.g. click
                // 125 makes the first three characters black.
                tv.setText(FontUtils.setTextColor(item.click + "人做过",getResources().getColor(com.common.base.R.color.black), 0, String.valueOf(item.click).length()));
                helper.setText(R.id.item_course_tab_title, item.title);
                // Free papers show a badge by progress: an arrow-only badge when not started, "重做"
                // when done and "继续" when in progress.
                if (item.is_free==0){//是否免费  0是免费 1是收费
                    if (item.do_type==0){//做过状态 0未做 1做过 2继续做
                        setStatus(rtv,"",R.color.tab_home_text_select,R.color.tab_home_text_select,R.color.tab_home_text_select,R.mipmap.arrow_next_b, 7,14);
                    }else if (item.do_type==1){
                        setStatus(rtv,"重做",R.color.tab_home_text_select,R.color.color_EDEEF2,R.color.color_EDEEF2,R.mipmap.arrow_next_b, 0,0);
                    }else {
                        setStatus(rtv,"继续",R.color.color_EDEEF2,R.color.color_EDEEF2,R.color.tab_home_text_select,R.mipmap.arrow_next_b, 0,0);
                    }
                }else {
                    // Every paper that is not free gets the membership icon at 21 by 21 dp and no
                    // text.
                    setStatus(rtv,"",R.color.tab_home_text_select,R.color.tab_home_text_select,R.color.tab_home_text_select,R.mipmap.img_huiyuan1, 21,21);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only is_free 0 opens the paper; every other value shows the unlock dialog, whose
                // first button's listener does nothing.
                if (mlists.get(position).is_free == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mlists.get(position).id);
                    bundle.putInt("type",1);
                    startAct(getActivity(), TestDetailsActivity.class,bundle);
                } else {
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示","该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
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
        mAdapter.setEmptyView(inflate);
        rc_view.setAdapter(mAdapter);
    }
    /**
     * text, stroke and solid are colour resource ids. An icon is shown only when w is non-zero, so
     * the calls passing 0, 0 hide it; h is not checked.
     */
    private void setStatus(RTextView rtv,String title,int text,int stroke,int solid,int icon,int w,int h){
        rtv.setText(title);
        rtv.setTextColor(getResources().getColor(text));
        rtv.setBorderColorNormal(getResources().getColor(stroke));
        rtv.setBackgroundColorNormal(getResources().getColor(solid));
        if (w!=0){
            rtv.setIconNormal(getResources().getDrawable(icon));
            rtv.setIconWidth(DensityUtil.dp2px(getActivity(), w));
            rtv.setIconHeight(DensityUtil.dp2px(getActivity(), h));
        }else {
            rtv.setNoIcon();
        }
    }

    @Override
    protected void initData() {
        // The null check covers setData being called before initView has built the adapter.
        if (mAdapter != null) {
            mAdapter.setNewData(mlists);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_freebie_layout;
    }
}
