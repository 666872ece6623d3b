/*
 * Keeps one SoundPool holding three short tones for the riddle screens. It is created lazily on
 * the first getInstance and loads its tones from raw resources through the application context.
 * The play methods only choose which loaded id to start.
 */
package com.valtaza.riddle.lib;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.blankj.utilcode.util.Utils;
import com.lwssyxh.lsxx.R;

/**
 * Plays the short click, pass and error tones. Callers check the sound setting themselves.
 */
public class RiddleSoundManager {
    private static RiddleSoundManager sInstance;

    private final SoundPool mSoundPool;
    private final int mClickId;
    private final int mPassId;
    private final int mErrorId;

    private RiddleSoundManager() {
        // At most three tones can sound at the same time. They are marked as game sonification for
        // the audio system.
        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(3)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        // Uses the application context from Utils, so App.onCreate must have run Utils.init before
        // the first getInstance.
        Context context = Utils.getApp();
        // load returns an id at once and decodes in the background, so a play right after the
        // first getInstance may stay silent.
        mClickId = mSoundPool.load(context, R.raw.riddle_click, 1);
        mPassId = mSoundPool.load(context, R.raw.riddle_pass, 1);
        mErrorId = mSoundPool.load(context, R.raw.riddle_error, 1);
    }

    public static synchronized RiddleSoundManager getInstance() {
        if (sInstance == null) sInstance = new RiddleSoundManager();
        return sInstance;
    }

    public void playClick() {
        play(mClickId);
    }

    public void playPass() {
        play(mPassId);
    }

    public void playError() {
        play(mErrorId);
    }

    private void play(int soundId) {
        // Plays at full volume on both sides, priority 1, with no repeat and at normal speed.
        mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
    }
}
