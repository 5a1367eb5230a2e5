package app.ui.list;

import model.FolderModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Click callback for one folder row. It ignores its argument and passes the row's item to
 * onItemClick.
 */
public final class FolderClickHandler extends Lambda implements Function1 {
   public final FolderListAdapter owner;
   public final FolderModel item;

   @Override
   public final Object invoke(Object o) {
      owner.onItemClick.invoke(item);
      return kotlin.Unit.INSTANCE;
   }

   public FolderClickHandler(FolderListAdapter adapter, FolderModel folderModel) {
      super(1);
      this.owner = adapter;
      this.item = folderModel;
   }
}
