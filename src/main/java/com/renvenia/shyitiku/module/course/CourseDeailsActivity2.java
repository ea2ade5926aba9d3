/*
 * Shows one course's details and a list of related items, and routes the buy and sign-in taps.
 * initPresenter reads the course id from the intent and attaches the view to the presenter. Each
 * onResume asks the presenter for details; getGoodsDetails fills the header, loads the body into
 * the WebView and then asks for the related list, whose result replaces data and the adapter
 * contents. goodsDetailsBean and isFenXiang are kept between callbacks so doClick can pick a
 * target screen and price, while CourseDeailsActivity2_ViewBinding fills the view fields and nulls
 * them on unbind.
 */
package com.renvenia.shyitiku.module.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.renvenia.shyitiku.bean.GoodsDetailsBean;
import com.renvenia.shyitiku.bean.GoodsListBean;
import com.renvenia.shyitiku.bean.PutGoodsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.AppConfig;
import com.renvenia.shyitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.shyitiku.module.course.contract.CourseDetailsContract2;
import com.renvenia.shyitiku.module.course.presenter.CourseDetailsPresenter2;
import com.renvenia.shyitiku.module.home.adapter.HomeZlAdapter;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class CourseDeailsActivity2 extends BaseActivity<CourseDetailsPresenter2> implements CourseDetailsContract2.View {

    @BindView(R.id.tv_definition)
    TextView tv_jifen;
    @BindView(R.id.tv_wydy)
    WebView webView;

    @BindView(com.common.base.R.id.media_actions)
    ImageView order_img;
    @BindView(R.id.message_tv)
    TextView order_title;
    @BindView(R.id.match_parent)
    TextView order_desc;
    @BindView(R.id.media_thumbnail)
    TextView order_price;
    @BindView(com.common.base.R.id.message)
    TextView order_price1;
    @BindView(R.id.tv_ds_username)
    TextView tv_look;
    @BindView(R.id.rc_content)
    RecyclerView rc_ziliao;
    @BindView(R.id.rc_paiming)
    RelativeLayout rl_content;
    @BindView(R.id.li_jiexi)
    LinearLayout li_top;

    private HomeZlAdapter homeZlAdapter;
    /**
     * Holds the list the adapter shows; the item click handler indexes it by adapter position, so
     * it must be replaced together with the adapter data or a tap could read the wrong item or go
     * out of range.
     */
    public List<PutGoodsBean> data = new ArrayList<>();
    /**
     * Latest details from the presenter; null until the first getGoodsDetails call, which doClick
     * checks before reading it.
     */
    private GoodsDetailsBean goodsDetailsBean;

    @Override
    public int getLayoutId() {
        return com.mobile.auth.R.layout.authsdk_dialog_layout;
    }


    @Override
    public void initPresenter() {
        // The id extra is stored before any request and sent as is by onResume, so a missing extra
        // reaches the presenter as null.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Set once in initPresenter and reused by every details request and by the bundles built in
     * doClick.
     */
    private String id;

    @Override
    public void initView() {
        setTitle("课程详情");
        // Inflated without a parent and given to the adapter as its empty view, shown while the
        // list has no items.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView retry_tv = view.findViewById(R.id.rl_view);
        rc_ziliao.setLayoutManager(new LinearLayoutManager(this));
        homeZlAdapter = new HomeZlAdapter();
        rc_ziliao.setAdapter(homeZlAdapter);
        // Tapping a related item opens another instance of this same screen for that item's id.
        homeZlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", CourseDeailsActivity2.this.data.get(position).id);
                startAct(CourseDeailsActivity2.this, CourseDeailsActivity2.class, bundle);
            }
        });
        retry_tv.setText("暂无资料");
        homeZlAdapter.setEmptyView(view);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page down to fit the view width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        // Pinch zoom is enabled while the on-screen zoom buttons stay hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // A cached copy is used whenever present, even if stale; the network is used only on a
        // cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default leaves link navigation inside this WebView.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The binding's unbind sets this field to null, so a page that finishes after that
                // would otherwise throw here.
                if (webView != null) {
                    // The cast needs the WebView's parent to be a RelativeLayout; any other parent
                    // type throws ClassCastException.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
                    params.width = DensityUtil.getScreenWidth(CourseDeailsActivity2.this);
                    webView.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from an order or sign-in screen reloads the details
        // and, through getGoodsDetails, the related list as well.
        mPresenter.getGoodsDetails(id);
    }


    @Override
    public void getGoodsDetails(GoodsDetailsBean goodsDetailsBean) {
        // The top block is shown only when the response carries an id.
        li_top.setVisibility(goodsDetailsBean.id == null ? View.GONE : View.VISIBLE);
        this.goodsDetailsBean = goodsDetailsBean;
        tv_jifen.setText("我的积分:" + goodsDetailsBean.integral);
        // A null or empty thumb falls back to a fixed placeholder image.
        ImageLoadUtil.loadImg(this, TextUtils.isEmpty(goodsDetailsBean.thumb) ? "https://cdn.example/ytk/no_txt.jpg" : goodsDetailsBean.thumb, order_img, 0);
        order_title.setText(goodsDetailsBean.title);
        order_desc.setText(goodsDetailsBean.desc);
        order_price.setText("￥" + goodsDetailsBean.money);
        // The strike-through spans the whole string: for price 99 the text is "￥99", so the span
        // runs from 0 to 3.
        order_price1.setText(FontUtils.setStrikethroughSpan("￥" + goodsDetailsBean.price, 0, ("￥" + goodsDetailsBean.price).length()));
        // Null or empty content loads a fixed image URL instead. Otherwise the HTML is wrapped by
        // FontUtils.getHtmlData with size 14 and loaded with no base URL.
        if (TextUtils.isEmpty(goodsDetailsBean.content)) {
            webView.loadUrl("https://cdn.example/ytk/course/course_bg_6.jpg");
        } else {
            webView.loadDataWithBaseURL(null, FontUtils.getHtmlData(goodsDetailsBean.content, 14), "text/html", "utf-8", null);
        }
        // The list request needs column_id and subject_id from these details, so it is chained
        // here rather than made in onResume.
        mPresenter.getGoodsList(goodsDetailsBean.column_id,goodsDetailsBean.subject_id);
    }

    @Override
    public void getGoodsList(GoodsListBean goodsListBean) {
        // data is replaced before the adapter so the item click handler reads the new items by the
        // same positions.
        data = goodsListBean.data;
        homeZlAdapter.setNewData(data);
    }

    @OnClick({R.id.tv_ds_username, R.id.rtv_day})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    /**
     * Set to true after the share call; nothing shown resets it, so it falls back to false only in
     * a new instance.
     */
    private boolean isFenXiang = false;

    @Override
    public void doClick(View view) {
        // One bundle is made per tap and shared by both dialog callbacks; each callback fills it
        // right before starting its activity.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rtv_day:
                startAct(CourseDeailsActivity2.this, SignActivity.class);
                break;
            case R.id.tv_ds_username:
                // Taps before details have loaded are ignored. is_buy must be non-null, or the
                // is_buy check below throws.
                if (goodsDetailsBean == null) {
                    break;
                }
                // When is_buy is "1", a two-button dialog offers the original price and the
                // discounted money. Any other value opens YaTiDetailsActivity with type "2".
                if (goodsDetailsBean.is_buy.equals("1")) {
                    // The label is fixed when the dialog is built, so after a share it changes
                    // only the next time the dialog opens.
                    String desc2 = isFenXiang ? "已分享去购买" : "去分享";
                    DialogUtil.create2BtnInfoDialog1(CourseDeailsActivity2.this, false, "分享到建筑群", "限时优惠价" + goodsDetailsBean.money + "购买", "原价" + goodsDetailsBean.price + "购买", desc2, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // The first button orders at the original price with type "1".
                            bundle.putString("id", id);
                            bundle.putString("type", "1");
                            bundle.putString("price", goodsDetailsBean.price);
                            startAct(CourseDeailsActivity2.this, ConfirmOrderActivity2.class, bundle);
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // On the second button, the first tap shares and sets the flag; a tap
                            // in a later dialog orders at money with type "2".
                            if (isFenXiang) {
                                bundle.putString("id", id);
                                bundle.putString("type", "2");
                                bundle.putString("price", goodsDetailsBean.money);
                                startAct(CourseDeailsActivity2.this, ConfirmOrderActivity2.class, bundle);
                            } else {
                                Tools.shareToWx(CourseDeailsActivity2.this, AppConfig.XIAO_CHENG_XU_SHOU_YE_BUY, "http://cdn.example/ytk/shareImg.png", "上益题库,做真好题");
                                // The flag is set as soon as shareToWx returns, whether or not the
                                // share went through.
                                isFenXiang = true;
                            }
                        }
                    });
                } else {
                    bundle.putString("id", id);
                    bundle.putString("type", "2");
                    startAct(CourseDeailsActivity2.this, YaTiDetailsActivity.class, bundle);
                }
                break;
        }
    }


}
