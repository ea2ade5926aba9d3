/*
 * Lists a column's estimate items, filtered by subject tabs, and lets the user open an item or
 * save an account QR image. initPresenter reads the column from the starting intent and attaches
 * this view to the presenter. Every request goes through mPresenter.getEstimate with the current
 * column_id and subject_id, from onResume or a tab click, and the presenter answers through
 * getEstimate. getEstimate builds the tabs once and replaces the list each time. A tapped item
 * whose nums is 0 starts the storage-permission and QR-save flow. Any other item opens the result
 * or the answer screen, chosen by its ending value.
 */
package com.renvenia.yitiku.module.assessment;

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
import com.renvenia.yitiku.bean.ChooseTestTypeBean;
import com.renvenia.yitiku.bean.ColumnListBean;
import com.renvenia.yitiku.bean.GuFenBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.account.AccountManager;
import com.renvenia.yitiku.module.assessment.adapter.StartAssessmentAdapter;
import com.renvenia.yitiku.module.assessment.contract.StartAssessmentContract;
import com.renvenia.yitiku.module.assessment.presenter.StartAssesmentPresenter;
import com.renvenia.yitiku.permission.PermissionInterceptor;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.util.Tools;
import com.renvenia.yitiku.widget.CusTabLayout;
import com.renvenia.yitiku.widget.MaxRecycleview;
import com.renvenia.yitiku.widget.RTextView;
import com.renvenia.yitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 入口页
 */
public class StartAssessmentActivity extends BaseActivity<StartAssesmentPresenter> implements StartAssessmentContract.View {
    @BindView(R.id.sa_iv_img)
    ImageView sa_iv_img;
    @BindView(R.id.rc_estimate_type)
    MaxRecycleview rc_estimate_type;
    @BindView(R.id.rc_estimate)
    RecyclerView rc_estimate;
    private StartAssessmentAdapter adapter;
    /**
     * Replaced together with the adapter data in getEstimate, so a clicked adapter position
     * indexes the same item here.
     */
    private List<GuFenBean.EstimateBean> mlists = new ArrayList<>();
    private String column_id;
    /**
     * Subject filter sent with every getEstimate request; it stays "0" until a tab is clicked, and
     * onResume reuses whatever tab was chosen last.
     */
    private String subject_id = "0";
    private String column_name;
    private String imageUrl = "https://assets.example/ytk/mini/ziliao.gif";
    private CusTabLayout cusTabLayout;
    /**
     * Tab items; empty until the first response, when getEstimate replaces them with
     * mPresenter.getLists(bean.subject).
     */
    private List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();
    /**
     * Cleared by the first non-null getEstimate response, so the tabs are built only once.
     */
    private boolean isFirst = true;

    @Override
    protected void initData() {

    }

    @Override
    public void initPresenter() {
        // getExtras() is null when the starting intent carries no extras, so callers must pass
        // "column_id" and "column_name" in a bundle.
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");
        // Attaches this view so the presenter's results come back through getEstimate.
        mPresenter.setVM(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_assessment_layout;
    }

    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        ImageLoadUtil.loadImg(this, imageUrl, sa_iv_img, 0);
        // The listener receives the chosen tab's subject id as a String, stores it so onResume
        // keeps the same filter, and reloads the list at once.
        cusTabLayout = new CusTabLayout(this, rc_estimate_type, list, R.color.color_F47E00, R.color.color_554C3F, R.color.color_F47E00,R.color.tab_home_text_select, new CusTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String  position) {
                subject_id=position;
                mPresenter.getEstimate(column_id,subject_id);

            }
        });
        // Shown by the adapter whenever its data is empty, including before the first response.
        View emptyView = View.inflate(this, R.layout.activity_empty_layout, null);
        RTextView emptyText = emptyView.findViewById(R.id.rtv_empty);
        emptyText.setText("暂无~");
        rc_estimate.setLayoutManager(new LinearLayoutManager(this));
        // Gap of 8 dp between items, converted to pixels for this screen's density.
        rc_estimate.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));
        adapter = new StartAssessmentAdapter();
        // bindToRecyclerView sets the adapter on rc_estimate and gives the adapter that
        // RecyclerView, after which the empty view is set.
        adapter.bindToRecyclerView(rc_estimate);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GuFenBean.EstimateBean estimateBean= (GuFenBean.EstimateBean) adapter.getData().get(position);
                // An item with nums equal to 0 does not open an assessment and leads to the QR
                // image save instead.
                if (mlists.get(position).nums == 0) {
                    XXPermissions.with(StartAssessmentActivity.this)
                            .permission(Permission.Group.STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    // allGranted is false when only some of the storage group was
                                    // granted, so the user is offered the permission settings page
                                    // instead of the dialog.
                                    if (allGranted) {
                                        // The dialog shows the account's wxqrcode image.
                                        // Confirming downloads the same URL as a bitmap and saves
                                        // it to the gallery.
                                        dialog = DialogUtil.createImageDailog1(StartAssessmentActivity.this, AccountManager.getInstance().getAccount(StartAssessmentActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                            @Override
                                            public void confirm(String... str) {
                                                // Glide's submit().get() blocks, so the download and
                                                // gallery save run on a separate thread, which shows
                                                // the toast once saved. The dismiss below does not
                                                // wait for it.
                                                new Thread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Bitmap bitmap = null;
                                                        try {
                                                            bitmap = Glide.with(StartAssessmentActivity.this)
                                                                    .asBitmap()//必须
                                                                    .load(AccountManager.getInstance().getAccount(StartAssessmentActivity.this).wxqrcode)
                                                                    .submit()
                                                                    .get();
                                                            Tools.saveImageToGallery(StartAssessmentActivity.this, bitmap);
                                                            runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    ToastUtil.showShort(StartAssessmentActivity.this, "保存成功");
                                                                }
                                                            });
                                                        } catch (ExecutionException e) {
                                                            // On a failed or interrupted load no toast appears
                                                            // and nothing is saved.
                                                            e.printStackTrace();
                                                        } catch (InterruptedException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                }).start();
                                                dialog.dismiss();
                                            }
                                        });
                                    } else {
                                        DialogUtil.create2BtnInfoDialog2(StartAssessmentActivity.this, false, "提示",
                                                "您还未开通完整存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定",
                                                new DialogUtil.OnComfirmListening() {
                                                    @Override
                                                    public void confirm() {
                                                        // Opens the system settings page for the permissions
                                                        // that were not fully granted.
                                                        XXPermissions.startPermissionActivity(StartAssessmentActivity.this, permissions);
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // With doNotAskAgain the system will not prompt again, so only
                                    // the settings page can grant it; otherwise a short toast
                                    // reports the refusal.
                                    if (doNotAskAgain) {
                                        DialogUtil.create2BtnInfoDialog2(StartAssessmentActivity.this, false, "提示",
                                                "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定",
                                                new DialogUtil.OnComfirmListening() {
                                                    @Override
                                                    public void confirm() {
                                                        XXPermissions.startPermissionActivity(StartAssessmentActivity.this, permissions);
                                                    }
                                                });
                                    } else {
                                        ToastUtil.showShort(StartAssessmentActivity.this, "获取存储权限失败");
                                    }
                                }
                            });

                } else {
                    Bundle bundle = new Bundle();
                    // ending == 2 opens AssessmentResultActivity with the item id under "eid". Any
                    // other value, for example 1, opens AssessmentAnswerActivity with it under
                    // "id".
                    if (estimateBean.ending==2){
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

    @Override
    protected void onResume() {
        super.onResume();
        // initData and initView request nothing, so this is the first load on launch and also a
        // refresh on return from an opened item.
        mPresenter.getEstimate(column_id,subject_id);
    }

    @OnClick({R.id.rc_pageview})
    public void doubleClickFilter(View v) {
        // The click goes through BaseActivity's filter; doClick below handles rc_pageview.
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.rc_pageview:
                // rc_pageview acts as the back control and closes this screen.
                finish();
                break;
        }
    }

    @Override
    public void getEstimate(GuFenBean bean) {
        // The subject tabs are built once, from the first non-null response. Later reloads from tab
        // clicks or onResume only replace the list below.
        if (isFirst && bean != null) {
            isFirst = false;
            // Converts the response's subject data into tab items and hands them to the tab
            // layout.
            list =mPresenter.getLists(bean.subject);
            cusTabLayout.notifilyChangeData(list);

        }
        // A null response or null estimate list leaves the current list on screen. The tab step
        // above still runs for a non-null bean.
        if (bean == null || bean.estimate == null ) {
            return;
        }
        mlists = bean.estimate;
        adapter.setNewData(mlists);
    }

    @Override
    public void getColumnList(List<ColumnListBean> list) {

    }

    @Override
    public void getAppColumnList(List<ColumnListBean> list) {

    }
}
