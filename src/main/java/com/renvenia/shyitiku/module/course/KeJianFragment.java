/*
 * Shows a list of downloadable items handed in through the fragment's arguments. An empty view
 * with placeholder text appears when that list has no items. Tapping an item's child view checks
 * the item's is_free and is_buy flags. Depending on them it either passes the item and its
 * tv_score view to lookPdf or shows a toast refusing the download.
 */
package com.renvenia.shyitiku.module.course;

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
import com.renvenia.shyitiku.bean.DownloadBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.course.adapter.ZiLiaoAdapter;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class KeJianFragment extends BaseFragment {


    /**
     * This container is always hidden by initView.
     */
    @BindView(R.id.checkbox)
    ConstraintLayout cl;

    @BindView(com.mobile.auth.R.id.pns_optional_layer_container)
    RecyclerView rc_course;
    private ZiLiaoAdapter ziLiaoAdapter;

    /**
     * Starts as an empty list and is replaced by the argument list in initPresenter.
     */
    private List<DownloadBean> download = new ArrayList<>();




    @Override
    public void initPresenter() {
        // Requires arguments that hold a serializable List of DownloadBean under "download". The
        // cast is unchecked, so a wrong element type only fails when an item is read.
        download = (List<DownloadBean>) getArguments().getSerializable("download");
    }


    @Override
    protected void initView() {



        cl.setVisibility(View.GONE);
        // Inflated with no parent; the adapter shows it only while its data is empty.
        View view = View.inflate(getActivity(), com.renvenia.yitiku.R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(com.renvenia.yitiku.R.id.rl_view);
        rl_view.setText("暂无数据~");
        ziLiaoAdapter = new ZiLiaoAdapter();
        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider height of 0.5 dp is converted to pixels for the current screen density.
        rc_course.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getContext(), com.renvenia.yitiku.R.color.color_EAD7B2), DensityUtil.dp2px(getContext(), 0.5f)));
        ziLiaoAdapter.bindToRecyclerView(rc_course);
        ziLiaoAdapter.setEmptyView(view);
        // The adapter receives the same list object that the click handler indexes, so positions
        // match.
        ziLiaoAdapter.setNewData(download);

        ziLiaoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                RTextView tv_score = view.findViewById(com.renvenia.yitiku.R.id.tv_score);

                DownloadBean item = (DownloadBean) adapter.getData().get(position);
                // Proceeds when is_free is "0" or is_buy is anything but "0". For example, is_free
                // "1" with is_buy "0" shows the toast, while is_free "1" with is_buy "1" calls
                // lookPdf.
                if (download.get(position).is_free.equals("0") ||
                        !download.get(position).is_buy.equals("0")) {
                    lookPdf(item,tv_score);
                } else
                    ToastUtil.showShort(getActivity(), "无下载权限，您还未购买此课程！");

            }
        });


    }

    @Override
    protected int getLayoutResource() {
        return com.renvenia.yitiku.R.layout.dialog_version_update;
    }

    @Override
    protected void initData() {

    }

    public void lookPdf(DownloadBean item, RTextView v) {
    }
}
