/*
 * Shows one news item, whose id arrives as the "id" intent extra, laid out for sharing or saving
 * as an image. initData asks the presenter for the item and for the column list. getNewsDetails
 * fills the title, the time line and a WebView with the HTML body, and getColumnList labels the
 * item with the name of the column whose id matches the saved left_id. The two share buttons hand
 * the rl_img container to the presenter with 0 or 1. The save button requests storage permission
 * before it previews the scroll view in a dialog and saves rl_img to the gallery.
 */
package com.renvenia.yitiku.module.news;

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
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class NewsShareActivity extends BaseActivity<NewsDetailsPresenter> implements NewsDetailsContract.View {
    @BindView(R.id.news_tv_time1)
    TextView news_tv_time1;
    @BindView(R.id.news_tv_title1)
    TextView news_tv_title1;
    @BindView(R.id.news_tv_type)
    TextView news_tv_type;
    @BindView(R.id.web_news1)
    WebView web_news1;
    @BindView(R.id.iv_ewm)
    ImageView iv_ewm;
    @BindView(R.id.rl_img)
    RelativeLayout rl_img;
    @BindView(R.id.scroll)
    ScrollView scroll;
    /**
     * Read from the intent in initPresenter. initData uses it to request the details.
     */
    private String id;
    private NewsDetailsBean newsDetailsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_share;
    }

    @Override
    public void initPresenter() {
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("快讯");
        WebSettings settings = web_news1.getSettings();
        settings.setUseWideViewPort(true); //调整到适合webView大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setSupportZoom(true);  //支持缩放，默认为true。是下面那个的前提。
        settings.setBuiltInZoomControls(false); //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); //隐藏原生的缩放控件
    }

    @Override
    protected void initData() {
        mPresenter.getNewsDetails(id);
        mPresenter.getColumnList();
    }

    @Override
    @OnClick({R.id.rtv_look_details, R.id.rtv_look_more, R.id.rtv_lqjf})
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rtv_look_details:
                // Both share buttons pass the same container; only the second argument, 0 or 1,
                // differs.
                mPresenter.share(rl_img, 0);
                break;
            case R.id.rtv_look_more:
                mPresenter.share(rl_img, 1);
                break;
            case R.id.rtv_lqjf:
                // Saving needs the storage permission group, so all image work happens inside the
                // grant callback.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // all is false when only part of the group was granted. The user
                                // is then offered the settings page for the listed permissions,
                                // and nothing is saved.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(NewsShareActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(NewsShareActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }
                                // Drawing caches are built on both views so the scroll view's
                                // cached bitmap can be shown in the preview dialog.
                                rl_img.setDrawingCacheEnabled(true);
                                rl_img.buildDrawingCache();
                                scroll.setDrawingCacheEnabled(true);
                                scroll.buildDrawingCache();
                                DialogUtil.createImageDailog2(NewsShareActivity.this, scroll.getDrawingCache(), new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... msg) {
                                        // The saved image comes from the presenter's rendering of
                                        // rl_img, not from the preview bitmap. Both caches are
                                        // released only when the user confirms.
                                        Tools.saveImageToGallery(NewsShareActivity.this, mPresenter.loadBitmapFromView(rl_img));
                                        ToastUtil.showShort(NewsShareActivity.this, "保存成功");
                                        rl_img.destroyDrawingCache();
                                        scroll.destroyDrawingCache();
                                    }
                                });
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never means further prompts are blocked, so only the settings
                                // page can grant the permission. Otherwise a toast reports the
                                // failure, and tapping again asks again.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(NewsShareActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(NewsShareActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    ToastUtil.showShort(NewsShareActivity.this, "获取存储权限失败");
                                }
                            }
                        });

                break;
        }
    }

    @Override
    public void getNewsDetails(NewsDetailsBean newsDetailsBean) {
        this.newsDetailsBean = newsDetailsBean;
        news_tv_title1.setText(newsDetailsBean.title);
        // The creation time is shown after a fixed source label and two spaces.
        news_tv_time1.setText("益题库快讯" + "  " + newsDetailsBean.created_at);
        // The body passes through FontUtils.getHtmlData with 15 before loading. Because the base
        // URL is null, relative links in the content have no page address to resolve against.
        web_news1.loadDataWithBaseURL(null, FontUtils.getHtmlData(newsDetailsBean.content,15), "text/html", "utf-8", null);
    }

    @Override
    public void getColumnList(List<ColumnListBean> allColumnListbean) {
        // The loop has no break, so if several columns share the saved id, the last one sets the
        // label; with no match, the label keeps its layout text. The saved id is reread on each
        // pass, and a missing left_id compares as -100.
        for (int i = 0; i < allColumnListbean.size(); i++) {
            if (allColumnListbean.get(i).id == SPUtil.getInt(this, "left_id", -100)) {
                news_tv_type.setText(allColumnListbean.get(i).ntitle + "快讯");
            }
        }
    }

    @Override
    public void setNewsColler(BaseResponse baseResponse) {

    }

    @Override
    public void setNewssetClick(BaseResponse baseResponse) {

    }
}
