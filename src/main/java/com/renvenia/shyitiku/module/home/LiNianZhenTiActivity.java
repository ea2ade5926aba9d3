/*
 * Shows a list of exam papers filtered by the stored column, province and subject, and lets the
 * user switch subject or province, open a paper, unlock it or pay for it. initPresenter reads the
 * "type" extra, the ids and the province list from SPUtil preferences before initView uses them.
 * initData asks the presenter for subjects once, and onResume reloads papers on every resume. The
 * presenter answers through the getSubjectList, getPapersList and pay_exam callbacks. Choices made
 * in the two popups are written back to the same preference keys, then the papers are requested
 * again.
 */
package com.renvenia.shyitiku.module.home;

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
import com.renvenia.shyitiku.bean.CommonTypeBean;
import com.renvenia.shyitiku.bean.PapersListBean;
import com.renvenia.shyitiku.bean.ProvinceBean;
import com.renvenia.shyitiku.bean.SubjectListBean;
import com.renvenia.shyitiku.bean.WeiXinBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.adapter.LiNianZhenTiAdapter;
import com.renvenia.shyitiku.module.home.contract.LiNianContract;
import com.renvenia.shyitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.widget.CustomRelativeLayout;
import com.renvenia.shyitiku.widget.DividerDecoration;
import com.renvenia.shyitiku.widget.RTextView;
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
    RecyclerView rc_lnzk;
    @BindView(R.id.tv_btn_two)
    RTextView tv_exam_change;
    @BindView(R.id.tv_unread_tab_home)
    TextView textView;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    @BindView(R.id.iv_img_two)
    ImageView iv_top;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;
    @BindView(R.id.ct_new_mima)
    CustomRelativeLayout cus_bottom;
    @BindView(R.id.rc_news_type)
    CustomRelativeLayout rl_change;
    @BindView(R.id.rl_play_video)
    RTextView rtv_change;
    /**
     * The ids are kept as strings because the presenter calls take strings; column and subject
     * come from stored ints, province from a stored string.
     */
    private String column_id;
    private String subject_id;
    private String subject_name;
    private String province_id;
    private String province_name;
    /**
     * Selects the screen variant: 1 and 3 get their own titles and 3 gets its own colours. It is
     * overwritten from the intent in initPresenter.
     */
    private int type = 1;
    /**
     * Holds the currently open chooser so its confirm callback can dismiss it.
     */
    private PopupWindow popupWindow;
    /**
     * Options for the subject chooser, appended by getSubjectList with the current subject marked
     * as chosen.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    /**
     * Province options parsed from the JSON stored under "province"; initView needs this to be
     * non-null.
     */
    private List<ProvinceBean> province;
    private LiNianZhenTiAdapter madapter;
    /**
     * The list the adapter shows; the click handler indexes this same list by position, so both
     * must stay in step.
     */
    private List<PapersListBean> mlists = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_layout;
    }

    @Override
    public void initPresenter() {
        // The launching intent must carry extras; getInt returns 0 when "type" is absent, and
        // initView then sets no title.
        type=getIntent().getExtras().getInt("type");
        // Concatenating with an empty string turns the stored int into text, e.g. 5 becomes "5".
        column_id = "" + SPUtil.getInt(this, "left_id");
        subject_id = "" + SPUtil.getInt(this, "right_id");
        province_id = SPUtil.getString(this, "province_id");
        province_name = SPUtil.getString(this, "province_name");
        // The anonymous TypeToken keeps the generic element type so Gson builds a List of
        // ProvinceBean rather than untyped maps.
        province = new Gson().fromJson(SPUtil.getString(this, "province"), new TypeToken<List<ProvinceBean>>() {
        }.getType());
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Type 1 keeps the layout's own styling; only type 3 restyles the header, chooser bar and
        // icons.
        if (type == 1) {
            setTitle("历年真题");
        } else if (type == 3) {
            setTitle("考前密卷");
            iv_top.setBackgroundResource(R.mipmap.img_kaoqian);
            rl_back.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
            tv_exam_change.setBackgroundColorNormal(getResources().getColor(R.color.color_A5));
            tv_exam_change.setTextColor(getResources().getColor(R.color.tab_home_text_select));
            cus_bottom.setBackgroundColorNormal(getResources().getColor(R.color.tab_home_text_select));
            cus_bottom.setCornerRadiusTopLeftAndRight(DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10));
            rl_change.setCornerRadiusTopLeftAndRight(DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10));
            rl_change.setBackgroundColorNormal(getResources().getColor(R.color.color_F4F5F7));
            // Clearing both horizontal margins makes the subject bar span the full width in this
            // variant.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_change.getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            rl_change.setLayoutParams(lp);
            rtv_change.setTextColor(getResources().getColor(R.color.color_F2));
            rtv_change.setIconNormal(getResources().getDrawable(R.mipmap.img_wireman_top));

        }

        // Shown by the adapter in place of rows whenever the paper list is empty.
        View inflate = View.inflate(this, R.layout.dlg_dislike_custom, null);
        RTextView rv = inflate.findViewById(R.id.rl_view);
        rv.setText("暂无更多试题~");
        //设置recyclerview适配器
        rc_lnzk.setLayoutManager(new LinearLayoutManager(this));
        // The divider colour follows the type; the second argument is 15dp converted to pixels for
        // this screen's density.
        rc_lnzk.addItemDecoration(new DividerDecoration(getResources().getColor(type == 3 ? R.color.tab_home_text_select : R.color.color_F87A12), DensityUtil.dp2px(this, 15)));
        madapter = new LiNianZhenTiAdapter(type);
        rc_lnzk.setAdapter(madapter);
        // Handing over the field's own list keeps adapter and click handler on the same data until
        // getPapersList replaces it.
        madapter.setNewData(mlists);
        madapter.setEmptyView(inflate);

        madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // is_free chooses the action: 1 asks for a membership, 2 starts a per-paper
                // payment, and any other value opens the paper directly.
                if (mlists.get(position).is_free == 1) {
                    // The first button's listener does nothing; only the second button leads to
                    // VipActivity.
                    DialogUtil.create2BtnInfoDialog1(LiNianZhenTiActivity.this, true, "提示","该试题需要解锁", "暂不解锁", "购买会员", new DialogUtil.OnComfirmListening() {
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
                    //调用微信接口
                    mPresenter.pay_exam(""+type, mlists.get(position).id);
                } else {
                    // TestDetailsActivity receives both the paper id and the type, so it can tell
                    // the two variants apart.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mlists.get(position).id);
                    bundle.putInt("type",type);
                    startAct(LiNianZhenTiActivity.this, TestDetailsActivity.class,bundle);
                }
            }
        });
        // With a single province there is nothing to choose, so the chooser loses its icon and
        // stops taking clicks.
        if (province.size() == 1) {
            tv_exam_change.setNoIcon();
            tv_exam_change.setClickable(false);
        } else {
            tv_exam_change.setClickable(true);
            tv_exam_change.setIconNormal(getResources().getDrawable(R.mipmap.img_pdf));
        }
        tv_exam_change.setText(province_name);
        // Marks the stored province as chosen for the city popup; Integer.parseInt throws if
        // province_id is null or not numeric.
        for (int i = 0; i < province.size(); i++) {
            province.get(i).isChoose = province.get(i).id == Integer.parseInt(province_id) ;
        }
    }

    @Override
    protected void initData() {
        // Subjects are loaded once here, while papers are loaded in onResume, so returning from
        // details or payment refreshes the list.
        mPresenter.getSubjectList(column_id);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The last argument is "1" for type 1 and "0" for every other type, e.g. type 3 sends "0".
        mPresenter.getPapersList(column_id, province_id, subject_id,type==1?1+"":0+"");
    }

    /**
     * The annotation routes clicks on both chooser views to this override, which defers to the
     * base class; doClick handles the same two ids.
     */
    @Override
    @OnClick({R.id.rc_news_type, R.id.tv_btn_two})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rc_news_type:
                //题库切换
                popupWindow = DialogUtil.createChooseCourseTypeDailog(LiNianZhenTiActivity.this, textView, commonTypeBeans, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... data) {
                        subject_name = data[1];
                        subject_id = data[0];
                        // Stored as an int under "right_id", matching how initPresenter reads it
                        // back; parseInt throws if the id is not numeric.
                        SPUtil.putInt(LiNianZhenTiActivity.this, "right_id", Integer.parseInt(subject_id));
                        SPUtil.putString(LiNianZhenTiActivity.this, "right_name", subject_name);
                        // popupWindow was assigned from the chooser's return value, so it is set
                        // by the time the user confirms.
                        popupWindow.dismiss();
                        rtv_km.setText("当前科目:" + subject_name);
                        mPresenter.getPapersList(column_id, province_id, subject_id,type==1?1+"":0+"");
                    }
                });

                break;
            case R.id.tv_btn_two:
                //城市列表
                popupWindow = DialogUtil.createChooseCityDailog(LiNianZhenTiActivity.this, "选择城市", textView, province, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... data) {
                        // Province values are stored as strings, matching the getString reads in
                        // initPresenter.
                        province_id = data[0];
                        province_name = data[1];
                        tv_exam_change.setText(province_name);
                        SPUtil.putString(LiNianZhenTiActivity.this, "province_id", province_id);
                        SPUtil.putString(LiNianZhenTiActivity.this, "province_name", province_name);
                        popupWindow.dismiss();
                        mPresenter.getPapersList(column_id, province_id, subject_id,type==1?1+"":0+"");
                    }
                });
                break;
        }
    }

    @Override
    public void getSubjectList(SubjectListBean bean) {
        // Public subjects are added first, then the column's own subjects. The title of whichever
        // id matches subject_id becomes subject_name; with no match it keeps its earlier value.
        if (bean.publicX != null && !bean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean datum : bean.publicX) {
                commonTypeBeans.add(new CommonTypeBean(datum.id, datum.title, datum.id.equals(subject_id)));
                if (datum.id.equals(subject_id)) {
                    subject_name = datum.title;
                }
            }
        }

        if (bean.subject != null && !bean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean datum : bean.subject) {
                commonTypeBeans.add(new CommonTypeBean(datum.id, datum.title, datum.id.equals(subject_id)));
                if (datum.id.equals(subject_id)) {
                    subject_name = datum.title;
                }
            }
        }
        rtv_km.setText("当前科目:" + subject_name);
    }

    @Override
    public void getPapersList(List<PapersListBean> bean) {
        // The field is replaced rather than copied into, so the click handler sees exactly the
        // rows now on screen.
        mlists = bean;
        madapter.setNewData(mlists);
    }

    @Override
    public void pay_exam(WeiXinBean weiXinPayModel) {
        // A missing json payload means the order could not be made, so only a toast is shown and
        // no payment request is sent.
        if (weiXinPayModel.json==null){
            ToastUtil.showShort(LiNianZhenTiActivity.this, "支付失败");
            return;
        }
        // The app id from the server response registers the API and fills the PayReq, whose fields
        // are copied one for one from the response before sendReq passes it to the WeChat client.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
        msgApi.registerApp(weiXinPayModel.json.appid);
        PayReq request = new PayReq();
        request.appId = weiXinPayModel.json.appid;
        request.partnerId = weiXinPayModel.json.partnerid;
        request.prepayId = weiXinPayModel.json.prepayid;
        request.packageValue = weiXinPayModel.json.packageX;
        request.nonceStr = weiXinPayModel.json.noncestr;
        request.timeStamp = weiXinPayModel.json.timestamp;
        request.sign = weiXinPayModel.json.sign;
        msgApi.sendReq(request);
        // Clears the stored "order_id" to an empty string once the request has been sent.
        SPUtil.putString(this, "order_id", "");
    }

}
