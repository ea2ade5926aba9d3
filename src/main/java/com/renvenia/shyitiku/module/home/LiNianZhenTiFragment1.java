/*
 * Shows a list of exam papers for the saved column, province and subject, with a type argument
 * that picks one of two styled variants (1 and 3) and their titles. initPresenter reads the
 * selection from SPUtil preferences, and initData asks the presenter for subjects and papers. The
 * presenter answers through getSubjectList and getPapersList, which fill the subject popup and the
 * adapter. Tapping a paper either offers a VIP unlock, starts a WeChat payment through the
 * presenter and pay_exam, or opens TestDetailsActivity. A bus event re-reads the preferences and
 * reloads both lists, while choosing a subject in the popup saves it and reloads only the paper
 * list.
 */
package com.renvenia.shyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.PapersListBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseFragment;
import com.renvenia.shyitiku.module.home.adapter.LiNianZhenTiAdapter;
import com.renvenia.shyitiku.module.home.contract.LiNianContract;
import com.renvenia.shyitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiFragment1 extends BaseFragment<LiNianPresenter> implements LiNianContract.View {

    /**
     * Bound by the generated LiNianZhenTiFragment1_ViewBinding; each bound field is null again
     * after unbind.
     */
    @BindView(R.id.promotion_img)
    RecyclerView rc_lnzk;
    @BindView(R.id.tv_unread_tab_home)
    TextView textView;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.ct_new_mima)
    CustomRelativeLayout cus_bottom;
    @BindView(R.id.rc_news_type)
    CustomRelativeLayout rl_change;
    @BindView(R.id.rl_play_video)
    RTextView rtv_change;


    private List<ProvinceBean> province = new ArrayList<>();
    /**
     * Current filter, kept as strings for the presenter calls; column_id and subject_id are int
     * preferences turned into text, and the province values are read as strings.
     */
    private String column_id;
    private String subject_id;
    private String province_id;
    private String subject_name;
    private String province_name;
    /**
     * Options for the subject popup, rebuilt on each getSubjectList call.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Kept so the popup's confirm callback can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Must stay the same list the adapter shows, because item clicks index into it by position.
     */
    private List<PapersListBean> mlists = new ArrayList<>();
    private LiNianZhenTiAdapter madapter;
    /**
     * Overwritten by the "type" argument in initPresenter; 1 and 3 get their own titles and
     * colors, and only 1 sends "1" as the last paper list filter.
     */
    private int type = 1;//类型

    @Override
    public void initPresenter() {
        // Bundle.getInt returns 0 when the key is absent, and 0 matches neither styled branch in
        // initView.
        type = getArguments().getInt("type");
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");
        // Binds this view to the presenter before initData makes any request.
        mPresenter.setVM(this);
        // When this event is posted after the selection changes, the stored ids are read again and
        // both lists are reloaded.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                column_id = SPUtil.getInt(getActivity(), "left_id") + "";
                subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
                province_id = SPUtil.getString(getActivity(), "province_id");
                province_name = SPUtil.getString(getActivity(), "province_name");
                initData();
            }
        });
    }

    @Override
    public void initView() {
        if (type == 1) {//历年真题
            setTitle("历年真题");
        } else if (type == 3) {//考前密卷
            setTitle("考前密卷");
            // Variant 3 changes the header, bottom bar and subject switcher colors and the
            // switcher icon.
            rl_back.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
            cus_bottom.setBackgroundColorNormal(getResources().getColor(R.color.tab_home_text_select));
            rl_change.setBackgroundColorNormal(getResources().getColor(R.color.color_F4F5F7));
            rtv_change.setTextColor(getResources().getColor(R.color.color_F2));
            rtv_change.setIconNormal(getResources().getDrawable(R.mipmap.img_wireman_top));
        }
        // Empty view that the adapter shows when the paper list has no items.
        View view = View.inflate(getActivity(), R.layout.dlg_dislike_custom, null);
        RTextView rTextView = view.findViewById(R.id.rl_view);
        rTextView.setText("暂无更多试题~");
        rc_lnzk.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Divider color follows the variant; its size is 15 dp converted to pixels.
        rc_lnzk.addItemDecoration(new DividerDecoration(getResources().getColor(type == 3 ? R.color.tab_home_text_select : R.color.color_F87A12),
                DensityUtil.dp2px(getActivity(), 15)));
        madapter = new LiNianZhenTiAdapter(type);
        rc_lnzk.setAdapter(madapter);
        // The adapter starts on the same list instance that mlists holds.
        madapter.setNewData(mlists);
        madapter.setEmptyView(view);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // is_free decides the action: 1 asks to unlock and can open VipActivity, 2
                // requests a payment order for this paper, and any other value opens the paper
                // details with its id and the current type.
                if (mlists.get(position).is_free == 1) {
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true,
                            "提示", "该试题需要解锁", "暂不解锁", "购买会员",
                            new DialogUtil.OnComfirmListening() {
                                // Declining does nothing here.
                                @Override
                                public void confirm() {

                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(getActivity(), VipActivity.class);
                                }
                            });
                } else if (mlists.get(position).is_free == 2) {
                    // The presenter's answer arrives in pay_exam.
                    mPresenter.pay_exam(type + "", mlists.get(position).id);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mlists.get(position).id);
                    bundle.putInt("type", type);
                    startAct(getActivity(), TestDetailsActivity.class, bundle);
                }


            }
        });
        for (int i = 0; i < province.size(); i++) {
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }

    }

    @Override
    protected void initData() {
        // Results come back through the getSubjectList and getPapersList callbacks.
        mPresenter.getSubjectList(column_id);
        // The last argument is "1" for type 1 and "0" for every other type.
        mPresenter.getPapersList(column_id, province_id, subject_id, type == 1 ? "1" : "0" + "");
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * The generated binding routes clicks on the subject switcher here, and they are handed to the
     * base class; the subject popup itself is built in doClick.
     */
    @OnClick({R.id.rc_news_type})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }


    @Override
    public void doClick(View v) {
        if (v.getId() == R.id.rc_news_type) {
            // The popup lists commonTypeBeans, so it is empty until getSubjectList has run.
            popupWindow = DialogUtil.createChooseCourseTypeDailog(getActivity(), textView, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                @Override
                public void confirm(String... wheelList) {
                    // wheelList holds the chosen id at index 0 and its title at index 1.
                    subject_name = wheelList[1];
                    subject_id = wheelList[0];
                    // Saved under the same keys that initPresenter and the bus handler read, so
                    // the choice survives a reload; parseInt throws if the id is not numeric.
                    SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                    SPUtil.putString(getActivity(), "right_name", subject_name);
                    popupWindow.dismiss();
                    rtv_km.setText("当前科目:" + subject_name);
                    // Only the papers are reloaded; the subject list stays as it is.
                    mPresenter.getPapersList(column_id, province_id, subject_id, type == 1 ? "1" : "0" + "");
                }
            });
        }
    }

    @Override
    public void getSubjectList(SubjectListBean data) {
        // Cleared first so that repeated responses don't duplicate options.
        commonTypeBeans.clear();
        if (data.publicX != null && !data.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean bean : data.publicX) {
                // Public entries come before subject entries; the entry whose id equals subject_id
                // is marked chosen and supplies subject_name, and if none match, subject_name
                // keeps its previous value.
                commonTypeBeans.add(new CommonTypeBean(bean.id, bean.title, bean.id.equals(subject_id)));
                if (bean.id.equals(subject_id)) {
                    subject_name = bean.title;
                }
            }
        }
        if (data.subject != null && !data.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean bean : data.subject) {
                commonTypeBeans.add(new CommonTypeBean(bean.id, bean.title, bean.id.equals(subject_id)));
                if (bean.id.equals(subject_id)) {
                    subject_name = bean.title;
                }
            }
        }
        rtv_km.setText("当前科目:" + subject_name);
    }


    @Override
    public void getPapersList(List<PapersListBean> gg) {
        // Replacing the reference keeps mlists and the adapter data the same list for the click
        // handler.
        mlists = gg;
        madapter.setNewData(mlists);
    }

    @Override
    public void pay_exam(WeiXinBean data) {
        // Without payment parameters the user sees a failure toast and no request is sent.
        if (data.json == null) {
            ToastUtil.showShort(getActivity(), "支付失败");
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(getActivity(), null);
        // The app is registered with the appid from the response before the request is sent.
        wxapi.registerApp(data.json.appid);

        //调用微信支付
        PayReq payReq = new PayReq();
        // Each PayReq field is copied from the matching response field, with packageX going into
        // packageValue.
        payReq.appId = data.json.appid;
        payReq.partnerId = data.json.partnerid;
        payReq.prepayId = data.json.prepayid;
        payReq.packageValue = data.json.packageX;
        payReq.nonceStr = data.json.noncestr;
        payReq.timeStamp = data.json.timestamp;
        payReq.sign = data.json.sign;
        wxapi.sendReq(payReq);
        // The stored order_id is cleared right after the request is handed to WeChat.
        SPUtil.putString(getActivity(), "order_id", "");
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_freebie_layout1;
    }
}
