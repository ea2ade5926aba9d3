/*
 * Shows one news item whose id arrives as the intent extra "id", using the presenter for every
 * network call. initData asks for the details and the column list, and the presenter answers
 * through getNewsDetails and getColumnList, which fill the views. The same title, time and HTML
 * content go into two parallel sets of views. Taps reach doClick through doubleClickFilter.
 * Collect and like requests go to the presenter, and their callbacks flip the local flags and
 * icons. Saving an image first needs the storage permission group.
 */
package com.renvenia.shyitiku.module.news;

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
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.NewsDetailsBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.news.contract.NewsDetailsContract;
import com.renvenia.shyitiku.module.news.presenter.NewsDetailsPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.FontUtils;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class NewsDetailsActivity extends BaseActivity<NewsDetailsPresenter> implements NewsDetailsContract.View {
    @BindView(R.id.loading)
    TextView news_tv_title;
    @BindView(com.common.base.R.id.load_more_load_fail_view)
    TextView news_tv_time;
    @BindView(R.id.tv_yati_one)
    WebView web_news;
    @BindView(R.id.ll_volume)
    RTextView news_rtv_dz;
    @BindView(com.common.base.R.id.load_more_load_end_view)
    RTextView news_rtv_sc;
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
    @BindView(R.id.rc_vip)
    RelativeLayout rl_img;
    @BindView(R.id.rtv_tj)
    ScrollView scroll;
    /**
     * Last loaded details; stays null until getNewsDetails runs, so the collect and like callbacks
     * ignore any response that arrives before it.
     */
    private NewsDetailsBean newsDetailsBean;
    /**
     * Item id sent with the details, collect and like requests and forwarded to NewsShareActivity.
     */
    private String id;
    @Override
    public void initPresenter() {
        // If the launching intent lacks the extra, id stays null and is passed on unchanged to
        // every request.
        id=getIntent().getStringExtra("id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("快讯");
        // Both WebViews get identical settings: the page's viewport is honoured and pinch zoom
        // works, while on-screen zoom buttons stay hidden; keep the two blocks in step because
        // both show the same content.
        WebSettings settings = web_news.getSettings();
        settings.setUseWideViewPort(true);//让webview读取网页设置的viewport
        settings.setLoadWithOverviewMode(true);//自适应屏幕大小
        settings.setSupportZoom(true);//支持手势缩放
        settings.setBuiltInZoomControls(false);//放大缩小
        settings.setDisplayZoomControls(false);//隐藏缩放按钮
        WebSettings settings1 = web_news1.getSettings();
        settings1.setUseWideViewPort(true);//让webview读取网页设置的viewport
        settings1.setLoadWithOverviewMode(true);//自适应屏幕大小
        settings1.setSupportZoom(true);//支持手势缩放
        settings1.setBuiltInZoomControls(false);//放大缩小
        settings1.setDisplayZoomControls(false);//隐藏缩放按钮
    }

    @Override
    protected void initData() {
        // Two independent requests; nothing here fixes which callback arrives first.
        mPresenter.getNewsDetails(id);
        mPresenter.getColumnList();
    }

    @Override
    @OnClick({R.id.rtv_look_details,R.id.li_choucang,R.id.rtv_lqjf,R.id.li_jxxq,R.id.rtv_look_more,R.id.iv_tab_icon})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()){
            case R.id.rtv_look_details:
                // The two share buttons pass the same rl_img view and differ only by the integer
                // flag given to the presenter.
                mPresenter.share(rl_img,0);
                break;
            case R.id.rtv_look_more:
                mPresenter.share(rl_img,1);
                break;
            case R.id.li_choucang:
                //收藏
                mPresenter.setNewsColler(id);
                break;
            case R.id.iv_tab_icon:
                //点赞
                mPresenter.setNewssetClick(id);
                break;
            case R.id.rtv_lqjf:
                // The storage group is requested with PermissionInterceptor placed in front of the
                // request.
                XXPermissions.with(this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback()
                        {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant (all is false) is handled like a refusal: a
                                // dialog offers the settings page for the granted list, and
                                // nothing is saved.
                                if (!all) {
                                    DialogUtil.create2BtnInfoDialog2(NewsDetailsActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?",
                                            "", "确定", new DialogUtil.OnComfirmListening() {
                                                @Override
                                                public void confirm() {
                                                    XXPermissions.startPermissionActivity(NewsDetailsActivity.this, permissions);
                                                }
                                            });
                                    return;
                                }
                                // Caches are built on both views before the preview. The dialog
                                // shows the scroll bitmap, while the saved file comes from the
                                // presenter's bitmap of rl_img. The caches are destroyed only when
                                // the user confirms.
                                rl_img.setDrawingCacheEnabled(true);
                                rl_img.buildDrawingCache();
                                scroll.setDrawingCacheEnabled(true);
                                scroll.buildDrawingCache();
                                DialogUtil.createImageDailog2(NewsDetailsActivity.this,scroll.getDrawingCache(),new DialogUtil.OnComfirmListening3() {
                                    @Override
                                    public void confirm(String... strings) {
                                        Tools.saveImageToGallery(NewsDetailsActivity.this,mPresenter.loadBitmapFromView(rl_img));
                                        ToastUtil.showShort(NewsDetailsActivity.this,"保存成功");
                                        rl_img.destroyDrawingCache();
                                        scroll.destroyDrawingCache();
                                    }
                                });
                        }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // never is true when the system will no longer prompt, so only the
                                // settings page can grant access; otherwise a short failure toast
                                // is shown.
                                if (never) {
                                    DialogUtil.create2BtnInfoDialog2(NewsDetailsActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?",
                                            "", "确定", new DialogUtil.OnComfirmListening() {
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
            case R.id.li_jxxq:
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startAct(this, NewsShareActivity.class,bundle);
                break;
            default:
        }
    }

    @Override
    public void getNewsDetails(NewsDetailsBean newsDetailsBean) {
        // Kept so the toggle callbacks can flip its flags later.
        this.newsDetailsBean=newsDetailsBean;
        news_tv_title.setText(newsDetailsBean.title);
        news_tv_title1.setText(newsDetailsBean.title);
        news_tv_time.setText("益题库快讯  "+newsDetailsBean.created_at);
        news_tv_time1.setText("益题库快讯  "+newsDetailsBean.created_at);
        // Both WebViews load the same HTML, built by FontUtils from the content with 15, with no
        // base URL.
        web_news.loadDataWithBaseURL(null, FontUtils.getHtmlData(newsDetailsBean.content, 15), "text/html", "utf-8", null);
        web_news1.loadDataWithBaseURL(null, FontUtils.getHtmlData(newsDetailsBean.content, 15), "text/html", "utf-8", null);
        // is_coll "0" picks one icon and any other value the other; setNewsColler uses the same
        // mapping, so change both together.
        news_rtv_sc.setIconNormal(newsDetailsBean.is_coll.equals("0")?getResources().getDrawable(R.mipmap.img_version):getResources().getDrawable(R.mipmap.img_xianshi_mima));
        news_rtv_dz.setIconNormal(newsDetailsBean.is_click.equals("0")?getResources().getDrawable(R.mipmap.img_deposit):getResources().getDrawable(R.mipmap.img_kefu_zixun));
    }

    @Override
    public void setNewsColler(BaseResponse baseResponse) {
        if (newsDetailsBean == null) {
            return;
        }
        // The flag is flipped locally without reading baseResponse: "1" becomes "0", and anything
        // else, including "0", becomes "1".
        newsDetailsBean.is_coll=newsDetailsBean.is_coll.equals("1")?"0":"1";
        news_rtv_sc.setIconNormal(newsDetailsBean.is_coll.equals("0")?getResources().getDrawable(R.mipmap.img_version):getResources().getDrawable(R.mipmap.img_xianshi_mima));

    }

    @Override
    public void setNewssetClick(BaseResponse baseResponse) {
        if (newsDetailsBean == null) {
            return;
        }
        // Same local flip for the like flag, paired with the icon mapping used in getNewsDetails.
        newsDetailsBean.is_click=newsDetailsBean.is_click.equals("1")?"0":"1";
        news_rtv_dz.setIconNormal(newsDetailsBean.is_click.equals("0")?getResources().getDrawable(R.mipmap.img_deposit):getResources().getDrawable(R.mipmap.img_kefu_zixun));
    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {
        for (int i = 0; i < columnListBeans.size(); i++) {
            // Each column's id is compared with the saved "left_id" int (-100 when nothing is
            // saved). A match sets the label to the column title plus a suffix; the loop does not
            // stop, so the last match wins.
            if (columnListBeans.get(i).id == SPUtil.getInt(NewsDetailsActivity.this, "left_id", -100)) {
                news_tv_type.setText(columnListBeans.get(i).ntitle+"快讯");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invitation_layout;
    }

}
