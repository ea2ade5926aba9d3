/*
 * Shows a list of DownloadBean items, received in the fragment arguments under the key "download",
 * in a RecyclerView with a thin divider and a "no data" view for an empty list. initPresenter
 * reads the list from the arguments, and initView builds a ZiLiaoAdapter over it and hides the cl
 * container. A click on an item's child view either shows a toast refusing the download or passes
 * the item and its tv_score view to lookPdf.
 */
package com.renvenia.jjyitiku.module.course;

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
import com.renvenia.jjyitiku.bean.DownloadBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.course.adapter.ZiLiaoAdapter;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

public class KeJianFragment extends BaseFragment {

    @BindView(com.mobile.auth.R.id.pns_optional_layer_container)
    RecyclerView rc_course;
    @BindView(R.id.checkbox)
    ConstraintLayout cl;
    private ZiLiaoAdapter ziLiaoAdapter;
    /**
     * Starts as an empty list but is replaced in initPresenter; the click handler reads this list
     * by position, while the item itself comes from the adapter's data.
     */
    private List<DownloadBean> download=new ArrayList<>();

    @Override
    public void initPresenter() {
        // The argument stored under "download" must be a serializable List of DownloadBean; if no
        // value is stored under that key, the list becomes null.
        download = (List<DownloadBean>) getArguments().getSerializable("download");
    }


    @Override
    protected int getLayoutResource() {
        return com.renvenia.yitiku.R.layout.dialog_version_update;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {


        // The cl container is hidden, so only the list is visible.
        cl.setVisibility(View.GONE);


        // Empty-state view that the adapter shows when the list has no items, with its text set to
        // the no-data message.
        View view1 = View.inflate(getActivity(), com.renvenia.yitiku.R.layout.activity_download_video_layout, null);
        RTextView rl_view = view1.findViewById(com.renvenia.yitiku.R.id.rl_view);
        rl_view.setText("暂无数据~");


        ziLiaoAdapter=new ZiLiaoAdapter();
        rc_course.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_course.addItemDecoration(new DividerDecoration(ContextCompat.getColor(getContext(), com.renvenia.yitiku.R.color.color_EAD7B2), DensityUtil.dp2px(getContext(),0.5f)));
        // The adapter is attached to rc_course first; the empty view and the data are then set on
        // it.
        ziLiaoAdapter.bindToRecyclerView(rc_course);
        ziLiaoAdapter.setEmptyView(view1);
        ziLiaoAdapter.setNewData(download);
        ziLiaoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // tv_score is looked up inside the clicked child view and handed to lookPdf
                // together with the item.
                RTextView tv_score=view.findViewById(com.renvenia.yitiku.R.id.tv_score);
                List<DownloadBean> data = adapter.getData();
                DownloadBean downloadBean = data.get(position);
                // Download is refused only when is_free is not "0" and is_buy is "0". For example,
                // is_free "1" with is_buy "0" shows the toast, while is_free "0" always reaches
                // lookPdf.
                if (!download.get(position).is_free.equals("0")&&download.get(position).is_buy.equals("0")){
                    ToastUtil.showShort(getActivity(),"无下载权限，您还未购买此课程！");
                }else {
                    lookPdf(downloadBean,tv_score);
                }

            }
        });
    }



    public void lookPdf(DownloadBean downloadBean, RTextView tv_score) {
    }

}
