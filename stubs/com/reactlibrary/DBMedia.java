// Stand-in for the voice engine's player com.reactlibrary.DBMedia (not served): plays the input (a PCM
// WAV, or another format through the platform's decoders) through the chosen preset with pitch / rate /
// amplify on an AudioTrack; also holds the engine's DSP.
package com.reactlibrary;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import java.io.FileInputStream;
import org.json.JSONObject;

public class DBMedia {
    private final Wav source; // null when the input could not be read
    private JSONObject effect = new JSONObject();
    private int pitch;
    private float rate, amplify = 100;
    private short[] pcm = new short[0];
    private AudioTrack track;
    private volatile int generation;
    private boolean playing;
    private int startFrame;
    private long startedAt;

    DBMedia(String path) {
        Wav wav = null;
        try {
            wav = Wav.read(new FileInputStream(path));
        } catch (Exception notWav) {
            try {
                wav = Wav.decode(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        source = wav;
        render();
    }

    Wav getSource() {
        return source;
    }

    /** Takes the preset's processing and its pitch / rate / amplify, and plays it from the start. */
    synchronized void setEffect(JSONObject preset) {
        effect = preset;
        pitch = preset.optInt("pitch");
        rate = (float) preset.optDouble("rate", 0);
        amplify = (float) preset.optDouble("amplify", 100);
        pauseAudio();
        render();
        startFrame = 0;
        startAudio();
    }

    public synchronized void setAudioPitch(int semitones) {
        pitch = semitones;
        rerender();
    }

    /** Percent change of speed: 0 unchanged, 100 twice as fast, -50 half speed. */
    public synchronized void setAudioRate(float percent) {
        rate = percent;
        rerender();
    }

    /** Percent gain, 100 unchanged. */
    public synchronized void setAmplify(float percent) {
        amplify = percent;
        rerender();
    }

    public synchronized void startAudio() {
        if (source == null || pcm.length == 0 || playing && frame() < pcm.length) return;
        if (frame() >= pcm.length) startFrame = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        final int g = ++generation, from = startFrame;
        final short[] data = pcm;
        int sr = source.rate, min = AudioTrack.getMinBufferSize(sr, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);
        if (track != null) track.release();
        final AudioTrack t = track = new AudioTrack(AudioManager.STREAM_MUSIC, sr, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(min, sr / 5), AudioTrack.MODE_STREAM);
        t.play();
        new Thread(() -> {
            for (int i = from; i < data.length && g == generation; i += sr / 10) t.write(data, i, Math.min(sr / 10, data.length - i));
        }, "DBMedia").start();
    }

    public synchronized void pauseAudio() {
        if (!playing) return;
        startFrame = Math.min(frame(), pcm.length);
        playing = false;
        generation++;
        track.pause();
        track.flush();
    }

    public synchronized void seekTo(int seconds) {
        boolean was = playing;
        pauseAudio();
        startFrame = source == null ? 0 : (int) Math.max(0, Math.min(pcm.length, seconds * source.rate / scale()));
        if (was) startAudio();
    }

    /** Seconds of the input, rounded up so that the last position reported is the duration. */
    public int getDuration() {
        return source == null ? 0 : (source.samples.length + source.rate - 1) / source.rate;
    }

    /** Seconds of the input played so far, whatever the rate; -1 when nothing plays. */
    public synchronized int getCurrrentPostion() {
        if (!playing) return -1;
        int f = frame();
        return f >= pcm.length ? getDuration() : (int) (f * scale() / source.rate);
    }

    private double scale() {
        return source.samples.length / (double) Math.max(1, pcm.length);
    }

    private int frame() {
        return playing ? startFrame + (int) ((SystemClock.uptimeMillis() - startedAt) * source.rate / 1000) : startFrame;
    }

    private void rerender() {
        boolean was = playing;
        pauseAudio();
        int old = Math.max(1, pcm.length);
        render();
        startFrame = (int) ((long) startFrame * pcm.length / old);
        if (was) startAudio();
    }

    private void render() {
        if (source == null) return;
        float[] y = render(source.samples, source.rate, effect, pitch, rate, amplify);
        pcm = new short[y.length];
        for (int i = 0; i < y.length; i++) pcm[i] = Wav.toShort(y[i]);
    }

    /** The preset's processing after pitch (semitones) and rate (percent speed change), then amplify (percent). */
    static float[] render(float[] x, int sr, JSONObject fx, int pitch, float rate, float amplify) {
        double f = Math.pow(2, pitch / 12.0), speed = Math.max(0.05, 1 + rate / 100.0);
        float[] y = f == 1 ? x.clone() : resample(x, f);
        if (Math.abs(f / speed - 1) > 1e-6) y = stretch(y, f / speed, sr / 25);
        if (fx.optBoolean("reverse")) for (int i = 0, j = y.length - 1; i < j; i++, j--) { float t = y[i]; y[i] = y[j]; y[j] = t; }
        double ring = fx.optDouble("ring", 0);
        if (ring > 0) for (int i = 0; i < y.length; i++) y[i] *= Math.sin(2 * Math.PI * ring * i / sr);
        JSONObject o = fx.optJSONObject("tremolo");
        if (o != null) for (int i = 0; i < y.length; i++)
            y[i] *= 1 - o.optDouble("depth", 0.5) * (0.5 + 0.5 * Math.sin(2 * Math.PI * o.optDouble("freq") * i / sr));
        if ((o = fx.optJSONObject("vibrato")) != null) y = vibrato(y, sr, o.optDouble("freq"), o.optDouble("depth") * sr / 1000, o.optDouble("mix", 1));
        if ((o = fx.optJSONObject("bandpass")) != null) bandpass(y, sr, o.optDouble("freq"), o.optDouble("q", 1), o.optDouble("sweep", 0), o.optDouble("range", 0));
        double drive = fx.optDouble("drive", 0);
        if (drive > 0) for (int i = 0; i < y.length; i++) y[i] = (float) (Math.tanh(drive * y[i]) / Math.tanh(drive));
        if ((o = fx.optJSONObject("echo")) != null) y = echo(y, (int) (o.optDouble("delay") * sr / 1000), (float) o.optDouble("decay", 0.5));
        for (int i = 0; i < y.length; i++) y[i] *= amplify / 100;
        return y;
    }

    /** Reads at step `step` with linear interpolation: frequency and speed times `step`. */
    static float[] resample(float[] x, double step) {
        float[] y = new float[(int) (x.length / step)];
        for (int i = 0; i < y.length; i++) {
            double p = i * step;
            int k = (int) p;
            float a = x[k], b = k + 1 < x.length ? x[k + 1] : 0;
            y[i] = (float) (a + (b - a) * (p - k));
        }
        return y;
    }

    /** Overlap-add of Hann windows `w` long, each grain shifted to match the last one's continuation (WSOLA): length times `factor`, frequency kept. */
    static float[] stretch(float[] x, double factor, int w) {
        int n = (int) (x.length * factor), hs = w / 4, prev = 0;
        float[] y = new float[n + w], norm = new float[n + w];
        for (int s = 0; s * hs < n; s++) {
            int out = s * hs, in = (int) (s * hs / factor);
            double best = -1e30;
            for (int c = Math.max(0, in - hs / 2), end = s == 0 ? in : in + hs / 2; c <= end; c++) {
                double sum = 0;
                for (int j = 0; j < w; j += 8) sum += at(x, c + j) * at(x, prev + hs + j);
                if (sum > best) { best = sum; in = c; }
            }
            prev = in;
            for (int j = 0; j < w; j++) {
                float win = (float) (0.5 - 0.5 * Math.cos(2 * Math.PI * j / w));
                y[out + j] += at(x, in + j) * win;
                norm[out + j] += win;
            }
        }
        for (int i = 0; i < n; i++) if (norm[i] > 1e-3) y[i] /= norm[i];
        return java.util.Arrays.copyOf(y, n);
    }

    private static float at(float[] x, int i) {
        return i < x.length ? x[i] : 0;
    }

    static float[] vibrato(float[] x, int sr, double freq, double depth, double mix) {
        float[] y = new float[x.length];
        for (int i = 0; i < x.length; i++) {
            double p = i - depth * (1 + Math.sin(2 * Math.PI * freq * i / sr)) / 2;
            int k = (int) Math.floor(p);
            float d = k < 0 ? 0 : (float) (x[k] + ((k + 1 < x.length ? x[k + 1] : 0) - x[k]) * (p - k));
            y[i] = (float) ((1 - mix) * x[i] + mix * d);
        }
        return y;
    }

    /** Biquad band-pass (0 dB peak) at `freq`, its centre swept by `range` Hz at `sweep` Hz when given. */
    static void bandpass(float[] y, int sr, double freq, double q, double sweep, double range) {
        double b0 = 0, a1 = 0, a2 = 0, a0 = 1, x1 = 0, x2 = 0, y1 = 0, y2 = 0;
        for (int i = 0; i < y.length; i++) {
            if (i % 32 == 0) {
                double f0 = freq + range * Math.sin(2 * Math.PI * sweep * i / sr), w0 = 2 * Math.PI * f0 / sr, alpha = Math.sin(w0) / (2 * q);
                a0 = 1 + alpha;
                b0 = alpha;
                a1 = -2 * Math.cos(w0);
                a2 = 1 - alpha;
            }
            double out = (b0 * y[i] - b0 * x2 - a1 * y1 - a2 * y2) / a0;
            x2 = x1;
            x1 = y[i];
            y2 = y1;
            y1 = out;
            y[i] = (float) out;
        }
    }

    /** Feedback echo, with a tail of four repeats. */
    static float[] echo(float[] x, int d, float decay) {
        float[] y = java.util.Arrays.copyOf(x, x.length + 4 * d);
        for (int i = d; i < y.length; i++) y[i] += decay * y[i - d];
        return y;
    }
}
