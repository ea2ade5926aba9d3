/*
 * Shows one news item as a card that can be shared or saved as an image. initPresenter reads the
 * item id from the intent, and initData uses it to request the details and the column list.
 * getNewsDetails fills the title, time line and WebView, and getColumnList labels the card with
 * the column that matches the stored "left_id". The save button asks for storage permission before
 * it saves a bitmap of the card to the gallery. The two share buttons hand the card view to the
 * presenter with mode 0 or 1.
 */
package com.renvenia.jjyitiku.module.news;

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
import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.NewsDetailsBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.news.contract.NewsDetailsContract;
import com.renvenia.jjyitiku.module.news.presenter.NewsDetailsPresenter;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.FontUtils;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 快讯
 */
public class NewsShareActivity extends BaseActivity<NewsDetailsPresenter> implements NewsDetailsContract.View {
    @BindView(R.id.rc_vip)
    RelativeLayout rl_img;
    @BindView(com.common.base.R.id.loading_text)
    TextView news_tv_type;
    @BindView(com.common.base.R.id.loading_progress)
    TextView news_tv_title1;
    @BindView(com.common.base.R.id.load_more_loading_view)
    TextView news_tv_time1;
    @BindView(R.id.tv_yati_three)
    WebView web_news1;
    @BindView(R.id.item_zishen)
    ImageView iv_ewm;
    @BindView(R.id.rtv_tj)
    ScrollView scroll;
    private String id;
    private NewsDetailsBean newsDetailsBean;

    @Override
    public void initPresenter() {
        // The id must be set here, before initData sends it with the details request.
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
        //自适应屏幕
        WebSettings settings = web_news1.getSettings();
        // A wide viewport together with overview mode scales the page to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true); // 支持缩放
        settings.setBuiltInZoomControls(false); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setDisplayZoomControls(false); // 隐藏原生的缩放控件
    }

    @Override
    protected void initData() {
        mPresenter.getNewsDetails(id);
        mPresenter.getColumnList();
    }

    @Override
    @OnClick({R.id.rtv_look_details, R.id.rtv_look_more, R.id.rtv_lqjf})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);//需要调用super
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rtv_lqjf:
                // Asks for the storage permission group; the save only runs from onGranted when
                // every permission in it is granted.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(final List<String> permissions, boolean allGranted) {
                                // If only some permissions are granted, nothing is saved; the
                                // dialog offers to open the permission settings for the ones
                                // listed.
                                if (!allGranted) {
                                    //质问是否同意权限
                                    DialogUtil.create2BtnInfoDialog2(NewsShareActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                        @Override
                                        public void confirm() {
                                            XXPermissions.startPermissionActivity(NewsShareActivity.this, permissions);
                                        }
                                    });
                                    return;
                                }
                                // Drawing caches are built so that the scroll view's current image
                                // can be shown in the preview dialog; they are destroyed only
                                // after the user confirms the save.
                                rl_img.setDrawingCacheEnabled(true);
                                rl_img.buildDrawingCache();
                                scroll.setDrawingCacheEnabled(true);
                                scroll.buildDrawingCache();
                                DialogUtil.createImageDailog2(NewsShareActivity.this, scroll.getDrawingCache(), new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... str) {
                                        //截屏保存到相册
                                        Tools.saveImageToGallery(NewsShareActivity.this, mPresenter.loadBitmapFromView(rl_img));
                                        ToastUtil.showShort(NewsShareActivity.this, "保存成功");
                                        rl_img.destroyDrawingCache();
                                        scroll.destroyDrawingCache();
                                    }
                                });
                            }

                            @Override
                            public void onDenied(final List<String> permissions, boolean doNotAskAgain) {
                                // When the user chose not to be asked again, only the settings
                                // screen can grant the permission, so the dialog offers to open
                                // it; otherwise a failure toast is shown.
                                if (doNotAskAgain) {
                                    //质问是否同意权限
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
            case R.id.rtv_look_details:
                // Both share buttons pass the card layout; the second argument (0 here, 1 below)
                // selects the presenter's share mode.
                mPresenter.share(rl_img, 0);
                break;
            case R.id.rtv_look_more:
                mPresenter.share(rl_img, 1);
                break;
        }
    }

    @Override
    public void getNewsDetails(NewsDetailsBean newsDetailsBean) {
        this.newsDetailsBean = newsDetailsBean;
        news_tv_title1.setText(newsDetailsBean.title);
        // The time line is a fixed "益题库快讯" prefix, two spaces, then the item's created_at.
        news_tv_time1.setText("益题库快讯  " + newsDetailsBean.created_at);
        // The content is wrapped by FontUtils with the size 15 and loaded as UTF-8 HTML with no
        // base URL.
        web_news1.loadDataWithBaseURL(null, FontUtils.getHtmlData(newsDetailsBean.content, 15), "text/html", "utf-8", null);
    }

    /**
     * The contract requires these callbacks, but this screen does not react to collect or like
     * answers.
     */
    @Override
    public void setNewsColler(BaseResponse baseResponse) {

    }

    @Override
    public void setNewssetClick(BaseResponse baseResponse) {

    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        // Each column id is compared with the stored "left_id" (default -100). The loop does not
        // stop at a match, so the last matching column sets the label, and the label is unchanged
        // if none match.
        for (int i = 0; i < columnListBeans.size(); i++) {
            if (columnListBeans.get(i).id == SPUtil.getInt(this,"left_id",-100)){
                news_tv_type.setText(columnListBeans.get(i).ntitle + "快讯");
            }
        }
    }
}
