/*
 * Shows one campaign product's details and the user's invitation progress toward it. initView
 * reads goods_id and rid from the intent extras and prepares a horizontal header list and a
 * WebView. Each onResume asks the presenter for the details, which come back through
 * getYtkGoodsDetails. That callback records the title, thumbnail and number of share entries,
 * which the tv_yaoqing click then uses: at exactly three shares it opens SubmitBuDengLeActivity,
 * otherwise it shares a page path built from goods_id and the account id.
 */
package com.renvenia.yitiku.module.home;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.BudengleDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.MyApp;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.home.adapter.BudengHeaderAdapter;
import com.renvenia.yitiku.module.home.contract.InvitationBuDengLeContract;
import com.renvenia.yitiku.module.home.presenter.InvitationBuDengLePresenter;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.SpaceDecoration;

public class InvitationBuDengLeActivity extends BaseActivity<InvitationBuDengLePresenter>
        implements InvitationBuDengLeContract.View
{
    @BindView(R.id.item_budeng_img)
    ImageView item_budeng_img;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.rc_header)
    RecyclerView rc_header;
    @BindView(R.id.item_budeng_title)
    TextView item_budeng_title;
    @BindView(R.id.item_budeng_desc)
    TextView item_budeng_desc;
    @BindView(R.id.tv_yaoqing)
    TextView tv_yaoqing;
    @BindView(R.id.iv_img)
    ImageView iv_img;


    /**
     * Fills rc_header; once details have loaded it is given a list of at least three entries.
     */
    private BudengHeaderAdapter budengHeaderAdapter;

    /**
     * Both come from the intent in initView and are passed unchanged to the presenter and to
     * SubmitBuDengLeActivity.
     */
    private String goods_id="",rid="";
    /**
     * Number of real share entries in the last loaded details, counted before placeholders are
     * added; only the value 3 takes the submit path.
     */
    private int count=0;
    /**
     * Used by the share in doClick; both stay empty if the button is tapped before details load.
     */
    private String title="",imgUrl="";
    @Override
    public int getLayoutId() {
        return R.layout.activity_invitation_budengle_layout;
    }

    @Override
    public void initPresenter() {
        // Registers this activity as the view the presenter reports getYtkGoodsDetails results to.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        rid=getIntent().getExtras().getString("rid");
        goods_id=getIntent().getExtras().getString("goods_id");
        setTitle("活动商品详情");
        ImageLoadUtil.loadImg(this,"https://www.quizbank.example/images/20251111/002.png",iv_img,0);
        budengHeaderAdapter=new BudengHeaderAdapter();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        // Horizontal, so the share slots sit side by side with 20 dp gaps from SpaceDecoration.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_header.setLayoutManager(linearLayoutManager);
        rc_header.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this,20)));
        rc_header.setAdapter(budengHeaderAdapter);


        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode scales the product HTML to the screen width; zoom works
        // by gesture only because the on-screen controls are hidden.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy even if it has expired, and goes to the
        // network only when nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume rather than once, so the share count and button state are
        // refreshed each time the screen comes back to the front.
        mPresenter.getYtkGoodsDetails(goods_id,rid);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_yaoqing})
    @Override
    public void doubleClickFilter(View v)
    {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View view) {
        Bundle bundle=new Bundle();
        switch (view.getId())
        {
            case R.id.tv_yaoqing:
                // Example: after details with three shares, count is 3, so goods_id and rid are
                // forwarded and this screen closes; with 0 to 2 shares, or before details arrive
                // (count 0), the share branch runs instead.
                if(count==3)
                {
                    bundle.putString("goods_id",goods_id);
                    bundle.putString("rid",rid);
                    startAct(this,SubmitBuDengLeActivity.class,bundle);
                    finish();
                }else{
                    // The path carries goods_id as id and the current account's id as scene;
                    // imgUrl and title come from the last getYtkGoodsDetails call.
                    Tools.shareToWx(this,"/subPackage/pages/goods/details?id="+goods_id+"&scene="+ AccountManager.getInstance().getAccount(MyApp.getInstance()).id,imgUrl,title);
                }
                break;
        }
    }


    @Override
    public void getYtkGoodsDetails(BudengleDetailsBean bean) {
        title=bean.goods.title;
        imgUrl= bean.goods.thumb;
        // count must be read before the padding below, or it would always see at least three
        // entries.
        count=bean.share.size();
        // The label uses the same size-equals-3 test as the submit branch in doClick, so the text
        // matches what a tap will do.
        tv_yaoqing.setText(bean.share.size()==3?"提交领取信息":"去邀请");
        // Pads the list with empty BShareBean entries up to three so the header always shows three
        // slots; for example, one real share gets two placeholders. A list that already has three
        // or more entries is left as is.
        if(bean.share.size()==0)
        {
            bean.share.add(new BudengleDetailsBean.BShareBean());
            bean.share.add(new BudengleDetailsBean.BShareBean());
            bean.share.add(new BudengleDetailsBean.BShareBean());
        }else if(bean.share.size()==1)
        {
            bean.share.add(new BudengleDetailsBean.BShareBean());
            bean.share.add(new BudengleDetailsBean.BShareBean());
        }else if(bean.share.size()==2)
        {
            bean.share.add(new BudengleDetailsBean.BShareBean());
        }
        // The product content is wrapped by FontUtils.getHtmlData and loaded as an HTML string
        // with no base URL.
        webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(bean.goods.content, 14), "text/html", "utf-8", null);
        // Receives the padded list, so placeholder entries are rendered alongside the real ones.
        budengHeaderAdapter.setNewData(bean.share);
        ImageLoadUtil.loadImgRadius(this,bean.goods.thumb,item_budeng_img, DensityUtil.dp2px(this,4),0);
        item_budeng_title.setText( bean.goods.title);
        item_budeng_desc.setText( bean.goods.desc);

    }

    @Override
    public void setGoodsAddress(BaseResponse baseResponse) {

    }
}
