/*
 * Shows a list of exam papers for the column, province and subject ids saved in SPUtil
 * preferences, and lets the user switch subject through a popup. initPresenter reads the saved ids
 * and subscribes to the "CHOOSE_HOMEF_TEST" event, so a selection made elsewhere reloads both
 * lists. initData asks the presenter for the subject list and the paper list, and the results come
 * back through getSubjectList and getPapersList. Tapping a paper does one of three things
 * depending on its is_free value: it prompts to unlock, starts a WeChat payment that is answered
 * in pay_exam, or opens TestDetailsActivity. The type argument picks the title, the colours and
 * the paper-list flag sent to the presenter.
 */
package com.renvenia.bdyitiku.module.home;

import android.graphics.drawable.Drawable;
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
import com.renvenia.bdyitiku.bean.CommonTypeBean;
import com.renvenia.bdyitiku.bean.PapersListBean;
import com.renvenia.bdyitiku.bean.ProvinceBean;
import com.renvenia.bdyitiku.bean.SubjectListBean;
import com.renvenia.bdyitiku.bean.WeiXinBean;
import com.renvenia.bdyitiku.component.BaseFragment;
import com.renvenia.bdyitiku.module.home.adapter.LiNianZhenTiAdapter;
import com.renvenia.bdyitiku.module.home.contract.LiNianContract;
import com.renvenia.bdyitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.widget.CustomRelativeLayout;
import com.renvenia.bdyitiku.widget.DividerDecoration;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiFragment1 extends BaseFragment<LiNianPresenter> implements LiNianContract.View {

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
    /**
     * Overwritten from the fragment arguments in initPresenter. If the bundle has no "type" entry,
     * getInt yields 0, which matches neither styled branch in initView and sends "0" as the paper
     * flag.
     */
    private int type = 1;//历年真题
    private List<ProvinceBean> province = new ArrayList<>();
    /**
     * column_id and subject_id are int preferences turned into strings. subject_name is filled
     * either from the loaded subject list or from the popup choice.
     */
    private String column_id, subject_id, province_id,province_name, subject_name;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * The item click handler indexes this list by adapter position, so it must always be the same
     * list the adapter shows.
     */
    private List<PapersListBean> mlists = new ArrayList<>();
    private PopupWindow popupWindow;
    private LiNianZhenTiAdapter madapter;

    @Override
    public void initPresenter() {
        type = getArguments().getInt("type");
        column_id = SPUtil.getInt(getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(getActivity(), "right_id") + "";
        province_id = SPUtil.getString(getActivity(), "province_id");
        province_name = SPUtil.getString(getActivity(), "province_name");
        // The view must be attached before initData issues presenter requests, because their
        // results are delivered to this fragment.
        mPresenter.setVM(this);
        // Rereads all four saved values before calling initData, so the subject list and the
        // papers both reload with the new selection.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
        @Override
        public void accept(String aBoolean) throws Exception {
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
        // Type 1 only sets the title. Type 3 also recolours the header, the bottom bar, the
        // subject button and its icon. Any other type keeps the layout defaults and gets no title
        // here.
        if (type == 1) {
            setTitle("历年真题");
        } else if (type == 3) {
            setTitle("考前密卷");
            rl_back.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
            cus_bottom.setBackgroundColorNormal(getResources().getColor(R.color.tab_home_text_select));
            rl_change.setBackgroundColorNormal(getResources().getColor(R.color.color_F4F5F7));
            rtv_change.setTextColor(getResources().getColor(R.color.color_F2));
            Drawable drawable = getResources().getDrawable(R.mipmap.img_wlxx);
            rtv_change.setIconNormal(drawable);
        }
        // This view is handed to the adapter as its empty view, so it shows whenever the paper
        // list has no entries.
        View view = View.inflate(getActivity(), R.layout.dlg_dislike_custom, null);
        RTextView rtv_view = view.findViewById(R.id.rl_view);
        rtv_view.setText("暂无更多试题~");
        rc_lnzk.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider colour follows the type: type 3 uses tab_home_text_select and every other
        // type uses color_F87A12. The height is 15dp converted to pixels for the device.
        rc_lnzk.addItemDecoration(new DividerDecoration(getResources().getColor(type == 3 ? R.color.tab_home_text_select : R.color.color_F87A12), DensityUtil.dp2px(getActivity(), 15)));
        madapter = new LiNianZhenTiAdapter(type);
        rc_lnzk.setAdapter(madapter);
        // mlists is still empty here, so the empty view shows until getPapersList delivers data.
        madapter.setNewData(mlists);
        madapter.setEmptyView(view);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // An is_free of 1 opens an unlock dialog, 2 requests a payment, and any other
                // value opens the paper directly.
                if (mlists.get(position).is_free == 1) {//解锁
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示",
                            "该试题需要解锁", "暂不解锁", "购买会员", new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(getActivity(), VipActivity.class);
                                }
                            });
                } else if (mlists.get(position).is_free == 2) {//支付
                    // The type goes to the presenter as a string. The payment parameters come back
                    // through pay_exam(WeiXinBean).
                    mPresenter.pay_exam(type + "", mlists.get(position).id);
                } else {
                    // The details screen receives the paper id together with the same type this
                    // list was built for.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mlists.get(position).id);
                    bundle.putInt("type", type);
                    startAct(getActivity(), TestDetailsActivity.class, bundle);
                }

            }
        });

        // Marks the province whose id matches the saved one. Integer.parseInt runs only when the
        // list has entries, and it throws if the saved id is not numeric.
        for (int i = 0; i < province.size(); i++) {
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }
    }

    @Override
    protected void initData() {
        mPresenter.getSubjectList(column_id);
        // The last argument is "1" when type is 1 and "0" otherwise; for example, type 3 sends
        // "0".
        mPresenter.getPapersList(column_id, province_id, subject_id, type == 1 ? 1 + "" : 0 + "");
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_freebie_layout1;
    }

    @Override
    @OnClick(R.id.rc_news_type)
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rc_news_type:
                // The popup is anchored at textView and lists commonTypeBeans. It is kept in a
                // field so the confirm callback can dismiss it.
                popupWindow = DialogUtil.createChooseCourseTypeDailog(getActivity(), textView, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... StringArrays) {
                        // StringArrays[0] is the chosen id and [1] its name. Both are saved under
                        // "right_id"/"right_name", the keys initPresenter and the event handler
                        // read back. parseInt throws if the id is not numeric. Only the papers
                        // reload here; the subject list does not.
                        subject_id = StringArrays[0];
                        subject_name = StringArrays[1];
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
                        popupWindow.dismiss();
                        rtv_km.setText("当前科目:" + subject_name);
                        mPresenter.getPapersList(column_id, province_id, subject_id, type == 1 ? 1 + "" : 0 + "");
                    }
                });
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {
        // Rebuilds the popup entries with the public subjects first and then the specific ones.
        // Each entry is marked chosen when its id equals subject_id. If both lists contain a
        // match, the later title wins; if neither does, subject_name keeps its previous value.
        commonTypeBeans.clear();
        if (subjectListBean.publicX != null && !subjectListBean.publicX.isEmpty())
            for (SubjectListBean.PublicBean publicBean : subjectListBean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id)) {
                    subject_name = publicBean.title;
                }
            }
        if (subjectListBean.subject != null && !subjectListBean.subject.isEmpty())
            for (SubjectListBean.SubjectBean publicBean : subjectListBean.subject) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id)) {
                    subject_name = publicBean.title;
                }
            }
        rtv_km.setText("当前科目:" + subject_name);
    }

    @Override
    public void getPapersList(List<PapersListBean> papersListBeanList) {
        // Keeping mlists and the adapter on the same list keeps click positions valid for the new
        // data.
        mlists = papersListBeanList;
        madapter.setNewData(papersListBeanList);
    }

    @Override
    public void pay_exam(WeiXinBean weiXinBean) {
        // A response without payment parameters ends with a failure toast and sends nothing.
        if (weiXinBean.json == null) {
            ToastUtil.showShort(getActivity(), "支付失败");
            return;
        }
        // The API is created with a null app id and then registered with the appid returned by the
        // server. Each PayReq field is copied directly from the server response.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        msgApi.registerApp(weiXinBean.json.appid);
        PayReq request = new PayReq();
        request.appId = weiXinBean.json.appid;
        request.partnerId = weiXinBean.json.partnerid;
        request.prepayId = weiXinBean.json.prepayid;
        request.packageValue = weiXinBean.json.packageX;
        request.nonceStr = weiXinBean.json.noncestr;
        request.timeStamp = weiXinBean.json.timestamp;
        request.sign = weiXinBean.json.sign;
        msgApi.sendReq(request);
        // The stored order_id is cleared right after the request is sent, whatever the result of
        // sendReq.
        SPUtil.putString(getActivity(), "order_id", "");
    }


}
