/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.livebase.base.BaseDialogFragment;

/** Tells the viewer dragging past the watched part is not allowed; the button asks for it. */
public class DragControllerDialog extends BaseDialogFragment {
    private View.OnClickListener positiveListener;

    public void setOnPositiveClickListener(View.OnClickListener listener) {
        this.positiveListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = column(inflater.getContext(), "暂不支持拖动到未观看的位置");
        addButton(layout, "申请拖动", v -> {
            if (positiveListener != null) {
                positiveListener.onClick(v);
            } else {
                dismissAllowingStateLoss();
            }
        });
        return layout;
    }
}
