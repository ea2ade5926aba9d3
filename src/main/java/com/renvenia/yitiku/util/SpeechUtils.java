/*
 * Lazily created singleton with two shared MediaPlayer instances, one per track, and a thread pool
 * that prepares and starts playback off the caller's thread. startMedia and startMedia1 reset
 * their player, set a Uri source through the MyApp context, prepare synchronously and start, all
 * under the class lock, so two start requests never prepare at once. The pause, toggle, stop and
 * release methods act on the players directly from the calling thread without that lock.
 */
package com.renvenia.yitiku.util;

import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;

import com.renvenia.yitiku.module.MyApp;

import java.io.IOException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SpeechUtils {

    //单例模式
    private static SpeechUtils speechUtils;
    /**
     * Static, so every caller shares these two players; they are created with the singleton, and a
     * start method recreates one only if it is null.
     */
    private static MediaPlayer mediaPlayer,mediaPlayer1;
    private static ThreadPoolExecutor threadPoolExecutor;


    public static SpeechUtils getInstance() {
        // Double-checked creation under the class lock; the players and the pool are built
        // together with the instance.
        if (speechUtils == null) {
            synchronized (SpeechUtils.class) {
                if (speechUtils == null) {
                    speechUtils = new SpeechUtils();
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer1 = new MediaPlayer();
                    // Zero core threads and a SynchronousQueue: each task gets an idle or new
                    // thread, up to 100, and idle threads end after 60 seconds; a task arriving
                    // while 100 threads are busy is rejected.
                    threadPoolExecutor = new ThreadPoolExecutor(0, 100, 60L, TimeUnit.SECONDS,
                            new SynchronousQueue<Runnable>());
                }
            }
        }
        return speechUtils;
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }
    public MediaPlayer getMediaPlayer1() {
        return mediaPlayer1;
    }

    /**
     *  开启多线程播放
     */
    public void startMedia(final String uri, MediaPlayer.OnCompletionListener onCompletionListener) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
              synchronized (SpeechUtils.class) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                }
                try {
                    Log.e("地址无效", "run: ===========" + mediaPlayer.isPlaying());
                    // reset puts the player back in its idle state so a new data source can be set
                    // after a previous track.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(MyApp.getInstance(), Uri.parse(uri));
                    mediaPlayer.setOnCompletionListener(onCompletionListener);
                    // prepare blocks this worker thread until the source is ready; an IOException
                    // is only printed and nothing plays.
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
              }
            }
        });
    }
    /**
     * 开启多线程播放
     */
    public void startMedia1(final String uri, MediaPlayer.OnCompletionListener onCompletionListener) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
              synchronized (SpeechUtils.class) {
                if (mediaPlayer1 == null) {
                    mediaPlayer1 = new MediaPlayer();
                }
                try {
                    mediaPlayer1.reset();
                    mediaPlayer1.setDataSource(MyApp.getInstance(), Uri.parse(uri));
                    mediaPlayer1.setOnCompletionListener(onCompletionListener);
                    mediaPlayer1.prepare();
                    mediaPlayer1.start();
                } catch (IOException e) {
                    e.printStackTrace();
                }
              }
            }
        });
    }

    /**
     * media播放暂停
     */
    public void pauseMedia() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
    }

    /**
     * media播放暂停
     */
    public void pauseMedia1() {
        if (mediaPlayer1 != null) {
            if (mediaPlayer1.isPlaying()) {
                mediaPlayer1.pause();
            }
        }
    }

    /**
     * media播放停止并释放
     */
    public void releaseMedia() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.release();
        }
        if (mediaPlayer1 != null) {
            if (mediaPlayer1.isPlaying()) {
                mediaPlayer1.pause();
            }
            mediaPlayer1.release();
        }
    }

    /**
     * 暂停或播放
     */
    public void pauseOrResumeMedia(){
        // start on a player that is not playing resumes it from its current position.
        if(mediaPlayer != null){
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }else {
                mediaPlayer.start();
            }
        }
    }
    /**
     * 暂停或播放
     */
    public void pauseOrResumeMedia1(){
        if(mediaPlayer1 != null){
            if (mediaPlayer1.isPlaying()) {
                mediaPlayer1.pause();
            }else {
                mediaPlayer1.start();
            }
        }
    }

    /**
     * media播放停止
     */
    public void stopMedia() {

        // stop runs only while playing; a stopped player must be prepared again, which the start
        // methods do through reset and prepare.
        if(mediaPlayer != null){
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        }
        if(mediaPlayer1 != null){
            if (mediaPlayer1.isPlaying()) {
                mediaPlayer1.stop();
            }
        }
    }
}
