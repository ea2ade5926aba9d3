package com.renvenia.jjyitiku.module.home;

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
import com.renvenia.jjyitiku.bean.CommonTypeBean;
import com.renvenia.jjyitiku.bean.PapersListBean;
import com.renvenia.jjyitiku.bean.ProvinceBean;
import com.renvenia.jjyitiku.bean.SubjectListBean;
import com.renvenia.jjyitiku.bean.WeiXinBean;
import com.renvenia.jjyitiku.component.BaseFragment;
import com.renvenia.jjyitiku.module.home.adapter.LiNianZhenTiAdapter;
import com.renvenia.jjyitiku.module.home.contract.LiNianContract;
import com.renvenia.jjyitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.CustomRelativeLayout;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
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
    @BindView(R.id.rl_play_video)
    RTextView rtv_change;
    @BindView(R.id.rc_news_type)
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
        // Reads the "type" argument, so the fragment must be created with arguments; initView and
        // initData both branch on this value.
        type= getArguments().getInt("type");
        // Ids are stored as ints in preferences but the presenter takes strings, so they are
        // turned into text here.
        column_id = SPUtil.getInt(this.getActivity(), "left_id") + "";
        subject_id = SPUtil.getInt(this.getActivity(), "right_id") + "";
        province_id = SPUtil.getString(this.getActivity(), "province_id");
        province_name = SPUtil.getString(this.getActivity(), "province_name");
        mPresenter.setVM(this);
        // When the CHOOSE_HOMEF_TEST event fires, the selection is re-read from preferences and
        // both the subject list and the paper list are reloaded.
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
        // Only types 1 and 3 set a title; type 3 also recolours the header, bottom bar and switch
        // button. Any other type keeps the layout's own look.
        if(type==1){
            setTitle("历年真题");
        }else if(type==3){
            setTitle("考前密卷");
            rl_back.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
            cus_bottom.setBackgroundColorNormal(getResources().getColor(R.color.tab_home_text_select));
            rl_change.setBackgroundColorNormal(getResources().getColor(R.color.color_F4F5F7));
            rtv_change.setTextColor(getResources().getColor(R.color.color_F2));
            rtv_change.setIconNormal(getResources().getDrawable(R.mipmap.img_wlxx));
        }
        View inflate = View.inflate(getActivity(), R.layout.dlg_dislike_custom, null);
        RTextView rTextView = inflate.findViewById(R.id.rl_view);
        rTextView.setText("暂无更多试题~");
        rc_lnzk.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider colour follows the same type rule as the header, and the gap is 15dp
        // converted to pixels for the screen.
        rc_lnzk.addItemDecoration(new DividerDecoration(getResources().getColor(type!=3?R.color.color_F87A12:R.color.tab_home_text_select), DensityUtil.dp2px(getActivity(), 15)));
        madapter = new LiNianZhenTiAdapter(type);
        rc_lnzk.setAdapter(madapter);
        madapter.setNewData(mlists);
        madapter.setEmptyView(inflate);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // is_free 1 asks the user to buy a membership, is_free 2 starts a paid unlock for
                // this one paper, and any other value opens the paper directly.
                if (mlists.get(i).is_free == 1) {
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
                    // The presenter answers through pay_exam(WeiXinBean), which launches the
                    // WeChat payment.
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
        mPresenter.getSubjectList(column_id);
        // Only type 1 asks for past papers with "1"; every other type sends "0".
        mPresenter.getPapersList(column_id, province_id, subject_id, type==1?"1":"0"); //1:历年真题
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_freebie_layout1;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.rc_news_type})
    @Override
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rc_news_type:
                // The popup is stored in a field so that confirm can dismiss it; confirm only runs
                // after this assignment has finished.
                popupWindow = DialogUtil.createChooseCourseTypeDailog(getActivity(), textView, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        // str[0] is the subject id and str[1] its title.
                        subject_name = str[1];
                        subject_id = str[0];
                        // Saving to "right_id" lets initPresenter and the CHOOSE_HOMEF_TEST
                        // handler pick up this subject later.
                        SPUtil.putInt(getActivity(), "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(getActivity(), "right_name", subject_name);
                        popupWindow.dismiss();
                        rtv_km.setText("当前科目:" + subject_name);
                        // Only the papers are reloaded, because the subject list does not change
                        // when the subject changes.
                        mPresenter.getPapersList(column_id, province_id, subject_id, type==1?"1":"0"); //1:历年真题
                    }
                });
                break;
        }
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        // 重新加载时丢弃上一次的科目
        commonTypeBeans.clear();
        // A null or empty group is skipped. Public subjects are listed before specialised ones,
        // and an item is marked chosen when its id matches subject_id.
        if (bean.publicX != null && !bean.publicX.isEmpty()) {
            //公共科目
            for (SubjectListBean.PublicBean publicBean : bean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicBean.id, publicBean.title, publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id))
                    subject_name = publicBean.title;
            }
        }
        if (bean.subject != null && !bean.subject.isEmpty()) {
            //专业课
            for (SubjectListBean.SubjectBean subjectBean : bean.subject) {
                commonTypeBeans.add(new CommonTypeBean(subjectBean.id, subjectBean.title, subjectBean.id.equals(subject_id)));
                if (subjectBean.id.equals(subject_id))
                    subject_name = subjectBean.title;
            }
        }
        // If no id matched, subject_name keeps its earlier value, which may be null on the first
        // load.
        rtv_km.setText("当前科目:" + subject_name);
    }

    @Override
    public void getPapersList(List<PapersListBean> mlist) {
        // mlists must be the same list the adapter shows, so that the click position indexes the
        // paper that was tapped.
        mlists = mlist;
        madapter.setNewData(mlist);
    }

    @Override
    public void pay_exam(WeiXinBean weiXinBean) {
        // Without order data no request is sent; the user only sees a failure toast.
        if(weiXinBean.json==null){
            ToastUtil.showShort(getActivity(), "支付失败");
            return;
        }
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getActivity(), null); //初始化微信api
        iwxapi.registerApp(weiXinBean.json.appid); //注册appid

        PayReq request = new PayReq();
        request.appId = weiXinBean.json.appid;
        request.partnerId = weiXinBean.json.partnerid;
        request.prepayId = weiXinBean.json.prepayid;
        request.packageValue = weiXinBean.json.packageX;
        request.nonceStr = weiXinBean.json.noncestr;
        request.timeStamp = weiXinBean.json.timestamp;
        request.sign = weiXinBean.json.sign;
        iwxapi.sendReq(request);//发送调起支付
        // This runs right after the request is handed to WeChat, before any payment result is
        // known.
        SPUtil.putString(getActivity(), "order_id", "");
    }
}
