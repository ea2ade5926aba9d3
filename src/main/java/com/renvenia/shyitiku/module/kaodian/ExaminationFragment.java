/*
 * Lists the knowledge points of one subject in a paged, pull-to-refresh list. Tapping a row opens
 * that point's details, or shows a buy-membership prompt. Each request passes the presenter the
 * column id from shared preferences, the subject id from the arguments and the page number, and
 * the answer comes back through getPoints(PointsBean). That callback replaces the rows on page 1
 * and appends them on later pages, then advances page. onRefresh resets page to 1 and turns
 * load-more off before fetching again.
 */
package com.renvenia.shyitiku.module.kaodian;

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
import com.renvenia.shyitiku.bean.PointsBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.kaodian.adapter.ExaminationAdapter;
import com.renvenia.shyitiku.module.kaodian.contract.ExaminationAContract;
import com.renvenia.shyitiku.module.kaodian.presenter.ExaminationAPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.CustomLoadMoreView;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class ExaminationFragment extends BaseFragment<ExaminationAPresenter> implements ExaminationAContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private List<PointsBean.DataBean> mlists=new ArrayList<>();
    private ExaminationAdapter examinationAdapter;
    @BindView(R.id.progress_bar)
    RecyclerView rc_examination;
    @BindView(R.id.rc_dati)
    SwipeRefreshLayout refresh;
    /**
     * Starts at 1 and rises by one after each answer with a non-null list. A failed fetch leaves
     * it unchanged, so a retry asks for the same page.
     */
    private int page=1;
    private String subject_id;

    /**
     * The arguments keep subject_id, so a fragment the system recreates through the no-argument
     * constructor asks for the same subject.
     */
    ExaminationFragment(String subject_id) {
        this.subject_id = subject_id;
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subject_id);
        setArguments(bundle);
    }

    /**
     * Used when the system recreates the fragment; subject_id is then read only from the saved
     * arguments in initPresenter.
     */
    public ExaminationFragment() {
    }
    private String column_id;

    @Override
    public void initPresenter() {
        // The stored left_id int is turned into its decimal string, so 7 becomes "7".
        column_id= SPUtil.getInt(getActivity(),"left_id")+"";
        // Replaces the constructor's value with the argument, so both creation paths end with the
        // same subject_id.
        subject_id = getArguments().getString("subject_id");
        mPresenter.setVM(this);
        setInitDataNow(true);
    }

    @Override
    protected void initView() {
        // Inflated once with no parent to serve as the adapter's empty view. Its text is set
        // before it is attached.
        View view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView rl_view=(RTextView)view.findViewById(R.id.rl_view);
        rl_view.setText("暂无资料~");
        rc_examination.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_examination.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(getActivity(), 1)));
        examinationAdapter=new ExaminationAdapter();
        rc_examination.setAdapter(examinationAdapter);
        examinationAdapter.setLoadMoreView(new CustomLoadMoreView());
        // Load-more starts off. The check below keeps it off while the rows do not fill the
        // screen, so a short first page does not fire a second request.
        examinationAdapter.setEnableLoadMore(false);
        examinationAdapter.setOnLoadMoreListener(this, rc_examination);
        examinationAdapter.disableLoadMoreIfNotFullPage(rc_examination);
        refresh.setColorSchemeResources(R.color.color_554C3F);
        refresh.setOnRefreshListener(this);
        examinationAdapter.setEmptyView(view);
        examinationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PointsBean.DataBean item = (PointsBean.DataBean) adapter.getData().get(position);
                // When is_free equals 1, the buy-membership dialog is shown instead of opening the
                // point. Any other value opens ExaminationDetailsActivity1 with the row's id.
                if(item.is_free==1){
                DialogUtil.create2BtnInfoDialog1(getActivity(),
                        true,"提示" ,"您不是此项目下VIP学员，请购买会员后再来练习吧~", "取消", "购买会员",
                        new DialogUtil.OnComfirmListening() {
                            // The first listener has an empty body, so that button starts no
                            // screen. The second one opens VipActivity.
                            @Override
                            public void confirm() { }
                        }, new DialogUtil.OnComfirmListening() {
                            @Override
                            public void confirm() {
                                startAct(getActivity(), VipActivity.class);
                            }
                        });
                }else{
                    Bundle bundle =new Bundle();
                   bundle.putString("id",item.id);
                   // Rows opened from this list always send pointsId as "0".
                   bundle.putString("pointsId","0");
                   startAct(getActivity(), ExaminationDetailsActivity1.class, bundle);
                }

            }
        });
    }

    @Override
    protected void initData() {
        // The first fetch uses page 1, because page has not advanced yet.
        mPresenter.getPoints(column_id, subject_id, page);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course;
    }

    @Override
    public void onRefresh() {
        // Resetting page makes the answer replace the list rather than append to it.
        page=1;
        examinationAdapter.setEnableLoadMore(false);//下拉刷新时不触发加载更多
        mPresenter.getPoints(column_id, subject_id, page);

    }

    @Override
    public void onLoadMoreRequested() {
        // After the last success, page already holds the next page, so no increment is needed
        // here.
        mPresenter.getPoints(column_id, subject_id, page);
    }

    @Override
    public void getPoints(PointsBean data) {
        // A null list counts as failure. After page 1 the footer shows a load failure. On page 1
        // only an active refresh is stopped, with a short toast.
        if (data.data == null) {
            if (page>1){
                examinationAdapter.loadMoreFail();
            }else {
                if (refresh.isRefreshing()) {
                    refresh.setRefreshing(false);
                   ToastUtil.showShort(getActivity(),"刷新失败，请重试！");
                }
            }
        } else {
            // A successful answer stops any running refresh spinner, whatever the page.
            if (refresh.isRefreshing()) {
                refresh.setRefreshing(false);
            }
            if (page==1)
            {
                examinationAdapter.setNewData(data.data);
                // Checked after the new rows are set, so a first page that fits on screen does not
                // trigger load-more at once.
                examinationAdapter.disableLoadMoreIfNotFullPage();
            }else {
                examinationAdapter.addData(data.data);
            }

          //如果返回的数据长度小于分页limit，则说明到底啦
          if (data.data.size() < data.per_page) {
              // With per_page 20, a page of 20 rows keeps load-more on and a page of 13 ends it.
              // An exact multiple of 20 needs one more, empty, fetch before the end is shown.
              examinationAdapter.loadMoreEnd();
          } else {
            examinationAdapter.loadMoreComplete();//还有数据
          }
         // Advanced only after success, once either the replace path or the append path has run.
         page++;
       }
    }
}
