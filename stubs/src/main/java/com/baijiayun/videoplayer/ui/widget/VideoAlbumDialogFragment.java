/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.widget;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baijiayun.livebase.base.BaseDialogFragment;
import com.baijiayun.videoplayer.bean.AlbumInfoModel;

import java.util.List;

/** The play list: one button per video, the current one marked. */
public class VideoAlbumDialogFragment extends BaseDialogFragment {
    private final List<AlbumInfoModel> albumList;
    private final boolean dismissOnClick;
    private int currentIndex;
    private OnAlbumItemClickListener listener;
    private LinearLayout layout;

    public VideoAlbumDialogFragment(List<AlbumInfoModel> albumList, boolean dismissOnClick) {
        this.albumList = albumList;
        this.dismissOnClick = dismissOnClick;
    }

    public void setOnAlbumItemClickListener(OnAlbumItemClickListener listener) {
        this.listener = listener;
    }

    public void updateList(int currentIndex) {
        this.currentIndex = currentIndex;
        fill();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        layout = column(inflater.getContext(), "播放列表");
        fill();
        return layout;
    }

    private void fill() {
        if (layout == null) {
            return;
        }
        while (layout.getChildCount() > 1) {
            layout.removeViewAt(1);
        }
        for (int i = 0; i < albumList.size(); i++) {
            final int position = i;
            Button item = addButton(layout, "第" + (i + 1) + "个视频", v -> {
                currentIndex = position;
                if (listener != null) {
                    listener.onItemClick(position);
                }
                if (dismissOnClick) {
                    dismissAllowingStateLoss();
                } else {
                    fill();
                }
            });
            item.setTextColor(i == currentIndex % Math.max(1, albumList.size()) ? Color.BLUE : Color.BLACK);
        }
    }

    public interface OnAlbumItemClickListener {
        void onItemClick(int position);
    }
}
