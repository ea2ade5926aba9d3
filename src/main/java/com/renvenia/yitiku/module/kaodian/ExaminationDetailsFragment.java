/*
 * A fragment that shows a horizontally scrolling list where each swipe settles on exactly one
 * item. initView sets up the RecyclerView with a divider, an adapter and a PagerSnapHelper. It
 * fills the list with six labels indexed 0 to 5. A scroll listener records the position of the
 * snapped item whenever scrolling stops. Tapping an item's item_ce_mulu child opens
 * KnowledgeActivity. The three contract callbacks from the presenter have empty bodies, so
 * presenter results change nothing on screen.
 */
package com.renvenia.yitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PointsDetails;
import com.renvenia.yitiku.bean.PointsGoodsBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.kaodian.adapter.ExaminationDetailsAdapter;
import com.renvenia.yitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.yitiku.module.kaodian.presenter.ExaminationDetailsPresenter;
import com.renvenia.yitiku.widget.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识点
 */
public class ExaminationDetailsFragment extends BaseFragment<ExaminationDetailsPresenter> implements ExaminationDetailsContract.View {
    /**
     * Assigned by ExaminationDetailsFragment_ViewBinding, and null again after unbind.
     */
    @BindView(R.id.rc_examination)
    RecyclerView rc_examination;

    /**
     * The zero-based adapter position of the item the snap helper last settled on. It is written
     * only when the scroll state becomes idle.
     */
    private int currentPageIndex;
    private ExaminationDetailsAdapter examinationAdapter;

    private List<String> mlists = new ArrayList<>();

    private String points_id;
    private String id;
    /**
     * RecyclerView和PagerSnapHelper使用来实现整页滑动
     */
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_examination_details_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        // Horizontal and not reversed, so adapter position 0 is the leftmost page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rc_examination.setLayoutManager(linearLayoutManager);
        // The divider is 1dp thick, converted to pixels for the screen density, so it looks the
        // same width on every device.
        rc_examination.addItemDecoration(new DividerDecoration(getResources().getColor(R.color.f7), DensityUtil.dp2px(getActivity(), 1.0F)));
        examinationAdapter = new ExaminationDetailsAdapter();
        rc_examination.setAdapter(examinationAdapter);

        // This adds six entries, indices 0 to 5. On each idle stop, currentPageIndex then lies in
        // that range.
        for (int i = 0; i < 6; i++) {
            mlists.add("知识点：工期压缩" + i);
        }

        examinationAdapter.setNewData(mlists);

        // Attaching installs the helper's fling handling. PagerSnapHelper throws if the
        // RecyclerView already has another fling listener.
        pagerSnapHelper.attachToRecyclerView(rc_examination);

        /**
         * 监听滑动
         */
        rc_examination.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1, which is never a valid position, so the first idle stop always counts
            // as a page change.
            private int currentPage = -1;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Only the idle state is read, because while dragging or settling the view nearest
                // the center may still be changing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//rv滚动停止每次获取当前第几页
                    // findSnapView returns the child the helper would snap to. getPosition maps it
                    // to its adapter position, for example 2 after swiping twice from the first
                    // page.
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    currentPageIndex = linearLayoutManager.getPosition(snapView);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                    }
                }
            }
        });

        // This fires only for child views the adapter registers for child clicks. position is not
        // used, so item_ce_mulu on any page opens the same activity.
        examinationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener(){

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    // Ids other than item_ce_mulu fall through with no action.
                    case R.id.item_ce_mulu:
                        startAct(getActivity(),KnowledgeActivity.class);
                        break;
                }
            }
        });
    }

    @Override
    public void getPointsDetail(PointsDetails data) {
    }

    @Override
    public void setPointStatus(BaseResponse data) {

    }

    @Override
    public void getPointsGoods(PointsGoodsBean bean) {

    }
}
