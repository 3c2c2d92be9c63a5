/*
 * A noise meter. onResume opens an AudioRecord at 8 kHz mono 16-bit PCM and posts readLevel on the
 * main-thread Handler. readLevel reads whatever samples are ready, computes their RMS, updates the
 * waveform and the dB text, and reposts itself. onPause removes the pending poll and releases the
 * recorder, so recording and polling run only while the page is resumed.
 */
package com.mbridge.msdk.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.views.WaveformView;
import com.sigmob.sdk.videoAd.BaseAdActivity;

import java.util.Locale;

/** Noise meter: the microphone's loudness as a waveform and in dB (the tiles ask for the recording permission first). */
public final class MBBaseActivity extends BaseAdActivity {
    public static final Companion Companion = new Companion();
    private static final int SAMPLE_RATE = 8000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable poll = this::readLevel;
    private AudioRecord recorder;
    private short[] buffer;
    private WaveformView waveform;
    private TextView levelText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noise);
        waveform = findViewById(R.id.waveform);
        levelText = findViewById(R.id.tv_level);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The size is in bytes and never below 1600. At 8000 samples/s and 2 bytes per sample,
        // 1600 bytes is 800 samples, which is 100 ms and matches the poll period.
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 1600);
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, size);
        } catch (SecurityException e) {
            recorder = null;
        }
        // On failure the message stays and no poll is posted, so readLevel never runs with a null
        // or uninitialised recorder.
        if (recorder == null || recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            levelText.setText("没有麦克风");
            return;
        }
        // Two bytes per 16-bit sample, so 1600 bytes gives 800 shorts.
        buffer = new short[size / 2];
        recorder.startRecording();
        // The first read runs right away; after that readLevel schedules itself.
        handler.post(poll);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The poll is removed before the release, and both run on the main thread, so no queued
        // poll can touch the released recorder.
        handler.removeCallbacks(poll);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    /** Every 100 ms: the loudness (RMS) of what the microphone has recorded since. */
    private void readLevel() {
        // Non-blocking, so it returns only what is already buffered; the count may be 0 or
        // negative.
        int count = recorder.read(buffer, 0, buffer.length, AudioRecord.READ_NON_BLOCKING);
        if (count > 0) {
            double sum = 0;
            for (int i = 0; i < count; i++) {
                sum += (double) buffer[i] * buffer[i];
            }
            // RMS is the square root of the mean of the squared samples, summed in double.
            double rms = Math.sqrt(sum / count);
            waveform.addSample((float) rms);
            // This is dB relative to amplitude 1: an RMS of 1000 gives 20·log10(1000) = 60 dB. The
            // max with 1 keeps silence at 0 dB instead of negative infinity.
            levelText.setText(String.format(Locale.US, "%.0f dB", 20 * Math.log10(Math.max(rms, 1))));
        }
        // It reposts even when nothing was read, so polling goes on until onPause.
        handler.postDelayed(poll, 100);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void start(Context context) {
            context.startActivity(new Intent(context, MBBaseActivity.class));
        }
    }
}
