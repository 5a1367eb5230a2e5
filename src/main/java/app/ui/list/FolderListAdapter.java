/*
 * Adapter for a list of folders, built on a base binding adapter whose inherited items and context
 * it uses, with getLayoutId naming the row layout. Each row shows the folder name and sends clicks
 * through a FolderClickHandler to the caller's callback.
 */
package app.ui.list;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import base.BaseBindingAdapter;

import com.garnobex.voicechanger.aichanger.soundeffects.R;

import app.databinding.TitleBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.FolderModel;

import app.util.ViewUtils;

public final class FolderListAdapter extends BaseBindingAdapter<FolderModel> {
   public final Activity activity;
   public final Function1<FolderModel, Unit> onItemClick;

   @Override
   public final int getItemCount() {
      return items.size();
   }

   @Override
   public final void bindData(ViewDataBinding binding, FolderModel item) {
      // Rows bound while no context is set, or with another binding type, are left unchanged.
      if (binding instanceof TitleBaseBinding && context != null) {
         ((TitleBaseBinding) binding).tvTitle.setText(item.name);

         FolderClickHandler clickHandler = new FolderClickHandler(this, item);

         View root = ((TitleBaseBinding) binding).getRoot();
         root.setOnClickListener(new ViewUtils.ClickListener(clickHandler));
      }
   }

   @Override
   public final int getLayoutId() {
      return R.layout.item_folder_audio;
   }

   public FolderListAdapter(Activity activity, Function1<FolderModel, Unit> onItemClick) {
      this.activity = activity;
      this.onItemClick = onItemClick;
   }
}
