/*
 * Shows a list of paid packages followed by single courses for the column id saved under
 * "left_id", plus shortcut tiles that open other screens. Each onResume asks the presenter for
 * packages. When they arrive they are flagged as packages, become the new backing list, and
 * trigger a request for courses. The course results are appended and handed to the adapter. The
 * backing list therefore holds packages first, then courses, and item clicks index into it by
 * adapter position to choose the next screen.
 */
package com.renvenia.yitiku.module.freebie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.ai.AiChallengeActivity;
import com.renvenia.yitiku.module.assessment.AssessmentActivity;
import com.renvenia.yitiku.module.assessment.YaTiActivity;
import com.renvenia.yitiku.module.course.CourseDeailsActivity1;
import com.renvenia.yitiku.module.course.CourseProgressActivity;
import com.renvenia.yitiku.module.course.TaoCanDetailsActivity;
import com.renvenia.yitiku.module.freebie.adapter.JxhkAdapter;
import com.renvenia.yitiku.module.freebie.contract.FreebieContract1;
import com.renvenia.yitiku.module.freebie.presenter.FreebiePresenter1;
import com.renvenia.yitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.yitiku.module.home.MoreActivity1;
import com.renvenia.yitiku.module.kaodian.ExaminationActivity;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;

public class FreebieFragment extends BaseFragment<FreebiePresenter1> implements FreebieContract1.View {

    @BindView(R.id.rc_Jx)
    MaxRecycleview rc_Jx;
    @BindView(R.id.img_two)
    ImageView img_two;
    @BindView(R.id.img_three)
    ImageView img_three;

    /**
     * Backing list for the adapter, replaced on each package reply and grown by each course reply,
     * so its order matches adapter positions.
     */
    private List<PutGoodsBean> mlists = new ArrayList<>();
    private JxhkAdapter jxhkAdapter;

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view.
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        setInitDataNow(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_freebie_layout1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the package-then-course chain on every return to the screen; with no stored
        // column the id sent is "-100".
        mPresenter.getPutPackage(SPUtil.getInt(getContext(), "left_id", -100) + "");

    }

    @Override
    protected void initData() {

        // Turns off nested scrolling so the list does not scroll on its own inside its parent.
        rc_Jx.setNestedScrollingEnabled(false);
        rc_Jx.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An 8dp gap between rows, converted to pixels for the current screen density.
        int spacing = DensityUtil.dp2px(getActivity(), 8.0F);
        SpaceDecoration itemDecoration = new SpaceDecoration(spacing);
        rc_Jx.addItemDecoration(itemDecoration);
        jxhkAdapter = new JxhkAdapter();
        rc_Jx.setAdapter(jxhkAdapter);

        jxhkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Bundle bundle = new Bundle();
                // Packages split on purchase state: is_buy "1" opens progress with the real
                // pack_id, and anything else opens package details with pack_id "0". Non-package
                // items open course details with only the id.
                if (mlists.get(i).isTaoCan) {
                    if (mlists.get(i).is_buy.equals("1")) {
                        bundle.putString("id", mlists.get(i).id);
                        bundle.putString("pack_id", mlists.get(i).pack_id);
                        startAct(getActivity(), CourseProgressActivity.class, bundle);
                    } else {
                        bundle.putString("id", mlists.get(i).id);
                        bundle.putString("pack_id", "0");
                        startAct(getActivity(), TaoCanDetailsActivity.class, bundle);
                    }


                } else {
                    bundle.putString("id", mlists.get(i).id);
                    startAct(getActivity(), CourseDeailsActivity1.class, bundle);
                }

            }
        });

    }

    /**
     * The listed ids are the views the generated binding wires to this method, which hands each
     * click to the base class.
     */
    @Override
    @OnClick({R.id.rl_more, R.id.img_one, R.id.img_two, R.id.img_three, R.id.img_four, R.id.img_day})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // One bundle is shared by all cases, and only the cases that pass extras fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_more:
                startAct(getActivity(), MoreActivity1.class);
                break;
            case R.id.img_one:
                bundle.putInt("type", 3);
                Intent intent = new Intent(getActivity(), LiNianZhenTiActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.img_two:
                startAct(getActivity(), AssessmentActivity.class);

                break;
            case R.id.img_three:

                // Column id and name come from the same preferences as the list request, so the id
                // is "-100" when none is stored.
                bundle.putString("column_id", SPUtil.getInt(getActivity(), "left_id", -100) + "");
                bundle.putString("column_name", SPUtil.getString(getActivity(), "left_name"));
                // Reuses the intent variable declared in the img_one case, which Java keeps in
                // scope for later cases of the same switch.
                intent = new Intent(getActivity(), YaTiActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
           case  R.id.img_four:
                startAct(getActivity(), ExaminationActivity.class);
                break;

           case  R.id.img_day:
                startAct(getActivity(), AiChallengeActivity.class);
                break;
        }
    }

    @Override
    public void getPutGoods(List<PutGoodsBean> lists) {
        // Appends courses after the packages stored by getPutPackage; the adapter receives data
        // only here.
        mlists.addAll(lists);
        jxhkAdapter.setNewData(mlists);

    }

    @Override
    public void getPutPackage(List<PutGoodsBean> lists) {
        for (int i = 0; i < lists.size(); i++) {
            // Marks each entry as a package so the click handler and adapter treat it differently
            // from courses.
            lists.get(i).isTaoCan = true;
        }
        // Replacing rather than appending drops the items from the previous round, so a new resume
        // starts from fresh packages.
        mlists = lists;
        mPresenter.getPutGoods(SPUtil.getInt(getContext(), "left_id", -100) + "");
    }
}
