/*
 * Maps an inflated Android layout view to the data-binding class that wraps it. A layout resource
 * id is first turned into a small index through the static lookup table. A switch on that index
 * then checks the root view's tag string and builds the matching binding from the given component
 * and view. Layout ids not in the table give null rather than an error, while a known id with a
 * missing or mismatched tag throws. collectDependencies adds the base adapters mapper from the
 * androidx data-binding library, and the array overload only checks that the first view has a tag
 * before returning null.
 */
package com.garnobex.voicechanger.aichanger.soundeffects;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AdContainerSmallBinding;
import app.databinding.AdContentBinding;
import app.databinding.ActivityVoiceEffectBinding;
import app.databinding.AnimationToolbarBinding;
import app.databinding.BackgroundListBinding;
import app.databinding.CancelDeleteBinding;
import app.databinding.CancelExitBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.EditDialogBinding;
import app.databinding.EffectItemBinding;
import app.databinding.EffectListBinding;
import app.databinding.EffectSettingsBinding;
import app.databinding.FileItemBinding;
import app.databinding.FileListBinding;
import app.databinding.FileOptionsBinding;
import app.databinding.FileSearchBinding;
import app.databinding.GuideTitleBinding;
import app.databinding.HomeBinding;
import app.databinding.IconTitleMenuBinding;
import app.databinding.LanguageBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LinearRootBinding;
import app.databinding.NativeAdBinding;
import app.databinding.AdContentSmallBinding;
import app.databinding.OnboardingBinding;
import app.databinding.PermissionBinding;
import app.databinding.PlayerBinding;
import app.databinding.RadioDialogBinding;
import app.databinding.RateDialogBinding;
import app.databinding.SaveBinding;
import app.databinding.SearchLocationBinding;
import app.databinding.SettingsBinding;
import app.databinding.NativeAdSmallBinding;
import app.databinding.SplashBinding;
import app.databinding.TitleBinding;
import app.databinding.VolumeAdjustmentBinding;
import app.databinding.WaitDialogBinding;

/**
 * Each method is stateless apart from reading the static lookup table, so one instance can answer
 * any number of lookups in any order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is kept free
   * to mean "layout not handled here"; giving any layout index 0 would make getDataBinder treat it
   * as unknown.
   */
  private static final int LAYOUT_ACTIVITYLANGUAGE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYMEDIAPLAYER = 3;

  private static final int LAYOUT_ACTIVITYMYFILE = 4;

  private static final int LAYOUT_ACTIVITYONBOARDING = 5;

  private static final int LAYOUT_ACTIVITYOPENFILE = 6;

  private static final int LAYOUT_ACTIVITYPERMISSION = 7;

  private static final int LAYOUT_ACTIVITYRECORDANDCHANGE = 8;

  private static final int LAYOUT_ACTIVITYSAVE = 9;

  private static final int LAYOUT_ACTIVITYSETTINGS = 10;

  private static final int LAYOUT_ACTIVITYSPLASH = 11;

  private static final int LAYOUT_ACTIVITYTEXTTOAUDIO = 12;

  private static final int LAYOUT_ACTIVITYVOICEEFFECT = 13;

  private static final int LAYOUT_ADSSHIMMERNATIVELARGE = 14;

  private static final int LAYOUT_ADSSHIMMERNATIVEPERMISSION = 15;

  private static final int LAYOUT_ADSSHIMMERNATIVESMALL50DP = 16;

  private static final int LAYOUT_BTSMENUFILE = 17;

  private static final int LAYOUT_DIALOGCANCELALERT = 18;

  private static final int LAYOUT_DIALOGDELETEALERT = 19;

  private static final int LAYOUT_DIALOGEXITALERT = 20;

  private static final int LAYOUT_DIALOGLOADING = 21;

  private static final int LAYOUT_DIALOGRATINGAPP = 22;

  private static final int LAYOUT_DIALOGRENAMEALERT = 23;

  private static final int LAYOUT_DIALOGSETASRINGTONE = 24;

  private static final int LAYOUT_DIALOGWAITALERT = 25;

  private static final int LAYOUT_FRAGMENTBACKGROUND = 26;

  private static final int LAYOUT_FRAGMENTEFFECT = 27;

  private static final int LAYOUT_ITEMADJUSTMENTBACKGROUND = 28;

  private static final int LAYOUT_ITEMADJUSTMENTVOICE = 29;

  private static final int LAYOUT_ITEMADSNATIVESMALL50DP = 30;

  private static final int LAYOUT_ITEMFILEAUDIO = 31;

  private static final int LAYOUT_ITEMFOLDERAUDIO = 32;

  private static final int LAYOUT_ITEMLANGUAGE = 33;

  private static final int LAYOUT_ITEMONBOARDING = 34;

  private static final int LAYOUT_ITEMVOICE = 35;

  private static final int LAYOUT_LAYOUTEMPTY = 36;

  /**
   * The highest index, 37, equals the number of layouts and the initial capacity given to the
   * lookup table.
   */
  private static final int LAYOUT_SHIMMERADSSMALL = 37;

  // Maps layout resource ids to the local binding index used in the switches below
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Filling the table in a static initializer means it is complete before any getDataBinder call
    // can read it, since class initialization runs before the first static or instance use.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_player, LAYOUT_ACTIVITYMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_file, LAYOUT_ACTIVITYMYFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_file, LAYOUT_ACTIVITYOPENFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_and_change, LAYOUT_ACTIVITYRECORDANDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save, LAYOUT_ACTIVITYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_text_to_audio, LAYOUT_ACTIVITYTEXTTOAUDIO);
    // activity_voice_effect is the only layout here whose binding class name is derived from the
    // layout name; the other pairs join unrelated-looking names, so the layout string in each case
    // is the reliable key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_effect, LAYOUT_ACTIVITYVOICEEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_large, LAYOUT_ADSSHIMMERNATIVELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_permission, LAYOUT_ADSSHIMMERNATIVEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_small_50dp, LAYOUT_ADSSHIMMERNATIVESMALL50DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bts_menu_file, LAYOUT_BTSMENUFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancel_alert, LAYOUT_DIALOGCANCELALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_alert, LAYOUT_DIALOGDELETEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_alert, LAYOUT_DIALOGEXITALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rating_app, LAYOUT_DIALOGRATINGAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_alert, LAYOUT_DIALOGRENAMEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_as_ringtone, LAYOUT_DIALOGSETASRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wait_alert, LAYOUT_DIALOGWAITALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background, LAYOUT_FRAGMENTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_effect, LAYOUT_FRAGMENTEFFECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adjustment_background, LAYOUT_ITEMADJUSTMENTBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adjustment_voice, LAYOUT_ITEMADJUSTMENTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_native_small_50dp, LAYOUT_ITEMADSNATIVESMALL50DP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_audio, LAYOUT_ITEMFILEAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_audio, LAYOUT_ITEMFOLDERAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voice, LAYOUT_ITEMVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    // Adding a layout needs three matching edits: a new index constant, a put here, and a case in
    // the single-view getDataBinder. If the put is left out, that method returns null even when a
    // case exists, because the lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_ads_small, LAYOUT_SHIMMERADSSMALL);
  }

  /**
   * Returns a one-element list holding the androidx base adapters mapper. The list capacity of 1
   * matches that single entry, and a new list is built on each call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding in three steps: layout id to index, then a tag check, then the constructor
   * call. For example, R.layout.activity_save maps to 9, so case 9 requires the tag
   * "layout/activity_save_0" and returns a new SaveBinding. An id absent from the table maps to 0,
   * skips every step and returns null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put reads back as 0, which the next check treats as "not ours".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes reach the tag check, so views from unlisted layouts never cause an
    // exception here, even with no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a null tag fails in the same way for every
      // known layout.
      final Object tag = view.getTag();
      // A null tag throws an unchecked RuntimeException rather than returning null. Callers learn
      // about an untagged root view at once instead of receiving a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Every index stored in the table (1 to 37) has a case, and each
      // case either returns or throws, so none falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANGUAGE: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // just fails the comparison and reaches the throw below rather than causing a
          // ClassCastException. The match is exact and case-sensitive.
          if ("layout/activity_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          // The message names the expected layout and includes the tag that was received, so a
          // mismatch shows both sides.
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAPLAYER: {
          if ("layout/activity_media_player_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYFILE: {
          if ("layout/activity_my_file_0".equals(tag)) {
            return new FileListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENFILE: {
          if ("layout/activity_open_file_0".equals(tag)) {
            return new FileSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new PermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        // activity_record_and_change is built as AnimationToolbarBinding. This pairing exists only
        // here, so renaming either side means editing this case.
        case  LAYOUT_ACTIVITYRECORDANDCHANGE: {
          if ("layout/activity_record_and_change_0".equals(tag)) {
            return new AnimationToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_and_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAVE: {
          if ("layout/activity_save_0".equals(tag)) {
            return new SaveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // activity_text_to_audio is paired with SearchLocationBinding. A view tagged for any other
        // layout fails here even if its binding class would accept it.
        case  LAYOUT_ACTIVITYTEXTTOAUDIO: {
          if ("layout/activity_text_to_audio_0".equals(tag)) {
            return new SearchLocationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_to_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVOICEEFFECT: {
          if ("layout/activity_voice_effect_0".equals(tag)) {
            return new ActivityVoiceEffectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_voice_effect is invalid. Received: " + tag);
        }
        // Cases 14 to 16 cover the three ads_shimmer layouts. Each checks its own tag string, so a
        // view inflated from one shimmer layout cannot be bound as another.
        case  LAYOUT_ADSSHIMMERNATIVELARGE: {
          if ("layout/ads_shimmer_native_large_0".equals(tag)) {
            return new NativeAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSSHIMMERNATIVEPERMISSION: {
          if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
            return new AdContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ADSSHIMMERNATIVESMALL50DP: {
          if ("layout/ads_shimmer_native_small_50dp_0".equals(tag)) {
            return new AdContentSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_shimmer_native_small_50dp is invalid. Received: " + tag);
        }
        case  LAYOUT_BTSMENUFILE: {
          if ("layout/bts_menu_file_0".equals(tag)) {
            return new FileOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bts_menu_file is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELALERT: {
          if ("layout/dialog_cancel_alert_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEALERT: {
          if ("layout/dialog_delete_alert_0".equals(tag)) {
            return new CancelDeleteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXITALERT: {
          if ("layout/dialog_exit_alert_0".equals(tag)) {
            return new CancelExitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit_alert is invalid. Received: " + tag);
        }
        // dialog_loading is built as TitleBinding, and it has its own tag check like every other
        // case.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new TitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATINGAPP: {
          if ("layout/dialog_rating_app_0".equals(tag)) {
            return new RateDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating_app is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAMEALERT: {
          if ("layout/dialog_rename_alert_0".equals(tag)) {
            return new EditDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETASRINGTONE: {
          if ("layout/dialog_set_as_ringtone_0".equals(tag)) {
            return new RadioDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_set_as_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWAITALERT: {
          if ("layout/dialog_wait_alert_0".equals(tag)) {
            return new WaitDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wait_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKGROUND: {
          if ("layout/fragment_background_0".equals(tag)) {
            return new BackgroundListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_background is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEFFECT: {
          if ("layout/fragment_effect_0".equals(tag)) {
            return new EffectListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_effect is invalid. Received: " + tag);
        }
        // The two item_adjustment layouts map to different bindings, VolumeAdjustmentBinding and
        // EffectSettingsBinding, so their tags must not be swapped.
        case  LAYOUT_ITEMADJUSTMENTBACKGROUND: {
          if ("layout/item_adjustment_background_0".equals(tag)) {
            return new VolumeAdjustmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adjustment_background is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADJUSTMENTVOICE: {
          if ("layout/item_adjustment_voice_0".equals(tag)) {
            return new EffectSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_adjustment_voice is invalid. Received: " + tag);
        }
        // item_ads_native_small_50dp (index 30) uses its own tag string and is not interchangeable
        // with ads_shimmer_native_small_50dp (index 16).
        case  LAYOUT_ITEMADSNATIVESMALL50DP: {
          if ("layout/item_ads_native_small_50dp_0".equals(tag)) {
            return new AdContainerSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ads_native_small_50dp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILEAUDIO: {
          if ("layout/item_file_audio_0".equals(tag)) {
            return new FileItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_file_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLDERAUDIO: {
          if ("layout/item_folder_audio_0".equals(tag)) {
            return new IconTitleMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_folder_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_on_boarding_0".equals(tag)) {
            return new GuideTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOICE: {
          if ("layout/item_voice_0".equals(tag)) {
            return new EffectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_voice is invalid. Received: " + tag);
        }
        // layout_empty maps to LinearRootBinding, and like the others it must carry its exact tag.
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LinearRootBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        // This is the last index, 37; any new layout would take 38 and need a matching case after
        // this one.
        case  LAYOUT_SHIMMERADSSMALL: {
          if ("layout/shimmer_ads_small_0".equals(tag)) {
            return new NativeAdSmallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
        }
      }
    }
    // This point is reached only when the layout id is unknown, because every known index either
    // returns a binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is more than one view. For ids this mapper knows, it checks
   * only the first view's tag, and it returns null in every case that does not throw.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the lookup, which also keeps views[0] from throwing
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload, so unknown ids skip the tag check here
    // too.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. The tags of the remaining views are never read, so they may be
      // null without any error.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This throws the same RuntimeException as the single-view path, so a missing tag on the
        // first root view fails in the same way in both overloads.
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view and an unknown layout id both end here with null.
    return null;
  }
}
