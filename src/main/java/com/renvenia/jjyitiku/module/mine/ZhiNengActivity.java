/*
 * Shows a full-screen image, waits about three seconds, then opens DailyPracticeActivity and
 * closes itself. Leaving the screen earlier disposes the countdown in onDestroy, so no navigation
 * happens.
 */
package com.renvenia.jjyitiku.module.mine;

import android.widget.ImageView;

import butterknife.BindView;

import com.renvenia.jjyitiku.component.BaseActivity;
import com.renvenia.jjyitiku.module.home.DailyPracticeActivity;
import com.renvenia.jjyitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ZhiNengActivity extends BaseActivity {

    /**
     * Holds the countdown subscription so onDestroy can cancel it.
     */
    public Disposable countdownDisposable;
    @BindView(R.id.iv_ad)
    ImageView iv_img;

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
        ImageLoadUtil.loadImg(this, R.mipmap.img_yhq_bj, iv_img, 0);
    }

    @Override
    protected void initData() {
        // intervalRange(0, 4, 0, 1, SECONDS) emits 0, 1, 2, 3 at 0, 1, 2 and 3 seconds and
        // completes after the last value, so navigation happens after about three seconds, on the
        // main thread because of observeOn.
        countdownDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        startAct(ZhiNengActivity.this, DailyPracticeActivity.class);
                        // Closing this screen after starting the next one takes it off the back
                        // stack.
                        finish();
                    }
                })
                .subscribe();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The check covers the case where initData never assigned the subscription.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }
}
