package app.metadata;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

/**
 * Holds input for a metadata decoder.
 */
public final class MetadataInputBuffer extends DecoderInputBuffer {

  /**
   * Offset set by the renderer before the buffer is decoded.
   */
  public long subsampleOffsetUs;

  /**
   * subsampleOffsetUs stays zero until the renderer assigns it.
   */
  public MetadataInputBuffer() {
    super(BUFFER_REPLACEMENT_MODE_NORMAL);
  }

}
