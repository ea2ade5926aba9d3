/*
 * Shows a list of papers received in the fragment arguments under "papers". Each row gets a status
 * badge drawn from its is_free and do_type values. initPresenter takes the list, initView builds
 * the adapter around it, and setData can later replace the list. Tapping a free paper opens its
 * details as type 1. Tapping any other paper offers a membership purchase.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.bean.HomeBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiFragment  extends BaseFragment {
    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    private BaseQuickAdapter<HomeBean.PapersBean,BaseViewHolder> mAdapter;
    private  List<HomeBean.PapersBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Expects the argument to be a Serializable List of HomeBean.PapersBean. A value of
        // another type fails the cast here or later, when an element is read.
        mlists= (List<HomeBean.PapersBean>) getArguments().getSerializable("papers");
    }
    /**
     * Replaces the list and pushes it to the adapter through initData. Before initView has run,
     * the adapter is null, so only the reference is stored, and initView's constructor picks it
     * up.
     */
    public void   setData(List<HomeBean.PapersBean> mlists){
        this.mlists=mlists;
        initData();

    }
    @Override
    protected void initView() {
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        View view=View.inflate(getActivity(), R.layout.fragment_empty_layout,null);
        RTextView rTextView=view.findViewById(R.id.rtv_empty);
        // Declares that the RecyclerView's size does not depend on its adapter contents, which
        // lets adapter changes skip a full relayout.
        rc_view.setHasFixedSize(true);
        rc_view.setNestedScrollingEnabled(false);

        rTextView.setText("暂无更多试题~");
        (mAdapter = new BaseQuickAdapter<HomeBean.PapersBean, BaseViewHolder>(R.layout.item_linianzhenti_layout, mlists) {
            @Override

            protected void convert(BaseViewHolder helper, HomeBean.PapersBean item) {
                TextView textView=helper.getView(R.id.item_module_dec);
                RTextView rl_progress = helper.getView(R.id.tv_chongzuo);
                // Only the leading click count is coloured blue. For example, click 125 colours
                // the first 3 characters of "125人做过".
                textView.setText(FontUtils.setTextColor(item.click+"人做过",getResources().getColor(R.color.blue),0,String.valueOf(item.click).length()));
                helper.setText(R.id.item_module_tv_title,item.title);
                // An is_free of 0 means usable. A do_type of 0 shows only a 7x14dp arrow, 1 shows
                // a white badge with an orange border, and any other value shows a filled orange
                // badge. A non-zero is_free shows a 21x21dp lock icon.
                if (item.is_free==0){//可用
                    if (item.do_type==0){//立即练习
                       setStatus(rl_progress,"",R.color.white,R.color.white,R.color.white,R.mipmap.arrow_next_b,7,14);
                    }else if (item.do_type==1) {//重做
                        setStatus(rl_progress, "重做",  R.color.white, R.color.color_F09238,  R.color.color_F09238,  R.mipmap.arrow_next_b ,0,0);

                    }else {//继续
                        setStatus(rl_progress, "继续", R.color.color_F09238, R.color.color_F09238,  R.color.white, R.mipmap.arrow_next_b ,0,0);

                    }
                }else {//需要解锁
                    setStatus(rl_progress, "",R.color.white,  R.color.white,  R.color.white,  R.mipmap.img_jiesuo,21,21);

                }
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The unlock dialog's first button does nothing, and the second opens VipActivity.
                if (mlists.get(position).is_free==0) {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",mlists.get(position).id);
                    bundle.putInt("type",1);
                    startAct(getActivity(), TestDetailsActivity.class,bundle);
                }else {
                    DialogUtil.create2BtnInfoDialog1(getActivity(),true,"提示","该试题需要解锁","取消","购买会员",
                            new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {

                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(getActivity(),VipActivity.class);
                                }
                            });


                }
            }
        });
        mAdapter.setEmptyView(view);
        rc_view.setAdapter(mAdapter);
    }

    /**
     * The arguments are the text, the text colour, the border colour, the background colour, the
     * icon, and the icon width and height in dp. An icon width of 0 removes the icon and ignores
     * the other icon arguments.
     */
    private void setStatus(RTextView rl_progress, String 重做, int tab_home_text_select, int color_EDEEF2, int color_EDEEF22, int arrow_next_b, int dp24, int dp25) {
        rl_progress.setText(重做);
        rl_progress.setTextColor(getResources().getColor(tab_home_text_select));
        rl_progress.setBorderColorNormal(getResources().getColor(color_EDEEF2));
        rl_progress.setBackgroundColorNormal(getResources().getColor(color_EDEEF22));

        if (dp24!=0) {
            rl_progress.setIconNormal(getResources().getDrawable(arrow_next_b));
            rl_progress.setIconWidth(DensityUtil.dp2px(getActivity(), dp24));
            rl_progress.setIconHeight(DensityUtil.dp2px(getActivity(), dp25));
        }else {
            rl_progress.setNoIcon();
        }
    }

    @Override
    protected void initData() {
        // mAdapter is null until initView runs. In that case the new list is only stored, for the
        // adapter constructor to use.
        if (mAdapter != null) {
            mAdapter.setNewData(mlists);
        }
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_linianzhenti_layout;

    }
}
