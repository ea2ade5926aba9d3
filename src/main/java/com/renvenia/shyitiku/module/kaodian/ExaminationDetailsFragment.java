/*
 * Shows a horizontal, one-card-at-a-time list of knowledge-point cards, filled in initView with
 * six placeholder strings. Tapping a card's img_two1 child opens KnowledgeActivity. A
 * PagerSnapHelper aligns the list to a single card. A scroll listener stores the aligned card's
 * adapter position in currentPageIndex each time scrolling stops. initPresenter wires the
 * presenter to this view, but the three presenter callbacks have empty bodies, so nothing they
 * receive reaches the list.
 */
package com.renvenia.shyitiku.module.kaodian;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.PointsDetails;
import com.renvenia.shyitiku.bean.PointsGoodsBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.kaodian.adapter.ExaminationDetailsAdapter;
import com.renvenia.shyitiku.module.kaodian.contract.ExaminationDetailsContract;
import com.renvenia.shyitiku.module.kaodian.presenter.ExaminationDetailsPresenter;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class ExaminationDetailsFragment extends BaseFragment<ExaminationDetailsPresenter> implements ExaminationDetailsContract.View {
    private List<String> mlists=new ArrayList<>();
    private ExaminationDetailsAdapter examinationAdapter;
    /**
     * Bound to the progress_bar id, which in this fragment's layout must be a RecyclerView, or
     * binding throws.
     */
    @BindView(R.id.progress_bar)
    RecyclerView rc_examination;
    /**
     * The same helper is attached to the list and queried in the scroll listener, so findSnapView
     * reports the card that this helper aligned.
     */
    private PagerSnapHelper pagerSnapHelper= new PagerSnapHelper();
    private int currentPageIndex;
    private String points_id;
    private String id;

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
      // Horizontal and not reversed, so position 0 is on the left. The snap helper needs this
      // manager to find the aligned card.
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rc_examination.setLayoutManager(linearLayoutManager);
        rc_examination.addItemDecoration(new DividerDecoration(getResources().getColor(com.zhihu.matisse.R.color.dracula_primary), DensityUtil.dp2px(getActivity(), 1)));
        examinationAdapter=new ExaminationDetailsAdapter();
        rc_examination.setAdapter(examinationAdapter);

        // Six entries give positions 0 to 5, which is the range currentPageIndex can take.
        for (int i = 0; i < 6; i++) {
            mlists.add("知识点：工期压缩"+i);
        }
        examinationAdapter.setNewData(mlists);


        // Attached after the adapter is set, so every drag or fling ends with one card aligned.
        pagerSnapHelper.attachToRecyclerView(rc_examination);


        //滑动停止后记录当前所在页
        rc_examination.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1, so the first idle state always counts as a change of page.
            private int currentPage = -1;
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state is read, so positions passed through mid-scroll are never
                // recorded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //获取对齐控件
                    View snap = pagerSnapHelper.findSnapView(linearLayoutManager);
                    //获取对齐控件的所在的位置
                    currentPageIndex = linearLayoutManager.getPosition(snap);
                    if (currentPage != currentPageIndex) {
                        currentPage = currentPageIndex;
                    }


                }
            }
        });


        examinationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the img_two1 child opens KnowledgeActivity. Other child ids do nothing, and
                // the tapped position is not passed on.
                if(view.getId()==R.id.img_two1){
                    startAct(getActivity(),KnowledgeActivity.class);
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_chapter_exercises_layout;
    }

    @Override
    public void getPointsDetail(PointsDetails data) {

    }

    @Override
    public void getPointsGoods(PointsGoodsBean data) {

    }

    @Override
    public void setPointStatus(BaseResponse response) {

    }
}
