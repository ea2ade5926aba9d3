/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.bean.AlbumInfoModel;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.bean.SignModel;
import com.baijiayun.videoplayer.ui.bean.VisitorModel;

import java.util.ArrayList;
import java.util.List;

/**
 * State of a player page: the play list, sign points and visitor limit, reported through
 * LiveData as the video plays.
 */
public class VideoPlayViewModel extends ViewModel {
    private final MutableLiveData<VideoItem> videoItemLiveData = new MutableLiveData<>();
    private final MutableLiveData<SignModel> showSignDialog = new MutableLiveData<>();
    private final MutableLiveData<VisitorModel> showVisitorDialog = new MutableLiveData<>();
    private final MutableLiveData<Boolean> albumReady = new MutableLiveData<>();
    private final MutableLiveData<Boolean> albumUpdate = new MutableLiveData<>();
    private final MutableLiveData<Boolean> albumError = new MutableLiveData<>();

    private final List<AlbumInfoModel> albumInfoModelList = new ArrayList<>();
    private final List<SignModel> signedModels = new ArrayList<>();
    private List<SignModel> signModelList = new ArrayList<>();
    private VisitorModel visitorModel = new VisitorModel();
    private boolean visitorShown;
    private String albumNo;
    private int defaultAlbumIndex;
    /** Position before the viewer started dragging; -1 when none is kept. */
    private int cacheTime = -1;

    public void setAlbumNo(String albumNo) {
        this.albumNo = albumNo;
    }

    public void setDefaultAlbumIndex(int defaultAlbumIndex) {
        this.defaultAlbumIndex = defaultAlbumIndex;
    }

    public void setSignModelList(List<SignModel> signModelList) {
        this.signModelList = signModelList;
    }

    public void setVisitorModel(VisitorModel visitorModel) {
        this.visitorModel = visitorModel;
    }

    public void setCacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
    }

    public int getCacheTime() {
        return cacheTime;
    }

    public List<AlbumInfoModel> getAlbumInfoModelList() {
        return albumInfoModelList;
    }

    /**
     * Follows the player: the prepared video goes to getVideoItemLiveData; a sign point reached
     * goes (once) to getShowSignDialog; reaching the visitor limit (seconds above 0) goes (once)
     * to getShowVisitorDialog.
     */
    public void subscribe(LifecycleOwner owner, IBJYVideoPlayer player, boolean isOffline) {
        player.addOnPlayerStatusChangeListener(status -> {
            if (status == PlayerStatus.STATE_PREPARED && player.getVideoInfo() != null) {
                videoItemLiveData.setValue(player.getVideoInfo());
            }
        });
        player.addOnPlayingTimeChangeListener((currentTime, duration) -> {
            for (SignModel sign : signModelList) {
                if (sign.seconds <= currentTime && !signedModels.contains(sign)) {
                    signedModels.add(sign);
                    showSignDialog.setValue(sign);
                    break;
                }
            }
            if (!visitorShown && visitorModel != null && visitorModel.seconds > 0 && currentTime >= visitorModel.seconds) {
                visitorShown = true;
                showVisitorDialog.setValue(visitorModel);
            }
        });
    }

    /**
     * Finds the play token of a video of the play list. There is no album service here, so only
     * videos already in the list with a token are found: found reports getAlbumReady (first load)
     * or getAlbumUpdate; not found reports getAlbumError.
     */
    public void getPlayInfoByAlbum(Context context, String albumNo, String videoId, boolean isInit) {
        for (AlbumInfoModel album : albumInfoModelList) {
            if (String.valueOf(album.videoUnique).equals(videoId) && !TextUtils.isEmpty(album.playerToken)) {
                (isInit ? albumReady : albumUpdate).setValue(true);
                return;
            }
        }
        albumError.setValue(true);
    }

    public LiveData<VideoItem> getVideoItemLiveData() {
        return videoItemLiveData;
    }

    public LiveData<SignModel> getShowSignDialog() {
        return showSignDialog;
    }

    public LiveData<VisitorModel> getShowVisitorDialog() {
        return showVisitorDialog;
    }

    public LiveData<Boolean> getAlbumReady() {
        return albumReady;
    }

    public LiveData<Boolean> getAlbumUpdate() {
        return albumUpdate;
    }

    public LiveData<Boolean> getAlbumError() {
        return albumError;
    }
}
