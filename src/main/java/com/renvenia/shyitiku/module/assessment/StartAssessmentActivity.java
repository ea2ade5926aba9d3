/*
 * Lists the assessments of one column, filtered by subject tabs, and sends a tap either to a
 * save-the-QR-code flow or to a test screen. Column id and name come from the intent extras. The
 * subject starts at "0". Each onResume and each tab click calls the presenter's getEstimate, whose
 * callback getEstimate(GuFenBean) builds the tabs once and then replaces the list on every reply.
 * A row with nums of 0 asks for storage permission and then shows the account's wxqrcode image.
 * Confirming saves that image on a background thread.
 */
package com.renvenia.shyitiku.module.assessment;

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
import com.renvenia.shyitiku.bean.ChooseTestTypeBean;
import com.renvenia.shyitiku.bean.ColumnListBean;
import com.renvenia.shyitiku.bean.GuFenBean;
import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.assessment.adapter.StartAssessmentAdapter;
import com.renvenia.shyitiku.module.assessment.contract.StartAssessmentContract;
import com.renvenia.shyitiku.module.assessment.presenter.StartAssesmentPresenter;
import com.renvenia.shyitiku.permission.PermissionInterceptor;
import com.renvenia.shyitiku.util.DialogUtil;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.shyitiku.util.Tools;
import com.renvenia.shyitiku.widget.CusTabLayout;
import com.renvenia.shyitiku.widget.MaxRecycleview;
import com.renvenia.shyitiku.widget.RTextView;
import com.renvenia.shyitiku.widget.SpaceDecoration;
import com.renvenia.yitiku.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class StartAssessmentActivity extends BaseActivity<StartAssesmentPresenter> implements StartAssessmentContract.View {

    /**
     * Filled by the generated binding class with the view of this id; initView loads imageUrl into
     * it.
     */
    @BindView(R.id.rtv_text)
    ImageView sa_iv_img;
    @BindView(R.id.progressBar)
    MaxRecycleview rc_estimate_type;
    @BindView(R.id.progress)
    RecyclerView rc_estimate;

    private StartAssessmentAdapter adapter;
    /**
     * After getEstimate this is the same list instance given to the adapter, so item clicks can
     * read rows from it by adapter position.
     */
    private List<GuFenBean.EstimateBean> mlists = new ArrayList<>();
    private String column_id;
    private String column_name;
    //科目id
    private String subject_id = "0";
    private String imageUrl = "https://cdn.example/mini/ziliao.gif";
    /**
     * Starts empty, so the tab bar is first built with no tabs; getEstimate fills it from the
     * first reply.
     */
    private List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        // The launching intent must carry extras, because both values are read from them without a
        // null check.
        column_id = getIntent().getExtras().getString("column_id");
        column_name = getIntent().getExtras().getString("column_name");

        mPresenter.setVM(this);
    }

    @Override
    public void setThemeStyle() {
        setHeaderVisibility(false);
        setTransparentStatusBar(false);
    }

    @Override
    public void initView() {
        ImageLoadUtil.loadImg(this, imageUrl, sa_iv_img, 0);
        // The tab callback stores the chosen subject before fetching, which keeps onResume and the
        // tab bar in step.
        cusTabLayout = new CusTabLayout(this, rc_estimate_type, list, R.color.color_F47E00,
                R.color.color_554C3F, R.color.color_F47E00, R.color.tab_home_text_select,
                new CusTabLayout.OnItemClickListener() {
                    @Override
                    public void onClickListener(String subject_id) {
                        StartAssessmentActivity.this.subject_id = subject_id;
                        mPresenter.getEstimate(column_id, subject_id);
                    }
                });

        // Shown by the adapter in place of rows when the estimate list is empty.
        View view = View.inflate(this, R.layout.activity_download_video_layout, null);
        RTextView rl_view = view.findViewById(R.id.rl_view);
        rl_view.setText("暂无~");

        rc_estimate.setLayoutManager(new LinearLayoutManager(this));
        rc_estimate.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));
        adapter = new StartAssessmentAdapter();
        // Attaches the adapter to rc_estimate so it serves as that list's adapter before the empty
        // view and click listener are set.
        adapter.bindToRecyclerView(rc_estimate);
        adapter.setEmptyView(view);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               GuFenBean.EstimateBean estimateBean = (GuFenBean.EstimateBean) adapter.getData().get(position);
                // Rows with nums of 0 run the QR-code save flow instead of opening a test.
                if (mlists.get(position).nums==0){
                    XXPermissions.with(StartAssessmentActivity.this)
                            // 权限组申请
                            .permission(Permission.Group.STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is false when only part of the storage group was
                                    // granted. The user is offered the system settings page, and
                                    // the method stops without showing the image.
                                    if (!all) {
                                        DialogUtil.create2BtnInfoDialog2(StartAssessmentActivity.this, false, "提示", "您还未开通完整存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                            @Override
                                            public void confirm() {
                                                XXPermissions.startPermissionActivity(StartAssessmentActivity.this, permissions);
                                            }
                                        });
                                        return;
                                    }
                                    // The dialog shows the account's wxqrcode image, and
                                    // confirming saves that same image to the gallery. The dialog
                                    // is kept in a field so the confirm callback can dismiss it.
                                    dialog = DialogUtil.createImageDailog1(StartAssessmentActivity.this, AccountManager.getInstance().getAccount(StartAssessmentActivity.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... strings) {
                                            // Glide's submit().get() blocks until the bitmap
                                            // loads, so it runs on a new thread. The success toast
                                            // is posted back with runOnUiThread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        Tools.saveImageToGallery(StartAssessmentActivity.this, Glide.with(StartAssessmentActivity.this)
                                                                .asBitmap().load(AccountManager.getInstance().getAccount(StartAssessmentActivity.this).wxqrcode)
                                                                .submit()
                                                                .get());
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                ToastUtil.showShort(StartAssessmentActivity.this, "保存成功");
                                                            }
                                                        });
                                                    } catch (ExecutionException | InterruptedException e) {
                                                        // A failed load or an interrupt is only printed; no
                                                        // toast is shown in that case.
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }).start();
                                            // Runs right after the thread starts, so the dialog
                                            // closes without waiting for the save to finish.
                                            dialog.dismiss();
                                        }
                                    });
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never is true when the permission is permanently denied;
                                    // only then is the settings page offered, and otherwise a
                                    // short failure toast is shown.
                                    if (never) {
                                        DialogUtil.create2BtnInfoDialog2(StartAssessmentActivity.this, false, "提示", "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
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





                }else {
                    Bundle bundle = new Bundle();
                    // An ending value of 2 opens the result screen with the test id under "eid";
                    // any other value opens the answer screen with it under "id".
                    if (estimateBean.ending==2){//测试报告结果
                        bundle.putString("eid",mlists.get(position).id);//测试id
                        startAct(StartAssessmentActivity.this, AssessmentResultActivity.class, bundle);
                    }else {
                        bundle.putString("id",mlists.get(position).id);//测试id
                        startAct(StartAssessmentActivity.this, AssessmentAnswerActivity.class, bundle);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the list reflects the state after a test
        // screen closes.
        mPresenter.getEstimate(column_id, subject_id);
    }


    /**
     * 双击过滤
     *
     * @param view
     */
    @Override
    @OnClick({R.id.rc_pageview})
    public void doubleClickFilter(View view) {
        // Clicks on rc_pageview arrive here through the binding and go to the base class; doClick
        // holds the action for each id.
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            // This view acts as the close button.
            case R.id.rc_pageview://关闭界面

                finish();

                break;
            default:
                break;
        }
    }

    /**
     * Makes the tab bar get built from the subject list only once; later replies, such as those
     * caused by tab clicks, only refresh the rows.
     */
    private boolean isFirst = true;

    @Override
    public void getEstimate(GuFenBean guFenBean) {

        // Tabs are built from the first non-null reply even when its estimate list is null.
        if (isFirst && guFenBean != null) {
            isFirst = false;
            list = mPresenter.getLists(guFenBean.subject);
            cusTabLayout.notifilyChangeData(list);
        }

        // A null reply or a missing estimate list leaves the rows already shown unchanged.
        if (guFenBean == null || guFenBean.estimate==null) {
            return;
        }

        mlists = guFenBean.estimate;
        adapter.setNewData(mlists);

    }

    /**
     * Required by the contract; this screen does not use column lists.
     */
    @Override
    public void getAppColumnList(List<ColumnListBean> columnListBeans) {

    }

    @Override
    public void getColumnList(List<ColumnListBean> columnListBeans) {

    }

    /**
     * Created in initView and read by getEstimate to push the tab data in.
     */
    private CusTabLayout cusTabLayout;

}
