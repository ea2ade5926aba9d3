/*
 * Lists RandomBean entries that RandomQuestionsPresenter fetches for the int stored under
 * "left_id" in SPUtil. The fetch runs on every onResume, and the presenter hands the result back
 * through getRandom, which replaces the adapter's rows. A tap on a row passes two checks in order,
 * the item's total and then the stored "vip_status". It then opens one of two answer screens with
 * a shared Bundle whose target depends on is_join, the same flag ShuaTiAdapter uses to pick the
 * button label.
 */
package com.renvenia.yitiku.module.shuati;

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
import com.renvenia.yitiku.bean.RandomBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.home.CommonAnswerActivity1;
import com.renvenia.yitiku.module.home.VipActivity;
import com.renvenia.yitiku.module.home.contract.RandomQuestionsContract;
import com.renvenia.yitiku.module.home.presenter.RandomQuestionsPresenter;
import com.renvenia.yitiku.module.shuati.adapter.ShuaTiAdapter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;

import java.util.List;

public class ShuaTiFragment extends BaseFragment<RandomQuestionsPresenter> implements RandomQuestionsContract.View {
    /**
     * These four view fields are set and cleared by ShuaTiFragment_ViewBinding.
     */
    @BindView(R.id.rc_answer_child1)
    RecyclerView rc_shuati;
    @BindView(R.id.rtv_jzl)
    RTextView rtv_title;
    private ShuaTiAdapter adapter;
    /**
     * One Bundle is reused for every click. It is cleared before each fill so that keys from an
     * earlier item do not carry over.
     */
    private Bundle bundle = new Bundle();

    @BindView(R.id.rc_video)
    RelativeLayout rl_header;
    @BindView(R.id.tv_ad_countdown)
    TextView tv_desc;

    @Override
    public void initPresenter() {
        // Gives the presenter this view, so that it can call getRandom back with loaded data.
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        setInitDataNow(true);

        rtv_title.setText("刷题自习室");
        // The highlight runs from index 6 to 6 + 5 = 11. "刷题自习室·" takes indices 0 to 5, so exactly
        // "VIP专属" is coloured, up to the end of the 11-character string.
        tv_desc.setText(FontUtils.setTextColor("刷题自习室·VIP专属", Color.parseColor("#F87A12"), 6, 6 + "VIP专属".length()));
        rtv_title.setTextColorNormal(getResources().getColor(R.color.tab_home_text_select));
        rl_header.setBackgroundColor(getResources().getColor(R.color.color_483122));

        adapter = new ShuaTiAdapter();
        // Inflated without a parent, because the adapter takes it as its empty view and shows it
        // while the row list is empty.
        View inflate = View.inflate(getActivity(), R.layout.activity_empty_layout, null);
        RTextView rl_view = inflate.findViewById(R.id.rtv_empty);
        rl_view.setText("暂无试题~");

        rc_shuati.setLayoutManager(new LinearLayoutManager(getActivity()));
        rc_shuati.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(getActivity(), 15)));
        rc_shuati.setAdapter(adapter);
        adapter.setEmptyView(inflate);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter is the raw BaseQuickAdapter type, so the row
                // has to be cast back to RandomBean.
                RandomBean item = (RandomBean) adapter.getData().get(position);
                // Items with no questions stop here with a toast, before the VIP check.
                if (item.total == 0) {
                    ToastUtil.showShort(getActivity(), "暂无试题!");
                    return;
                }
                // A missing "vip_status" reads as "0", so a user with nothing stored is treated as
                // non-VIP and gets the purchase dialog. Only its second button opens VipActivity.
                if (SPUtil.getString(getActivity(), "vip_status", "0").equals("0")) {
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "您不是此项目下VIP学员，请购买会员后再来练习吧~",
                            "取消", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {

                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(getActivity(), VipActivity.class);
                                }
                            });
                } else {
                    bundle.clear();
                    bundle.putString("column_id", item.column_id);
                    bundle.putString("subject_id", item.id);
                    // Every item opened from this list passes the fixed type value 7 and isJiexi
                    // false. Only the ids and the name change per item.
                    bundle.putInt("type", 7);
                    bundle.putString("subject_name", item.ntitle);
                    bundle.putBoolean("isJiexi", false);


                    // "0" opens ShuaTiActivity1 and any other value opens CommonAnswerActivity1.
                    // This matches the adapter, which shows the join label for "0".
                    if (item.is_join.equals("0")) {
                        startAct(getActivity(), ShuaTiActivity1.class, bundle);
                    } else {
                        startAct(getActivity(), CommonAnswerActivity1.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list reloads on each resume, so coming back from an answer screen shows the current
        // join state. The stored int is turned into a String for the request.
        mPresenter.getRandom(SPUtil.getInt(getActivity(), "left_id") + "");
    }

    @Override
    public void getRandom(List<RandomBean> data) {
        // The whole list is replaced instead of appended to. An empty result brings up the empty
        // view set in initView.
        adapter.setNewData(data);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_module_exam_layout;
    }

}
