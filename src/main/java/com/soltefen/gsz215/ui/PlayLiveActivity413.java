/*
 * Plays one video source in an ExoPlayer view with its controls hidden, taking the URL and title
 * from a VideoSourceVO carried in the launching intent. init reads the intent first, then builds
 * the player, starts playback and shows a loading dialog, which the player listener hides once
 * playback actually begins. Lifecycle callbacks pause, resume and finally release the shared
 * player, and a report button opens JuBaoActivity.
 */
package com.soltefen.gsz215.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityPlayLiveBinding;
import com.soltefen.gsz215.net.common.vo.VideoSourceVO;

public class PlayLiveActivity413 extends BaseActivity<ActivityPlayLiveBinding> implements View.OnTouchListener{

    /**
     * initData replaces this with the intent's video URL before initVideo reads it.
     */
    private String mVideoPath="/storage/emulated/0/duoduo/cache/333.mp4";
    private ExoPlayer player;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_play_live;
    }

    private void initData() {
        // The launching intent must carry a VideoSourceVO under "path", as startIntent provides;
        // without it the next line calls getVideoUrl on null.
        VideoSourceVO videoSourceVO= (VideoSourceVO) getIntent().getSerializableExtra("path");
        mVideoPath= videoSourceVO.getVideoUrl();
        getCustomTitle(videoSourceVO.getTitle());
    }

    @Override
    public void init() {
        // Must run before initVideo, which builds the media item from mVideoPath.
        initData();

        initVideo();
        viewBinding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlayLiveActivity413.this,JuBaoActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initVideo() {
        player = new ExoPlayer.Builder(this).build();
        viewBinding.playerView.setPlayer(player);
        viewBinding.playerView.setUseController(false);

        MediaItem mediaItem = MediaItem.fromUri(mVideoPath);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();
        // The dialog stays up until the listener below first sees playback running; later pauses
        // report false and are ignored.
        showLoadDialog(true);
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
                if (isPlaying){
                    hideLoadDialog();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player!=null){
            player.release();
        }
        System.gc();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player!=null){
            player.pause();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (player!=null){
            player.play();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path",mVideoPath);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch event unconsumed, so the view goes on handling it
        // normally.
        return false;
    }

    public static void startIntent(Context context, VideoSourceVO videoSourceVO){
        Intent intent =new Intent(context,PlayLiveActivity413.class);
        // The serializable VO is stored under "path", the key initData reads back.
        intent.putExtra("path",videoSourceVO);
        context.startActivity(intent);
    }

}
