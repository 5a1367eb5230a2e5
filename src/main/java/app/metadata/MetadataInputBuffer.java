package app.metadata;

import e8.f_2;

/**
 * Holds input for a metadata decoder.
 */
public final class MetadataInputBuffer extends f_2 {

  /**
   * Offset set by the renderer before the buffer is decoded.
   */
  public long timeUs;

  /**
   * timeUs stays zero until the renderer assigns it.
   */
  public MetadataInputBuffer() {
    super(1);
  }

}
