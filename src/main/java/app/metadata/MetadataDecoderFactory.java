/*
 * Declares how a metadata decoder is found for each format, and offers a default that adapts
 * ExoPlayer's decoders to this package's types. For each input buffer, the default copies the
 * buffer's data and times into an ExoPlayer buffer, decodes it, and wraps every decoded entry.
 * Callers therefore only see a Format and the wrapped bytes, never ExoPlayer's own entry classes.
 */
package app.metadata;

import com.google.android.exoplayer2.Format;

import java.util.ArrayList;

/** Creates metadata decoders for the formats it supports. */
public interface MetadataDecoderFactory {

  boolean supportsFormat(Format format);

  MetadataDecoder createDecoder(Format format);

  /** Decodes through ExoPlayer's own decoders (ID3, EMSG, SCTE-35, ICY, AIT). */
  MetadataDecoderFactory DEFAULT =
      new MetadataDecoderFactory() {
        private final com.google.android.exoplayer2.metadata.MetadataDecoderFactory exo =
            com.google.android.exoplayer2.metadata.MetadataDecoderFactory.DEFAULT;

        @Override
        public boolean supportsFormat(Format format) {
          return exo.supportsFormat(format);
        }

        @Override
        public MetadataDecoder createDecoder(Format format) {
          // One ExoPlayer decoder is created per createDecoder call, and the returned lambda
          // reuses it for every buffer.
          com.google.android.exoplayer2.metadata.MetadataDecoder decoder = exo.createDecoder(format);
          return inputBuffer -> {
            com.google.android.exoplayer2.metadata.MetadataInputBuffer exoBuffer =
                new com.google.android.exoplayer2.metadata.MetadataInputBuffer();
            // The buffer's data reference is shared with the ExoPlayer buffer, not copied.
            exoBuffer.data = inputBuffer.data;
            exoBuffer.timeUs = inputBuffer.timeUs;
            exoBuffer.subsampleOffsetUs = inputBuffer.subsampleOffsetUs;
            com.google.android.exoplayer2.metadata.Metadata decoded = decoder.decode(exoBuffer);
            // A null decode result is passed on as null rather than as an empty Metadata.
            if (decoded == null) {
              return null;
            }
            ArrayList<Metadata.Entry> entries = new ArrayList<>();
            for (int i = 0; i < decoded.length(); i++) {
              com.google.android.exoplayer2.metadata.Metadata.Entry entry = decoded.get(i);
              entries.add(
                  new Metadata.Entry() {
                    @Override
                    public Format getFormat() {
                      return entry.getWrappedMetadataFormat();
                    }

                    @Override
                    public byte[] getData() {
                      return entry.getWrappedMetadataBytes();
                    }

                    @Override
                    public String toString() {
                      return entry.toString();
                    }
                  });
            }
            return new Metadata(entries);
          };
        }
      };
}
