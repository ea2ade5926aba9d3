/*
 * Runs a landscape start screen for an exam simulation. It switches between a front panel and a
 * login panel, and opens a chosen exam paper in ZyGuideActivity. initView reads the saved column
 * and subject ids from SPUtil, and initData asks the presenter for the matching papers. The
 * presenter answers through getExamPapers, which replaces mlists. Clicks on the annotated views go
 * to doubleClickFilter, which defers to the base class, while doClick acts on each view by its id.
 * The rtv_logo_2 branch reads the paper list that getExamPapers last stored.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.CommonTypeBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.zhiyao.contract.ZyLoginContract;
import com.renvenia.yitiku.module.zhiyao.presenter.ZyLoginPresenter;
import com.renvenia.yitiku.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class ZyLoginActivity extends BaseActivity<ZyLoginPresenter> implements ZyLoginContract.View {

    @BindView(R.id.li_layout_1)
    LinearLayout li_layout_1;
    @BindView(R.id.li_layout_2)
    LinearLayout li_layout_2;
    @BindView(R.id.li_login)
    LinearLayout li_login;

    @BindView(R.id.tv_login_title)
    TextView tv_login_title;

    /**
     * Starts empty, so until the presenter delivers papers the rtv_logo_2 branch only shows a
     * toast.
     */
    private List<CommonTypeBean> mlists=new ArrayList<>();
    /**
     * Mirrors the last argument passed to setVisible.
     */
    private boolean isLogin = false;
    /**
     * Stored as strings because the presenter call takes strings; a saved int 12 becomes "12".
     */
    private String columnId, subjectId;

    @Override
    public void initPresenter() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        // Locks this screen to landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Gives the presenter this view so it can call back getExamPapers.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        columnId = SPUtil.getInt(ZyLoginActivity.this, "left_id") + "";
        subjectId = SPUtil.getInt(ZyLoginActivity.this, "right_id") + "";
        // Title is the saved column name followed by a fixed suffix.
        tv_login_title.setText(SPUtil.getString(ZyLoginActivity.this, "left_name") + "职业资格考试模拟作答系统");
    }

    @Override
    protected void initData() {
        // Uses the ids read in initView; the paper list comes back through getExamPapers.
        mPresenter.getExamPapers(columnId, subjectId);
    }

    @Override
    @OnClick({R.id.rtv_return, R.id.rtv_logo_1, R.id.rtv_logo_2, R.id.rtv_chongzhi, R.id.img_back})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View view) {
        // rtv_logo_1 and rtv_chongzhi both open the login panel, rtv_return closes it, and
        // img_back finishes the activity.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rtv_logo_1:
            case R.id.rtv_chongzhi:
                setVisible(true);
                break;
            case R.id.rtv_logo_2:
                // With no papers yet, the user gets a toast and no dialog is built.
                if (mlists.isEmpty()) {
                    ToastUtil.showShort(ZyLoginActivity.this, "暂无试卷，请耐心等候");
                    return;
                }
                DialogUtil.createChooseExamDialog(ZyLoginActivity.this, mlists, new DialogUtil.OnComfirmListening3() {
                    @Override
                    public void confirm(String... position) {
                        Bundle bundle = new Bundle();
                        bundle.putString("paper_id", position[0]);
                        bundle.putString("subject_id", subjectId);
                        startAct(ZyLoginActivity.this, ZyGuideActivity.class, bundle);
                    }
                });
                break;
            case R.id.rtv_return:
                setVisible(false);
                break;
        }
    }

    @Override
    public void setVisible(boolean isLogin) {
        this.isLogin = isLogin;
        li_layout_1.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        li_layout_2.setVisibility(this.isLogin ? View.VISIBLE : View.GONE);
        li_login.setVisibility(this.isLogin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getExamPapers(List<CommonTypeBean> lists) {
        // Keeps the presenter's list itself; it must not be null, because doClick calls isEmpty on
        // it.
        mlists = lists;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zy_login_layout;
    }
}
