/*
 * Shows mock-exam entries in a vertical list. Each row shows a click count with the digits
 * highlighted, a title, and a status badge chosen from is_free and do_type. The list first comes
 * from the "mokao" fragment argument and later from setData, which pushes it into the adapter
 * through initData once initView has built it. Tapping a row with is_free 0 opens
 * TestDetailsActivity with the entry id and type 3. Any other row shows an unlock dialog whose
 * second button opens VipActivity.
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
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.HomeBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class JianJiangVolumeFragment extends BaseFragment {

    @BindView(R.id.rc_view)
    RecyclerView rc_view;
    /**
     * The adapter and the click listener both index this list by position, so it and the adapter's
     * data must stay the same list.
     */
    private List<HomeBean.MokaoBean> mlists = new ArrayList<>();
    private BaseQuickAdapter<HomeBean.MokaoBean, BaseViewHolder> mAdapter;

    @Override
    public void initPresenter() {
        // The caller must put the list under the "mokao" key, because this replaces the initial
        // empty list with whatever that key holds.
        mlists = (List<HomeBean.MokaoBean>) getArguments().getSerializable("mokao");
    }

    /**
     * Before initView has created the adapter, initData does nothing, and the stored list is
     * picked up when the adapter is built.
     */
    public void setData(List<HomeBean.MokaoBean> mokao) {
        mlists = mokao;
        initData();
    }

    @Override
    protected void initView() {
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        View empty_view = View.inflate(getActivity(), R.layout.fragment_empty_layout, null);
        RTextView rtv_empty = empty_view.findViewById(R.id.rtv_empty);
        rc_view.setHasFixedSize(true);
        // Turning off nested scrolling leaves scrolling to an enclosing scrolling parent when the
        // list sits inside one.
        rc_view.setNestedScrollingEnabled(false);
        rtv_empty.setText("暂无更多试题~");
        mAdapter = new BaseQuickAdapter<HomeBean.MokaoBean, BaseViewHolder>(R.layout.item_linianzhenti_layout, mlists) {
            @Override
            protected void convert(BaseViewHolder helper, HomeBean.MokaoBean item) {
                TextView item_module_dec = helper.getView(R.id.item_module_dec);
                RTextView tv_chongzuo = helper.getView(R.id.tv_chongzuo);
                // Only the digits are coloured blue: for click 128 the text is "128人做过" and the
                // span covers characters 0 to 3.
                item_module_dec.setText(FontUtils.setTextColor(item.click + "人做过", getResources().getColor(R.color.blue), 0, (item.click + "").length()));
                helper.setText(R.id.item_module_tv_title, item.title);
                // A free entry with do_type 0 gets only a 7×14 dp arrow on white, do_type 1 gets
                // an orange-bordered "重做", and any other do_type gets a filled orange "继续". A
                // non-free entry gets a 21×21 dp unlock icon and no text.
                if (item.is_free == 0) {
                    if (item.do_type == 0) {
                        setStatus(tv_chongzuo, "", R.color.white, R.color.white, R.color.white, R.mipmap.arrow_next_b, 7, 14);
                    } else if (item.do_type == 1) {
                        // A width of 0 makes setStatus clear the icon, so the arrow resource
                        // passed here is never shown.
                        setStatus(tv_chongzuo, "重做", R.color.white, R.color.color_F09238, R.color.color_F09238, R.mipmap.arrow_next_b, 0, 0);
                    } else {
                        setStatus(tv_chongzuo, "继续", R.color.color_F09238, R.color.color_F09238, R.color.white, R.mipmap.arrow_next_b, 0, 0);
                    }
                } else {
                    setStatus(tv_chongzuo, "", R.color.white, R.color.white, R.color.white, R.mipmap.img_jiesuo, 21, 21);
                }
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mlists.get(position).is_free == 0) {
                    Bundle bundle = new Bundle();
                    // The numeric id is turned into a String by appending it to "".
                    bundle.putString("id", mlists.get(position).id + "");
                    bundle.putInt("type", 3);
                    startAct(getActivity(), TestDetailsActivity.class, bundle);
                } else {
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
        mAdapter.setEmptyView(empty_view);
        rc_view.setAdapter(mAdapter);
    }

    /**
     * b, g and w are colour resources for the text, border and background, and r is the icon
     * drawable. h and k are the icon width and height in dp, and an h of 0 means no icon, in which
     * case r and k are ignored.
     */
    private void setStatus(RTextView textView, String str, int b, int g, int w, int r, int h, int k) {
        textView.setText(str);
        textView.setTextColor(getResources().getColor(b));
        textView.setBorderColorNormal(getResources().getColor(g));
        textView.setBackgroundColorNormal(getResources().getColor(w));
        if (h != 0) {
            textView.setIconNormal(getResources().getDrawable(r));
            textView.setIconWidth(DensityUtil.dp2px(getActivity(), h));
            textView.setIconHeight(DensityUtil.dp2px(getActivity(), k));
        } else {
            textView.setNoIcon();
        }
    }


    @Override
    protected void initData() {
        // The guard is needed because setData can arrive before initView has built the adapter.
        if (mAdapter != null) {
            mAdapter.setNewData(mlists);
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_linianzhenti_layout;
    }
}
