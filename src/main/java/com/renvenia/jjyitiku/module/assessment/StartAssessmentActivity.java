/*
 * Shows a list of estimate entries for one column, filtered by a row of subject tabs, and sends
 * each tap to one of three outcomes. The column id and name come from the launching intent in
 * initPresenter. Every onResume and every tab tap asks the presenter for the estimate of the
 * current column and subject, and the answer comes back through getEstimate. The first non-null
 * answer also fills the tab row, and every answer that has an estimate list replaces the adapter
 * data. Tapping an entry whose nums is zero asks for storage permission and offers to save the
 * account's wxqrcode image; any other entry opens the result screen or the answer screen,
 * depending on ending.
 */
package com.renvenia.jjyitiku.module.assessment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DensityUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.jjyitiku.bean.ChooseTestTypeBean;
import com.renvenia.jjyitiku.bean.ColumnListBean;
import com.renvenia.jjyitiku.bean.GuFenBean;
import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.account.AccountManager;
import com.renvenia.jjyitiku.module.assessment.adapter.StartAssessmentAdapter;
import com.renvenia.jjyitiku.module.assessment.contract.StartAssessmentContract;
import com.renvenia.jjyitiku.module.assessment.presenter.StartAssesmentPresenter;
import com.renvenia.jjyitiku.permission.PermissionInterceptor;
import com.renvenia.jjyitiku.util.DialogUtil;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.jjyitiku.util.Tools;
import com.renvenia.jjyitiku.widget.CusTabLayout;
import com.renvenia.jjyitiku.widget.MaxRecycleview;
import com.renvenia.jjyitiku.widget.RTextView;
import com.renvenia.jjyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class StartAssessmentActivity extends BaseActivity<StartAssesmentPresenter> implements StartAssessmentContract.View {

    @BindView(R.id.rtv_text)
    ImageView sa_iv_img;
    @BindView(R.id.progressBar)
    MaxRecycleview rc_estimate_type;
    @BindView(R.id.progress)
    RecyclerView rc_estimate;
    private CusTabLayout cusTabLayout;
    private StartAssessmentAdapter adapter;
    private List<GuFenBean.EstimateBean> mlists = new ArrayList<>();
    /**
     * Starts as "0" until a tab is picked and is sent with column_id on every load, so the reload
     * in onResume keeps the last chosen subject.
     */
    private String subject_id = "0";
    private String imageUrl = "https://cdn.example/mini/ziliao.gif";
    private String column_id;
    private String column_name;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Only rc_pageview is handled, and it closes the screen; any other id falls through with no
     * action.
     */
    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.rc_pageview:
                finish();
                break;
        }
    }

    @Override
    public void initPresenter() {
        // getExtras() is read without a null check, so the launching intent must carry a bundle; a
        // missing key gives null for column_id or column_name.
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");
        this.mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        ImageLoadUtil.loadImg(this, imageUrl, sa_iv_img, 0);
        // The tab row is built from the list field, which is still empty at this point and is
        // refilled in getEstimate. A tab tap stores the tapped value as subject_id and reloads the
        // estimate for it.
        cusTabLayout = new CusTabLayout(this, rc_estimate_type, list, R.color.color_F47E00, R.color.color_554C3F, R.color.color_F47E00, R.color.tab_home_text_select, new CusTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String data) {
                subject_id = data;
                mPresenter.getEstimate(column_id, subject_id);
            }
        });
        // Empty-state view that the adapter shows while it has no rows.
        View view1 = View.inflate(this, R.layout.activity_download_video_layout,null);
        RTextView rTextView = view1.findViewById(R.id.rl_view);
        rTextView.setText("暂无~");
        rc_estimate.setLayoutManager(new LinearLayoutManager(this));
        rc_estimate.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));
        adapter = new StartAssessmentAdapter();
        // Attaches the adapter to rc_estimate, so no separate setAdapter call is made.
        adapter.bindToRecyclerView(rc_estimate);
        adapter.setEmptyView(view1);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // bean comes from the adapter's data, while nums and id are read from mlists at
                // the same position. Both point to the same list, because getEstimate hands mlists
                // to setNewData.
                GuFenBean.EstimateBean bean = (GuFenBean.EstimateBean) adapter.getData().get(position);
                // A nums of zero sends the tap to the permission and image-save path; any other
                // value opens a screen for the entry.
                if (mlists.get(position).nums==0){
                    XXPermissions.with(StartAssessmentActivity.this)
                            .permission(Permission.Group.STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is false when only part of the storage group was
                                    // granted. In that case the user is offered the permission
                                    // settings page, and the image dialog is not shown.
                                    if (!all){
                                        DialogUtil.create2BtnInfoDialog2(StartAssessmentActivity.this, false, "提示", "您还未开通完整存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                XXPermissions.startPermissionActivity(StartAssessmentActivity.this, permissions);
                                            }
                                        });
                                        return;
                                    }
                                    // The dialog shows the account's wxqrcode, and its confirm
                                    // action saves that same image. The result is kept in the
                                    // inherited dialog field so the listener can dismiss it.
                                    dialog = DialogUtil.createImageDailog1(StartAssessmentActivity.this, AccountManager.getInstance().getAccount(StartAssessmentActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... values) {
                                            // Glide's submit().get() blocks until the bitmap is
                                            // ready, so the download runs on a new thread. The
                                            // success toast is posted back with runOnUiThread
                                            // because toasts must be shown from the UI thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        Bitmap mbitmap = Glide.with(StartAssessmentActivity.this)
                                                                .asBitmap()
                                                                .load(AccountManager.getInstance().getAccount(StartAssessmentActivity.this).wxqrcode)
                                                                .submit()
                                                                .get();
                                                        Tools.saveImageToGallery(StartAssessmentActivity.this, mbitmap);
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                ToastUtil.showShort(StartAssessmentActivity.this, "保存成功");
                                                            }
                                                        });
                                                    } catch (ExecutionException e) {
                                                        // When the load fails or the wait is interrupted,
                                                        // only the stack trace is printed; the gallery is
                                                        // not written and no toast appears.
                                                        e.printStackTrace();
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }).start();
                                            // Dismisses the dialog at once, while the download on
                                            // the new thread carries on.
                                            dialog.dismiss();
                                        }

                                    });
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never is true when the user chose not to be asked again, so
                                    // only the settings page can grant the permission now;
                                    // otherwise a short failure toast is shown.
                                    if (never) {
                                        DialogUtil.create2BtnInfoDialog2(StartAssessmentActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                XXPermissions.startPermissionActivity(StartAssessmentActivity.this, permissions);
                                            }
                                        });
                                    }else {
                                        ToastUtil.showShort(StartAssessmentActivity.this, "获取存储权限失败");
                                    }
                                }
                            });
                }else {
                    Bundle bundle = new Bundle();
                    // An ending of 2 opens the result screen with the entry id under the key
                    // "eid"; any other value opens the answer screen with the id under "id".
                    if (bean.ending==2){
                        bundle.putString("eid", mlists.get(position).id);
                        startAct(StartAssessmentActivity.this, AssessmentResultActivity.class, bundle);
                    }else {
                        bundle.putString("id", mlists.get(position).id);
                        startAct(StartAssessmentActivity.this, AssessmentAnswerActivity.class, bundle);
                    }
                }
            }
        });

    }


    /**
     * Tabs are built only from the first non-null response, although every response carries the
     * subject list. This keeps later reloads from rebuilding the tabs.
     */
    private boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the list again each time the screen comes back to the front, using the last
        // chosen subject_id.
        mPresenter.getEstimate(column_id, subject_id);
    }

    @Override
    public void getEstimate(GuFenBean bean) {
        if (isFirst && bean != null) {
            isFirst=false;
            // getLists turns the subject data into tab entries; these replace the list field that
            // the tab layout was first built from.
            list = mPresenter.getLists(bean.subject);
            cusTabLayout.notifilyChangeData(list);
        }
        if (bean != null) {
            // A null estimate keeps the current rows. A non-null one, even an empty one, replaces
            // them, and the empty view then shows.
            if (bean.estimate != null) {
                mlists=bean.estimate;
                adapter.setNewData(mlists);
            }
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * Tab entries for cusTabLayout. The list is empty until the first estimate answer arrives, but
     * the field initializer runs at construction, so it is ready before initView uses it.
     */
    private List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();

    /**
     * Required by the view contract; this screen has nothing to do with column lists.
     */
    @Override
    public void getAppColumnList(List<ColumnListBean> list) {

    }

    @Override
    public void getColumnList(List<ColumnListBean> list) {

    }

    /**
     * The binding class routes debounced taps on rc_pageview here, and the work is left to
     * BaseActivity.
     */
    @OnClick({ R.id.rc_pageview})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }
}
