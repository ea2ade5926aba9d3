/*
 * Lists exam papers for one column, province and subject, and lets the user switch the subject or
 * province, open a paper, unlock it or pay for it. initPresenter reads the paper kind from the
 * intent and the saved column, subject and province from SPUtil. initView styles the screen for
 * that kind and sets up the list. initData asks the presenter for subjects, and onResume asks it
 * for papers. The presenter answers through getSubjectList, getPapersList and pay_exam, while the
 * two pickers in doClick save the new choice to SPUtil and fetch the papers again, so the shown
 * list and the saved selection stay in step.
 */
package com.renvenia.jjyitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.adapter.LiNianZhenTiAdapter;
import com.renvenia.jjyitiku.module.home.contract.LiNianContract;
import com.renvenia.jjyitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.widget.CustomRelativeLayout;
import com.renvenia.jjyitiku.widget.DividerDecoration;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiActivity extends BaseActivity<LiNianPresenter> implements LiNianContract.View {
    @BindView(R.id.promotion_img)
    RecyclerView rc_lnzk;//内容
    @BindView(R.id.tv_btn_two)
    RTextView tv_exam_change;
    PopupWindow popupWindow;
    @BindView(R.id.tv_unread_tab_home)
    TextView textView;
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Query keys for getPapersList are held as strings; column_id and subject_id come from ints
     * saved in SPUtil, province_id from a saved string.
     */
    private String subject_name, subject_id, column_id, province_id, province_name;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    /**
     * Rows the adapter shows; getPapersList replaces this list as a whole, and the item click
     * listener indexes this field, so it must stay the same list the adapter holds.
     */
    private List<PapersListBean> mlists = new ArrayList<>();
    /**
     * Province choices parsed from JSON saved in SPUtil; initView marks the saved one as chosen,
     * and the city picker reads the list.
     */
    private List<ProvinceBean> province;
    @BindView(R.id.iv_img_two)
    ImageView iv_top;
    private LiNianZhenTiAdapter madapter;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.ct_new_mima)
    CustomRelativeLayout cus_bottom;
    @BindView(R.id.rc_news_type)
    CustomRelativeLayout rl_change;//自定义，换科目
    @BindView(R.id.rl_play_video)
    RTextView rtv_change;//自定义，换科目

    /**
     * Only 1 and 3 change the look in initView; any value other than 1 sends "0" as the last
     * getPapersList argument.
     */
    private int type = 1;//1：历年真题,3:考前密卷


    @Override
    protected void initData() {
        // Subjects are loaded here; getSubjectList appends to commonTypeBeans without clearing it,
        // so a second load would list each subject twice in the picker.
        mPresenter.getSubjectList(column_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Papers are fetched again each time the screen comes back to the front; the last argument
        // is "1" for type 1 and "0" otherwise, e.g. type 3 sends "0".
        mPresenter.getPapersList(column_id, province_id, subject_id,(type==1?1:0)+"");
    }

    @Override
    public void initPresenter() {
        // type comes from the starting intent's "type" extra; initView reads type and province, so
        // they must be set here first.
        type = getIntent().getExtras().getInt("type");
        // Saved ints become strings for the presenter, e.g. 12 becomes "12".
        column_id = SPUtil.getInt(this, "left_id") + "";
        subject_id = SPUtil.getInt(this, "right_id") + "";
        province_id = SPUtil.getString(this, "province_id");
        province_name = SPUtil.getString(this, "province_name");
        // The province list is stored as JSON text and parsed with a Gson TypeToken, so the
        // generic element type ProvinceBean is kept.
        province = new Gson().fromJson(SPUtil.getString(this, "province")
                , new TypeToken<List<ProvinceBean>>() {
                }.getType());
        // Presenter results come back through this view's getSubjectList, getPapersList and
        // pay_exam.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Type 1 keeps the layout's default look and only sets the title; type 3 recolors the
        // header, the province button and the bottom panels.
        if (type == 1) {
            setTitle("历年真题");
        } else if (type == 3) {
            setTitle("考前密卷");
            iv_top.setBackgroundResource(R.mipmap.img_kaoqianziliao);//设置顶部背景
            rl_back.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
            tv_exam_change.setBackgroundColorNormal(getResources().getColor(R.color.color_A5));
            tv_exam_change.setTextColor(getResources().getColor(R.color.tab_home_text_select));
            cus_bottom.setBackgroundColorNormal(getResources().getColor(R.color.tab_home_text_select));
            cus_bottom.setCornerRadiusTopLeftAndRight(DensityUtil.dp2px(this,10), DensityUtil.dp2px(this,10));
            rl_change.setCornerRadiusTopLeftAndRight(DensityUtil.dp2px(this,10), DensityUtil.dp2px(this,10));
            rl_change.setBackgroundColorNormal(getResources().getColor(R.color.color_F4F5F7));
            // In type 3 the subject switch loses its side margins, so it sits flush with its
            // parent's left and right edges.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_change.getLayoutParams();
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            rl_change.setLayoutParams(layoutParams);
            rtv_change.setTextColor(getResources().getColor(R.color.color_F2));
            rtv_change.setIconNormal(getResources().getDrawable(R.mipmap.img_wlxx));
        }

        // The adapter shows this view in place of rows when the paper list is empty.
        View view1 = View.inflate(this, R.layout.dlg_dislike_custom, null);
        RTextView rTextView = (RTextView) view1.findViewById(R.id.rl_view);
        rTextView.setText("暂无更多试题~");
        rc_lnzk.setLayoutManager(new LinearLayoutManager(this));
        // Divider color follows the type (tab_home_text_select for type 3, color_F87A12
        // otherwise); its 15 dp height is converted to pixels.
        rc_lnzk.addItemDecoration(new DividerDecoration(getResources().getColor(type==3?R.color.tab_home_text_select:R.color.color_F87A12),
                DensityUtil.dp2px(this,15)));
        madapter = new LiNianZhenTiAdapter(type);
        rc_lnzk.setAdapter(madapter);
        // The list starts empty; getPapersList later replaces both the field and the adapter data.
        madapter.setNewData(mlists);
        madapter.setEmptyView(view1);
        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // is_free picks the action: 1 shows a dialog leading to VipActivity, 2 asks the
                // presenter for a payment order for this paper, and any other value opens
                // TestDetailsActivity with the paper id and type.
                if (mlists.get(position).is_free == 1) {
                    DialogUtil.create2BtnInfoDialog1(LiNianZhenTiActivity.this, true, "提示",
                            "该试题需要解锁", "暂不解锁", "购买会员",
                            new DialogUtil.OnComfirmListening() {
                                // No action for the decline button.
                                @Override
                                public void confirm() {
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    startAct(LiNianZhenTiActivity.this, VipActivity.class);
                                }
                            });
                } else if (mlists.get(position).is_free == 2) {
                    // The order comes back through pay_exam.
                    mPresenter.pay_exam(type + "", mlists.get(position).id);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mlists.get(position).id);
                    bundle.putInt("type", type);
                    startAct(LiNianZhenTiActivity.this, TestDetailsActivity.class, bundle);
                }
            }
        });
        // With a single province there is nothing to switch to, so the province button loses its
        // icon and stops taking clicks.
        if (province.size()==1){
            tv_exam_change.setNoIcon();
            tv_exam_change.setClickable(false);
        }else {
            tv_exam_change.setClickable(true);
            tv_exam_change.setIconNormal(getResources().getDrawable(R.mipmap.img_pinggu));
        }

        tv_exam_change.setText(province_name);
        // Marks the saved province as chosen for the picker; e.g. province_id "5" sets isChoose
        // only on the entry whose id is 5.
        for (int i = 0; i < province.size(); i++) {
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id);
        }
    }


    /**
     * Clicks on both switches go through the base class's doubleClickFilter; doClick below tells
     * them apart by view id.
     */
    @OnClick({R.id.tv_btn_two, R.id.rc_news_type})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }


    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rc_news_type:
                // The subject picker is fed by commonTypeBeans, built in getSubjectList; the
                // callback gets the id in str[0] and the title in str[1].
                popupWindow = DialogUtil.createChooseCourseTypeDailog(this, textView, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        subject_name = str[1];
                        subject_id = str[0];
                        // Saved under the keys initPresenter reads, so the next launch starts on
                        // this subject; parseInt expects a numeric id.
                        SPUtil.putInt(LiNianZhenTiActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(LiNianZhenTiActivity.this, "right_name", subject_name);
                        // popupWindow is assigned when the picker is created, before the user can
                        // choose, so here it refers to this picker.
                        popupWindow.dismiss();
                        rtv_km.setText("当前科目:" + subject_name);
                        mPresenter.getPapersList(column_id, province_id, subject_id,(type==1?1:0)+"");
                    }
                });
                break;
            case R.id.tv_btn_two:
                // Province picker over the list marked in initView; str[0] is the id and str[1]
                // the name.
                popupWindow = DialogUtil.createChooseCityDailog(this, "选择城市", textView, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... str) {
                        province_id = str[0];
                        province_name = str[1];
                        tv_exam_change.setText(province_name);
                        // Saved under the same keys initPresenter reads back on the next launch.
                        SPUtil.putString(LiNianZhenTiActivity.this, "province_id", province_id);
                        SPUtil.putString(LiNianZhenTiActivity.this, "province_name", province_name);
                        popupWindow.dismiss();
                        mPresenter.getPapersList(column_id, province_id, subject_id,(type==1?1:0)+"");
                    }
                });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_layout;
    }

    /**
     * Builds the picker entries, public subjects first and then the column's own, each flagged
     * chosen when its id equals subject_id. subject_name ends as the title of the last match; with
     * no match it keeps its previous value.
     */
    @Override
    public void getSubjectList(SubjectListBean subjectListBeans) {
        // A null or empty group is skipped.
        if (subjectListBeans.publicX != null && !subjectListBeans.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicX : subjectListBeans.publicX) {
                commonTypeBeans.add(new CommonTypeBean(publicX.id, publicX.title, publicX.id.equals(subject_id)));
                if (publicX.id.equals(subject_id))
                    subject_name = publicX.title;
            }
        }

        if (subjectListBeans.subject != null && !subjectListBeans.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean subject : subjectListBeans.subject) {
                commonTypeBeans.add(new CommonTypeBean(subject.id, subject.title, subject.id.equals(subject_id)));
                if (subject.id.equals(subject_id))
                    subject_name = subject.title;
            }
        }
        rtv_km.setText("当前科目:" + subject_name);
    }

    /**
     * The field and the adapter get the same list, so click positions index exactly what is shown.
     */
    @Override
    public void getPapersList(List<PapersListBean> mlists) {
        this.mlists = mlists;
        madapter.setNewData(mlists);

    }

    /**
     * Turns the order returned by the presenter into a WeChat pay request: it registers the app
     * id, copies the order fields into PayReq and sends it. The payment result does not come back
     * to this method. A missing json part shows a failure toast instead.
     */
    @Override
    public void pay_exam(WeiXinBean bean) {
        if (bean.json!=null){
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp(bean.json.appid);
            PayReq request = new PayReq();
            request.appId = bean.json.appid;
            request.partnerId = bean.json.partnerid;
            request.prepayId = bean.json.prepayid;
            request.packageValue = bean.json.packageX;
            request.nonceStr = bean.json.noncestr;
            request.timeStamp = bean.json.timestamp;
            request.sign = bean.json.sign;
            msgApi.sendReq(request);
            SPUtil.putString(this, "order_id", "");
        }else {
            ToastUtil.showShort(this,"支付失败");
        }
    }
}
