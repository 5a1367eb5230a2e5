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

import config.RemoteConfig;

import databinding.ItemAdsNativeSmall50dpBinding;
import databinding.ItemFileAudioBinding;

import extensions.ActivityUtils;

import fg.k_2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import model.AudioFileModel;

import qg.l_2;
import qg.p_2;

import ui.ViewUtils;

/**
 * Adapter for a mixed list: an item whose type is 0 is an audio file row, and any other type is a
 * native-ad row.
 */
public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final ArrayList items;
   public final Activity activity;
   public final l_2<AudioFileModel, k_2> onItemClick;
   public final l_2<? super AudioFileModel, k_2> onMenuClick;
   public final int listMode;
   public final p_2<? super FrameLayout, ? super ShimmerFrameLayout, k_2> onShowAds;

   @Override
   public final int getItemViewType(final int position) {
      // The row layout comes from each item's own type, so file rows and ad rows can sit anywhere
      // in the list.
      return ((AudioFileModel) items.get(position)).type;
   }

   @Override
   public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
      ((FileViewHolder) holder).bindData((AudioFileModel) items.get(position));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
      final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      ViewDataBinding binding;
      if (viewType == 0) {
         // The row is inflated without a parent, so layout params on the layout's root are not
         // applied.
         binding = DataBindingUtil.inflate(inflater, R.layout.item_file_audio, null, false);
      } else {
         binding = DataBindingUtil.inflate(inflater, R.layout.item_ads_native_small_50dp, null, false);
      }
      return new FileViewHolder(binding);
   }

   @SuppressLint("NotifyDataSetChanged")
   public final void replaceItems(List<AudioFileModel> newData) {
      // The elements are copied into the adapter's own list, so later changes to newData do not
      // reach the adapter. Every row is then rebound.
      items.clear();
      items.addAll(newData);
      notifyDataSetChanged();
   }


   @Override
   public final int getItemCount() {
      // This always returns items.size().
      return items.size() > 0 ? items.size() : 0;
   }

   public final class FileViewHolder extends BaseViewHolder<AudioFileModel> {
      public final ViewDataBinding binding;

      @SuppressLint("SetTextI18n")
      @Override
      public final void bindData(final AudioFileModel item) {
         final ViewDataBinding mBinding = binding;
         final FileListAdapter adapter = FileListAdapter.this;

         // Each branch binds only when the holder's binding matches the item type; otherwise the
         // row is left as it was.
         if (item.type == 0) {
            if (mBinding instanceof ItemFileAudioBinding) {
               ((ItemFileAudioBinding) mBinding).titleText.setText(item.title);
               String durationValue = "0";
               TextView textView = ((ItemFileAudioBinding) mBinding).contentText;
               StringBuilder content = new StringBuilder();
               long duration = item.duration;
               // A zero duration shows "0". For example, 3,725,000 ms is 3725 s, which shows as
               // "01:02:05"; 125,000 ms shows as "02:05", because the hours part appears only when
               // it is non-zero.
               if (duration != 0L) {
                  long totalSeconds = duration / 1000;
                  long hours = totalSeconds / 3600;
                  long minutes = totalSeconds % 3600 / 60;
                  long seconds = totalSeconds % 60;
                  // values below 10 get a leading zero
                  Object hoursStr = hours >= 10L ? Long.valueOf(hours) : "0" + hours;
                  Object minutesStr = minutes >= 10L ? Long.valueOf(minutes) : "0" + minutes;
                  Object secondsStr = seconds >= 10L ? Long.valueOf(seconds) : "0" + seconds;
                  StringBuilder sb = new StringBuilder();
                  if (hours != 0L) {
                     sb.append(hoursStr).append(':');
                  }
                  durationValue = sb.append(minutesStr).append(':').append(secondsStr).toString();
               }
               StringBuilder sizeValue = content.append(durationValue);
               StringBuilder sizeValue2 = sizeValue.append("  ");
               long sizeB = item.size;
               String sizeValue3 = "";
               DecimalFormat decimalFormat = new DecimalFormat("0.00");
               // For example, 1,572,864 bytes shows as "1.50 Mb". Sizes of 1,099,511,627,776 bytes
               // or more match no branch, so the text ends with the two spaces after the duration.
               float fSizeB = sizeB;
               if (fSizeB < 1048576) {
                  sizeValue3 = decimalFormat.format(fSizeB / 1024).toString() + " Kb";
               } else if (fSizeB < 1073741824) {
                  sizeValue3 = decimalFormat.format(fSizeB / 1048576).toString() + " Mb";
               } else if (fSizeB < 1099511627776.0f) {
                  sizeValue3 = decimalFormat.format(fSizeB / 1073741824).toString() + " Gb";
               }
               String fSizeB2 = sizeValue2.append(sizeValue3).toString();
               textView.setText(fSizeB2);
               // The menu icon shows only when listMode is 0; a tap on the row still fires
               // onItemClick in every mode.
               if (listMode == 0) {
                  ViewUtils.show(((ItemFileAudioBinding) mBinding).ivMenu);
               } else {
                  ViewUtils.hide(((ItemFileAudioBinding) mBinding).ivMenu);
               }

               ViewUtils.setOnClick(((ItemFileAudioBinding) mBinding).getRoot(), new ItemClickHandler(adapter, item));

               ViewUtils.setOnClick(((ItemFileAudioBinding) mBinding).ivMenu, new MenuClickHandler(adapter, item));
            }
         } else {
            if (mBinding instanceof ItemAdsNativeSmall50dpBinding) {
               // When no ad is wanted, the ad container is emptied so a recycled row does not keep
               // an ad view from earlier.
               if (ActivityUtils.isNetworkAvailable(activity)) {
                  boolean isShow = false;
                  try {
                     // The remote flag is read only after RemoteConfig is ready; before that, or
                     // if the read throws, no ad is shown.
                     if (RemoteConfig.ready) {
                        isShow = RemoteConfig.remoteConfig.a("native_list_all_file");
                     }
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
                  if (isShow) {
                     FrameLayout frAds = ((ItemAdsNativeSmall50dpBinding) mBinding).frAds;
                     ShimmerFrameLayout shimmerFrameLayout = ((ItemAdsNativeSmall50dpBinding) mBinding).shimmerAds.shimmerNativeSmall50dp;
                     onShowAds.invoke(frAds, shimmerFrameLayout);
                  } else {
                     ((ItemAdsNativeSmall50dpBinding) mBinding).frAds.removeAllViews();
                  }
               } else {
                  ((ItemAdsNativeSmall50dpBinding) mBinding).frAds.removeAllViews();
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
           l_2<? super AudioFileModel, k_2> onClick,
           l_2<? super AudioFileModel, k_2> onClickMenu,
           int listMode,
           p_2<? super FrameLayout, ? super ShimmerFrameLayout, k_2> onShowAds
   ) {
      this.items = new ArrayList<>();
      this.activity = activity;
      this.onItemClick = (l_2<AudioFileModel, k_2>) onClick;
      this.onMenuClick = onClickMenu;
      this.listMode = listMode;
      this.onShowAds = onShowAds;
   }
}
