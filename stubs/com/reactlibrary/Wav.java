// Stand-in helper (no served library): PCM WAV reading and writing for the voice engine
// (VoiceChangerModule, DBMedia) and the mixer (mixer.AudioMixer); other formats are decoded to PCM
// through the platform's MediaExtractor and MediaCodec.
package com.reactlibrary;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Wav {
    public final float[] samples; // mono, -1..1
    public final int rate;

    public Wav(float[] samples, int rate) {
        this.samples = samples;
        this.rate = rate;
    }

    /** Reads 16-bit PCM (also WAVE_FORMAT_EXTENSIBLE), mono or multi-channel mixed down to mono. */
    public static Wav read(InputStream in) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buf = new byte[16384];
        for (int n; (n = in.read(buf)) > 0; ) all.write(buf, 0, n);
        in.close();
        ByteBuffer b = ByteBuffer.wrap(all.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        if (b.limit() < 12 || b.getInt(0) != 0x46464952 || b.getInt(8) != 0x45564157) throw new IOException("not a RIFF/WAVE file");
        int format = 0, channels = 0, rate = 0, bits = 0, pos = 12;
        while (pos + 8 <= b.limit()) {
            int id = b.getInt(pos), size = b.getInt(pos + 4), body = pos + 8;
            if (id == 0x20746d66) { // "fmt "
                format = b.getShort(body) & 0xffff;
                channels = b.getShort(body + 2);
                rate = b.getInt(body + 4);
                bits = b.getShort(body + 14);
                if (format == 0xfffe && size >= 26) format = b.getShort(body + 24) & 0xffff;
            } else if (id == 0x61746164) { // "data"; size 0 or past the end: streamed header, take the rest
                if (format != 1 || bits != 16 || channels < 1) throw new IOException("only 16-bit PCM WAV is read");
                int bytes = size <= 0 || size > b.limit() - body ? b.limit() - body : size;
                return mono(b, body, bytes, channels, rate);
            }
            pos = body + size + (size & 1);
        }
        throw new IOException("no data chunk");
    }

    /** Decodes the file's first audio track with the platform's decoder for its type to 16-bit PCM, mixed down to mono. */
    public static Wav decode(String path) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(path);
        MediaFormat format = null;
        for (int i = 0; i < extractor.getTrackCount() && format == null; i++) {
            MediaFormat f = extractor.getTrackFormat(i);
            if (f.getString(MediaFormat.KEY_MIME).startsWith("audio/")) {
                extractor.selectTrack(i);
                format = f;
            }
        }
        if (format == null) throw new IOException("no audio track");
        MediaCodec codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME));
        codec.configure(format, null, null, 0);
        codec.start();
        int rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE), channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        boolean inputDone = false;
        while (true) {
            int in = inputDone ? -1 : codec.dequeueInputBuffer(10000);
            if (in >= 0) {
                int n = extractor.readSampleData(codec.getInputBuffer(in), 0);
                inputDone = n < 0;
                codec.queueInputBuffer(in, 0, Math.max(n, 0), inputDone ? 0 : extractor.getSampleTime(), inputDone ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : 0);
                extractor.advance();
            }
            int out = codec.dequeueOutputBuffer(info, 10000);
            if (out == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat f = codec.getOutputFormat();
                if (f.containsKey(MediaFormat.KEY_SAMPLE_RATE)) rate = f.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                if (f.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) channels = f.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            } else if (out >= 0) {
                ByteBuffer b = codec.getOutputBuffer(out);
                byte[] bytes = new byte[info.size];
                b.position(info.offset);
                b.get(bytes);
                pcm.write(bytes, 0, bytes.length);
                codec.releaseOutputBuffer(out, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) break;
            }
        }
        codec.stop();
        codec.release();
        extractor.release();
        return mono(ByteBuffer.wrap(pcm.toByteArray()).order(ByteOrder.nativeOrder()), 0, pcm.size(), channels, rate);
    }

    /** Interleaved 16-bit PCM, `bytes` long from `offset`, mixed down to mono. */
    private static Wav mono(ByteBuffer b, int offset, int bytes, int channels, int rate) {
        float[] s = new float[bytes / (2 * channels)];
        for (int i = 0; i < s.length; i++) {
            float sum = 0;
            for (int c = 0; c < channels; c++) sum += b.getShort(offset + 2 * (i * channels + c));
            s[i] = sum / channels / 32768f;
        }
        return new Wav(s, rate);
    }

    /** Writes mono 16-bit PCM, clipping to the sample range. */
    public static void write(File file, float[] s, int rate) throws IOException {
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * s.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(36 + 2 * s.length).putInt(0x45564157)
                .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(2 * rate).putShort((short) 2).putShort((short) 16)
                .putInt(0x61746164).putInt(2 * s.length);
        for (float v : s) b.putShort(toShort(v));
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(b.array());
        }
    }

    static short toShort(float v) {
        return (short) Math.max(-32768, Math.min(32767, Math.round(v * 32768f)));
    }
}
