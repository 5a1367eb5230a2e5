/*
 * Click callback for an audio row: it ignores the clicked view, passes the row's file model to the
 * adapter's onItemClick and returns Unit.
 */
package app.ui.list;

import model.AudioFileModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ItemClickHandler extends Lambda implements Function1 {
   public final FileListAdapter adapter;
   public final AudioFileModel item;

   @Override
   public final Object invoke(Object view) {
      adapter.onItemClick.invoke(item);
      return kotlin.Unit.INSTANCE;
   }

   public ItemClickHandler(FileListAdapter adapter, AudioFileModel item) {
      super(1);
      this.adapter = adapter;
      this.item = item;
   }
}
