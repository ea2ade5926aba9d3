/*
 * Lists estimate entries for one column and subject, with a tab row of subjects above the list.
 * The column id and name arrive as intent extras and the subject starts at "0". Every resume asks
 * the presenter for estimates, and the getEstimate callback builds the tab row once, from the
 * first non-null reply, and replaces the list on each reply that carries entries. Choosing a tab
 * changes subject_id and fetches again. Tapping an entry whose nums is zero asks for storage
 * permission and then offers to save the account's wxqrcode image; any other entry opens a result
 * or answer screen.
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
import com.renvenia.yitiku.R;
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
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

/**
 * 开始测试
 */
public class StartAssessmentActivity1 extends BaseActivity<StartAssesmentPresenter> implements StartAssessmentContract.View {


    /**
     * Field names do not match their ids: the binding class attaches this image to rtv_text, the
     * tab list to progressBar and the estimate list to progress.
     */
    @BindView(R.id.rtv_text)
    ImageView sa_iv_img;
    private StartAssessmentAdapter adapter;

    @BindView(R.id.progressBar)
    MaxRecycleview rc_estimate_type;

    @BindView(R.id.progress)
    RecyclerView rc_estimate;

    private CusTabLayout cusTabLayout;

    /**
     * Click handling reads nums and id from this list by adapter position, so it must hold the
     * same entries, in the same order, as the adapter's data.
     */
    private List<GuFenBean.EstimateBean> mlists = new ArrayList<>();

    /**
     * Sent with every estimate request; stays "0" until a tab is chosen.
     */
    private String subject_id = "0";
    private String column_id;
    private String column_name;
    private String imageUrl = "https://cdn.example/mini/ziliao.gif";
    /**
     * Starts empty and is replaced once, from the first reply's subjects.
     */
    private List<ChooseTestTypeBean.TypeBean> list = new ArrayList<>();

    /**
     * Guards the one-time tab build in getEstimate.
     */
    private boolean isFirst = true;

    @Override
    public void initPresenter() {
        // getExtras() must not be null here, so this screen has to be started with a bundle, as
        // AssessmentActivity1 does.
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
    public int getLayoutId() {
        return R.layout.activity_speed_play;
    }


    @Override
    public void initView() {
        ImageLoadUtil.loadImg(this, imageUrl, sa_iv_img, 0);
        // The tab row starts from the still-empty list; its callback stores the tapped subject id
        // and refetches estimates for the same column.
        cusTabLayout = new CusTabLayout(this, rc_estimate_type, list, R.color.color_F47E00, R.color.color_554C3F, R.color.color_F47E00,
                R.color.tab_home_text_select, new CusTabLayout.OnItemClickListener() {
            @Override
            public void onClickListener(String id) {
                subject_id = id;
                mPresenter.getEstimate(column_id, subject_id);
            }
        });
        // The inflated header layout serves as the empty view, showing placeholder text whenever
        // the adapter has no entries.
        View view1 = View.inflate(this, R.layout.activity_dayi_header_layout, null);
        RTextView rTextView = view1.findViewById(R.id.rl_view);
        rTextView.setText("暂无~");
        rc_estimate.setLayoutManager(new LinearLayoutManager(this));
        rc_estimate.addItemDecoration(new SpaceDecoration(DensityUtil.dp2px(this, 8)));
        adapter = new StartAssessmentAdapter();
        adapter.bindToRecyclerView(rc_estimate);
        adapter.setEmptyView(view1);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // ending is read from the adapter's data, while nums and id come from mlists at
                // the same position.
                GuFenBean.EstimateBean estimateBean = (GuFenBean.EstimateBean) adapter.getData().get(position);
                // A zero count leads to the permission and QR-code path instead of opening the
                // entry.
                if (mlists.get(position).nums == 0) {
                    XXPermissions.with(StartAssessmentActivity1.this)
                            // 申请多个权限
                            .permission(Permission.Group.STORAGE)
                            .interceptor(new PermissionInterceptor())
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // all is false when only part of the storage group was
                                    // granted; the user is then offered the settings page for the
                                    // listed permissions, and nothing is saved.
                                    if (!all) {
                                        DialogUtil.create2BtnInfoDialog2(StartAssessmentActivity1.this, false, "提示",
                                                "您还未开通完整存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                                    @Override
                                                    public void confirm() {
                                                        XXPermissions.startPermissionActivity(StartAssessmentActivity1.this, permissions);
                                                    }
                                                });
                                        return;
                                    }
                                    // The dialog is stored in the field so that the confirm
                                    // handler below can dismiss it.
                                    dialog = DialogUtil.createImageDailog1(StartAssessmentActivity1.this, AccountManager.getInstance().getAccount(StartAssessmentActivity1.this).wxqrcode, new DialogUtil.OnComfirmListening3() {
                                        @Override
                                        public void confirm(String... alloctation) {
                                            // Glide's submit().get() blocks until the bitmap is
                                            // loaded, so the load and save run on a new thread and
                                            // the toast is posted back to the UI thread.
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // If the load fails or is interrupted, the stack
                                                    // trace is printed and no success toast appears.
                                                    try {
                                                        Bitmap bitmap = Glide.with(StartAssessmentActivity1.this).asBitmap()
                                                                .load(AccountManager.getInstance().getAccount(StartAssessmentActivity1.this).wxqrcode).submit().get();
                                                        Tools.saveImageToGallery(StartAssessmentActivity1.this, bitmap);
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                ToastUtil.showShort(StartAssessmentActivity1.this, "保存成功");
                                                            }
                                                        });
                                                    } catch (ExecutionException e) {
                                                        e.printStackTrace();
                                                    } catch (InterruptedException e) {
                                                        e.printStackTrace();
                                                    }

                                                }
                                            }).start();
                                            // Dismissal happens as soon as the thread starts,
                                            // without waiting for the save to finish.
                                            dialog.dismiss();
                                        }
                                    });


                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never means the denial is permanent and only the settings
                                    // page can change it, so that case offers settings; any other
                                    // denial just shows a short failure toast.
                                    if (never) {
                                        DialogUtil.create2BtnInfoDialog2(StartAssessmentActivity1.this, false, "提示",
                                                "您还未开通存储权限,还不能进行图片保存,马上去开通存储权限?", "", "确定", new DialogUtil.OnComfirmListening() {
                                                    @Override
                                                    public void confirm() {
                                                        XXPermissions.startPermissionActivity(StartAssessmentActivity1.this, permissions);
                                                    }
                                                });
                                    } else {
                                        ToastUtil.showShort(StartAssessmentActivity1.this, "获取存储权限失败");
                                    }
                                }
                            });
                } else {
                    Bundle bundle = new Bundle();
                    // An ending of 2 opens the result screen with the id under "eid"; any other
                    // value opens the answer screen with it under "id".
                    if (estimateBean.ending == 2) {
                        bundle.putString("eid", mlists.get(position).id);
                        startAct(StartAssessmentActivity1.this, AssessmentResultActivity.class, bundle);
                    } else {
                        bundle.putString("id", mlists.get(position).id);
                        startAct(StartAssessmentActivity1.this, AssessmentAnswerActivity.class, bundle);
                    }

                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // initData does nothing, so this is also the first fetch; repeating it on every resume
        // refreshes the list after returning from a result or answer screen, using the last chosen
        // subject.
        mPresenter.getEstimate(column_id, subject_id);
    }

    @OnClick({R.id.rc_pageview})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        switch (view.getId()) {
            // rc_pageview is the only bound id and simply closes the screen.
            case R.id.rc_pageview:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getEstimate(GuFenBean bean) {
        // The tabs are built once: later replies update only the list. A null reply leaves isFirst
        // set, so a later reply can still build the tabs.
        if (isFirst && bean != null) {
            isFirst = false;
            list = mPresenter.getLists(bean.subject);
            cusTabLayout.notifilyChangeData(list);
        }
        // A reply without estimates keeps the previous list on screen.
        if (bean == null || bean.estimate == null) return;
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
