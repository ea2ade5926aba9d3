/*
 * Shows a list of DownloadBean items in a RecyclerView through ZiLiaoAdapter, with an inflated
 * empty view for when the list is empty. initPresenter takes the list from the fragment arguments,
 * and initView hands that same field to the adapter. A tap on an item's child view is checked
 * against the item's free and bought flags; a blocked item shows a toast, and an allowed one is
 * passed to lookPdf.
 */
package com.renvenia.yitiku.module.course;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.R;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.DownloadBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.course.adapter.ZiLiaoAdapter;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class KeJianFragment extends BaseFragment {

    /**
     * Replaced wholesale by initPresenter, so this empty default matters only if that method is
     * never called.
     */
    private List<DownloadBean> download = new ArrayList<>();

    @BindView(R.id.rc_course)
    RecyclerView rc_course;

    @BindView(R.id.cl)
    ConstraintLayout cl;

    private ZiLiaoAdapter ziLiaoAdapter;

    @Override
    public void initPresenter() {
        // getSerializable returns null when the arguments hold no "download" entry, and that null
        // overwrites the empty default.
        download = (List<DownloadBean>) getArguments().getSerializable("download");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_kejian_layout;
    }

    @Override
    protected void initView() {
        cl.setVisibility(View.GONE);
        // The empty view is inflated with no parent, so the adapter can attach it itself when it
        // has no items.
        View inflate = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        ((RTextView) inflate.findViewById(R.id.rtv_empty)).setText("暂无数据~");
        ziLiaoAdapter = new ZiLiaoAdapter();
        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_course.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getContext(), com.renvenia.yitiku.R.color.color_EAD7B2), DensityUtil.dp2px(getContext(), 0.5f)));
        // Binding the adapter first gives it the RecyclerView that the following setEmptyView and
        // setNewData calls act on.
        ziLiaoAdapter.bindToRecyclerView(rc_course);
        ziLiaoAdapter.setEmptyView(inflate);
        ziLiaoAdapter.setNewData(download);

        ziLiaoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the download label under the clicked child view so lookPdf can update
                // it.
                RTextView score = view.findViewById(com.renvenia.yitiku.R.id.tv_xiazai);
                DownloadBean downloadBean = (DownloadBean) adapter.getData().get(position);
                // Blocks only a paid, unbought item: is_free "1" with is_buy "0" shows the toast,
                // while is_free "0" or is_buy "1" goes on to lookPdf.
                if (!download.get(position).is_free.equals("0") && download.get(position).is_buy.equals("0")) {
                    ToastUtil.showShort(getActivity(), "无下载权限，您还未购买此课程！");
                } else {
                    lookPdf(downloadBean, score);
                }
            }
        });


    }

    @Override
    protected void initData() {

    }

    public void lookPdf(DownloadBean courseSection, RTextView rTextView) {

    }
}
