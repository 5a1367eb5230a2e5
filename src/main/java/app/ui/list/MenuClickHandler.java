package app.ui.list;

import model.AudioFileModel;

import qg.l_2;

import rg.k_2;

/**
 * Click callback for one row's menu icon. It ignores its argument and passes the row's item to
 * onMenuClick.
 */
public final class MenuClickHandler extends k_2 implements l_2 {
   public final FileListAdapter adapter;
   public final AudioFileModel item;

   @Override
   public final Object invoke(Object o) {
      adapter.onMenuClick.invoke(item);
      return fg.k_2.a;
   }

   public MenuClickHandler(FileListAdapter adapter, AudioFileModel musicFileModel) {
      super(1);
      this.adapter = adapter;
      this.item = musicFileModel;
   }
}
