/*
 * Shows one course's details screen for the id passed in the launching intent, and drives purchase
 * or sharing from it. On each resume the activity asks the presenter for the goods details. The
 * presenter answers through getGoodsDetails, which fills the header, the prices and the WebView
 * body, then requests a related list using the course's column and subject ids; that list comes
 * back through getGoodsList. The tv_look button reads the stored details and the isFenXiang flag
 * to choose between an order screen, a share call and YaTiDetailsActivity. Each list item reopens
 * this same activity for its own id.
 */
package com.renvenia.yitiku.module.course;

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
import com.renvenia.yitiku.bean.GoodsDetailsBean;
import com.renvenia.yitiku.bean.GoodsListBean;
import com.renvenia.yitiku.bean.PutGoodsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.AppConfig;
import com.renvenia.yitiku.module.assessment.YaTiDetailsActivity;
import com.renvenia.yitiku.module.course.contract.CourseDetailsContract2;
import com.renvenia.yitiku.module.course.presenter.CourseDetailsPresenter2;
import com.renvenia.yitiku.module.home.adapter.HomeZlAdapter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;

import java.util.ArrayList;
import java.util.List;

public class CourseDeailsActivity2 extends BaseActivity<CourseDetailsPresenter2> implements CourseDetailsContract2.View {


    @BindView(R.id.tv_jifen)
    TextView tv_jifen;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.order_img)
    ImageView order_img;
    @BindView(R.id.order_title)
    TextView order_title;
    @BindView(R.id.order_desc)
    TextView order_desc;
    @BindView(R.id.order_price)
    TextView order_price;
    @BindView(R.id.order_price1)
    TextView order_price1;
    @BindView(R.id.tv_look)
    TextView tv_look;
    @BindView(R.id.rc_ziliao)
    RecyclerView rc_ziliao;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;
    @BindView(R.id.li_top)
    LinearLayout li_top;
    /**
     * Course id taken from the intent extra "id". It is sent to the presenter on each resume and
     * forwarded to the order and YaTiDetails screens.
     */
    private String id;
    /**
     * Holds the last details received. It is null until the first getGoodsDetails callback, so
     * tv_look clicks before then do nothing.
     */
    private GoodsDetailsBean goodsDetailsBean;
    private HomeZlAdapter homeZlAdapter;
    /**
     * Backing list for the adapter. Item clicks index into it by position, so getGoodsList
     * replaces this field together with the adapter data to keep the two in step.
     */
    public List<PutGoodsBean> data = new ArrayList<>();
    /**
     * Set once the share call has been made from the dialog. It lives only in memory, and it
     * switches the dialog's text and its second action from sharing to ordering at the money
     * price.
     */
    private boolean isFenXiang = false;

    @Override
    public void initPresenter() {
        // Read before the presenter is wired, so id is ready by the time onResume sends the first
        // request.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("课程详情");
        // Empty view the adapter shows when the list has no items; its text is set below.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView rl_view = emptyView.findViewById(R.id.rtv_empty);
        rc_ziliao.setLayoutManager(new LinearLayoutManager(this));
        homeZlAdapter = new HomeZlAdapter();
        rc_ziliao.setAdapter(homeZlAdapter);
        homeZlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", data.get(position).id);
                // Opens a new instance of this screen for the tapped item, stacked on top of the
                // current one.
                startAct(CourseDeailsActivity2.this, CourseDeailsActivity2.class, bundle);
            }
        });
        rl_view.setText("暂无资料");
        homeZlAdapter.setEmptyView(emptyView);
        // JavaScript, wide viewport and overview mode together fit HTML content to the screen
        // width; pinch zoom stays on while the zoom buttons are hidden.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Cached copies are used whenever present, even if stale; the network is used only when
        // nothing is cached.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 加载资源
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // 获取到RelativeLayout布局参数
                if (webView != null) {
                    // The cast requires the WebView's parent to be a RelativeLayout; any other
                    // parent makes this line throw ClassCastException.
                    RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) webView.getLayoutParams();
                    linearParams.width = DensityUtil.getScreenWidth(CourseDeailsActivity2.this);// 控件的宽强制设成屏幕宽度
                    webView.setLayoutParams(linearParams); // 使设置好的布局参数应用到控件上
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so coming back from the order or sign screens
        // reloads the details and, through the callback chain, the list.
        mPresenter.getGoodsDetails(id);
    }

    @Override
    protected void initData() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details_layout2;
    }


    @Override
    @OnClick({R.id.rtv_day, R.id.tv_look})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        // One Bundle is shared by every branch and by both dialog listeners, each of which fills
        // it just before starting the next screen.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_look://分享
                if (goodsDetailsBean == null) {
                    break;
                }
                // When is_buy equals "1", a two-action dialog is shown; any other value opens
                // YaTiDetailsActivity directly with type "2".
                if (goodsDetailsBean.is_buy.equals("1")) {
                    String text = "去分享";
                    // The dialog text follows isFenXiang: "去分享" before sharing, "已分享去购买" after.
                    if (isFenXiang) {
                        text = "已分享去购买";
                    } else {
                        text = "去分享";
                    }
                    DialogUtil.create2BtnInfoDialog1(this, false, "分享到建筑群", "限时优惠价" + goodsDetailsBean.money+"购买", "原价" + goodsDetailsBean.price+"购买" , text, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // The first listener orders at the original price, with type "1".
                            bundle.putString("id", id);
                            bundle.putString("type", "1");
                            bundle.putString("price", goodsDetailsBean.price);
                            startAct(CourseDeailsActivity2.this, ConfirmOrderActivity2.class, bundle);
                        }
                    }, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            // Before any share, this second listener calls Tools.shareToWx and
                            // sets the flag; after that it orders with type "2" at the money
                            // price. Example: a first tap shares, and a later tap on the same
                            // screen opens ConfirmOrderActivity2 with price set to money.
                            if (isFenXiang) {
                                bundle.putString("id", id);
                                bundle.putString("type", "2");
                                bundle.putString("price", goodsDetailsBean.money);
                                startAct(CourseDeailsActivity2.this, ConfirmOrderActivity2.class, bundle);
                            } else {
                                Tools.shareToWx(CourseDeailsActivity2.this, AppConfig.XIAO_CHENG_XU_SHOU_YE_BUY, "http://cdn.example/ytk/shareImg.png", "上益题库,做真好题");
                                isFenXiang = true;
                            }
                        }
                    });
                } else {
                    bundle.putString("id", id);
                    bundle.putString("type", "2");
                    startAct(this, YaTiDetailsActivity.class, bundle);
                }

                break;


            case R.id.rtv_day:
                // Opens the sign screen without extras.
                startAct(this, SignActivity.class);
                break;
        }

    }

    @Override
    public void getGoodsDetails(GoodsDetailsBean goodsDetailsBean) {
        // The top section is hidden when the returned details carry no id.
        li_top.setVisibility(goodsDetailsBean.id == null ? View.GONE : View.VISIBLE);
        // Stored before any view is filled, so tv_look clicks act on the latest details.
        this.goodsDetailsBean = goodsDetailsBean;
        tv_jifen.setText("我的积分:" + goodsDetailsBean.integral);
        // A fixed placeholder image is loaded when thumb is null or empty.
        ImageLoadUtil.loadImg(this, TextUtils.isEmpty(goodsDetailsBean.thumb) ? "https://cdn.example/ytk/no_txt.jpg" : goodsDetailsBean.thumb, order_img, 0);
        order_title.setText(goodsDetailsBean.title);
        order_desc.setText(goodsDetailsBean.desc);
        // money is shown as the current price, and price is struck through across its whole text.
        // For example, price "99" gives "￥99" with the span covering 0 to 3.
        order_price.setText("￥" + goodsDetailsBean.money);
        order_price1.setText(FontUtils.setStrikethroughSpan("￥" + goodsDetailsBean.price, 0, ("￥" + goodsDetailsBean.price).length()));
        // With no content, the WebView loads a fixed image URL. Otherwise the content is wrapped
        // by FontUtils.getHtmlData with 14 and loaded as UTF-8 HTML with no base URL.
        if (TextUtils.isEmpty(goodsDetailsBean.content)) {
            webView.loadUrl("https://cdn.example/ytk/course/course_bg_6.jpg");
        } else {
            String htmlData = FontUtils.getHtmlData(goodsDetailsBean.content, 14);
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
        }
        // The list request is chained here so it always uses the column and subject ids of the
        // details just received.
        mPresenter.getGoodsList(goodsDetailsBean.column_id, goodsDetailsBean.subject_id);
    }

    @Override
    public void getGoodsList(GoodsListBean goodsListBean) {
        // The field is replaced, not filled, so the click listener's position lookup sees the same
        // list the adapter shows.
        data = goodsListBean.data;
        homeZlAdapter.setNewData(data);
    }

}
