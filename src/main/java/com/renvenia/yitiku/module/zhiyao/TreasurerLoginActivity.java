/*
 * Landscape screen that loads the exam papers for a column and subject saved in preferences and
 * lets the user pick one to start. initView reads the two ids, initData passes them to the
 * presenter, and the presenter's getExamPapers callback stores the result in mlists. A tap on
 * either start button opens a notice dialog whose confirmation offers the stored papers. The
 * chosen paper id and the subject id then go to TreasurerGuideActivity, and this screen closes.
 */
package com.renvenia.yitiku.module.zhiyao;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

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

public class TreasurerLoginActivity extends BaseActivity<ZyLoginPresenter> implements ZyLoginContract.View {

    /**
     * The preference ints are held as strings because the presenter call takes String ids.
     */
    private String columnId;
    private String subjectId;
    private List<CommonTypeBean> mlists = new ArrayList<>();

    @Override
    public void initPresenter() {
        getWindow().setBackgroundDrawable(null);
        setTransparentStatusBar(true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // setVM connects the presenter to this view so its result can come back through
        // getExamPapers.
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setHeaderVisibility(false);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        columnId = SPUtil.getInt(this, "left_id") + "";
        subjectId = SPUtil.getInt(this, "right_id") + "";
    }

    @Override
    protected void initData() {
        // Depends on initView having already filled columnId and subjectId; before that both
        // fields are still null.
        mPresenter.getExamPapers(columnId, subjectId);
    }

    @OnClick({R.id.img_back, R.id.rtv_logo_1, R.id.rtv_chongzhi})
    @Override
    public void doubleClickFilter(View v) {
        super.doubleClickFilter(v);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rtv_chongzhi:
            case R.id.rtv_logo_1:
                DialogUtil.createTongZhi(this, new DialogUtil.OnComfirmListening() {
                    @Override
                    public void confirm() {
                        // Until getExamPapers has delivered a non-empty list, the tap ends with a
                        // short toast instead of the chooser.
                        if (mlists.isEmpty()) {
                            ToastUtil.showShort(TreasurerLoginActivity.this, "暂无试卷，请耐心等候");
                            return;
                        }
                        DialogUtil.createChooseExamDialog(TreasurerLoginActivity.this, mlists, new DialogUtil.OnComfirmListening3() {
                            @Override
                            public void confirm(String... texts) {

                                Bundle bundle = new Bundle();
                                // texts[0] is taken as the chosen paper id; the subject id travels
                                // with it so the guide screen receives both.
                                bundle.putString("paper_id", texts[0]);
                                bundle.putString("subject_id", subjectId);
                                startAct(TreasurerLoginActivity.this, TreasurerGuideActivity.class, bundle);
                                // finish() removes this screen from the back stack, so going back
                                // from the guide does not return here.
                                finish();
                            }
                        });
                    }
                });
                break;
        }
    }

    @Override
    public void getExamPapers(List<CommonTypeBean> lists) {
        // Replaces the reference rather than adding items, so later confirms see exactly the list
        // the presenter delivered.
        mlists = lists;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_treasurer_login_layout;
    }
}
