/*
 * Shows a full-screen image for about three seconds, then opens DailyPracticeActivity and closes
 * itself. The countdown is an RxJava interval whose subscription is kept so onDestroy can cancel
 * it.
 */
package com.renvenia.yitiku.module.mine;

import android.widget.ImageView;

import butterknife.BindView;

import com.renvenia.yitiku.component.BaseActivity;
import com.renvenia.yitiku.module.home.DailyPracticeActivity;
import com.renvenia.yitiku.util.ImageLoadUtil;
import com.renvenia.yitiku.R;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class ZhiNengActivity extends BaseActivity {

    public Disposable countdownDisposable;

    @BindView(R.id.iv_img)
    ImageView iv_img;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhineng_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setLeftVisible(false);
        ImageLoadUtil.loadImg(this, R.mipmap.img_zhineng_bj, iv_img, 0);
    }

    @Override
    protected void initData() {
        // intervalRange(0, 4, 0, 1, SECONDS) emits 0 to 3, the first at once and then one per
        // second. Completion therefore fires about three seconds after subscribing, on the main
        // thread because of observeOn.
        countdownDisposable = Flowable.intervalRange(0, 4, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                    }
                }).doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        startAct(ZhiNengActivity.this, DailyPracticeActivity.class);
                        finish();
                    }
                }).subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing keeps a pending completion from starting the next screen after this one is
        // destroyed, for example when the user leaves early.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
    }

}
