/*
 * Shows a list of HomeBean.MokaoBean entries in a RecyclerView. The list comes from the fragment
 * arguments under "mokao" and can later be replaced through setData. initView builds a
 * BaseQuickAdapter over it and styles each row's button by is_free and do_type. initData pushes
 * the current list into that adapter once it exists. Tapping a row with is_free 0 opens
 * TestDetailsActivity, and any other row shows a dialog whose confirm button opens VipActivity.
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

public class JianJiangVolumeFragment extends BaseFragment {
    /**
     * The adapter is built on this list, and the click handler indexes it by adapter position.
     */
    private List<HomeBean.MokaoBean> mlists = new ArrayList<>();
    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;
    private BaseQuickAdapter<HomeBean.MokaoBean, BaseViewHolder> mAdapter;

    @Override
    public void initPresenter() {
        // The argument must be a Serializable List, and its element type is not checked here.
        mlists = (List<HomeBean.MokaoBean>) getArguments().getSerializable("mokao");

    }

    /**
     * If the adapter does not exist yet, initData does nothing, and initView later builds the
     * adapter on this list if it runs afterwards.
     */
    public void setData(List<HomeBean.MokaoBean> mokao) {
        mlists = mokao;
        initData();
    }

    @Override
    protected void initView() {
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The empty-state view is inflated without a parent and installed with setEmptyView, so it
        // replaces the rows when the list is empty.
        View   inflate   = View.inflate(getActivity(), R.layout.dlg_dislike_custom, null);
        RTextView   tx_title = inflate.findViewById(R.id.rl_view);
        rc_view.setHasFixedSize(true);
        rc_view.setNestedScrollingEnabled(false);
        tx_title.setText("暂无更多试题~");

        (mAdapter = new BaseQuickAdapter<HomeBean.MokaoBean, BaseViewHolder>(R.layout.item_good_order_layout,mlists) {


            @Override
            protected void convert(BaseViewHolder helper, HomeBean.MokaoBean item) {

                TextView tx_count = helper.getView(R.id.item_course_progress_img);//人做的题


                RTextView btn_more = helper.getView(com.common.base.R.id.title_template);
                // The count leads the text, and the range passed runs from 0 to its digit count:
                // for click = 125 the text is "125人做过" and the range is 0–3.
                tx_count.setText(FontUtils.setTextColor(item.click+"人做过", getResources().getColor(com.common.base.R.color.black),0, String.valueOf(item.click).length()));
                helper.setText(R.id.item_course_tab_title,item.title);

                // With is_free 0, do_type 0 shows only a 7×14 dp arrow, do_type 1 shows "重做", and
                // any other do_type shows "继续", the last two without an icon because w is 0. A
                // non-zero is_free shows a 21×21 dp img_huodong icon and no text.
                if (item.is_free==0){
                      if (item.do_type==0){
                          setStatus(btn_more,"",R.color.tab_home_text_select,R.color.tab_home_text_select,R.color.tab_home_text_select,R.mipmap.arrow_next_b,7,14);
                      }else if (item.do_type==1){
                          setStatus(btn_more,"重做",R.color.tab_home_text_select,R.color.color_EDEEF2,R.color.color_EDEEF2,R.mipmap.arrow_next_b,0,0);
                      }else{
                          setStatus(btn_more,"继续",R.color.color_EDEEF2,R.color.color_EDEEF2,R.color.tab_home_text_select,R.mipmap.arrow_next_b,0,0);
                      }
                }else{
                    setStatus(btn_more,"",R.color.tab_home_text_select,R.color.tab_home_text_select,R.color.tab_home_text_select,R.mipmap.img_huodong,21,21);
                }


            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mlists, the same list that initData hands to the adapter,
                // so it matches the tapped row.
                if (mlists.get(position).is_free==0){
                    Bundle bundle = new Bundle();
                    bundle.putString("id", ""+mlists.get(position).id);
                    bundle.putInt("type", 3);
                    startAct(getActivity(), TestDetailsActivity.class,bundle);
                }else{
                    // The cancel callback is empty, and the second callback opens VipActivity.
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "该试题需要解锁", "取消",
                            "购买会员", new DialogUtil.OnComfirmListening() {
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
     * color, border and bg are color resource ids, img is a drawable id, and w and h are in dp and
     * converted to pixels. A w of 0 removes the icon, and then img and h are ignored.
     */
    private void setStatus(RTextView view,String title,int color,int border,int bg,int img,int w,int h){
          view.setText(title);
          view.setTextColor(getResources().getColor(color));
          view.setBorderColorNormal(getResources().getColor(border));
          view.setBackgroundColorNormal(getResources().getColor(bg));
          if (w!=0){
              view.setIconNormal(getResources().getDrawable(img));
              view.setIconWidth(DensityUtil.dp2px(getActivity(),w));
              view.setIconHeight(DensityUtil.dp2px(getActivity(),h));
          }else{
              view.setNoIcon();
          }


    }

    @Override
    protected void initData() {
        // The null check covers setData calls made before initView has created the adapter.
        if (mAdapter != null)mAdapter.setNewData(mlists);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_freebie_layout;
    }


}
