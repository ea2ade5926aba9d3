/*
 * Shows one news item, fetched by the "id" extra, as a shareable card with a title, a date line,
 * an HTML body in a WebView, and the name of the column that matches the stored "left_id".
 * initData starts two presenter requests, whose answers arrive through getNewsDetails and
 * getColumnList. doClick handles three buttons by view id. Two of them pass rl_img to the
 * presenter's share with 0 or 1. The third asks for storage permission, then previews the scroll
 * view as an image and saves rl_img to the gallery.
 */
package com.renvenia.shyitiku.module.news;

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
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.NewsDetailsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.news.contract.NewsDetailsContract;
import com.renvenia.shyitiku.module.news.presenter.NewsDetailsPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class NewsShareActivity extends BaseActivity<NewsDetailsPresenter> implements NewsDetailsContract.View {

    @BindView(com.common.base.R.id.loading_progress)
    TextView news_tv_title1;

    @BindView(com.common.base.R.id.load_more_loading_view)
    TextView news_tv_time1;

    @BindView(com.common.base.R.id.loading_text)
    TextView news_tv_type;


    @BindView(R.id.tv_yati_three)
    WebView web_news1;


    private String id;
    private NewsDetailsBean newsDetailsBean;

    @BindView(R.id.item_zishen)
    ImageView iv_ewm;

    @BindView(R.id.rc_vip)
    RelativeLayout rl_img;

    @BindView(R.id.rtv_tj)
    ScrollView scroll;

    @Override
    public void initPresenter() {
        // Read before setVM so that initData has the id when it requests the details; a missing
        // extra leaves it null.
        id = getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myorder_layout;
    }

    @Override
    public void initView() {
        setTitle("快讯");
        WebSettings webSettings = web_news1.getSettings();
        // A wide viewport with overview mode scales the page to the WebView width; zoom is
        // supported, but the on-screen zoom controls stay hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);
    }

    @Override
    protected void initData() {
        mPresenter.getNewsDetails(id);
        mPresenter.getColumnList();
    }

    @Override
    @OnClick({ R.id.rtv_look_details, R.id.rtv_look_more, R.id.rtv_lqjf})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_look_details:
                mPresenter.share(rl_img, 0);
                break;
            case R.id.rtv_look_more:
                mPresenter.share(rl_img, 1);
                break;
            case R.id.rtv_lqjf:
                XXPermissions.with(this).permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean isAll) {
                                // isAll false means only part of the storage group was granted, so
                                // the user is offered the system permission page instead of a
                                // save.
                                if (!isAll) {
                                    DialogUtil.create2BtnInfoDialog2(NewsShareActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(NewsShareActivity.this, permissions);
                                        }
                                    });
                                } else {
                                    // Both caches are built before the dialog so that the scroll
                                    // view's cached bitmap can be shown as the preview.
                                    rl_img.setDrawingCacheEnabled(true);
                                    rl_img.buildDrawingCache();
                                    scroll.setDrawingCacheEnabled(true);
                                    scroll.buildDrawingCache();
                                    DialogUtil.createImageDailog2(NewsShareActivity.this, scroll.getDrawingCache(), new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... vaules) {
                                            // The saved image comes from rl_img through the
                                            // presenter, not from the previewed scroll cache. Both
                                            // caches are released only after this confirm.
                                            Tools.saveImageToGallery(NewsShareActivity.this, mPresenter.loadBitmapFromView(rl_img));
                                            ToastUtil.showShort(NewsShareActivity.this, "保存成功");
                                            rl_img.destroyDrawingCache();
                                            scroll.destroyDrawingCache();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean isNever) {
                                // isNever means the denial is permanent, so only the settings page
                                // can grant it; otherwise a short toast reports the failure.
                                if (isNever) {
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
        news_tv_time1.setText("益题库快讯  " + newsDetailsBean.created_at);
        // 加载并显示
        web_news1.loadDataWithBaseURL(null, FontUtils.getHtmlData(newsDetailsBean.content, 15), "text/html", "utf-8", null);
    }

    /**
     * Like and collect results are not used by this screen.
     */
    @Override
    public void setNewsColler(BaseResponse baseResponse) {

    }

    @Override
    public void setNewssetClick(BaseResponse baseResponse) {

    }

    @Override
    public void getColumnList(List<ColumnListBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            // The stored "left_id" is read again on every pass. Each match overwrites the label,
            // so the last matching column wins, and no match leaves the layout's own text.
            if (datas.get(i).id == SPUtil.getInt(this, "left_id", -100)) {
                news_tv_type.setText(datas.get(i).ntitle + "快讯");
            }
        }
    }
}
