/*
 * RecyclerView adapter for a list that mixes audio-file rows with native ad slots. Each item's
 * type picks the layout: 0 inflates the audio row and any other value the ad container, and
 * bindData checks the binding type again before touching views. Audio rows show the title, a
 * formatted duration and size, and send clicks through handler objects to the caller's item and
 * menu callbacks. Ad rows ask the caller to load an ad only when the network is up and a remote
 * config flag allows it; otherwise they clear the container.
 */
package app.ui.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;

import com.garnobex.voicechanger.aichanger.soundeffects.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.ads.manager.RemoteConfig;

import app.databinding.AdContainerBinding;
import app.databinding.FileItemBaseBinding;

import extensions.ActivityUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import model.AudioFileModel;

import app.util.ViewUtils;

public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Owned by the adapter; submitList replaces its contents wholesale.
    */
   public final ArrayList<AudioFileModel> items;
   public final Activity activity;
   public final Function1<? super AudioFileModel, Unit> onItemClick;
   public final Function1<? super AudioFileModel, Unit> onMenuClick;
   /**
    * 0 shows the menu icon on each audio row; any other value hides it.
    */
   public final int listMode;
   /**
    * Called with the ad container and its shimmer placeholder when an ad slot should be filled.
    */
   public final Function2<? super FrameLayout, ? super ShimmerFrameLayout, Unit> onShowAds;

   @Override
   public final int getItemViewType(final int position) {
      // The item's type doubles as the view type passed to onCreateViewHolder.
      return items.get(position).type;
   }

   @Override
   public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
      ((FileViewHolder) holder).bindData(items.get(position));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
      final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ViewDataBinding binding;
      // Only type 0 gets the audio layout; every other type gets the ad layout.
      if (viewType == 0) {
         binding = DataBindingUtil.inflate(inflater, R.layout.item_file_audio, parent, false);
      } else {
         binding = DataBindingUtil.inflate(inflater, R.layout.item_ads_native_small_50dp, parent, false);
      }
      return new FileViewHolder(binding);
   }

   @SuppressLint("NotifyDataSetChanged")
   public final void submitList(List<AudioFileModel> newData) {
      // The entries are copied into items, and the full refresh rebinds every visible row.
      items.clear();
      items.addAll(newData);
      notifyDataSetChanged();
   }


   @Override
   public final int getItemCount() {
      return items.size();
   }

   public final class FileViewHolder extends BaseViewHolder<AudioFileModel> {
      public final ViewDataBinding binding;

      @SuppressLint("SetTextI18n")
      @Override
      public final void bindData(final AudioFileModel item) {
         final FileListAdapter adapter = FileListAdapter.this;

         // An item whose holder carries the other binding type is left unbound.
         if (item.type == 0) {
            if (binding instanceof FileItemBaseBinding) {
               ((FileItemBaseBinding) binding).tvTitle.setText(item.title);
               String durationValue = "0";
               TextView textView = ((FileItemBaseBinding) binding).tvContent;
               StringBuilder content = new StringBuilder();
               long duration = item.duration;
               // A zero duration is shown as "0".
               if (duration != 0L) {
                  // The duration is in milliseconds; e.g. 3,725,000 ms gives 3725 s, which is 1 h,
                  // 2 min, 5 s, shown as 01:02:05.
                  long totalSeconds = duration / 1000;
                  long hours = totalSeconds / 3600;
                  long minutes = totalSeconds % 3600 / 60;
                  long seconds = totalSeconds % 60;
                  // values below 10 get a leading zero
                  Object hoursStr = hours >= 10L ? Long.valueOf(hours) : "0" + hours;
                  Object minutesStr = minutes >= 10L ? Long.valueOf(minutes) : "0" + minutes;
                  Object secondsStr = seconds >= 10L ? Long.valueOf(seconds) : "0" + seconds;
                  StringBuilder sb = new StringBuilder();
                  // Hours appear only when nonzero, so 125,000 ms shows as 02:05.
                  if (hours != 0L) {
                     sb.append(hoursStr).append(':');
                  }
                  durationValue = sb.append(minutesStr).append(':').append(secondsStr).toString();
               }
               content.append(durationValue).append("  ");
               long sizeBytes = item.size;
               String sizeText = "";
               DecimalFormat decimalFormat = new DecimalFormat("0.00");
               // The byte count becomes a float so the divisions keep decimals; e.g. 524,288 bytes
               // is under 1,048,576 and shows as 512.00 Kb.
               float fSizeB = sizeBytes;
               if (fSizeB < 1048576) {
                  sizeText = decimalFormat.format(fSizeB / 1024) + " Kb";
               } else if (fSizeB < 1073741824) {
                  sizeText = decimalFormat.format(fSizeB / 1048576) + " Mb";
               } else if (fSizeB < 1099511627776.0f) {
                  sizeText = decimalFormat.format(fSizeB / 1073741824) + " Gb";
               }
               String contentText = content.append(sizeText).toString();
               textView.setText(contentText);
               if (listMode == 0) {
                  ViewUtils.show(((FileItemBaseBinding) binding).ivMenu);
               } else {
                  ViewUtils.hide(((FileItemBaseBinding) binding).ivMenu);
               }

               // Listeners are set on every bind so that they refer to the item now shown in this
               // reused row.
               ViewUtils.setOnClick(((FileItemBaseBinding) binding).getRoot(), new ItemClickHandler(adapter, item));

               ViewUtils.setOnClick(((FileItemBaseBinding) binding).ivMenu, new MenuClickHandler(adapter, item));
            }
         } else {
            if (binding instanceof AdContainerBinding) {
               // Without a network the container is cleared, so a previous ad does not stay in a
               // reused row.
               if (ActivityUtils.isNetworkAvailable(activity)) {
                  boolean isShow = false;
                  // The flag is read only after RemoteConfig is initialized, and any exception
                  // leaves it false, so in both cases the slot is cleared.
                  try {
                     if (RemoteConfig.initialized) {
                        isShow = RemoteConfig.remoteConfig.getBoolean("native_list_all_file");
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  if (isShow) {
                     FrameLayout frAds = ((AdContainerBinding) binding).adContainer;
                     ShimmerFrameLayout shimmerFrameLayout = ((AdContainerBinding) binding).adShimmer.shimmer;
                     onShowAds.invoke(frAds, shimmerFrameLayout);
                  } else {
                     ((AdContainerBinding) binding).adContainer.removeAllViews();
                  }
               } else {
                  ((AdContainerBinding) binding).adContainer.removeAllViews();
               }
            }
         }
      }

      public FileViewHolder(ViewDataBinding binding) {
         super(binding);
         this.binding = binding;
      }
   }

   public FileListAdapter(
           Activity activity,
           Function1<? super AudioFileModel, Unit> onItemClick,
           Function1<? super AudioFileModel, Unit> onMenuClick,
           int listMode,
           Function2<? super FrameLayout, ? super ShimmerFrameLayout, Unit> onShowAds
   ) {
      this.items = new ArrayList<>();
      this.activity = activity;
      this.onItemClick = onItemClick;
      this.onMenuClick = onMenuClick;
      this.listMode = listMode;
      this.onShowAds = onShowAds;
   }
}
