/*
 * Shows one news item whose id comes from the launching Intent's "id" extra. initData requests the
 * item's details and the column list, and their callbacks fill the screen. Title, time line and
 * HTML content are each rendered into two parallel views, and rl_img is the view passed to the
 * share and save actions. Like and favourite taps only send requests; the local flags in
 * newsDetailsBean flip, and the icons change, when the presenter reports back. The save button
 * first requests storage permission, then previews a drawing-cache image in a dialog and, on
 * confirm, writes a bitmap of rl_img to the gallery.
 */
package com.renvenia.yitiku.module.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.rx.BaseResponse;
import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.NewsDetailsBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.news.contract.NewsDetailsContract;
import com.renvenia.yitiku.module.news.presenter.NewsDetailsPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.FontUtils;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class NewsDetailsActivity extends BaseActivity<NewsDetailsPresenter> implements NewsDetailsContract.View {

    @BindView(R.id.news_tv_title)
    TextView news_tv_title;
    @BindView(R.id.news_tv_time)
    TextView news_tv_time;
    @BindView(R.id.web_news)
    WebView web_news;
    @BindView(R.id.news_rtv_dz)
    RTextView news_rtv_dz;
    @BindView(R.id.news_rtv_sc)
    RTextView news_rtv_sc;
    @BindView(R.id.news_tv_type)
    TextView news_tv_type;
    @BindView(R.id.news_tv_title1)
    TextView news_tv_title1;
    @BindView(R.id.news_tv_time1)
    TextView news_tv_time1;
    /**
     * Second content view, filled with the same HTML as web_news.
     */
    @BindView(R.id.web_news1)
    WebView web_news1;
    @BindView(R.id.iv_ewm)
    ImageView iv_ewm;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.scroll)
    ScrollView scroll;

    /**
     * Read from the Intent in initPresenter and sent with every presenter request on this screen.
     */
    private String id;
    /**
     * Stays null until getNewsDetails runs; the like and favourite callbacks return early while it
     * is null.
     */
    private NewsDetailsBean newsDetailsBean;

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("快讯");
        WebSettings webSettings = web_news.getSettings();
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setSupportZoom(true);        //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件

        // web_news1 gets the same settings as web_news, so both copies lay out the same content
        // alike.
        WebSettings webSettings1 = web_news1.getSettings();
        webSettings1.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings1.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings1.setSupportZoom(true);        //支持缩放，默认为true。是下面那个的前提。
        webSettings1.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings1.setDisplayZoomControls(false); //隐藏原生的缩放控件
    }

    @Override
    protected void initData() {
        // Two independent requests; getColumnList only sets the type label, so the order of their
        // answers does not matter.
        mPresenter.getNewsDetails(id);
        mPresenter.getColumnList();

    }

    @OnClick({R.id.iv_tab_icon, R.id.li_choucang, R.id.li_jxxq, R.id.rtv_look_details, R.id.rtv_look_more, R.id.rtv_lqjf})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_tab_icon:
                // The icon is not touched here; setNewssetClick flips the flag and icon once the
                // request answers, and setNewsColler does the same for favourites.
                mPresenter.setNewssetClick(id);
                break;
            case R.id.li_choucang:
                mPresenter.setNewsColler(id);
                break;
            case R.id.li_jxxq:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startAct(this, NewsShareActivity.class, bundle);
                break;
            case R.id.rtv_look_details:
                // Both share buttons pass rl_img and differ only in the second argument, 0 here
                // and 1 below, which the presenter handles.
                mPresenter.share(rl_img, 0);
                break;
            case R.id.rtv_look_more:
                mPresenter.share(rl_img, 1);
                break;
            case R.id.rtv_lqjf:
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only some storage permissions were granted;
                                // the dialog offers the settings page for the listed permissions.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(NewsDetailsActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存," +
                                            "马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {

                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(NewsDetailsActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    // The preview dialog shows the scroll view's drawing cache,
                                    // but the saved image is a fresh bitmap of rl_img from the
                                    // presenter. Both caches are destroyed only in the confirm
                                    // handler.
                                    rl_img.setDrawingCacheEnabled(true);
                                    rl_img.buildDrawingCache();
                                    scroll.setDrawingCacheEnabled(true);
                                    scroll.buildDrawingCache();
                                    DialogUtil.createImageDailog2(NewsDetailsActivity.this, scroll.getDrawingCache(),
                                            new DialogUtil.OnComfirmListening3() {
                                                @Override
                                                public void confirm(String... msg) {
                                                    Tools.saveImageToGallery(NewsDetailsActivity.this, mPresenter.loadBitmapFromView(rl_img));
                                                    ToastUtil.showShort(NewsDetailsActivity.this, "保存成功");
                                                    rl_img.destroyDrawingCache();
                                                    scroll.destroyDrawingCache();
                                                }
                                            });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the user refused permanently, so only the
                                // settings page can grant it; otherwise a failure toast is shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(NewsDetailsActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存," +
                                            "马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {

                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(NewsDetailsActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(NewsDetailsActivity.this, "获取存储权限失败");
                                }
                            }
                        });
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_details;
    }

    @Override
    public void getNewsDetails(NewsDetailsBean newsDetailsBean) {
        this.newsDetailsBean = newsDetailsBean;
        news_tv_title.setText(newsDetailsBean.title);
        news_tv_title1.setText(newsDetailsBean.title);
        news_tv_time.setText("益题库快讯" + "  " + newsDetailsBean.created_at);
        news_tv_time1.setText("益题库快讯" + "  " + newsDetailsBean.created_at);
        // Both web views load the same HTML built by FontUtils.getHtmlData with size 15, using a
        // null base URL.
        web_news.loadDataWithBaseURL(null, FontUtils.getHtmlData(newsDetailsBean.content, 15), "text/html", "utf-8", null);
        web_news1.loadDataWithBaseURL(null, FontUtils.getHtmlData(newsDetailsBean.content, 15), "text/html", "utf-8", null);
        // "0" selects the not-favourited icon img_wsc and any other value selects img_ysc_red; the
        // like icon below maps "0" to img_dz and anything else to img_ldz.
        news_rtv_sc.setIconNormal(this.newsDetailsBean.is_coll.equals("0") ? getResources().getDrawable(R.mipmap.img_wsc)
                : getResources().getDrawable(R.mipmap.img_ysc_red));
        news_rtv_dz.setIconNormal(this.newsDetailsBean.is_click.equals("0") ? getResources().getDrawable(R.mipmap.img_dz)
                : getResources().getDrawable(R.mipmap.img_ldz));
    }

    @Override
    public void setNewsColler(BaseResponse baseResponse) {
        if (newsDetailsBean == null) {
            return;
        }
        // "1" turns into "0" and any other value into "1", so "0" becomes "1" and the icon
        // switches to img_ysc_red.
        newsDetailsBean.is_coll = newsDetailsBean.is_coll.equals("1") ? "0" : "1";
        news_rtv_sc.setIconNormal(this.newsDetailsBean.is_coll.equals("0") ? getResources().getDrawable(R.mipmap.img_wsc)
                : getResources().getDrawable(R.mipmap.img_ysc_red));
    }

    @Override
    public void setNewssetClick(BaseResponse baseResponse) {
        if (newsDetailsBean == null) {
            return;
        }
        newsDetailsBean.is_click = newsDetailsBean.is_click.equals("1") ? "0" : "1";
        news_rtv_dz.setIconNormal(this.newsDetailsBean.is_click.equals("0") ? getResources().getDrawable(R.mipmap.img_dz)
                : getResources().getDrawable(R.mipmap.img_ldz));
    }

    @Override
    public void getColumnList(List<ColumnListBean> list) {
        // Each entry whose id equals the stored "left_id" (default -100) sets the label, so the
        // last match wins; with no match the label keeps its layout text.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == SPUtil.getInt(this, "left_id", -100)) {
                news_tv_type.setText(list.get(i).ntitle + "快讯");
            }
        }
    }
}
