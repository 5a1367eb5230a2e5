/*
 * Callback for an audio row's menu icon: it ignores the clicked view, passes the row's file model
 * to the adapter's onMenuClick and returns Unit.
 */
package app.ui.list;

import model.AudioFileModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MenuClickHandler extends Lambda implements Function1 {
   public final FileListAdapter adapter;
   public final AudioFileModel item;

   @Override
   public final Object invoke(Object view) {
      adapter.onMenuClick.invoke(item);
      return kotlin.Unit.INSTANCE;
   }

   public MenuClickHandler(FileListAdapter adapter, AudioFileModel item) {
      super(1);
      this.adapter = adapter;
      this.item = item;
   }
}
