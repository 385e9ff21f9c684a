/*
 * MediaPlayer subclass with helpers that load and prepare a new source asynchronously, start
 * again, and pause only while playing.
 */
package com.ixvibex.language.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;

import java.io.IOException;

public class MediaPlayerUtil extends MediaPlayer {
    public MediaPlayerUtil(Handler handler) {
    }

    public void playNewMusic(String path, OnPreparedListener onPrepared, OnCompletionListener onCompletion) {
        // reset returns the player to the idle state, where setDataSource is allowed whatever
        // state it was in before.
        reset();
        setOnPreparedListener(onPrepared);
        setOnCompletionListener(onCompletion);
        try {
            setDataSource(path);
            // Returns at once; onPrepared is called when the source is ready, and playback begins
            // only if that listener starts it.
            prepareAsync();
        } catch (IOException e) {
            // A bad path is only logged, and neither listener is called.
            Log.e("MediaPlayerUtil", path, e);
        }
    }

    public void rePlayMusic() {
        start();
    }

    public void pauseMusic() {
        // The guard avoids calling pause outside the playing state, where MediaPlayer does not
        // allow it.
        if (isPlaying()) {
            pause();
        }
    }
}
