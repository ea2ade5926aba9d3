/*
 * Abstract RxJava Observer that can show a cancellable loading dialog while a request runs and
 * turns each failure into an (errorCode, message) call to _onError. onSubscribe stores the
 * Disposable and opens the dialog; onComplete and onError dispose it and close the dialog; onNext
 * forwards to _onNext. Subclasses implement only _onNext and _onError.
 */
package com.renvenia.yitiku.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.common.base.rx.RxBus;
import com.common.base.utils.LoadingDialog;
import com.common.base.utils.NetWorkUtils;
import com.common.base.utils.ToastUtil;
import com.renvenia.yitiku.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 提供个默认的dialog显示
 */
public abstract class RxSubscriber<T> implements Observer<T> {
    /**
     * Checked in onSubscribe to open the dialog and again in onComplete and onError to close it.
     */
    private boolean showDialog = true;
    private boolean canTouchCancle = true;
    private Context context;
    private String msg;
    private Dialog dialog;
    private Disposable disposable;

    public RxSubscriber(Context context, String msg, boolean showDialog) {
        this.context = context;
        this.msg = msg;
        this.showDialog = showDialog;
    }

    public void showDialog() {
        showDialog = true;
    }

    public void hideDialog() {
        showDialog = false;
    }

    /**
     * The default loading text comes from R.string.base_loading.
     */
    public RxSubscriber(Context context) {
        this(context, context.getString(R.string.base_loading), true);
    }

    public RxSubscriber(Context context, boolean showDialog) {
        this(context, context.getString(R.string.base_loading), showDialog);
    }

    @Override
    public void onComplete() {
        disposable.dispose();
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading(dialog);
        }
    }

    /**
     * Null until onSubscribe has run.
     */
    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.disposable = disposable;
        if (showDialog) {
            // context must be an Activity for this cast; any failure to show the dialog is
            // swallowed and dialog stays null.
            try {
                //显示加载框失败时忽略
                dialog = LoadingDialog.showDialogForLoading((Activity) context, msg, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling the dialog disposes the subscription.
                        disposable.dispose();
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onNext(T t) {
        _onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        disposable.dispose();
        if (showDialog) {
            LoadingDialog.cancelDialogForLoading(dialog);
        }
        // Connectivity is checked first, so with no network every error type, TokenException
        // included, is reported as -1 with the no-connection text.
        if (!NetWorkUtils.isNetConnected(context)) {
            _onError(-1, "没有网络连接，请连接后重试！");
        } else if (e instanceof ServerException) {    //服务器返回的错误
            String message = e.getMessage();
            if (!TextUtils.isEmpty(message)) {
                // Example: message "500:bad" gives _onError(500, "bad"); a message with no colon
                // gives -1 with the whole text. Only split[1] is used, so text after a second
                // colon is dropped.
                String[] split = message.split(":");
                if (split.length > 1) {
                    _onError(Integer.parseInt(split[0]), split[1]);
                } else {
                    _onError(-1, message);
                }
            } else {
                _onError(-1, "网络异常，请重新尝试");
            }
        } else if (e instanceof TokenException) {
            // Token failures never reach _onError; the user sees a toast and EVENT_ERROR_TOKEN is
            // posted on RxBus with value 0.
            ToastUtil.showShort(context, "登录过期，请重新登录");
            RxBus.getInstance().post("EVENT_ERROR_TOKEN", 0);
        } else if (e instanceof RuntimeException) {
            // Null messages and those containing "Exception" get the generic retry text; messages
            // containing 429 produce no callback.
            if (e.getMessage() == null || e.getMessage().contains("Exception")) {
                _onError(-1, "网络异常，请稍后重试");
            } else if (!e.getMessage().contains("429")) {
                //处理http错误，429不提示
                _onError(-1, e.getMessage());
            }
            e.printStackTrace();
        } else {
            _onError(-1, "网络异常，请重新尝试");
            e.printStackTrace();
        }
    }

    protected abstract void _onNext(T t);

    /**
     * errorCode is -1 whenever no numeric code can be read from the error.
     */
    protected abstract void _onError(int errorCode, String msg);
}
