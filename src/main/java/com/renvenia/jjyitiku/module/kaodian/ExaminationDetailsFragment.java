/*
 * Shows a horizontal list of six generated knowledge-point strings, one item per page, and records
 * which page the user settles on. initView builds the layout manager, adapter and divider, then
 * fills the list. It then attaches a PagerSnapHelper so each swipe stops on a single item, and a
 * scroll listener reads the snapped item's position once scrolling turns idle. Tapping the
 * img_two1 child of any item opens KnowledgeActivity. The presenter callbacks and initData have
 * empty bodies.
 */
package com.renvenia.jjyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.jjyitiku.bean.PointsDetails;
import com.renvenia.jjyitiku.bean.PointsGoodsBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.kaodian.adapter.ExaminationDetailsAdapter;
import com.renvenia.jjyitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.jjyitiku.module.kaodian.presenter.ExaminationDetailsPresenter;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc：考点详情
 */
public class ExaminationDetailsFragment extends BaseFragment<ExaminationDetailsPresenter> implements ExaminationDetailsContract.View {
    @BindView(R.id.progress_bar)
    RecyclerView rc_examination;

    private ExaminationDetailsAdapter examinationAdapter ;
    private String id,points_id;
    private int currentPageIndex;
    private List<String> mlists = new ArrayList<>();
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    @Override
    public void initPresenter() {
        setInitDataNow(true);
        mPresenter.setVM(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_chapter_exercises_layout;
    }

    @Override
    protected void initView() {

        // Final because the scroll listener below uses it to turn the snapped view back into an
        // adapter position.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rc_examination.setLayoutManager(linearLayoutManager);

        examinationAdapter = new ExaminationDetailsAdapter();
        rc_examination.setAdapter(examinationAdapter);

       //横向
        rc_examination.addItemDecoration(new DividerDecoration(getResources().getColor((com.zhihu.matisse.R.color.dracula_primary)), DensityUtil.dp2px(getActivity(),1)));
        // Six entries whose suffix is the loop index, 0 through 5.
        for (int i = 0; i <6 ; i++) {
            mlists.add("知识点：工期压缩"+i);
        }

        examinationAdapter.setNewData(mlists);

        // The snap helper settles every fling or drag on one item, and that item is what
        // findSnapView returns below.
        pagerSnapHelper.attachToRecyclerView(rc_examination);
        rc_examination.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1, which no adapter position equals, so the first idle state always
            // counts as a page change.
            private int currentPage = -1;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state is handled, so the position is read after the snap has
                // finished rather than during the drag.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    View snapView = pagerSnapHelper.findSnapView(linearLayoutManager);
                    // Example: two swipes forward from the first item leave the third item
                    // snapped, so currentPageIndex becomes 2.
                    currentPageIndex =  linearLayoutManager.getPosition(snapView);
                    if( currentPage != currentPageIndex){
                        //页面发生了切换
                        currentPage = currentPageIndex;
                    }
                }

            }
        });
        examinationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
                @Override
                public void onItemChildClick (BaseQuickAdapter adapter,View view,int position)
                {
                    // Only img_two1 is handled; taps on any other child view do nothing here.
                    switch (view.getId()) {
                        case R.id.img_two1:
                            startAct(getActivity(), KnowledgeActivity.class);
                            break;
                    }


                }
            });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void setPointStatus(BaseResponse baseResponse) {

    }

    @Override
    public void getPointsGoods(PointsGoodsBean baseResponse) {

    }

    @Override
    public void getPointsDetail(PointsDetails pointsDetails) {

    }
}
