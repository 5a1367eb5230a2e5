/*
 * Click callback for a folder row: it ignores the clicked view, passes the bound folder to the
 * adapter's onItemClick and returns Unit.
 */
package app.ui.list;

import model.FolderModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class FolderClickHandler extends Lambda implements Function1 {
   public final FolderListAdapter adapter;
   public final FolderModel item;

   @Override
   public final Object invoke(Object view) {
      adapter.onItemClick.invoke(item);
      return kotlin.Unit.INSTANCE;
   }

   public FolderClickHandler(FolderListAdapter adapter, FolderModel item) {
      super(1);
      this.adapter = adapter;
      this.item = item;
   }
}
