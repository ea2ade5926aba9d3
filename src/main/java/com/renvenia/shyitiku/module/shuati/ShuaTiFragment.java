/*
 * Shows a list of practice rooms and reloads it from the presenter each time the fragment resumes.
 * The presenter passes the list back through getRandom, which replaces the adapter data; an empty
 * list shows the inflated placeholder view. A tap on a row is checked twice: rooms with no
 * questions only show a toast, and users whose stored VIP status is "0" get a purchase dialog. A
 * row that passes both checks opens one of two activities, chosen by whether the user has joined.
 */
package com.renvenia.shyitiku.module.shuati;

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
import com.renvenia.shyitiku.bean.RandomBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.CommonAnswerActivity1;
import com.renvenia.shyitiku.module.home.VipActivity;
import com.renvenia.shyitiku.module.home.contract.RandomQuestionsContract;
import com.renvenia.shyitiku.module.home.presenter.RandomQuestionsPresenter;
import com.renvenia.shyitiku.module.shuati.adapter.ShuaTiAdapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.List;

public class ShuaTiFragment extends BaseFragment<RandomQuestionsPresenter> implements RandomQuestionsContract.View {
    private ShuaTiAdapter adapter;
    @BindView(R.id.rc_answer_child1)
    RecyclerView rc_shuati;
    @BindView(R.id.rtv_jzl)
    RTextView rtv_title;
    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.tv_ad_countdown)
    TextView tv_desc;
    /**
     * Reused across clicks and cleared before each launch, so extras from an earlier row never
     * reach the next activity.
     */
    private Bundle bundle = new Bundle();

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view so that getRandom results come back
        // here.
        mPresenter.setVM(this);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_module_exam_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setInitDataNow(true);
        rtv_title.setText("刷题自习室");
        tv_desc.setText(FontUtils.setTextColor( "刷题自习室·VIP专属", Color.parseColor("#F87A12"), 6, 11));
        rtv_title.setTextColorNormal(getResources().getColor(R.color.tab_home_text_select));
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_483122));
        adapter = new ShuaTiAdapter();
        // This layout is used only as the adapter's empty view, and its text is replaced by the
        // no-questions message.
        View headerView = View.inflate(getActivity(), R.layout.activity_download_video_layout, null);
        RTextView noteEmptyTxt = headerView.findViewById(R.id.rl_view);
        noteEmptyTxt.setText("暂无试题~");
        rc_shuati.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_shuati.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 15)));
        rc_shuati.setAdapter(adapter);
        adapter.setEmptyView(headerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                RandomBean bean = (RandomBean) adapter.getData().get(position);
                if (bean.total==0){
                    ToastUtil.showShort(getActivity(), "暂无试题!");
                    return;
                }
                // A missing vip_status falls back to "0", so a user with no stored status is
                // treated as non-VIP.
                if (SPUtil.getString(getActivity(), "vip_status", "0").equals("0")) {
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "您不是此项目下VIP学员，请购买会员后再来练习吧~", "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {

                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // Only the second button's listener does anything, opening the VIP
                            // page; the first listener has an empty body.
                            startAct(getActivity(), VipActivity.class);
                        }
                    });
                    return;
                }
                bundle.clear();
                bundle.putString("column_id", bean.column_id);
                bundle.putString("subject_id", bean.id);
                bundle.putInt("type", 7);
                bundle.putString("subject_name", bean.ntitle);
                bundle.putBoolean("isJiexi", false);
                // The same is_join test sets the button label in ShuaTiAdapter, so the screen
                // opened matches what the row shows: "0" opens ShuaTiActivity1, and any other
                // value opens CommonAnswerActivity1.
                if (bean.is_join.equals("0")) {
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
        // Concatenating the stored left_id integer with an empty string turns it into the string
        // id. Running the request in onResume reloads the list, including is_join and the join
        // counts, after the user returns from an activity opened here.
        mPresenter.getRandom(SPUtil.getInt(getActivity(), "left_id") + "");
    }

    @Override
    public void getRandom(List<RandomBean> list) {
        // Replaces the whole list rather than appending to it.
        adapter.setNewData(list);
    }
}
