// Stand-in for AndroidMP3Recorder (com.czt.mp3recorder), which encodes with native LAME. This records from the
// microphone with the platform MediaRecorder (AAC audio) into the given file.
package com.czt.mp3recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    private final File file;
    private MediaRecorder recorder;
    private boolean recording;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (recording) return;
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(file.getAbsolutePath());
        recorder.prepare();
        recorder.start();
        recording = true;
    }

    public void stop() {
        if (!recording) return;
        recording = false;
        try {
            recorder.stop();
        } finally {
            recorder.release();
            recorder = null;
        }
    }

    public boolean isRecording() {
        return recording;
    }
}
