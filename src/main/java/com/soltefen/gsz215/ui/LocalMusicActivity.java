/*
 * Scans external storage on a background thread, then fills the list on the UI thread. songs and
 * the adapter hold the files in the same order, so a list position indexes songs directly. At most
 * one MediaPlayer exists at a time.
 */
package com.soltefen.gsz215.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;

import com.qbqj.qqjjgqdt.R;
import com.soltefen.gsz215.databinding.ActivityLocalMusicBinding;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import support.app.base.util.ToastUtils;

/**
 * 本地音乐: the audio files on the device's storage; a tap plays one, a tap on the playing one pauses
 * or resumes it.
 */
public class LocalMusicActivity extends BaseActivity<ActivityLocalMusicBinding> {
    /**
     * Filled only by show on the UI thread, in the same order as the adapter's names.
     */
    private final List<File> songs = new ArrayList<>();
    MediaPlayer player;
    /**
     * -1 while no song has started; it is set only after start succeeds, so a file that failed is
     * never treated as current.
     */
    private int playing = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_local_music;
    }

    @Override
    public void init() {
        getCustomTitle("本地音乐");
        viewBinding.lvMusic.setOnItemClickListener((parent, view, position, id) -> play(position));
        // The walk over the whole storage tree runs off the UI thread; the result comes back
        // through runOnUiThread because the list may only be touched on the UI thread.
        new Thread(() -> {
            List<File> found = new ArrayList<>();
            find(Environment.getExternalStorageDirectory(), found);
            runOnUiThread(() -> show(found));
        }).start();
    }

    private void find(File dir, List<File> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Sorted by path so the list order is stable; each directory's matches appear where that
        // directory sorts among its siblings.
        Arrays.sort(files);
        for (File f : files) {
            if (f.isDirectory()) {
                find(f, found);
            } else if (f.getName().toLowerCase(Locale.ROOT).matches(".*\\.(mp3|m4a|wav|aac|flac)")) {
                found.add(f);
            }
        }
    }

    private void show(List<File> found) {
        songs.addAll(found);
        List<String> names = new ArrayList<>();
        for (File f : found) {
            names.add(f.getName());
        }
        viewBinding.lvMusic.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        viewBinding.tvEmpty.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void play(int position) {
        // Tapping the current row again pauses or resumes the player already prepared for it, with
        // no reload.
        if (position == playing) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
            return;
        }
        if (player != null) {
            player.release();
        }
        // Cleared before preparing, so a failure leaves no row marked and a later tap on it tries
        // again instead of toggling a failed player.
        playing = -1;
        player = new MediaPlayer();
        try {
            player.setDataSource(songs.get(position).getPath());
            player.prepare();
            player.start();
            playing = position;
        } catch (IOException e) {
            ToastUtils.show(this, "无法播放该文件");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked because player stays null until the first tap; a player whose file failed to
        // prepare is released here too.
        if (player != null) {
            player.release();
        }
    }
}
