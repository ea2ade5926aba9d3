/*
 * Shows a list of mock exam entries in a RecyclerView. Each row shows how many people did the
 * exam, its title and a status badge, and a tap opens either the test details screen or a
 * membership prompt. The list starts from the serializable "mokao" argument read in initPresenter
 * and can be replaced later through setData, which passes it to the adapter through initData.
 * initView builds the adapter over the same list, and initData does nothing until that has
 * happened. An inflated placeholder view with a message is shown when the list is empty.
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

public class JianJiangVolumeFragment extends BaseFragment {

    @BindView(R.id.rc_child_course_progress)
    RecyclerView rc_view;

    /**
     * Shared by the adapter and the click handler, which indexes it by the clicked position, so it
     * must stay the list the adapter is showing.
     */
    private List<HomeBean.MokaoBean> mlists = new ArrayList<>();
    private BaseQuickAdapter<HomeBean.MokaoBean, BaseViewHolder> mAdapter;

    @Override
    public void initPresenter() {
        // Needs an arguments Bundle holding a serializable list under "mokao"; the cast is
        // unchecked, so elements of another type fail only when a row is bound.
        mlists= (List<HomeBean.MokaoBean>) getArguments().getSerializable("mokao");
    }

    /**
     * If this is called before initView, the list is only stored, and the adapter picks it up when
     * it is built.
     */
    public void setData(List<HomeBean.MokaoBean> data){
        this.mlists=data;
        initData();
    }
    @Override
    protected void initView() {
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Empty-state view; its message is set below and it is attached to the adapter after the
        // click listener.
        View view = View.inflate(getActivity(), R.layout.dlg_dislike_custom, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        // Fixed size means item changes do not resize the RecyclerView itself, and turning nested
        // scrolling off lets an enclosing scrolling parent handle the scroll.
        rc_view.setHasFixedSize(true);
        rc_view.setNestedScrollingEnabled(false);
        rl_view.setText("暂无更多试题~");
        mAdapter = new BaseQuickAdapter<HomeBean.MokaoBean, BaseViewHolder>(R.layout.item_good_order_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, HomeBean.MokaoBean item) {
                TextView item_course_progress_img = helper.getView(R.id.item_course_progress_img);
                RTextView title_template = helper.getView(com.common.base.R.id.title_template);
                // Colours the leading count: for click = 125 the text is "125人做过", and the range 0
                // to 3 (the digit count) is passed to FontUtils.setTextColor with black.
                item_course_progress_img.setText(FontUtils.setTextColor(item.click + "人做过", getResources().getColor(com.common.base.R.color.black),0,String.valueOf(item.click).length()));
                helper.setText(R.id.item_course_tab_title, item.title);
                // An is_free of 0 marks an openable entry, and do_type picks the badge: 0 shows
                // only the arrow icon at 7x14 dp, 1 shows "重做" with no icon, and any other value
                // shows "继续" on a filled background with no icon. Any nonzero is_free shows the
                // membership icon at 21x21 dp.
                if (item.is_free==0){
                    if (item.do_type==0){
                        setStatus(title_template,"",R.color.tab_home_text_select,R.color.tab_home_text_select,R.color.tab_home_text_select,R.mipmap.arrow_next_b,7,14);
                    }else if(item.do_type==1){
                        setStatus(title_template,"重做",R.color.tab_home_text_select,R.color.color_EDEEF2,R.color.color_EDEEF2,R.mipmap.arrow_next_b,0,0);
                    }else {
                        setStatus(title_template,"继续",R.color.color_EDEEF2,R.color.color_EDEEF2,R.color.tab_home_text_select,R.mipmap.arrow_next_b,0,0);
                    }
                }else{
                    setStatus(title_template,"",R.color.tab_home_text_select,R.color.tab_home_text_select,R.color.tab_home_text_select,R.mipmap.img_huiyuan1,21,21);
                }
            }
        };

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An is_free of 0 opens TestDetailsActivity with the entry id as a string and type
                // 3; otherwise a two-button dialog appears whose cancel does nothing and whose
                // confirm opens VipActivity.
                if(mlists.get(position).is_free==0){
                    Bundle bundle=new Bundle();
                    bundle.putString("id","" +mlists.get(position).id);
                    bundle.putInt("type",3);
                    startAct(getActivity(), TestDetailsActivity.class, bundle);
                }else {
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "该试题需要解锁", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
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
        mAdapter.setEmptyView(view);
        rc_view.setAdapter(mAdapter);
    }

    /**
     * text, normal and background are colour resource ids resolved here. A dpw of 0 selects no
     * icon and dph is then ignored; otherwise both are dp values converted to pixels.
     */
    private void setStatus(RTextView textView,String value,int text,int normal,int background,int icon,int dpw,int dph) {
        textView.setText(value);
        textView.setTextColor(getResources().getColor(text));
        textView.setBorderColorNormal(getResources().getColor(normal));
        textView.setBackgroundColorNormal(getResources().getColor(background));
        if (dpw!=0){
            textView.setIconNormal(getResources().getDrawable(icon));
            textView.setIconWidth(DensityUtil.dp2px(getActivity(),dpw));
            textView.setIconHeight(DensityUtil.dp2px(getActivity(),dph));
        }else{
            textView.setNoIcon();
        }
    }
    @Override
    protected void initData() {
        // The adapter stays null until initView runs, so an earlier call has no visible effect.
        if (mAdapter!=null){
            mAdapter.setNewData(mlists);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_freebie_layout;
    }

}
