package app.metadata;

/** Receives metadata output. */
public interface MetadataOutput {

  /**
   * Called when there is metadata associated with the current playback time.
   *
   * @param metadata The metadata to process.
   */
  void onMetadata(Metadata metadata);
}
