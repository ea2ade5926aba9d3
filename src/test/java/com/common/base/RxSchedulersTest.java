/*
 * Checks the RxSchedulers handleResult transformer: a parsed BaseResponse should yield its data,
 * an error carrying the server message, or an empty completion. Each reply is built from JSON with
 * Gson, composed with the transformer, and passed to run. run waits on the TestObserver and idles
 * Robolectric's main looper between waits, so that results posted back to the main thread can
 * arrive.
 */
package com.common.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.common.base.rx.BaseResponse;
import com.common.base.rx.RxSchedulers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxSchedulersTest {

    private static BaseResponse<List<String>> parse(String json) {
        // The anonymous TypeToken subclass keeps the generic argument List<String>, so Gson fills
        // data as a list of strings rather than as a raw type.
        return new Gson().fromJson(json, new TypeToken<BaseResponse<List<String>>>() { }.getType());
    }

    private static <T> TestObserver<T> run(Observable<T> source) throws InterruptedException {
        TestObserver<T> observer = source.test();
        // The work runs on the io pool and is delivered through the main looper.
        for (int i = 0; i < 200 && observer.isTerminated() == false; i++) {
            observer.await(10, TimeUnit.MILLISECONDS);
            // Idling each round runs the tasks queued on the main looper. Without it, a result
            // delivered there would never reach the observer.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer;
    }

    @Test
    public void successHandsTheDataOn() throws Exception {
        Observable<BaseResponse<List<String>>> reply = Observable.just(parse("{\"code\":200,\"message\":\"ok\",\"data\":[\"a\",\"b\"]}"));
        run(reply.compose(RxSchedulers.<List<String>>handleResult()))
                .assertResult(Arrays.asList("a", "b"));
    }

    @Test
    public void errorCodeEndsInTheServerMessage() throws Exception {
        Observable<BaseResponse<List<String>>> reply = Observable.just(parse("{\"code\":500,\"message\":\"试卷不存在\",\"data\":null}"));
        // RxSubscriber.onError hands a RuntimeException's message to _onError.
        run(reply.compose(RxSchedulers.<List<String>>handleResult()))
                .assertNoValues()
                .assertError(e -> e.getClass() == RuntimeException.class && "试卷不存在".equals(e.getMessage()));
    }

    @Test
    public void successWithoutDataCompletesEmpty() throws Exception {
        // A response with code 200 and no data set. The transformer emits nothing and completes,
        // which assertResult with no values checks.
        BaseResponse<List<String>> empty = new BaseResponse<>();
        empty.setCode(200);
        run(Observable.just(empty).compose(RxSchedulers.<List<String>>handleResult()))
                .assertResult();
    }
}
