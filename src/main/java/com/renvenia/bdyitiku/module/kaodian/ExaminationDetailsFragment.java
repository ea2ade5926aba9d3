/*
 * Shows a horizontal carousel that settles on one item at a time and records which item is in
 * view. initView builds the whole list locally: a horizontal LinearLayoutManager, a
 * PagerSnapHelper, six generated titles, and a scroll listener that stores the snapped position in
 * currentPageIndex each time scrolling stops. Tapping an item's img_two1 child opens
 * KnowledgeActivity. initPresenter attaches this view to the presenter.
 */
package com.renvenia.bdyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.bdyitiku.bean.PointsDetails;
import com.renvenia.bdyitiku.bean.PointsGoodsBean;
import com.renvenia.bdyitiku.component.BaseFragment;
import com.renvenia.bdyitiku.module.kaodian.adapter.ExaminationDetailsAdapter;
import com.renvenia.bdyitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.bdyitiku.module.kaodian.presenter.ExaminationDetailsPresenter;
import com.renvenia.bdyitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class ExaminationDetailsFragment extends BaseFragment<ExaminationDetailsPresenter> implements ExaminationDetailsContract.View {
    private List<String> mlists = new ArrayList<>();
    /**
     * The RecyclerView is bound from the id progress_bar, so the layout must have a RecyclerView
     * under that id or binding throws.
     */
    @BindView(R.id.progress_bar)
    RecyclerView rc_examination;
    private ExaminationDetailsAdapter examinationAdapter;
    /**
     * Created once per fragment and attached in initView; the scroll listener also asks it which
     * item is currently snapped.
     */
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    /**
     * Adapter position of the item snapped into view after the last scroll came to rest; it stays
     * 0 until the first scroll ends.
     */
    private int currentPageIndex;

    private String id;
    private String points_id;

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        rc_examination.setLayoutManager(linearLayoutManager);
        rc_examination.addItemDecoration(new DividerDecoration(getResources().
                getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(getActivity(), 1)));
        examinationAdapter = new ExaminationDetailsAdapter();
        rc_examination.setAdapter(examinationAdapter);
        // Builds six titles whose last characters are the digits 0 to 5; for example, the third
        // title ends in 2.
        for (int i = 0; i < 6; i++) {
            mlists.add("知识点：工期压缩" + i);
        }
        examinationAdapter.setNewData(mlists);
        // The snap helper makes each fling settle with a single item centred, and the listener
        // below relies on that to read one position.
        pagerSnapHelper.attachToRecyclerView(rc_examination);
        rc_examination.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private int currentPage = -1;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state is handled, so the position is read once per gesture, after
                // snapping has finished, not on every intermediate scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View currentView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    currentPageIndex = linearLayoutManager.getPosition(currentView);
                    if (currentPage != currentPageIndex) {
                        //当前页面停止 ，currentPageIndex即为停留时的index ，这里将其赋值给currentPage
                        currentPage = currentPageIndex;
                    }
                }

            }
        });
        examinationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on img_two1 have an action; other child views registered with the
                // adapter fall through the switch.
                switch (view.getId()) {
                    case R.id.img_two1:
                        startAct(getActivity(), KnowledgeActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_chapter_exercises_layout;
    }

    @Override
    public void setPointStatus(BaseResponse response) {
    }

    @Override
    public void getPointsGoods(PointsGoodsBean pointsGoodsBean) {

    }

    @Override
    public void getPointsDetail(PointsDetails pointsDetails) {

    }
}
