/*
 * Lists exam papers for the stored column, province and subject, in a mode chosen by the type
 * argument, and lets the user switch subject or open a paper. initPresenter loads the selection
 * from preferences and re-reads it on each CHOOSE_HOMEF_TEST event. initView styles the screen for
 * the mode and wires up the list, and initData fetches papers through the presenter. The presenter
 * answers through getPapersList and pay_exam. mlists is replaced together with the adapter data,
 * so the click handler indexes the same papers that are shown.
 */
package com.renvenia.yitiku.module.home;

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
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.bean.PapersListBean;
import com.renvenia.yitiku.bean.ProvinceBean;
import com.renvenia.yitiku.bean.AdversBean;
import com.renvenia.yitiku.bean.WeiXinBean;
import com.renvenia.yitiku.component.BaseFragment;
import com.renvenia.yitiku.module.home.adapter.LiNianZhenTiAdapter;
import com.renvenia.yitiku.module.home.contract.LiNianContract;
import com.renvenia.yitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.widget.CustomRelativeLayout;
import com.renvenia.yitiku.widget.DividerDecoration;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiFragment1 extends BaseFragment<LiNianPresenter> implements LiNianContract.View {

    @BindView(R.id.rc_lnzk)
    RecyclerView rc_lnzk;
    @BindView(R.id.view)
    TextView textView;
    @BindView(R.id.rtv_km)
    RTextView rtv_km;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.cus_bottom)
    CustomRelativeLayout cus_bottom;
    @BindView(R.id.rtv_change)
    RTextView rtv_change;
    @BindView(R.id.rl_change)
    CustomRelativeLayout rl_change;
    private PopupWindow popupWindow;
    private List<ProvinceBean> province = new ArrayList<>();
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private List<PapersListBean> mlists = new ArrayList<>();
    private String subject_name, subject_id, province_id, province_name, column_id;
    private LiNianZhenTiAdapter madapter;
    private int type = 1;

    @Override
    public void initPresenter() {
        // Requires fragment arguments; initView and initData treat the values 1 and 3 differently.
        type= getArguments().getInt("type");
        // Column and subject ids are stored as ints and appended to an empty string to get the
        // String form passed to the presenter.
        column_id = SPUtil.getInt(this.getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(this.getActivity(), "right_id") + "";
        province_id = SPUtil.getString(this.getActivity(), "province_id");
        province_name = SPUtil.getString(this.getActivity(), "province_name");
        mPresenter.setVM(this);
        // When the exam choice changes elsewhere, the same four preference keys are read again and
        // the list is reloaded, so the fragment follows the new choice without being recreated.
        mRxManager.on("CHOOSE_HOMEF_TEST", new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                column_id = SPUtil.getInt(LiNianZhenTiFragment1.this.getActivity(), "left_id") + "";
                subject_id = SPUtil.getInt(LiNianZhenTiFragment1.this.getActivity(), "right_id") + "";
                province_id = SPUtil.getString(LiNianZhenTiFragment1.this.getActivity(), "province_id");
                province_name = SPUtil.getString(LiNianZhenTiFragment1.this.getActivity(), "province_name");
                initData();
            }
        });
    }

    @Override
    public void initView() {
        // Only types 1 and 3 get a title. Type 3 also switches the header, bottom bar and change
        // button to its own colours and icon.
        if(type==1){
            setTitle("历年真题");
        }else if(type==3){
            setTitle("考前密卷");
            rl_back.setBackgroundColor(getResources().getColor(R.color.white));
            cus_bottom.setBackgroundColorNormal(getResources().getColor(R.color.white));
            rl_change.setBackgroundColorNormal(getResources().getColor(R.color.color_F5EFE6));
            rtv_change.setTextColor(getResources().getColor(R.color.color_F47E00));
            rtv_change.setIconNormal(getResources().getDrawable(R.mipmap.img_yellow_qh));
        }
        View inflate = View.inflate(getActivity(), R.layout.fragment_empty_layout, null);
        RTextView rTextView = inflate.findViewById(R.id.rtv_empty);
        rTextView.setText("暂无更多试题~");
        rc_lnzk.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider colour follows the mode, white for type 3; the second argument is 15 dp
        // converted to pixels for this screen.
        rc_lnzk.addItemDecoration(new DividerDecoration(getResources().getColor(type!=3?R.color.color_F9B9AD:R.color.white), DensityUtil.dp2px(getActivity(), 15)));
        madapter = new LiNianZhenTiAdapter(type);
        rc_lnzk.setAdapter(madapter);
        // The adapter starts on the same empty list that mlists holds, so the empty view shows
        // until the first response arrives.
        madapter.setNewData(mlists);
        madapter.setEmptyView(inflate);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // is_free selects the action: 1 asks the user to buy membership, 2 starts a paid
                // unlock through the presenter, and any other value opens the paper with its id
                // and the current type.
                if (mlists.get(i).is_free == 1) {
                    // The decline button's listener is empty; the confirm button opens
                    // VipActivity.
                    DialogUtil.create2BtnInfoDialog1(getActivity(), true, "提示", "该试题需要解锁", "暂不解锁", "购买会员", new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {

                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            startAct(getActivity(), VipActivity.class);
                        }
                    });
                } else if(mlists.get(i).is_free == 2){
                    // The paper type is sent as a string, and the presenter answers through
                    // pay_exam.
                    mPresenter.pay_exam(type+"",mlists.get(i).id);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mlists.get(i).id);
                    bundle.putInt("type", type);
                    startAct(getActivity(), TestDetailsActivity.class, bundle);
                }
            }
        });
        //初始化
        for (int i = 0; i <province.size() ; i++) {
            province.get(i).isChoose =province.get(i).id==Integer.parseInt(province_id);
        }
    }

    @Override
    protected void initData() {
        // LiNianPresenter has no subject request: the subjects are the ones stored at the exam
        // choice, as in LiNianZhenTiActivity.
        List<CommonTypeBean> saved = new Gson().fromJson(SPUtil.getString(getActivity(), "APP_CHOOSE_SUBJECTS"), new TypeToken<List<CommonTypeBean>>() {
        }.getType());
        // Falls back to an empty list when Gson yields null, for example when no subject list was
        // saved.
        commonTypeBeans = saved == null ? new ArrayList<>() : saved;
        subject_name = SPUtil.getString(getActivity(), "right_name");
        rtv_km.setText("当前科目:" + subject_name);
        // Every type other than 1, including 3, sends "0".
        mPresenter.getPapersList(column_id, province_id, subject_id, type==1?"1":"0"); //1:历年真题
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_linianzhenti1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rl_change})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rl_change:
                // The popup is kept in popupWindow so the confirm callback can dismiss it.
                popupWindow = DialogUtil.createChooseCourseTypeDailog(getActivity(), textView, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        // The popup passes the subject id first and the name second.
                        subject_name = str[1];
                        subject_id = str[0];
                        // The choice is saved under the keys initPresenter reads, so later reloads
                        // keep it; parseInt throws if the id is not numeric.
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
                        popupWindow.dismiss();
                        rtv_km.setText("当前科目:" + subject_name);
                        mPresenter.getPapersList(column_id, province_id, subject_id, type==1?"1":"0"); //1:历年真题
                    }
                });
                break;
        }
    }

    @Override
    public void getPapersList(List<PapersListBean> mlist) {
        // Replaces mlists along with the adapter data, so item clicks index the list now on
        // screen.
        mlists = mlist;
        madapter.setNewData(mlist);
    }

    @Override
    public void pay_exam(WeiXinBean weiXinBean) {
        // A response without payment parameters is treated as a failure: a toast is shown and
        // nothing is sent to WeChat.
        if(weiXinBean.json==null){
            ToastUtil.showShort(getActivity(), "支付失败");
            return;
        }
        // Created without an app id and then registered with the one from the server response, so
        // each payment uses the id its order was made for.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), null); //初始化微信api
        iwxapi.registerApp(weiXinBean.json.appid); //注册appid

        PayReq request = new PayReq();
        request.appId = weiXinBean.json.appid;
        request.partnerId = weiXinBean.json.partnerid;
        request.prepayId = weiXinBean.json.prepayid;
        // packageX carries the package field, which PayReq names packageValue.
        request.packageValue = weiXinBean.json.packageX;
        request.nonceStr = weiXinBean.json.noncestr;
        request.timeStamp = weiXinBean.json.timestamp;
        request.sign = weiXinBean.json.sign;
        iwxapi.sendReq(request);//发送调起支付
        // Clears the stored order id once the payment request is handed to WeChat; the payment
        // result is not handled in this method.
        SPUtil.putString(getActivity(), "order_id", "");
    }

    @Override
    public void getUpgrade(WeiXinBean weiXinBean) {

    }

    @Override
    public void getAdvers(AdversBean adversBean) {

    }
}
