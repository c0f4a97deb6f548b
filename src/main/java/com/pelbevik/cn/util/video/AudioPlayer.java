/*
 * The MediaPlayer is created lazily behind a synchronized singleton. play and playAssets each
 * reset it, set a new source, prepare synchronously and start. Failures are logged and swallowed,
 * so callers get no signal that nothing played. After release, getMediaPlayer builds a new player
 * on the next use.
 */
package com.pelbevik.cn.util.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * The app's one media player: voice clips from the assets during runs and music files during
 * meditation. A new clip stops the one playing.
 */
public class AudioPlayer {

    private static final String TAG = "AudioPlayer";
    private static AudioPlayer instance;

    private MediaPlayer mediaPlayer;

    private AudioPlayer() {
        mediaPlayer = new MediaPlayer();
    }

    public static synchronized AudioPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayer();
        }
        return instance;
    }

    public MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        return mediaPlayer;
    }

    /** Plays an asset clip; a missing clip (null) is skipped. */
    public void playAssets(AssetFileDescriptor afd) {
        if (afd == null) {
            return;
        }
        try {
            MediaPlayer player = getMediaPlayer();
            // reset puts the player back into the idle state that setDataSource requires, whatever
            // state the last clip left it in.
            player.reset();
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor may be closed once setDataSource has returned; prepare then blocks
            // the calling thread until the clip is ready.
            afd.close();
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "playAssets: " + e.getMessage());
        }
    }

    /** Plays a file path or URL. */
    public void play(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        try {
            MediaPlayer player = getMediaPlayer();
            player.reset();
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "play: " + e.getMessage());
        }
    }

    public void stop() {
        // Only a playing player is stopped, and the next play still works because it resets the
        // player first.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
