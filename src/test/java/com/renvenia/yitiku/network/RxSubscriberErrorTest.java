/*
 * Runs failures through RxSubscriber and response bodies through ResponseConverterFactory2 under
 * Robolectric, and checks what comes out. errorsFor subscribes one anonymous subscriber to an
 * Observable that only fails and records each _onError call as "code|msg", so a test compares the
 * list's toString. The converter tests first register an RxManager listener for "401", then
 * convert a JSON body. They idle the main looper so that a posted event is delivered, and clear
 * the listener before asserting.
 */
package com.renvenia.yitiku.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.common.base.rx.BaseResponse;
import com.common.base.rx.RxManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/**
 * The error rules presenters rest on: what reaches _onError (code and message shown in their
 * toasts) for server, token and network failures, and the "401" account event the converter
 * posts for BaseActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class RxSubscriberErrorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Subscribes like a presenter (no loading dialog) and records what _onError gets. */
    private List<String> errorsFor(Throwable error) {
        final List<String> errors = new ArrayList<>();
        // The tests read the list as soon as this returns, so they hold only if _onError runs
        // during subscribeWith.
        Observable.<BaseResponse>error(error).subscribeWith(new RxSubscriber<BaseResponse>(context, false) {
            @Override
            protected void _onNext(BaseResponse t) {
            }

            @Override
            protected void _onError(int code, String msg) {
                errors.add(code + "|" + msg);
            }
        });
        return errors;
    }

    @Test
    public void serverErrorWithCodeGivesCodeAndMessage() {
        // The part before the colon becomes the code and the rest becomes the message.
        assertEquals("[500|题库繁忙]", errorsFor(new ServerException("500:题库繁忙")).toString());
    }

    @Test
    public void serverErrorWithoutCodeGivesMinusOneAndMessage() {
        // With no colon, the code is -1 and the whole text is the message.
        assertEquals("[-1|验证码错误]", errorsFor(new ServerException("验证码错误")).toString());
    }

    @Test
    public void networkFailureGivesRetryText() {
        // The IOException's own text, timeout, is not shown; a fixed retry text is.
        assertEquals("[-1|网络异常，请重新尝试]", errorsFor(new IOException("timeout")).toString());
    }

    @Test
    public void runtimeErrorWithoutMessageGivesRetryText() {
        // A throwable with no message gets a fixed text that differs from the network one.
        assertEquals("[-1|网络异常，请稍后重试]", errorsFor(new NullPointerException()).toString());
    }

    @Test
    public void tokenErrorDoesNotReachPresenter() {
        // Nothing reaches _onError, so the list stays empty.
        assertTrue(errorsFor(new TokenException("登录失效")).isEmpty());
    }

    @Test
    public void code401PostsAccountEventAndThrowsTokenException() throws Exception {
        final List<Object> events = new ArrayList<>();
        RxManager listener = new RxManager();
        listener.on("401", events::add);

        Converter<ResponseBody, ?> converter = ResponseConverterFactory2.create()
                .responseBodyConverter(BaseResponse.class, new Annotation[0], null);
        // A flag rather than an assert inside the catch, so the looper is still idled and the
        // listener cleared before any assert fails.
        boolean thrown = false;
        try {
            converter.convert(ResponseBody.create(MediaType.parse("application/json"),
                    "{\"code\":401,\"message\":\"登录失效\",\"data\":null}"));
        } catch (TokenException e) {
            thrown = true;
            assertEquals("登录失效", e.getMessage());
        }
        // Runs what was posted to the main looper, so the event is in the list before it is
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        listener.clear();

        assertTrue(thrown);
        // Exactly one event: the converter posts once for one 401 body.
        assertEquals(1, events.size());
    }

    @Test
    public void code200UnwrapsWithoutEvent() throws Exception {
        final List<Object> events = new ArrayList<>();
        RxManager listener = new RxManager();
        listener.on("401", events::add);

        Converter<ResponseBody, ?> converter = ResponseConverterFactory2.create()
                .responseBodyConverter(BaseResponse.class, new Annotation[0], null);
        BaseResponse response = (BaseResponse) converter.convert(ResponseBody.create(
                MediaType.parse("application/json"), "{\"code\":200,\"message\":\"ok\",\"data\":\"t\"}"));
        // Idled as in the 401 test, so an event posted for a 200 body would be counted.
        shadowOf(Looper.getMainLooper()).idle();
        listener.clear();

        assertEquals(200, response.getCode());
        assertEquals("t", response.getData());
        assertTrue(events.isEmpty());
    }
}
