package app.ui.list;

import model.AudioFileModel;

import qg.l_2;

import rg.k_2;

/**
 * Click callback for one file row. It ignores its argument and passes this row's item to
 * onItemClick.
 */
public final class ItemClickHandler extends k_2 implements l_2 {
   public final FileListAdapter adapter;
   public final AudioFileModel item;

   @Override
   public final Object invoke(Object o) {
      adapter.onItemClick.invoke(item);
      return fg.k_2.a;
   }

   public ItemClickHandler(FileListAdapter adapter, AudioFileModel musicFileModel) {
      super(1);
      this.adapter = adapter;
      this.item = musicFileModel;
   }
}
