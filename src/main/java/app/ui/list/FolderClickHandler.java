package app.ui.list;

import model.FolderModel;

import qg.l_2;

import rg.k_2;

/**
 * Click callback for one folder row. It ignores its argument and passes the row's item to
 * onItemClick.
 */
public final class FolderClickHandler extends k_2 implements l_2 {
   public final FolderListAdapter owner;
   public final FolderModel item;

   @Override
   public final Object invoke(Object o) {
      owner.onItemClick.invoke(item);
      return fg.k_2.a;
   }

   public FolderClickHandler(FolderListAdapter adapter, FolderModel folderModel) {
      super(1);
      this.owner = adapter;
      this.item = folderModel;
   }
}
