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

/** Asks the viewer to sign in at a sign point of the video. */
public class SignDialogFragment extends BaseDialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = column(inflater.getContext(), "请签到后继续观看");
        addButton(layout, "签到", v -> dismissAllowingStateLoss());
        return layout;
    }
}
