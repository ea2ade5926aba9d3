/*
 * Lists exam papers for one column, province and subject in one of two modes, chosen by the
 * intent's "type" extra (1 or 3), and lets the user switch province or subject through popup
 * pickers. initPresenter reads the type, the saved ids and the JSON province list from SPUtil
 * before initView styles the screen. The presenter answers through the getSubjectList,
 * getPapersList and pay_exam callbacks. onResume and each province or subject pick reload the
 * paper list with the current ids, and each pick is written back to SPUtil. Tapping a paper opens
 * a membership prompt, starts a payment or opens its details, depending on its is_free value.
 */
package com.renvenia.bdyitiku.module.home;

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
import com.renvenia.bdyitiku.bean.CommonTypeBean;
import com.renvenia.bdyitiku.bean.PapersListBean;
import com.renvenia.bdyitiku.bean.ProvinceBean;
import com.renvenia.bdyitiku.bean.SubjectListBean;
import com.renvenia.bdyitiku.bean.WeiXinBean;
import com.renvenia.bdyitiku.component.BaseActivity;
import com.renvenia.bdyitiku.module.home.adapter.LiNianZhenTiAdapter;
import com.renvenia.bdyitiku.module.home.contract.LiNianContract;
import com.renvenia.bdyitiku.module.home.presenter.LiNianPresenter;
import com.renvenia.bdyitiku.util.DialogUtil;
import com.renvenia.bdyitiku.widget.CustomRelativeLayout;
import com.renvenia.bdyitiku.widget.DividerDecoration;
import com.renvenia.bdyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

public class LiNianZhenTiActivity extends BaseActivity<LiNianPresenter> implements LiNianContract.View {
    @BindView(R.id.iv_img_two)
    ImageView iv_top;
    @BindView(R.id.rc_lnzk)
    RelativeLayout rl_back;

    @BindView(R.id.promotion_img)
    RecyclerView rc_lnzk;

    @BindView(R.id.tv_btn_two)
    RTextView tv_exam_change;
    @BindView(R.id.tv_unread_tab_home)
    TextView textView;
    @BindView(R.id.rtv_bottom)
    RTextView rtv_km;
    /**
     * Every id is held as a string because it is passed straight to the presenter. column_id and
     * subject_id come from stored ints.
     */
    private String province_name,province_id,subject_id,column_id;
    private LiNianZhenTiAdapter madapter;
    /**
     * Entries for the subject picker. getSubjectList appends to this list and never clears it.
     */
    private List<CommonTypeBean> commonTypeBeans = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Parsed from the stored JSON. initView sets each entry's isChoose flag so only the entry
     * whose id equals province_id is marked.
     */
    private List<ProvinceBean> province;
    /**
     * The adapter and the item click handler both read this list, so getPapersList swaps the
     * reference and hands the same list to the adapter.
     */
    private List<PapersListBean> mlists = new ArrayList<>();
    private int type =1;//历年真题1  考前密卷3
    private String subject_name;
    @BindView(R.id.ct_new_mima)
    CustomRelativeLayout cus_bottom;
    @BindView(R.id.rc_news_type)
    CustomRelativeLayout rl_change;
    @BindView(R.id.rl_play_video)
    RTextView rtv_change;
    @Override
    public void initPresenter() {
        // The intent must carry extras. A missing "type" key gives 0, which matches neither branch
        // in initView.
        type=getIntent().getExtras().getInt("type");
        // A stored int becomes a string here; for example, 12 becomes "12".
        column_id=SPUtil.getInt(this,"left_id")+"";
        subject_id=SPUtil.getInt(this,"right_id")+"";
        province_id=SPUtil.getString(this,"province_id");
        province_name=SPUtil.getString(this,"province_name");
        // The TypeToken keeps the generic element type so Gson builds ProvinceBean objects rather
        // than maps.
        province =new Gson().fromJson(SPUtil.getString(this,"province"),new TypeToken<List<ProvinceBean>>(){}.getType());
        // Registers this activity with the presenter so the view callbacks below can be invoked.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        // Type 1 only sets a title and keeps the layout's own styling. Type 3 also recolours the
        // header, the province button and the bottom bars.
        if (type==1){
            setTitle("历年真题");
        }else if (type==3){
            setTitle("考前密卷");

            iv_top.setBackgroundResource(R.mipmap.img_kaoqianziliao);
            rl_back.setBackgroundColor(getResources().getColor(R.color.tab_home_text_select));
            tv_exam_change.setBackgroundColorNormal(getResources().getColor(R.color.color_A5));
            tv_exam_change.setTextColor(getResources().getColor(R.color.tab_home_text_select));
            cus_bottom.setBackgroundColorNormal(getResources().getColor(R.color.tab_home_text_select));
            cus_bottom.setCornerRadiusTopLeftAndRight(DensityUtil.dp2px(LiNianZhenTiActivity.this,10),DensityUtil.dp2px(LiNianZhenTiActivity.this,10));

            rl_change.setCornerRadiusTopLeftAndRight(DensityUtil.dp2px(LiNianZhenTiActivity.this,10),DensityUtil.dp2px(LiNianZhenTiActivity.this,10));
            rl_change.setBackgroundColorNormal(getResources().getColor(R.color.color_F4F5F7));
            // Clearing both side margins lets the subject bar take the full width of its parent in
            // type 3. setLayoutParams applies the change.
            RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) rl_change.getLayoutParams();
            layoutParams.leftMargin=0;
            layoutParams.rightMargin=0;
            rl_change.setLayoutParams(layoutParams);
            rtv_change.setTextColor(getResources().getColor(R.color.color_F2));
            rtv_change.setIconNormal(getResources().getDrawable(R.mipmap.img_wlxx));
        }

        // The adapter shows this view while the paper list is empty.
        View view=View.inflate(LiNianZhenTiActivity.this, R.layout.dlg_dislike_custom,null);
        RTextView rTextView=view.findViewById(R.id.rl_view);
        rTextView.setText("暂无更多试题~");
        rc_lnzk.setLayoutManager(new LinearLayoutManager(this));
        // The divider colour follows the type, and the divider is 15dp thick.
        rc_lnzk.addItemDecoration(new DividerDecoration(getResources().
                getColor(type==3?R.color.tab_home_text_select:R.color.color_F87A12), DensityUtil.dp2px(this, 15)));
        madapter = new LiNianZhenTiAdapter(type);
        rc_lnzk.setAdapter(madapter);
        // The list starts empty, so the empty view shows until the presenter's first getPapersList
        // answer arrives.
        madapter.setNewData(mlists);
        madapter.setEmptyView(view);
       madapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
           @Override
           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // An is_free of 1 offers membership, where only the second button acts. An is_free
               // of 2 asks the presenter for a per-paper payment, whose answer arrives in
               // pay_exam. Any other value opens the details screen with the paper id and the
               // current type.
               if (mlists.get(position).is_free==1) {
                   DialogUtil.create2BtnInfoDialog1(LiNianZhenTiActivity.this,true,"提示","该试题需要解锁","暂不解锁","购买会员",
                           new DialogUtil.OnComfirmListening() {
                               @Override
                               public void confirm() {

                               }
                           },new DialogUtil.OnComfirmListening() {
                               @Override
                               public void confirm() {
                                   startAct(LiNianZhenTiActivity.this,VipActivity.class);
                               }
                           });

               }else  if (mlists.get(position).is_free==2){
                   mPresenter.pay_exam( type+"",mlists.get(position).id);

               }else {
                   Bundle bundle = new Bundle();
                   bundle.putString("id", mlists.get(position).id);
                   bundle.putInt("type",type);
                   startAct(LiNianZhenTiActivity.this, TestDetailsActivity.class, bundle);
               }
           }
       });
       // With a single province there is nothing to pick, so the button loses its icon and stops
       // taking clicks.
       if (province.size()==1){
           tv_exam_change.setNoIcon();
           tv_exam_change.setClickable(false);
       }else {
           tv_exam_change.setClickable(true);
           tv_exam_change.setIconNormal(getResources().getDrawable(R.mipmap.img_pinggu));

       }
        tv_exam_change.setText(province_name);

        // Integer.parseInt throws NumberFormatException if province_id is null or not numeric. For
        // example, province_id "5" marks only the entry with id 5.
        for (int i = 0; i <province.size() ; i++) {
            province.get(i).isChoose=province.get(i).id==Integer.parseInt(province_id)?true:false;
        }

    }

    @Override
    protected void initData() {
        // Subjects load once here. Papers load in onResume, so the list is refreshed whenever the
        // user comes back to this screen, for example after the details or payment screens.
        mPresenter.getSubjectList(column_id);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fourth argument is "1" for type 1 and "0" for any other type, including 3.
        mPresenter.getPapersList(column_id,province_id,subject_id,type==1?"1":0+"");

    }

    @Override
    @OnClick({R.id.rc_news_type,R.id.tv_btn_two})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    /**
     * Switches on the clicked view's id. These are the two ids annotated on doubleClickFilter
     * above.
     */
    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rc_news_type:
                // Both pickers call back with values[0] as the id and values[1] as the display
                // name. popupWindow already holds the returned popup by the time confirm runs, so
                // it can dismiss it.
                popupWindow = DialogUtil.createChooseCourseTypeDailog(LiNianZhenTiActivity.this, textView, commonTypeBeans,
                        new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... values) {
                                subject_name = values[1];
                                subject_id = values[0];
                                // The subject id must be numeric because it is stored as an int
                                // under "right_id". initPresenter reads it back on the next
                                // launch.
                                SPUtil.putInt(LiNianZhenTiActivity.this,"right_id",Integer.parseInt(subject_id));
                                SPUtil.putString(LiNianZhenTiActivity.this,"right_name",subject_name);
                                popupWindow.dismiss();
                                rtv_km.setText("当前科目:"+subject_name);

                                mPresenter.getPapersList(column_id,province_id,subject_id,type==1?"1":0+"");
                            }
                        });
                break;
            case R.id.tv_btn_two:
                popupWindow = DialogUtil.createChooseCityDailog(LiNianZhenTiActivity.this, "选择城市",textView,province,
                        new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... values) {
                                province_id = values[0];
                                province_name = values[1];
                                tv_exam_change.setText(province_name);

                                // The province id is saved as a string, matching how initPresenter
                                // reads it.
                                SPUtil.putString(LiNianZhenTiActivity.this,"province_id",province_id);
                                SPUtil.putString(LiNianZhenTiActivity.this,"province_name",province_name);
                                popupWindow.dismiss();

                                mPresenter.getPapersList(column_id,province_id,subject_id,type==1?"1":0+"");
                            }
                        });
                break;
        }

    }
    @Override
    public void getSubjectList(SubjectListBean subjectListBean) {
        if (subjectListBean.publicX!=null&&!subjectListBean.publicX.isEmpty()) {
            for (SubjectListBean.PublicBean publicBean:subjectListBean.publicX){
                commonTypeBeans.add( new CommonTypeBean(publicBean.id,publicBean.title,publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id)){
                    subject_name=publicBean.title;
                }
            }
        }
        if (subjectListBean.subject!=null&&!subjectListBean.subject.isEmpty()) {
            for (SubjectListBean.SubjectBean publicBean:subjectListBean.subject){
                commonTypeBeans.add( new CommonTypeBean(publicBean.id,publicBean.title,publicBean.id.equals(subject_id)));
                if (publicBean.id.equals(subject_id)){
                    subject_name=publicBean.title;
                }
            }
        }
        rtv_km.setText("当前科目:"+subject_name);
    }

    @Override
    public void getPapersList(List<PapersListBean> papersListBean) {
        mlists=papersListBean;
        madapter.setNewData(mlists);

    }

    @Override
    public void pay_exam(WeiXinBean weiXinBean) {
        if (weiXinBean.json==null){
            ToastUtil.showShort(this,"支付失败");
            return;
        }
        // The API is created without an app id; registerApp then supplies the appid returned by
        // the server.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(weiXinBean.json.appid);
        // Each field of the payment request is copied unchanged from the server response,
        // including the signature.
        PayReq req = new PayReq();
        req.appId = weiXinBean.json.appid;//微信appid
        req.partnerId =  weiXinBean.json.partnerid;//商户号
        req.prepayId =weiXinBean.json.prepayid;//预支付交易会话ID
        req.packageValue = weiXinBean.json.packageX;//扩展字段
        req.nonceStr = weiXinBean.json.noncestr;//随机字符串
        req.timeStamp = weiXinBean.json.timestamp;//时间戳
        req.sign = weiXinBean.json.sign;//签名
        api.sendReq(req);
        // The stored "order_id" is cleared right after the request is handed to the WeChat app.
        SPUtil.putString(LiNianZhenTiActivity.this,"order_id","");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_knowledge_layout;

    }

}
