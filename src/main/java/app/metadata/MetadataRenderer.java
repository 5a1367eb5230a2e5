/*
 * Renders a metadata track: each render call reads samples from the source, decodes them with the
 * decoder made for the current stream, flattens wrapped metadata into plain entries, and holds at
 * most one result as pending until the playback position reaches its timestamp. Delivery goes
 * through a Handler on the given looper, which calls back into handleMessage, or straight to the
 * output when no looper was given. onStreamChanged must create the decoder before render decodes
 * anything; onPositionReset and onDisabled drop the pending result.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.BaseRenderer;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.FormatHolder;

import java.util.ArrayList;

/**
 * A renderer for metadata.
 */
public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {

  private static final String TAG = "MetadataRenderer";

  public final MetadataOutput output;
  public final Handler outputHandler;
  public final MetadataDecoderFactory decoderFactory;
  public final MetadataInputBuffer buffer;

  /**
   * inputStreamEnded is set once an end-of-stream buffer is read; outputStreamEnded follows once
   * nothing is left pending, and isEnded reports it.
   */
  public boolean inputStreamEnded;
  public boolean outputStreamEnded;
  public MetadataDecoder decoder;
  /**
   * Taken from the last format read and copied into each buffer before it is decoded.
   */
  public long subsampleOffsetUs;
  /**
   * At most one decoded result waits here; while it is set, render reads no new sample.
   */
  public Metadata pendingMetadata;
  /**
   * Timestamp of pendingMetadata, or C.TIME_UNSET when nothing is pending.
   */
  public long nextEventTimeUs;

  /**
   * @param output The output.
   * @param outputLooper The looper on whose thread the output is called, or null to call the
   *     output directly.
   */
  public MetadataRenderer(MetadataOutput output, Looper outputLooper) {
    super(C.TRACK_TYPE_METADATA);
    this.output = output;
    // Without a looper, render calls the output directly on its own thread.
    outputHandler =
        outputLooper == null ? null : new Handler(outputLooper, this);
    this.decoderFactory = MetadataDecoderFactory.DEFAULT;
    buffer = new MetadataInputBuffer();
    nextEventTimeUs = C.TIME_UNSET;
  }

  @Override
  public final int supportsFormat(Format format) {
    if (decoderFactory.supportsFormat(format)) {
      // A format the factory supports is handled only when unencrypted; otherwise it is reported
      // as unsupported because of DRM.
      return format.cryptoType == C.CRYPTO_TYPE_NONE ? C.FORMAT_HANDLED : C.FORMAT_UNSUPPORTED_DRM;
    }
    return C.FORMAT_UNSUPPORTED_TYPE;
  }

  @Override
  public final String getName() {
    return TAG;
  }

  @Override
  public final void onPositionReset(long positionUs, boolean joining) {
    pendingMetadata = null;
    nextEventTimeUs = C.TIME_UNSET;
    inputStreamEnded = false;
    outputStreamEnded = false;
  }

  @Override
  public final void render(long positionUs, long elapsedRealtimeUs) {
    // The loop repeats only after a result is delivered, so one call can read and deliver several
    // samples whose times are already reached; it stops as soon as a pass delivers nothing.
    boolean working = true;
    while (working) {
      if (!inputStreamEnded && pendingMetadata == null) {
        buffer.clear();
        FormatHolder formatHolder = getFormatHolder();
        formatHolder.clear();
        int result = readSource(formatHolder, buffer, 0);
        if (result == C.RESULT_BUFFER_READ) {
          if (buffer.isEndOfStream()) {
            inputStreamEnded = true;
          } else {
            buffer.subsampleOffsetUs = subsampleOffsetUs;
            buffer.flip();
            Metadata metadata = decoder.decode(buffer);
            if (metadata != null) {
              ArrayList<Metadata.Entry> entries = new ArrayList<>(metadata.entries.length);
              decodeEntries(metadata, entries);
              // A result whose entries were all wrapped and decoded to nothing is dropped, and no
              // event is scheduled.
              if (!entries.isEmpty()) {
                pendingMetadata = new Metadata(entries);
                nextEventTimeUs = buffer.timeUs;
              }
            }
          }
        } else if (result == C.RESULT_FORMAT_READ) {
          // A format change updates the offset applied to the buffers read after it.
          subsampleOffsetUs = formatHolder.format.subsampleOffsetUs;
        }
      }

      working = false;
      // Delivery waits for the playback position; e.g. a sample at 5,000,000 us stays pending
      // while positionUs is 4,900,000.
      if (pendingMetadata != null && nextEventTimeUs <= positionUs) {
        if (outputHandler != null) {
          // Message code 0 is the only one handleMessage accepts.
          outputHandler.obtainMessage(0, pendingMetadata).sendToTarget();
        } else {
          output.onMetadata(pendingMetadata);
        }
        pendingMetadata = null;
        nextEventTimeUs = C.TIME_UNSET;
        working = true;
      }

      if (inputStreamEnded && pendingMetadata == null) {
        outputStreamEnded = true;
      }
    }
  }

  @Override
  public final boolean handleMessage(Message msg) {
    switch (msg.what) {
      case 0:
        Metadata metadata = (Metadata) msg.obj;
        output.onMetadata(metadata);
        return true;
      default:
        // Any other message code is treated as an illegal state.
        throw new IllegalStateException();
    }
  }

  @Override
  public final boolean isEnded() {
    return outputStreamEnded;
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
    // The decoder is created from the first format only. It must exist before render decodes a buffer,
    // or decode throws.
    decoder = decoderFactory.createDecoder(formats[0]);
  }

  @Override
  public final void onDisabled() {
    pendingMetadata = null;
    nextEventTimeUs = C.TIME_UNSET;
    // After this, onStreamChanged must run again before any further decoding.
    decoder = null;
  }

  /** Adds the entries of the metadata to the list, decoding wrapped metadata recursively. */
  public final void decodeEntries(Metadata metadata, ArrayList decodedEntries) {
    // Entries whose own format the factory supports are treated as wrapped metadata: their bytes
    // are decoded with a new decoder and the results flattened recursively. All other entries are
    // copied as they are. The shared buffer is overwritten here, so this runs only after the outer
    // decode is done with it.
    for (int i = 0; i < metadata.entries.length; i++) {
      Format format = metadata.entries[i].getFormat();
      if (format != null && decoderFactory.supportsFormat(format)) {
        MetadataDecoder decoder = decoderFactory.createDecoder(format);

        byte[] wrappedMetadataBytes = metadata.entries[i].getData();
        // Throws NullPointerException when a wrapped entry supplies no data.
        wrappedMetadataBytes.getClass();
        buffer.clear();
        buffer.ensureSpaceForWrite(wrappedMetadataBytes.length);
        buffer.data.put(wrappedMetadataBytes);
        buffer.flip();
        Metadata inner = decoder.decode(buffer);
        if (inner != null) {
          decodeEntries(inner, decodedEntries);
        }
      } else {
        decodedEntries.add(metadata.entries[i]);
      }
    }
  }

}
