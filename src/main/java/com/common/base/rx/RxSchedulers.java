/*
 * Supplies transformers meant for compose. io_main only moves the work between threads, while
 * handleResult also turns the BaseResponse envelope into its data or into an error.
 */
package com.common.base.rx;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for the Retrofit calls: the request runs on the io pool and the result is
 * delivered on the main thread.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unwraps the envelope: a reply with code or status 200 hands its data on (no item when the
     * data is null, as RxJava cannot carry null); any other code ends in an error carrying the
     * server's message, which RxSubscriber passes to _onError.
     */
    public static <T> ObservableTransformer<BaseResponse<T>, T> handleResult() {
        return upstream -> upstream.flatMap(response -> {
            // Either field at 200 counts as success. For example, code 0 with status 200 passes,
            // and so does code 200 with status 0.
            if (response.getCode() == 200 || response.getStatus() == 200) {
                T data = response.getData();
                return data == null ? Observable.<T>empty() : Observable.just(data);
            }
            String message = response.getMessage();
            // With no message, the error text is a fixed phrase followed by the code in
            // parentheses; for example, code 500 gives a text ending in (500).
            if (TextUtils.isEmpty(message)) {
                message = "请求失败(" + response.getCode() + ")";
            }
            return Observable.<T>error(new RuntimeException(message));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
