/*
 * Shows a paged list of exam points for one column and one subject, with pull-to-refresh. The
 * column id comes from the left_id preference and the subject id from the arguments, and both go
 * with the page counter to the presenter, which answers through getPoints. A refresh resets the
 * counter to 1 and replaces the list, while load-more asks for the current counter and appends.
 * Tapping an item either prompts a VIP purchase or opens ExaminationDetailsActivity1, depending on
 * its is_free value.
 */
package com.renvenia.jjyitiku.module.kaodian;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.PointsBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.home.VipActivity;
import com.renvenia.jjyitiku.module.kaodian.adapter.ExaminationAdapter;
import com.renvenia.jjyitiku.module.kaodian.contract.ExaminationAContract;
import com.renvenia.jjyitiku.module.kaodian.presenter.ExaminationAPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.CustomLoadMoreView;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc：考点
 */
public class ExaminationFragment extends BaseFragment<ExaminationAPresenter> implements ExaminationAContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.progress_bar)
    RecyclerView rc_examination;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    private ExaminationAdapter examinationAdapter ;
    private List<PointsBean.DataBean> mlists = new ArrayList<>();
    private String subject_id,column_id;
    /**
     * Next page to request, starting at 1; it advances only after a reply that has data, so a
     * failed page is requested again with the same number.
     */
    private int page=1;

    /**
     * The subject id is sent unchanged with every points request. The arguments keep it, so a
     * fragment the system recreates through the no-argument constructor asks for the same subject.
     */
    ExaminationFragment(String subject_id) {
        this.subject_id=subject_id;
        Bundle bundle=new Bundle();
        bundle.putString("subject_id",subject_id);
        setArguments(bundle);
    }

    public ExaminationFragment() {
    }

    @Override
    public void initPresenter() {
        // The preference holds an int, turned into a String here because the presenter takes the
        // column id as a String.
        column_id=SPUtil.getInt(getActivity(),"left_id")+"";
        subject_id=getArguments().getString("subject_id");
        mPresenter.setVM(this);
        setInitDataNow(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course;
    }

    @Override
    protected void initView() {
        final View inflate = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        ((RTextView)inflate.findViewById(R.id.rl_view)).setText("暂无资料~");
        rc_examination.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_examination.addItemDecoration(new DividerDecoration(getResources().getColor((com.zhihu.matisse.R.color.dracula_primary)), DensityUtil.dp2px(getActivity(),1)));
        examinationAdapter = new ExaminationAdapter();
        rc_examination.setAdapter(examinationAdapter);
        //上拉加载更多
        examinationAdapter.setLoadMoreView(new CustomLoadMoreView());
        examinationAdapter.setEnableLoadMore(false);
        examinationAdapter.setOnLoadMoreListener(this, rc_examination);
        // Turns load-more off while the items do not fill the list, so a short list does not
        // trigger a request for the next page.
        examinationAdapter.disableLoadMoreIfNotFullPage(rc_examination);
        //下拉刷新
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);

        examinationAdapter.setEmptyView(inflate);
        examinationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                //判断是否达到VIP权限
                PointsBean.DataBean dataBean = (PointsBean.DataBean) baseAdapter.getData().get(position);
                // An is_free value of 1 gets the VIP prompt; any other value opens the detail
                // screen.
                if (dataBean.is_free==1){
                    // The first listener belongs to the cancel button and does nothing; the second
                    // opens VipActivity.
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "您不是此项目下VIP学员，请购买会员后再来练习吧~", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            startAct(getActivity(), VipActivity.class);
                        }
                    });
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", dataBean.id);
                    // Items opened from this list always pass pointsId "0" along with their own
                    // id.
                    bundle.putString("pointsId", "0");
                    startAct(getActivity(),ExaminationDetailsActivity1.class,bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        mPresenter.getPoints(column_id,subject_id,page);
    }

    @Override
    public void onRefresh() {
        page=1;
        // Keeps a load-more request from running while page 1 is fetched with the reset counter.
        examinationAdapter.setEnableLoadMore(false);
        mPresenter.getPoints(column_id,subject_id,page);
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter was already advanced by the last successful reply, so this asks for the
        // following page.
        mPresenter.getPoints(column_id,subject_id,page);
    }

    @Override
    public void getPoints(PointsBean data) {
        if (data.data==null){
            if (page > 1) {
                // Page stays unchanged, so the retry offered by the failure state asks for the
                // same page.
                examinationAdapter.loadMoreFail();
            } else {
                // On page 1 the toast shows only if a pull-to-refresh was running; a failed first
                // load ends silently.
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                    ToastUtil.showShort(getActivity(), "刷新失败，请重试！");
                }
            }
            return;
        }
        if (refresh.isRefreshing())
            refresh.setRefreshing(false);
        if (page == 1) {
            // Page 1 comes from the first load or a refresh, so the list is replaced rather than
            // extended.
            examinationAdapter.setNewData(data.data);
            examinationAdapter.disableLoadMoreIfNotFullPage();
        } else {
            examinationAdapter.addData(data.data);
        }
        // With per_page 20, a reply of 12 items marks the end of the data, while a reply of 20
        // keeps load-more open for the next page.
        if (data.data.size() < data.per_page) {
            //数据全部加载完毕
            examinationAdapter.loadMoreEnd();
        } else {
            //成功获取更多数据
            examinationAdapter.loadMoreComplete();
        }
        page++;
    }
}
