// Stand-in for the mixer library's mixer.AudioMixer (not served): sums its tracks' PCM, each times
// its volume, on a worker thread into one mono 16-bit WAV, then calls onEnd on the main thread.
package mixer;

import android.os.Handler;
import android.os.Looper;
import com.reactlibrary.Wav;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import track.MixerInput;

public class AudioMixer {
    public interface Listener {
        void onProgress(double us);

        void onEnd();
    }

    public final List<MixerInput> tracks = new ArrayList<>();
    public boolean mixing;
    public int mode;
    public Listener listener;
    public volatile boolean cancelled;
    public Thread worker;
    private final String outputPath;
    private final Handler main = new Handler(Looper.getMainLooper());

    public AudioMixer(String outputPath) {
        this.outputPath = outputPath;
    }

    /** Decodes every track. */
    public void prepare() throws IOException {
        for (MixerInput t : tracks) t.open();
    }

    public void start() {
        worker = new Thread(this::mix, "AudioMixer");
        worker.start();
    }

    private void mix() {
        int rate = 0, length = 0;
        for (MixerInput t : tracks) if (rate == 0) rate = t.rate;
        if (rate == 0) rate = 44100;
        for (MixerInput t : tracks) length = Math.max(length, t.rate == 0 ? 0 : (int) ((long) t.samples.length * rate / t.rate));
        float[] out = new float[length];
        for (MixerInput t : tracks) {
            if (cancelled) return;
            for (int i = 0; t.rate != 0 && i < length; i++) {
                double p = (double) i * t.rate / rate;
                int k = (int) p;
                if (k >= t.samples.length) break;
                float a = t.samples[k], b = k + 1 < t.samples.length ? t.samples[k + 1] : 0;
                out[i] += t.volume * (float) (a + (b - a) * (p - k));
            }
            double us = t.rate == 0 ? 0 : t.samples.length * 1e6 / t.rate;
            main.post(() -> { if (listener != null) listener.onProgress(us); });
        }
        try {
            Wav.write(new File(outputPath), out, rate);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        main.post(() -> { if (!cancelled && listener != null) listener.onEnd(); });
    }

    public void release() {
        for (MixerInput t : tracks) t.release();
    }
}
