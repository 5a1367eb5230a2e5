/*
 * Holds decoded metadata entries in a fixed array copied from the list it is built with.
 */
package app.metadata;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

import java.util.List;

/** A list of metadata entries. */
public final class Metadata {

  /** A metadata entry; one that wraps other metadata gives its format and bytes. */
  public interface Entry {

    @Nullable
    Format getFormat();

    @Nullable
    byte[] getData();
  }

  public final Entry[] entries;

  public Metadata(List<? extends Entry> entries) {
    // Because the list is copied, later changes to it do not reach entries.
    this.entries = entries.toArray(new Entry[0]);
  }
}
