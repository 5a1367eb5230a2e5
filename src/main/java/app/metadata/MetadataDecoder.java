package app.metadata;

/** Decodes metadata from an input buffer. */
public interface MetadataDecoder {

  /**
   * Decodes the metadata held in the given input buffer.
   *
   * @param inputBuffer The input buffer to decode.
   * @return The decoded metadata, or null if nothing was decoded.
   */
  Metadata decode(MetadataInputBuffer inputBuffer);
}
