/*
 * Lists practice subjects for the current project and routes a tapped subject to an answering
 * screen. On every resume the presenter is asked for data keyed by the stored "left_id", and it
 * answers through getRandom, which replaces the adapter's list. A tap passes three gates in order:
 * the subject must have questions, the stored VIP status must not be "0", and then the join flag
 * picks which activity opens. The activity receives its extras through one shared Bundle.
 */
package com.renvenia.jjyitiku.module.shuati;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.RandomBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.home.CommonAnswerActivity1;
import com.renvenia.jjyitiku.module.home.VipActivity;
import com.renvenia.jjyitiku.module.home.contract.RandomQuestionsContract;
import com.renvenia.jjyitiku.module.home.presenter.RandomQuestionsPresenter;
import com.renvenia.jjyitiku.module.shuati.adapter.ShuaTiAdapter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.List;

public class ShuaTiFragment extends BaseFragment<RandomQuestionsPresenter> implements RandomQuestionsContract.View {


    @BindView(R.id.rc_answer_child1)
    RecyclerView rc_shuati;
    @BindView(R.id.rtv_jzl)
    RTextView rtv_title;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.tv_ad_countdown)
    TextView tv_desc;


    private ShuaTiAdapter adapter;
    /**
     * One Bundle is reused for every launch; it is cleared before each fill so extras from an
     * earlier tap never leak into the next.
     */
    private Bundle bundle = new Bundle();

    @Override
    public void initPresenter() {
        // Registers this fragment as the view the presenter calls back, which getRandom below
        // depends on.
        mPresenter.setVM(this);
    }

    @Override
    protected void initView() {
        setInitDataNow(true);

        rtv_title.setText("刷题自习室");
        // Offsets 6 to 11 span the suffix "VIP专属" of this 11-character string, so changing the
        // text means changing them too.
        tv_desc.setText(FontUtils.setTextColor("刷题自习室·VIP专属", Color.parseColor("#F87A12"), 6, 11));
        rtv_title.setTextColorNormal(getResources().getColor(R.color.tab_home_text_select));
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_483122));

        adapter = new ShuaTiAdapter();

        // The inflated layout becomes the adapter's empty view, relabelled so an empty result
        // reads "no questions".
        final View view = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        rl_view.setText("暂无试题~");
        rc_shuati.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_shuati.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 15)));
        rc_shuati.setAdapter(adapter);
        adapter.setEmptyView(view);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because this adapter is only ever filled by getRandom with
                // RandomBean items.
                RandomBean bean1 = (RandomBean) adapter.getData().get(position);
                // A subject with no questions stops here with a toast, before any VIP check.
                if (bean1.total == 0) {
                    ToastUtil.showShort(getActivity(), "暂无试题!");
                    return;
                }
                // An unset status defaults to "0", so a user with nothing stored is treated as
                // non-VIP.
                String status = SPUtil.getString(getActivity(), "vip_status", "0");

                if (status.equals("0")) {
                    // The first listener is for cancel and does nothing; the second opens the
                    // membership screen.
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
                    return;
                }
                bundle.clear();
                bundle.putString("column_id", bean1.column_id);
                bundle.putString("subject_id", bean1.id);
                bundle.putInt("type", 7);
                bundle.putString("subject_name", bean1.ntitle);
                bundle.putBoolean("isJiexi", false);
                // A join flag of "0" opens the join-flow activity; any other value goes straight
                // to the common answer activity with the same extras.
                if (bean1.is_join.equals("0")) {
                    startAct(getActivity(), ShuaTiActivity1.class, bundle);
                } else {
                    startAct(getActivity(), CommonAnswerActivity1.class, bundle);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in initData means the list, including each item's join state,
        // is requested again whenever the user returns from an activity opened above.
        mPresenter.getRandom(SPUtil.getInt(getActivity(), "left_id") + "");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_module_exam_layout;
    }


    @Override
    public void getRandom(List<RandomBean> listBeans) {
        // setNewData swaps the whole list, so an empty result shows the empty view set in
        // initView.
        adapter.setNewData(listBeans);
    }
}
