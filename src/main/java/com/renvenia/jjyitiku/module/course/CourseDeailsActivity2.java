/*
 * Shows one course's details and lets the user buy it or go to a related screen. The course id
 * comes from the launch intent, and every onResume asks the presenter for details. The presenter
 * calls back getGoodsDetails, which fills the header views and WebView and then requests a related
 * list; getGoodsList then fills the RecyclerView. Clicks reach doClick, which branches on the
 * loaded GoodsDetailsBean and on the in-memory share flag to pick a dialog, an order screen or a
 * details screen.
 */
package com.renvenia.jjyitiku.module.course;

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
import com.renvenia.jjyitiku.bean.GoodsDetailsBean;
import com.renvenia.jjyitiku.bean.GoodsListBean;
import com.renvenia.jjyitiku.bean.PutGoodsBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.AppConfig;
import com.renvenia.jjyitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.jjyitiku.module.course.contract.CourseDetailsContract2;
import com.renvenia.jjyitiku.module.course.presenter.CourseDetailsPresenter2;
import com.renvenia.jjyitiku.module.home.adapter.HomeZlAdapter;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.RTextView;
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
     * The list the adapter is showing. Item clicks index into it by position, so it must stay the
     * same list that getGoodsList passes to the adapter.
     */
    public List<PutGoodsBean> data = new ArrayList<>();
    /**
     * Course id taken from the intent. It is sent again on every resume and passed on to the order
     * screens.
     */
    private String id;
    @Override
    public void initPresenter() {
        // Read before the presenter is wired, so it is set before onResume's first request. It is
        // null if the caller put no "id" extra.
        this.id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return com.mobile.auth.R.layout.authsdk_dialog_layout;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {
        setTitle("课程详情");
        // Inflated without a parent and handed to the adapter as its empty view, so the
        // placeholder text shows whenever the list has no rows.
        View view = View.inflate(this,R.layout.activity_download_video_layout,null);
        RTextView tv_view = view.findViewById(R.id.rl_view);
        rc_ziliao.setLayoutManager(new LinearLayoutManager(this));
        homeZlAdapter = new HomeZlAdapter();
        rc_ziliao.setAdapter(homeZlAdapter);
        homeZlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens a new instance of this same screen for the tapped row, using that row's id
                // as its "id" extra.
                bundle.putString("id",data.get(position).id);
                startAct(CourseDeailsActivity2.this,CourseDeailsActivity2.class,bundle);
            }
        });
        tv_view.setText("暂无资料");
        homeZlAdapter.setEmptyView(view);
        //初始化设置
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // LOAD_CACHE_ELSE_NETWORK uses cached resources even when they are stale and goes to the
        // network only when nothing is cached.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // unbind sets webView to null, so a page that finishes after teardown skips the
                // resize.
                if (webView != null){
                    // The cast only works while the WebView's parent is a RelativeLayout. After
                    // each load the width is set to the screen width, for example 1080 on a
                    // 1080-pixel-wide screen.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webView.getLayoutParams();
                    int webViewWidth = DensityUtil.getScreenWidth(CourseDeailsActivity2.this);
                    params.width = webViewWidth;
                    webView.setLayoutParams(params);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the order or sign screens reloads the details
        // and then the list.
        mPresenter.getGoodsDetails(id);
    }

    /**
     * Held only in memory for this instance: a new launch or a recreated activity starts at false
     * again.
     */
    private boolean isFenXiang = false;
    @Override
    @OnClick({R.id.rtv_day, R.id.tv_ds_username})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);

    }

    @Override
    public void doClick(View view) {
        // One Bundle is shared by whichever dialog button fires, and is filled only at that point.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rtv_day:
                startAct(this,SignActivity.class);

                break;
            case R.id.tv_ds_username:
                // Taps that arrive before the first details response are ignored.
                if (goodsDetailsBean == null) break;
                // Only when is_buy is "1" does the purchase dialog open. Any other value opens
                // YaTiDetailsActivity with type "2".
                if (goodsDetailsBean.is_buy.equals("1")){
                    String fx = "去分享";
                    // The second button's label changes once a share has been done in this
                    // instance.
                    if (isFenXiang)
                        fx = "已分享去购买";
                    DialogUtil.create2BtnInfoDialog1(CourseDeailsActivity2.this, false,
                            "分享到建筑群", "限时优惠价"+goodsDetailsBean.money+"购买", "原价"+goodsDetailsBean.price+"购买", fx, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    // The first button orders at the original price with type "1".
                                    bundle.putString("id",id);
                                    bundle.putString("type","1");
                                    bundle.putString("price",goodsDetailsBean.price);
                                    startAct(CourseDeailsActivity2.this,ConfirmOrderActivity2.class,bundle);
                                }
                            }, new DialogUtil.OnComfirmListening() {
                                @Override
                                public void confirm() {
                                    // On the first tap of the second button the app shares and
                                    // sets the flag, and no order is made. When the dialog opens
                                    // again, the same button orders at money with type "2".
                                    if (isFenXiang){
                                        bundle.putString("id",id);
                                        bundle.putString("type","2");
                                        bundle.putString("price",goodsDetailsBean.money);
                                        startAct(CourseDeailsActivity2.this,ConfirmOrderActivity2.class,bundle);
                                    }else {//分享
                                        Tools.shareToWx(CourseDeailsActivity2.this,AppConfig.XIAO_CHENG_XU_SHOU_YE_BUY,
                                                "http://static.example/ytk/shareImg.png", "上益题库,做真好题");
                                        isFenXiang = true;
                                    }

                                }
                            });
                }else {
                    bundle.putString("id",id);
                    bundle.putString("type","2");
                    startAct(this,YaTiDetailsActivity.class,bundle);
                }
                break;
        }
    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean bean) {
        // A null id only hides the top section. The rest of the views are still filled from the
        // same bean.
        if (bean.id == null){
            li_top.setVisibility(View.GONE);
        }else {
            li_top.setVisibility(View.VISIBLE);
        }

        // Stored before the views are filled, so doClick always sees the latest response.
        goodsDetailsBean = bean;
        tv_jifen.setText("我的积分:"+bean.integral);
        String url;
        if (TextUtils.isEmpty(bean.thumb)){
            url = "https://static.example/ytk/no_txt.jpg";
        }else {
            url = bean.thumb;
        }
        ImageLoadUtil.loadImg(this,url,order_img,0);
        order_title.setText(bean.title);
        order_desc.setText(bean.desc);
        order_price.setText("￥"+bean.money);
        String str = "￥"+bean.price;
        // The end index is the full string length. For a price of "99", "￥99" has length 3, so the
        // span 0–3 strikes through the whole text.
        order_price1.setText(FontUtils.setStrikethroughSpan("￥"+bean.price,0,str.length()));
        // With no content, a fixed background image URL is loaded. Otherwise the content is
        // wrapped by getHtmlData at size 14 and loaded with a null base URL.
        if (TextUtils.isEmpty(bean.content)){
            webView.loadUrl("https://static.example/ytk/course/course_bg_6.jpg");
        }else {
            webView.loadDataWithBaseURL(null,FontUtils.getHtmlData(bean.content, 14),"text/html","utf-8",null);
        }

        // The list request is chained after details so it can use this course's column_id and
        // subject_id. The list therefore never loads before the details.
        mPresenter.getGoodsList(bean.column_id, bean.subject_id);
    }

    @Override
    public void getGoodsList(GoodsListBean bean) {
        // Replaces the reference, not its contents, so item clicks index into the list the adapter
        // now shows.
        data = bean.data;
        homeZlAdapter.setNewData(data);
    }

    /**
     * Null until the first getGoodsDetails callback arrives.
     */
    private GoodsDetailsBean goodsDetailsBean;
}
