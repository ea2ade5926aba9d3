/*
 * Shows the exam notice screen: a ten-second countdown must run out and the agreement box must be
 * checked before the enter button opens the exam. The paper and subject ids come from the
 * launching intent in initPresenter. The presenter is asked for the paper on every resume, and the
 * returned paper is cached as JSON. The countdown's isFinish flag and the checkbox state are
 * shared between the timer callbacks and doClick, which reads both before allowing entry.
 */
package com.renvenia.yitiku.module.jikao;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.base.utils.SPUtil;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;
import com.renvenia.yitiku.bean.ChapterQuestionBean;
import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.zhiyao.contract.ZyGuideContract;
import com.renvenia.yitiku.module.zhiyao.presenter.ZyGuidePresenter;
import com.renvenia.yitiku.util.DialogUtil;
import com.renvenia.yitiku.util.TimeUtil;
import com.renvenia.yitiku.widget.RTextView;
import com.google.gson.Gson;

public class ShuiLiXuZhiActvity extends BaseActivity<ZyGuidePresenter> implements ZyGuideContract.View {

    @BindView(R.id.shuili_tv_title)
    TextView shuili_tv_title;
    @BindView(R.id.cb_box)
    CheckBox cb_box;
    @BindView(R.id.shuili_rtv_enter)
    RTextView shuili_rtv_enter;
    @BindView(R.id.tv_djs)
    TextView tv_djs;


    private String subject_id;
    private String paper_id;

    private CountDownTimer simpleTimer;
    /**
     * Set only by the countdown's onFinish; until then entry is refused even with the box checked.
     */
    private boolean isFinish=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shuili_xuzhi_layout;
    }

    @Override
    public void initPresenter() {
        paper_id = getIntent().getStringExtra("paper_id");
        subject_id = getIntent().getStringExtra("subject_id");
        mPresenter.setVM(this);
    }

    @Override
    public void initView() {
        setTitle("考生须知");
        // The gradient needs the title's measured height, which is zero before layout, so it waits
        // for the first layout pass and then removes itself so the shader is built once.
        shuili_tv_title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                shuili_tv_title.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearGradient shader = new LinearGradient(0, 0, 0, shuili_tv_title.getHeight(),
                        new int[]{Color.parseColor("#FDAA57"), Color.parseColor("#C96B1D")}, null, Shader.TileMode.CLAMP);
                shuili_tv_title.getPaint().setShader(shader);
            }
        });

    }

    @Override
    protected void initData() {

        simpleTimer = new CountDownTimer(10 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division turns milliseconds into whole seconds, e.g. 7600 becomes 7.
                millisUntilFinished = millisUntilFinished / 1000;
                tv_djs.setText(TimeUtil.secondToTime(millisUntilFinished,1));
            }
            @Override
            public void onFinish() {
                isFinish=true;
                // The box is checked in code before the colour is chosen, so the enter text always
                // turns to the active colour here.
                cb_box.setChecked(true);
                shuili_rtv_enter.setTextColorNormal(Color.parseColor(cb_box.isChecked()?"#6FA4DA":"#B7B7B7"));
            }
        };
        simpleTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Uses the ids read in initPresenter; a missing extra is passed on as null.
        mPresenter.getPaperMeco(paper_id, subject_id);
    }

    @Override
    @OnClick({R.id.shuili_rtv_enter, R.id.cb_box})
    public void doubleClickFilter(View view) {
        super.doubleClickFilter(view);
    }

    @Override
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.shuili_rtv_enter:
                // Both conditions are required: a box checked by hand before the countdown ends
                // still gets the toast.
                if (!cb_box.isChecked()||!isFinish) {
                    ToastUtil.showShort(this, "您还未同意");
                } else {
                    DialogUtil.createJiKaoEnterDialog(this, new DialogUtil.OnComfirmListening() {
                        @Override
                        public void confirm() {
                            Bundle bundle = new Bundle();
                            // The exam screen receives the paper id under the key chapter_id.
                            bundle.putString("chapter_id", paper_id);
                            startAct(ShuiLiXuZhiActvity.this, ShuiLiExamActivity.class, bundle);
                            finish();
                        }
                    });
                }
                break;
            case R.id.cb_box:
                shuili_rtv_enter.setTextColorNormal(Color.parseColor(cb_box.isChecked()?"#6FA4DA":"#B7B7B7"));
                break;
        }
    }

    @Override
    public void getPaperMeco(ChapterQuestionBean bean) {
        // Stores the whole paper as JSON, keyed by the paper's own id.
        SPUtil.putString(this, bean.id, new Gson().toJson(bean));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (simpleTimer != null) {
            // Stops the ticks so onTick and onFinish no longer touch views after the screen is
            // destroyed.
            simpleTimer.cancel();
        }
    }
}
