/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.livebase.widgets.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.livebase.base.BaseDialogFragment;

/** The visitor dialog: the trial is over; two buttons the page handles. */
public class CustomUserDialog extends BaseDialogFragment {
    private View.OnClickListener positiveListener;
    private View.OnClickListener negativeListener;

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        this.positiveListener = listener;
    }

    public void setOnNegativeClickListener(View.OnClickListener listener) {
        this.negativeListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = column(inflater.getContext(), "试看已结束，登录或购买后可继续观看");
        addButton(layout, "取消", v -> {
            if (negativeListener != null) {
                negativeListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        addButton(layout, "确定", v -> {
            if (positiveListener != null) {
                positiveListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        return layout;
    }
}
