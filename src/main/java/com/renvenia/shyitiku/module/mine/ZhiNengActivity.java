/*
 * Shows a fixed image during a short countdown, then opens the daily practice screen and closes
 * itself. initData starts an RxJava timer whose completion does the navigation. onDestroy disposes
 * it, so a screen left early never navigates.
 */
package com.renvenia.shyitiku.module.mine;

import android.widget.ImageView;

import butterknife.BindView;

import com.renvenia.shyitiku.component.BaseActivity;
import com.renvenia.shyitiku.module.home.DailyPracticeActivity;
import com.renvenia.shyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Describe: <展示图片，倒计时结束后跳转到每日练习>
 */
public class ZhiNengActivity extends BaseActivity {

    @BindView(R.id.iv_ad)
    ImageView iv_img;

    /**
     * Handle to the running countdown; it stays null until initData runs, hence the null check in
     * onDestroy.
     */
    public Disposable countdownDisposable;


    @Override
    public int getLayoutId() {
        return R.layout.activity_xiaoetong_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setLeftVisible(false);
        ImageLoadUtil.loadImg(this, R.mipmap.img_yellow_qh, iv_img, 0);
    }

    @Override
    protected void initData() {
        // Values 0 to 3 arrive at 0, 1, 2 and 3 seconds, so completion, and with it the jump,
        // comes about three seconds after start; observeOn puts startAct and finish on the main
        // thread.
        countdownDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS) // 1秒一次，共4次
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long number) throws Exception {
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        startAct(ZhiNengActivity.this, DailyPracticeActivity.class);
                        finish();
                    }
                })
                .subscribe();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
          if (countdownDisposable != null) {
            // Disposing cancels the pending completion, so leaving early does not launch
            // DailyPracticeActivity.
            countdownDisposable.dispose();
        }
    }
}
