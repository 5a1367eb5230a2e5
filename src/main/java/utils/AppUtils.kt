/*
 * Gathers static helpers and one text encoder in a single class. The companion holds attribute id
 * arrays and standalone utilities: sRGB color math and blending, copying collections into arrays,
 * pinning a widget's anchors in a solver, descriptor strings, a MediaStore audio query and
 * duration formatting. The instance side turns text into codewords: encode reads characters from
 * an EncodeContext, encodeChar maps each one to small values, retryEncode backs out trailing
 * characters, and flush packs the buffer three values at a time through writeTriplet. encode and
 * flush both move EncodeContext.pos and read its symbol info, so flush must follow encode on the
 * same context. The remaining instance members log or do nothing.
 */
package utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.media.MediaFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingSucceededListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.google.android.exoplayer2.Format
import java.io.File
import java.lang.reflect.Method
import java.nio.ByteBuffer
import kotlin.math.pow
import kotlin.math.roundToInt
import ads.AdKind
import adverification.AdSessionType
import adverification.OmAdSession
import barcode.ModeLookahead
import builtins.BuiltIns
import callbacks.IndexedCallback
import classmap.ClassMapping
import colors.ColorMath
import construct.Factory
import construct.ObjectMap
import descriptors.ClassSymbol
import descriptorutils.Descriptors
import encoder.EncodeContext
import encoder.Encoder
import helpers.IndexedAction
import listeners.UrlListener
import logging.LogSink
import model.AudioFileModel
import names.QualifiedName
import net.Url
import net.UrlCallback
import reflection.ClassDesc
import resolve.DescriptorBuiltIns
import solver.Solver
import styles.TextStyle
import theme.AttrResolver
import widgets.Widget
import widgets.WidgetContainer

/**
 * Keeps no instance state, so every instance behaves alike. Subclasses may override
 * getEncodingMode and the open ad hooks; the other interface methods either log or do nothing.
 */
open class AppUtils() : Factory, OnEventTrackingSucceededListener, UrlListener, Encoder, UrlCallback, LogSink {

    /**
     * The Resources argument is neither stored nor read; this constructor only delegates to the
     * no-argument one.
     */
    constructor(resources: Resources) : this()

    companion object {
        @JvmField
        var initialized: Boolean = false

        @JvmField
        val shimmerAttrs = intArrayOf(
            R.attr.shimmer_auto_start, R.attr.shimmer_base_alpha, R.attr.shimmer_base_color, R.attr.shimmer_clip_to_children, R.attr.shimmer_colored, R.attr.shimmer_direction, R.attr.shimmer_dropoff,
                R.attr.shimmer_duration, R.attr.shimmer_fixed_height, R.attr.shimmer_fixed_width, R.attr.shimmer_height_ratio, R.attr.shimmer_highlight_alpha, R.attr.shimmer_highlight_color, R.attr.shimmer_intensity,
                R.attr.shimmer_repeat_count, R.attr.shimmer_repeat_delay, R.attr.shimmer_repeat_mode, R.attr.shimmer_shape, R.attr.shimmer_tilt, R.attr.shimmer_width_ratio
        )

        @JvmField
        val spinKitAttrs = intArrayOf(
            R.attr.SpinKit_Color, R.attr.SpinKit_Style
        )


        @JvmStatic
        fun javaLangMethods(name: String, vararg signatures: String) =
            buildSignatures("java/lang/$name", *signatures)

        @JvmStatic
        fun javaUtilMethods(name: String, vararg signatures: String) =
            buildSignatures("java/util/$name", *signatures)

        @JvmStatic
        fun buildSignatures(internalName: String, vararg signatures: String) =
            LinkedHashSet<String>().apply {
                for (signature in signatures) {
                    add("$internalName.$signature")
                }
            }


        @JvmField
        val recyclerViewAttrs = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, androidx.recyclerview.R.attr.fastScrollEnabled, androidx.recyclerview.R.attr.fastScrollHorizontalThumbDrawable,
            androidx.recyclerview.R.attr.fastScrollHorizontalTrackDrawable, androidx.recyclerview.R.attr.fastScrollVerticalThumbDrawable, androidx.recyclerview.R.attr.fastScrollVerticalTrackDrawable,
            androidx.recyclerview.R.attr.layoutManager, androidx.recyclerview.R.attr.reverseLayout, androidx.recyclerview.R.attr.spanCount, androidx.recyclerview.R.attr.stackFromEnd
        )

        @JvmField
        val appCompatWindowAttrs = intArrayOf(
            android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, androidx.appcompat.R.attr.actionBarDivider, androidx.appcompat.R.attr.actionBarItemBackground,
            androidx.appcompat.R.attr.actionBarPopupTheme, androidx.appcompat.R.attr.actionBarSize, androidx.appcompat.R.attr.actionBarSplitStyle, androidx.appcompat.R.attr.actionBarStyle, androidx.appcompat.R.attr.actionBarTabBarStyle,
            androidx.appcompat.R.attr.actionBarTabStyle, androidx.appcompat.R.attr.actionBarTabTextStyle, androidx.appcompat.R.attr.actionBarTheme, androidx.appcompat.R.attr.actionBarWidgetTheme, androidx.appcompat.R.attr.actionButtonStyle,
            androidx.appcompat.R.attr.actionDropDownStyle, androidx.appcompat.R.attr.actionMenuTextAppearance, androidx.appcompat.R.attr.actionMenuTextColor, androidx.appcompat.R.attr.actionModeBackground,
            androidx.appcompat.R.attr.actionModeCloseButtonStyle, androidx.appcompat.R.attr.actionModeCloseContentDescription, androidx.appcompat.R.attr.actionModeCloseDrawable,
            androidx.appcompat.R.attr.actionModeCopyDrawable, androidx.appcompat.R.attr.actionModeCutDrawable, androidx.appcompat.R.attr.actionModeFindDrawable, androidx.appcompat.R.attr.actionModePasteDrawable,
            androidx.appcompat.R.attr.actionModePopupWindowStyle, androidx.appcompat.R.attr.actionModeSelectAllDrawable, androidx.appcompat.R.attr.actionModeShareDrawable,
            androidx.appcompat.R.attr.actionModeSplitBackground, androidx.appcompat.R.attr.actionModeStyle, androidx.appcompat.R.attr.actionModeTheme, androidx.appcompat.R.attr.actionModeWebSearchDrawable,
            androidx.appcompat.R.attr.actionOverflowButtonStyle, androidx.appcompat.R.attr.actionOverflowMenuStyle, androidx.appcompat.R.attr.activityChooserViewStyle, androidx.appcompat.R.attr.alertDialogButtonGroupStyle,
            androidx.appcompat.R.attr.alertDialogCenterButtons, androidx.appcompat.R.attr.alertDialogStyle, androidx.appcompat.R.attr.alertDialogTheme, androidx.appcompat.R.attr.autoCompleteTextViewStyle,
            androidx.appcompat.R.attr.borderlessButtonStyle, androidx.appcompat.R.attr.buttonBarButtonStyle, androidx.appcompat.R.attr.buttonBarNegativeButtonStyle, androidx.appcompat.R.attr.buttonBarNeutralButtonStyle,
            androidx.appcompat.R.attr.buttonBarPositiveButtonStyle, androidx.appcompat.R.attr.buttonBarStyle, androidx.appcompat.R.attr.buttonStyle, androidx.appcompat.R.attr.buttonStyleSmall, androidx.appcompat.R.attr.checkboxStyle,
            androidx.appcompat.R.attr.checkedTextViewStyle, androidx.appcompat.R.attr.colorAccent, androidx.appcompat.R.attr.colorBackgroundFloating, androidx.appcompat.R.attr.colorButtonNormal,
            androidx.appcompat.R.attr.colorControlActivated, androidx.appcompat.R.attr.colorControlHighlight, androidx.appcompat.R.attr.colorControlNormal, androidx.appcompat.R.attr.colorError, androidx.appcompat.R.attr.colorPrimary,
            androidx.appcompat.R.attr.colorPrimaryDark, androidx.appcompat.R.attr.colorSwitchThumbNormal, androidx.appcompat.R.attr.controlBackground, androidx.appcompat.R.attr.dialogCornerRadius,
            androidx.appcompat.R.attr.dialogPreferredPadding, androidx.appcompat.R.attr.dialogTheme, androidx.appcompat.R.attr.dividerHorizontal, androidx.appcompat.R.attr.dividerVertical, androidx.appcompat.R.attr.dropDownListViewStyle,
            androidx.appcompat.R.attr.dropdownListPreferredItemHeight, androidx.appcompat.R.attr.editTextBackground, androidx.appcompat.R.attr.editTextColor, androidx.appcompat.R.attr.editTextStyle, androidx.appcompat.R.attr.homeAsUpIndicator,
            androidx.appcompat.R.attr.imageButtonStyle, androidx.appcompat.R.attr.listChoiceBackgroundIndicator, androidx.appcompat.R.attr.listChoiceIndicatorMultipleAnimated,
            androidx.appcompat.R.attr.listChoiceIndicatorSingleAnimated, androidx.appcompat.R.attr.listDividerAlertDialog, androidx.appcompat.R.attr.listMenuViewStyle, androidx.appcompat.R.attr.listPopupWindowStyle,
            androidx.appcompat.R.attr.listPreferredItemHeight, androidx.appcompat.R.attr.listPreferredItemHeightLarge, androidx.appcompat.R.attr.listPreferredItemHeightSmall,
            androidx.appcompat.R.attr.listPreferredItemPaddingEnd, androidx.appcompat.R.attr.listPreferredItemPaddingLeft, androidx.appcompat.R.attr.listPreferredItemPaddingRight,
            androidx.appcompat.R.attr.listPreferredItemPaddingStart, androidx.appcompat.R.attr.panelBackground, androidx.appcompat.R.attr.panelMenuListTheme, androidx.appcompat.R.attr.panelMenuListWidth, androidx.appcompat.R.attr.popupMenuStyle,
            androidx.appcompat.R.attr.popupWindowStyle, androidx.appcompat.R.attr.radioButtonStyle, androidx.appcompat.R.attr.ratingBarStyle, androidx.appcompat.R.attr.ratingBarStyleIndicator, androidx.appcompat.R.attr.ratingBarStyleSmall,
            androidx.appcompat.R.attr.searchViewStyle, androidx.appcompat.R.attr.seekBarStyle, androidx.appcompat.R.attr.selectableItemBackground, androidx.appcompat.R.attr.selectableItemBackgroundBorderless,
            androidx.appcompat.R.attr.spinnerDropDownItemStyle, androidx.appcompat.R.attr.spinnerStyle, androidx.appcompat.R.attr.switchStyle, androidx.appcompat.R.attr.textAppearanceLargePopupMenu,
            androidx.appcompat.R.attr.textAppearanceListItem, androidx.appcompat.R.attr.textAppearanceListItemSecondary, androidx.appcompat.R.attr.textAppearanceListItemSmall, androidx.appcompat.R.attr.textAppearancePopupMenuHeader,
            androidx.appcompat.R.attr.textAppearanceSearchResultSubtitle, androidx.appcompat.R.attr.textAppearanceSearchResultTitle, androidx.appcompat.R.attr.textAppearanceSmallPopupMenu, androidx.appcompat.R.attr.textColorAlertDialogListItem,
            androidx.appcompat.R.attr.textColorSearchUrl, androidx.appcompat.R.attr.toolbarNavigationButtonStyle, androidx.appcompat.R.attr.toolbarStyle, androidx.appcompat.R.attr.tooltipForegroundColor, androidx.appcompat.R.attr.tooltipFrameBackground,
            androidx.appcompat.R.attr.viewInflaterClass, androidx.appcompat.R.attr.windowActionBar, androidx.appcompat.R.attr.windowActionBarOverlay, androidx.appcompat.R.attr.windowActionModeOverlay, androidx.appcompat.R.attr.windowFixedHeightMajor,
            androidx.appcompat.R.attr.windowFixedHeightMinor, androidx.appcompat.R.attr.windowFixedWidthMajor, androidx.appcompat.R.attr.windowFixedWidthMinor, androidx.appcompat.R.attr.windowMinWidthMajor,
            androidx.appcompat.R.attr.windowMinWidthMinor, androidx.appcompat.R.attr.windowNoTitle
        )


        @JvmField
        val resizeModeAttrs = intArrayOf(R.attr.resize_mode)

        @JvmField
        val timeBarAttrs = intArrayOf(
            R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_gravity, R.attr.bar_height, R.attr.buffered_color, R.attr.played_ad_marker_color, R.attr.played_color, R.attr.scrubber_color,
            R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.touch_target_height, R.attr.unplayed_color
        )

        @JvmField
        val playerControlAttrs = intArrayOf(
            R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.bar_gravity, R.attr.bar_height, R.attr.buffered_color, R.attr.controller_layout_id, R.attr.played_ad_marker_color, R.attr.played_color,
            R.attr.repeat_toggle_modes, R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.show_fastforward_button,
            R.attr.show_next_button, R.attr.show_previous_button, R.attr.show_rewind_button, R.attr.show_shuffle_button, R.attr.show_timeout, R.attr.time_bar_min_update_interval, R.attr.touch_target_height,
            R.attr.unplayed_color
        )

        @JvmField
        val playerViewAttrs = intArrayOf(
            R.attr.ad_marker_color, R.attr.ad_marker_width, R.attr.auto_show, R.attr.bar_height, R.attr.buffered_color, R.attr.controller_layout_id, R.attr.default_artwork, R.attr.hide_during_ads,
            R.attr.hide_on_touch, R.attr.keep_content_on_player_reset, R.attr.played_ad_marker_color, R.attr.played_color, R.attr.player_layout_id, R.attr.repeat_toggle_modes, R.attr.resize_mode,
            R.attr.scrubber_color, R.attr.scrubber_disabled_size, R.attr.scrubber_dragged_size, R.attr.scrubber_drawable, R.attr.scrubber_enabled_size, R.attr.show_buffering, R.attr.show_shuffle_button,
            R.attr.show_timeout, R.attr.shutter_background_color, R.attr.surface_type, R.attr.time_bar_min_update_interval, R.attr.touch_target_height, R.attr.unplayed_color,
            R.attr.use_artwork, R.attr.use_controller
        )

        @JvmField
        val coordinatorLayoutAttrs = intArrayOf(
            R.attr.layout_scrollEffect, R.attr.layout_scrollFlags, R.attr.layout_scrollInterpolator
        )

        @JvmField
        val bottomSheetAttrs = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, androidx.appcompat.R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.behavior_expandedOffset, R.attr.behavior_fitToContents,
            R.attr.behavior_halfExpandedRatio, R.attr.behavior_hideable, R.attr.behavior_peekHeight, R.attr.behavior_saveFlags, R.attr.behavior_significantVelocityThreshold, R.attr.behavior_skipCollapsed,
            R.attr.gestureInsetBottomIgnored, R.attr.marginLeftSystemWindowInsets, R.attr.marginRightSystemWindowInsets, R.attr.marginTopSystemWindowInsets, R.attr.paddingBottomSystemWindowInsets,
            R.attr.paddingLeftSystemWindowInsets, R.attr.paddingRightSystemWindowInsets, R.attr.paddingTopSystemWindowInsets, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.shouldRemoveExpandedCorners
        )

        @JvmField
        val chipAttrs = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor, android.R.attr.ellipsize, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.checkable, R.attr.checkedIcon,
            R.attr.checkedIconEnabled, R.attr.checkedIconTint, R.attr.checkedIconVisible, R.attr.chipBackgroundColor, R.attr.chipCornerRadius, R.attr.chipEndPadding, R.attr.chipIcon, R.attr.chipIconEnabled,
            R.attr.chipIconSize, R.attr.chipIconTint, R.attr.chipIconVisible, R.attr.chipMinHeight, R.attr.chipMinTouchTargetSize, R.attr.chipStartPadding, R.attr.chipStrokeColor, R.attr.chipStrokeWidth,
            R.attr.chipSurfaceColor, androidx.appcompat.R.attr.closeIcon, R.attr.closeIconEnabled, R.attr.closeIconEndPadding, R.attr.closeIconSize, R.attr.closeIconStartPadding, R.attr.closeIconTint,
            R.attr.closeIconVisible, R.attr.ensureMinTouchTargetSize, R.attr.hideMotionSpec, R.attr.iconEndPadding, R.attr.iconStartPadding, R.attr.rippleColor, R.attr.shapeAppearance,
            R.attr.shapeAppearanceOverlay, R.attr.showMotionSpec, R.attr.textEndPadding, R.attr.textStartPadding
        )

        @JvmField
        val clockFaceAttrs = intArrayOf(
            R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor
        )

        @JvmField
        val clockHandAttrs = intArrayOf(
            R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize
        )

        @JvmField
        val bottomAppBarAttrs = intArrayOf(
            R.attr.behavior_autoHide, R.attr.behavior_autoShrink
        )

        @JvmField
        val autoHideAttrs = intArrayOf(
            R.attr.behavior_autoHide
        )

        @JvmField
        val foregroundAttrs = intArrayOf(
            android.R.attr.foreground, android.R.attr.foregroundGravity, R.attr.foregroundInsidePadding
        )

        @JvmField
        val autoCompleteAttrs = intArrayOf(
            android.R.attr.inputType, android.R.attr.popupElevation, R.attr.simpleItemLayout, R.attr.simpleItemSelectedColor, R.attr.simpleItemSelectedRippleColor, R.attr.simpleItems
        )

        @JvmField
        val materialButtonAttrs = intArrayOf(
            android.R.attr.background, android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, android.R.attr.checkable, androidx.appcompat.R.attr.backgroundTint,
            androidx.appcompat.R.attr.backgroundTintMode, R.attr.cornerRadius, androidx.appcompat.R.attr.elevation, androidx.appcompat.R.attr.icon, R.attr.iconGravity, R.attr.iconPadding, R.attr.iconSize, androidx.appcompat.R.attr.iconTint,
            androidx.appcompat.R.attr.iconTintMode, R.attr.rippleColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.strokeColor, R.attr.strokeWidth, R.attr.toggleCheckedStateOnClick
        )

        @JvmField
        val toggleGroupAttrs = intArrayOf(
            android.R.attr.enabled, R.attr.checkedButton, R.attr.selectionRequired, R.attr.singleSelection
        )

        @JvmField
        val calendarAttrs = intArrayOf(
            android.R.attr.windowFullscreen, R.attr.dayInvalidStyle, R.attr.daySelectedStyle, R.attr.dayStyle, R.attr.dayTodayStyle, R.attr.nestedScrollable, R.attr.rangeFillColor, R.attr.yearSelectedStyle,
            R.attr.yearStyle, R.attr.yearTodayStyle
        )

        @JvmField
        val navigationViewAttrs = intArrayOf(
            android.R.attr.insetLeft, android.R.attr.insetRight, android.R.attr.insetTop, android.R.attr.insetBottom, R.attr.itemFillColor, R.attr.itemShapeAppearance, R.attr.itemShapeAppearanceOverlay,
            R.attr.itemStrokeColor, R.attr.itemStrokeWidth, R.attr.itemTextColor
        )

        @JvmField
        val compoundButtonAttrs = intArrayOf(
            android.R.attr.button, androidx.appcompat.R.attr.buttonCompat, R.attr.buttonIcon, R.attr.buttonIconTint, R.attr.buttonIconTintMode, androidx.appcompat.R.attr.buttonTint, R.attr.centerIfNoTextEnabled,
            R.attr.checkedState, R.attr.errorAccessibilityLabel, R.attr.errorShown, R.attr.useMaterialThemeColors
        )

        @JvmField
        val materialCheckBoxAttrs = intArrayOf(
            androidx.appcompat.R.attr.buttonTint, R.attr.useMaterialThemeColors
        )

        @JvmField
        val shapeAttrs = intArrayOf(
            R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val letterSpacingAttrs = intArrayOf(
            android.R.attr.letterSpacing, android.R.attr.lineHeight, androidx.appcompat.R.attr.lineHeight
        )

        @JvmField
        val textAppearanceLineHeightAttrs = intArrayOf(
            android.R.attr.textAppearance, android.R.attr.lineHeight, androidx.appcompat.R.attr.lineHeight
        )

        @JvmField
        val materialToolbarAttrs = intArrayOf(
            R.attr.logoAdjustViewBounds, R.attr.logoScaleType, R.attr.navigationIconTint, R.attr.subtitleCentered, R.attr.titleCentered
        )

        @JvmField
        val circleRadiusAttrs = intArrayOf(R.attr.materialCircleRadius)

        @JvmField
        val overlapTopAttrs = intArrayOf(R.attr.behavior_overlapTop)

        @JvmField
        val shapeCornerAttrs = intArrayOf(
            R.attr.cornerFamily, R.attr.cornerFamilyBottomLeft, R.attr.cornerFamilyBottomRight, R.attr.cornerFamilyTopLeft, R.attr.cornerFamilyTopRight, R.attr.cornerSize, R.attr.cornerSizeBottomLeft,
            R.attr.cornerSizeBottomRight, R.attr.cornerSizeTopLeft, R.attr.cornerSizeTopRight
        )

        @JvmField
        val materialCardAttrs = intArrayOf(
            android.R.attr.maxWidth, android.R.attr.maxHeight, android.R.attr.elevation, androidx.appcompat.R.attr.backgroundTint, R.attr.behavior_draggable, R.attr.coplanarSiblingViewId, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val snackbarAttrs = intArrayOf(
            android.R.attr.maxWidth, R.attr.actionTextColorAlpha, R.attr.animationMode, R.attr.backgroundOverlayColorAlpha, androidx.appcompat.R.attr.backgroundTint, androidx.appcompat.R.attr.backgroundTintMode,
            androidx.appcompat.R.attr.elevation, R.attr.maxActionInlineWidth, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay
        )

        @JvmField
        val textAppearanceAttrs = intArrayOf(
            android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor,
            android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, androidx.core.R.attr.fontFamily,
            androidx.core.R.attr.fontVariationSettings, androidx.appcompat.R.attr.textAllCaps, androidx.appcompat.R.attr.textLocale
        )

        @JvmField
        val textInputFocusAttrs = intArrayOf(R.attr.textInputLayoutFocusedRectEnabled)

        @JvmField
        val textInputLayoutAttrs = intArrayOf(
            android.R.attr.enabled, android.R.attr.textColorHint, android.R.attr.maxWidth, android.R.attr.minWidth, android.R.attr.hint, android.R.attr.maxEms, android.R.attr.minEms, R.attr.boxBackgroundColor,
            R.attr.boxBackgroundMode, R.attr.boxCollapsedPaddingTop, R.attr.boxCornerRadiusBottomEnd, R.attr.boxCornerRadiusBottomStart, R.attr.boxCornerRadiusTopEnd, R.attr.boxCornerRadiusTopStart,
            R.attr.boxStrokeColor, R.attr.boxStrokeErrorColor, R.attr.boxStrokeWidth, R.attr.boxStrokeWidthFocused, R.attr.counterEnabled, R.attr.counterMaxLength, R.attr.counterOverflowTextAppearance,
            R.attr.counterOverflowTextColor, R.attr.counterTextAppearance, R.attr.counterTextColor, R.attr.endIconCheckable, R.attr.endIconContentDescription, R.attr.endIconDrawable, R.attr.endIconMinSize,
            R.attr.endIconMode, R.attr.endIconScaleType, R.attr.endIconTint, R.attr.endIconTintMode, R.attr.errorAccessibilityLiveRegion, R.attr.errorContentDescription, R.attr.errorEnabled, R.attr.errorIconDrawable,
            R.attr.errorIconTint, R.attr.errorIconTintMode, R.attr.errorTextAppearance, R.attr.errorTextColor, R.attr.expandedHintEnabled, R.attr.helperText, R.attr.helperTextEnabled, R.attr.helperTextTextAppearance,
            R.attr.helperTextTextColor, R.attr.hintAnimationEnabled, R.attr.hintEnabled, R.attr.hintTextAppearance, R.attr.hintTextColor, R.attr.passwordToggleContentDescription, R.attr.passwordToggleDrawable,
            R.attr.passwordToggleEnabled, R.attr.passwordToggleTint, R.attr.passwordToggleTintMode, R.attr.placeholderText, R.attr.placeholderTextAppearance, R.attr.placeholderTextColor, R.attr.prefixText,
            R.attr.prefixTextAppearance, R.attr.prefixTextColor, R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay, R.attr.startIconCheckable, R.attr.startIconContentDescription, R.attr.startIconDrawable,
            R.attr.startIconMinSize, R.attr.startIconScaleType, R.attr.startIconTint, R.attr.startIconTintMode, R.attr.suffixText, R.attr.suffixTextAppearance, R.attr.suffixTextColor
        )

        @JvmField
        val textInputAttrs = intArrayOf(
            android.R.attr.textAppearance, R.attr.enforceMaterialTheme, R.attr.enforceTextAppearance
        )


        @JvmField
        val alternatePool = IndexedCallback(1)

        @JvmField
        val arrayPool = IndexedAction(9)

        @JvmField
        val listPool = IndexedCallback(0)

        @JvmField
        val instance: AppUtils = AppUtils()

        @JvmField
        val defaultInstance: AppUtils = AppUtils()

        @JvmField
        val emptyArray: Array<Any?> = arrayOf()

        @JvmField
        val flags = BooleanArray(3)


        // Converts the color to CIE XYZ and treats it as light when its luminance is above one half.
        @JvmStatic
        fun isLightColor(color: Int): Boolean {
            // Only the exact value 0 is short-circuited to false. Alpha is never read, so a color
            // such as 0x00FFFFFF is judged on its RGB alone and counts as light.
            if (color != Color.TRANSPARENT) {
                // The scratch array is kept in ColorMath.tempArray and created and stored there on
                // first use, so later calls reuse it instead of allocating.
                var outXyz = ColorMath.tempArray.get() as DoubleArray?
                if (outXyz == null) {
                    outXyz = DoubleArray(3)
                    ColorMath.tempArray.set(outXyz)
                }
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                // A freshly created array always has length 3, so this check can only fail when a
                // different array was already stored in ColorMath.tempArray.
                if (outXyz.size != 3) {
                    throw IllegalArgumentException("outXyz must have a length of 3.")
                }
                // Each channel is scaled to 0..1 and linearized with the same piecewise curve that
                // srgbToLinear uses.
                val sr = red / 255.0
                val linearR = if (sr < 0.04045) sr / 12.92 else Math.pow((sr + 0.055) / 1.055, 2.4)
                val sg = green / 255.0
                val linearG = if (sg < 0.04045) sg / 12.92 else Math.pow((sg + 0.055) / 1.055, 2.4)
                val sb = blue / 255.0
                val linearB = if (sb < 0.04045) sb / 12.92 else Math.pow((sb + 0.055) / 1.055, 2.4)
                // Index 0 and index 2 receive X and Z. Index 1 receives Y, the luminance on a
                // 0..100 scale, and only Y decides the answer.
                outXyz[0] = (0.1805 * linearB + (0.3576 * linearG + 0.4124 * linearR)) * 100.0
                outXyz[1] = (0.0722 * linearB + (0.7152 * linearG + 0.2126 * linearR)) * 100.0
                outXyz[2] = (linearB * 0.9505 + (linearG * 0.1192 + linearR * 0.0193)) * 100.0
                // Worked: white gives Y = (0.2126 + 0.7152 + 0.0722) * 100 = 100, so true. Pure
                // green gives 71.52, so true. A gray with all channels at 128 linearizes to about
                // 0.216, giving Y ≈ 21.6, so false.
                if (outXyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false
        }


        @JvmStatic
        fun applyAlpha(alpha: Float, backgroundColor: Int, overlayColor: Int): Int {
            val baseAlpha = Color.alpha(overlayColor)
            // The factor scales the overlay's own alpha: an opaque overlay at 0.5 gets
            // round(127.5) = 128, and one already at alpha 100 gets 50. The adjusted overlay is
            // then composited over backgroundColor.
            val alphaAdjust = Math.round(baseAlpha * alpha)
            return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, alphaAdjust), backgroundColor)
        }

        @JvmStatic
        fun findBuiltInClass(module: AppUtils, fqName: QualifiedName, builtIns: BuiltIns): ClassSymbol? {
            // The name is first mapped to a class id. A name with no mapping returns null without
            // consulting builtIns, and the module argument takes no part in the lookup.
            val classId = ClassMapping.toKotlinClassId(fqName)
            return if (classId != null) builtIns.classByFqName(classId.toFqName()) else null
        }


        @JvmStatic
        fun setCodecSpecificData(format: MediaFormat, initData: List<ByteArray>) {
            // Buffers go under csd-0, csd-1 and so on in list order, so the order of initData
            // decides each block's key. ByteBuffer.wrap shares the byte array instead of copying
            // it.
            for (index in initData.indices) {
                format.setByteBuffer("csd-$index", ByteBuffer.wrap(initData[index]))
            }
        }

        // Packs three values into two codewords.
        @JvmStatic
        fun writeTriplet(encodeContext: EncodeContext, str: StringBuilder) {
            // Reads the first three values of str and removes them at the end, so callers loop
            // while at least three remain. Each value must be below 40 for the base-40 sum to be
            // unique.
            val v1 = str[0]
            val v2 = str[1]
            val v3 = str[2]
            // Worked: values 14, 15, 16 give 14*1600 + 15*40 + 16 + 1 = 23017, which splits into
            // 89 (23017 / 256) and 233 (23017 % 256). The largest input, three 39s, gives 64000,
            // whose high part 250 still fits in one byte.
            val packed = (v1.code * 1600 + v2.code * 40 + v3.code + 1)
            val high = packed / 256
            val low = packed % 256
            // Each of the two codewords is stored as one char whose code is its 0..255 value.
            encodeContext.codewords.append(Character.toString(high.toChar()) + Character.toString(low.toChar()))
            str.delete(0, 3)
        }


        @JvmStatic
        fun checkNotFinished(adSession: OmAdSession) {
            // Throws as soon as finished is set, whatever started holds.
            if (adSession.finished) throw IllegalStateException("AdSession is finished")
        }

        @JvmStatic
        fun checkStarted(adSession: OmAdSession) {
            // The start check runs first, so a session that never started reports "not started"
            // even if finished is also set.
            if (!adSession.started) throw IllegalStateException("AdSession is not started")
            checkNotFinished(adSession)
        }


        @JvmStatic
        fun applyParentConstraints(container: WidgetContainer, linearSystem: Solver, widget: Widget) {
            // Both resolutions are reset first, so an axis that fails its condition below ends at
            // -1 instead of keeping an earlier value.
            widget.horizontalResolution = -1
            widget.verticalResolution = -1
            // The horizontal axis is pinned only when the container's first behavior is not 2 and
            // the widget's is 4. Otherwise no variables or equalities are added for that axis.
            if (container.dimensionBehaviors[0] != 2 && widget.dimensionBehaviors[0] == 4) {
                val start = widget.leftAnchor.margin
                // Worked: container width 1000, left margin 16 and right margin 24 give start 16
                // and end 976. The left and right anchors are fixed there, and the width becomes
                // 960.
                val end = container.currentWidth() - widget.rightAnchor.margin
                widget.leftAnchor.variable = linearSystem.createVariable(widget.leftAnchor)
                widget.rightAnchor.variable = linearSystem.createVariable(widget.rightAnchor)
                linearSystem.addEquality(widget.leftAnchor.variable, start)
                linearSystem.addEquality(widget.rightAnchor.variable, end)
                widget.horizontalResolution = 2
                widget.x = start
                val width = end - start
                widget.width = width
                // minWidth only raises the stored width; the equalities already added still fix
                // both anchors. In the example, a minWidth of 1200 leaves x at 16 and sets width
                // to 1200.
                if (width < widget.minWidth) {
                    widget.width = widget.minWidth
                }
            }
            // Same rule vertically, using index 1, currentHeight and the top and bottom margins.
            if (container.dimensionBehaviors[1] != 2 && widget.dimensionBehaviors[1] == 4) {
                val top = widget.topAnchor.margin
                val bottom = container.currentHeight() - widget.bottomAnchor.margin
                widget.topAnchor.variable = linearSystem.createVariable(widget.topAnchor)
                widget.bottomAnchor.variable = linearSystem.createVariable(widget.bottomAnchor)
                linearSystem.addEquality(widget.topAnchor.variable, top)
                linearSystem.addEquality(widget.bottomAnchor.variable, bottom)
                // The baseline gets its own variable, fixed at top + baselineDistance, when the
                // distance is positive or the widget is GONE. For a GONE widget with distance 0,
                // this pins the baseline at top.
                if (widget.baselineDistance > 0 || widget.visibility == View.GONE) {
                    widget.baselineAnchor.variable = linearSystem.createVariable(widget.baselineAnchor)
                    linearSystem.addEquality(widget.baselineAnchor.variable, top + widget.baselineDistance)
                }
                widget.verticalResolution = 2
                widget.y = top
                val height = bottom - top
                widget.height = height
                if (height < widget.minHeight) {
                    widget.height = widget.minHeight
                }
            }
        }


        @JvmStatic
        fun getReadOnlyType(classDescriptor: ClassSymbol): ClassSymbol {
            val classFqName = Descriptors.fqNameOf(classDescriptor)
            // The descriptor's fq name must be a key of readOnlyToMutable, or
            // IllegalArgumentException is thrown. The class returned is the one found for the
            // mapped value in the descriptor's own built-ins.
            val mutableClassFqName: QualifiedName = ClassMapping.readOnlyToMutable.get(classFqName)
                ?: throw IllegalArgumentException("Given class $classDescriptor is not a read-only collection")
            return DescriptorBuiltIns.builtInsOf(classDescriptor).classByFqName(mutableClassFqName)
        }

        @JvmStatic
        fun getMethodDescriptor(method: Method): String {
            val methodName: String = method.name
            val parameterTypes: Array<Class<*>> = method.parameterTypes
            // Parameter descriptors are joined with no separator inside one pair of parentheses.
            // The return descriptor follows directly, so a method foo with no parameters gives
            // "foo()" followed by whatever ClassDesc.desc returns for its return type.
            val inputTypes: String = parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")") { ClassDesc.desc(it) }
            val returnTypeDescriptor: String = ClassDesc.desc(method.returnType)
            return methodName + inputTypes + returnTypeDescriptor
        }


        @JvmStatic
        fun checkImpressionAllowed(adSession: OmAdSession) {
            // Only NATIVE sessions pass; every other session type throws IllegalStateException
            // with the message shown.
            if (adSession.configuration.type != AdSessionType.NATIVE) {
                throw IllegalStateException("Impression event is not expected from the Native AdSession")
            }
        }


        @JvmStatic
        fun toConstructorDescriptors(vararg signatures: String): Array<String> {
            val descriptors = ArrayList<String>(signatures.size)
            // Each input is wrapped in input order: "I" becomes "<init>(I)V" and "" becomes
            // "<init>()V". No inputs give an empty array.
            for (sig in signatures.indices) {
                descriptors.add("<init>(${signatures[sig]})V")
            }
            return descriptors.toTypedArray()
        }

        @JvmStatic
        fun toIntType(adType: AdKind): Int {
            // The mapping follows AdKind's declaration order: the first constant gives 3, the
            // second 1 and the third 2. Reordering the constants changes the mapping, and any
            // further constant throws.
            return when (adType.ordinal) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> throw NoWhenBranchMatchedException()
            }
        }

        @JvmStatic
        fun hasFlag(value: Int, flag: Int): Boolean {
            // Parsed as (value and flag) == flag, so every bit of flag must be set. Worked: value
            // 0b0110 with flag 0b0100 gives true, and with flag 0b0101 gives false. A flag of 0
            // always gives true.
            return value and flag == flag
        }

        @JvmStatic
        fun srgbToLinear(srgb: Float): Float {
            // Worked: 0.5 gives ((0.5 + 0.055) / 1.055)^2.4 ≈ 0.214. Inputs up to 0.04045 use the
            // straight segment, so 0.02 gives about 0.00155.
            return if (srgb <= 0.04045f) {
                srgb / 12.92f
            } else {
                ((srgb + 0.055f) / 1.055f).pow(2.4f)
            }
        }

        @JvmStatic
        fun linearToSrgb(linear: Float): Float {
            // Inverse of srgbToLinear; the two thresholds meet because 0.04045 / 12.92 ≈ 0.00313.
            // Worked: 0.214 maps back to about 0.5.
            return if (linear <= 0.0031308f) {
                linear * 12.92f
            } else {
                (linear.toDouble().pow((1.0f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
            }
        }

        @JvmStatic
        fun blendColors(startBlend: Float, startColor: Int, endColor: Int): Int {
            // Equal colors are returned untouched, so they never pass through the conversion and
            // rounding below.
            if (startColor == endColor) return startColor
            // Alpha is interpolated directly on its 0..1 value. Red, green and blue are converted
            // to linear light, interpolated there, and converted back.
            val startA = (startColor shr 24 and 0xFF) / 255f
            val startR = srgbToLinear((startColor shr 16 and 0xFF).toFloat() / 255f)
            val startG = srgbToLinear((startColor shr 8 and 0xFF).toFloat() / 255f)
            val startB = srgbToLinear((startColor and 0xFF).toFloat() / 255f)
            val endR = srgbToLinear((endColor shr 16 and 0xFF).toFloat() / 255f)
            val endG = srgbToLinear((endColor shr 8 and 0xFF).toFloat() / 255f)
            val endB = srgbToLinear((endColor and 0xFF).toFloat() / 255f)
            // startBlend 0 yields startColor's channels and 1 yields endColor's. Values outside
            // 0..1 extrapolate and are not clamped before the shifts below.
            val blendA = ((endColor shr 24 and 0xFF) / 255f - startA) * startBlend + startA
            val blendR = (endR - startR) * startBlend + startR
            val blendG = (endG - startG) * startBlend + startG
            val blendB = (endB - startB) * startBlend + startB
            // Worked: opaque black to opaque white at 0.5 blends to linear 0.5 per channel, which
            // converts back to about 0.735 and rounds to 188. The result is 0xFFBCBCBC rather than
            // the 0xFF808080 a plain average of the stored values would give.
            return Math.round(blendA * 255f) shl 24 or
                    (Math.round(linearToSrgb(blendR) * 255f) shl 16) or
                    (Math.round(linearToSrgb(blendG) * 255f) shl 8) or
                    Math.round(linearToSrgb(blendB) * 255f)
        }

        @JvmStatic
        fun setIntegerIfValid(format: MediaFormat, key: String, value: Int) {
            // Format.NO_VALUE marks a field as absent, so the key is left unset in the format
            // instead of being stored with that marker.
            if (value != Format.NO_VALUE) {
                format.setInteger(key, value)
            }
        }

        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            // A null argument throws IllegalArgumentException, not NullPointerException.
            if (obj == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun requireNotEmpty(text: String?, message: String) {
            // TextUtils.isEmpty treats null and "" alike, so both throw; a string of spaces
            // passes.
            if (TextUtils.isEmpty(text)) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope {
            // The lifecycle creates its scope once, so all callers for one lifecycle get the same
            // instance.
            return owner.lifecycle.coroutineScope
        }

        @JvmStatic
        fun setLifecycleOwnerTag(view: View, owner: LifecycleOwner?) {
            // The owner is stored under the view_tree_lifecycle_owner tag id on this view. Passing
            // null overwrites any owner stored there.
            view.setTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner, owner)
        }

        @JvmStatic
        fun resolveStyle(style: TextStyle?, styleIds: Array<String>?, globalStyles: Map<String, TextStyle?>): TextStyle? {
            // Without a style of its own, the result comes from the named global styles. No names
            // give null; one name gives that map entry itself, shared with the map or null if the
            // name is missing; several names give a fresh TextStyle.
            if (style == null) {
                if (styleIds == null) {
                    return null
                }
                if (styleIds.size == 1) {
                    return globalStyles[styleIds[0]]
                }
                // An empty styleIds array skips both branches and reaches the final return, which
                // yields null here.
                if (styleIds.size > 1) {
                    val chainedStyle = TextStyle()
                    for (styleId in styleIds) {
                        // Styles are inherited in array order, and TextStyle.inherit decides how
                        // later values combine with earlier ones. A name missing from the map
                        // passes null to inherit.
                        chainedStyle.inherit(globalStyles[styleId])
                    }
                    return chainedStyle
                }
            } else {
                // A style passed in is changed in place with the named styles and then returned,
                // so the caller's object is modified. With null or empty styleIds it is returned
                // untouched.
                if (styleIds != null && styleIds.size == 1) {
                    style.inherit(globalStyles[styleIds[0]])
                    return style
                }
                if (styleIds != null && styleIds.size > 1) {
                    for (styleId in styleIds) {
                        style.inherit(globalStyles[styleId])
                    }
                }
            }
            return style
        }

        // Copies the collection into a new array, growing it if more elements turn up while iterating.
        @JvmStatic
        fun collectionToArray(collection: Collection<*>): Array<Any?> {
            // size only sets the starting capacity. The loop follows the iterator, which may yield
            // fewer or more elements than size reported.
            val size = collection.size
            var result = emptyArray
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var index = 0
                    while (true) {
                        // next is the number of elements stored once this step finishes.
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Worked: with the array full at 4 elements and more to come, (4 * 3 +
                            // 1) ushr 1 = 6, so capacity grows by about half. If the sum
                            // overflows, ushr still yields a non-negative value, and any result
                            // not above next becomes 2147483645.
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                // Once next has reached that cap the array cannot grow further, so
                                // OutOfMemoryError is thrown.
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // The result is trimmed to the count actually read: 3 elements in a
                            // capacity of 5 return an array of length 3.
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
            }
            return result
        }

        // Copies the collection into the given array when it fits, otherwise into a new array of the same component type.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun collectionToTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            if (size == 0) {
                // An empty collection returns the given array unchanged except for a null written
                // at index 0, when there is room.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // The caller's array is filled when it is large enough. Otherwise a new array
                    // of the same component type is made, so every element must be assignable to
                    // that type.
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // When fewer elements arrive than the caller's array holds, a null
                            // goes right after the last one. Worked: an array of 5 with 3 elements
                            // gets them at 0..2 and null at 3, and that same array is returned. An
                            // exact fit returns through the branch above with no null written.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            // A newly made or grown array is trimmed to the count instead of
                            // receiving a null.
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
                // Reached when size was nonzero but the iterator yielded nothing; the result is
                // then the same as for an empty collection.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun resolveAttrValue(attrResId: Int, view: View): Int {
            val context = view.context
            // The attribute is resolved against the view's own context, so the theme that context
            // carries decides the value. The view's canonical class name is passed along to
            // resolveOrThrow.
            val value = AttrResolver.resolveOrThrow(view.context, attrResId, view.javaClass.canonicalName)
            // A nonzero resourceId means the attribute points to a color resource, which is
            // resolved through ContextCompat. Otherwise data holds the color inline.
            return if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        }

        @JvmStatic
        fun getParentName(fullPath: String): String {
            // Worked: "/music/rock/song.mp3" splits into "", "music", "rock", "song.mp3" and gives
            // "rock". A path with no slash returns itself, and "a/" gives "a" because the trailing
            // empty part counts as the last segment.
            val parts = fullPath.split("/")
            return if (parts.size >= 2) parts[parts.size - 2] else parts[0]
        }


        @JvmStatic
        fun getFileExtension(path: String): String {
            var extnPos: Int? = null
            var extn = ""
            // Scans from the end for the last dot. Worked: "song.final.mp3" gives "mp3", "song."
            // gives "", and a name with no dot gives "". A dot in a directory counts too, so
            // "dir.v2/file" gives "v2/file".
            for (posIndex in path.length - 1 downTo 0) {
                val str = path[posIndex].toString()
                if (str == ".") {
                    extnPos = posIndex
                    break
                }
            }
            if (extnPos != null) {
                for (extnIndex in extnPos + 1 until path.length) {
                    extn += path[extnIndex]
                }
            }
            return extn
        }

        @JvmStatic
        fun queryAudioFiles(context: Context, path: String): ArrayList<AudioFileModel> {
            val arrayList = arrayListOf<AudioFileModel>()
            // From API 29 the external volume URI comes from getContentUri; earlier versions use
            // the EXTERNAL_CONTENT_URI constant.
            val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
            } else {
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            }

            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.DATE_MODIFIED,
                MediaStore.Audio.Media.ARTIST
            )
            var cursor: Cursor? = null

            try {
                // The test is strictly greater than Q, so API 29 itself takes the selection-string
                // branch. API 30 and up pass the same filter and sort through a query Bundle.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    val args = Bundle().apply {
                        putStringArray(
                            ContentResolver.QUERY_ARG_SORT_COLUMNS,
                            arrayOf(MediaStore.Audio.Media.DATE_MODIFIED)
                        )
                        // Both branches sort by DATE_MODIFIED, newest first.
                        putInt(
                            ContentResolver.QUERY_ARG_SORT_DIRECTION,
                            ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                        )
                        // DATA like %path% matches path anywhere in the stored file path. Any % or
                        // _ inside path also acts as a wildcard.
                        putString(
                            ContentResolver.QUERY_ARG_SQL_SELECTION,
                            MediaStore.Audio.Media.DATA + " like ? "
                        )
                        putStringArray(
                            ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS,
                            arrayOf("%$path%")
                        )
                    }
                    cursor = context.contentResolver.query(
                        uri,
                        projection,
                        args,
                        null
                    )
                } else {
                    cursor = context.contentResolver.query(
                        uri,
                        projection,
                        "${MediaStore.Audio.Media.DATA} like ? ",
                        arrayOf("%$path%"),
                        "${MediaStore.Audio.Media.DATE_MODIFIED} DESC "
                    )
                }

                // use closes the cursor when the block ends, even on an exception. A null cursor
                // skips the block, and the list is returned empty.
                cursor?.use {
                    // A missing column makes getColumnIndexOrThrow throw IllegalArgumentException.
                    // The catch below handles it, and the list comes back empty.
                    val columnId = it.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                    val columnPath = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                    val columnName = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                    val columnDuration = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                    val columnSize = it.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                    val columnDateModified = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED)
                    val columnArtist = it.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)


                    while (it.moveToNext()) {
                        val id = it.getLong(columnId)
                        val audioFilePath = it.getString(columnPath)
                        val duration = it.getLong(columnDuration)
                        val name = it.getString(columnName)
                        // The size is read as a double, and its toInt saturates at Int.MAX_VALUE.
                        // The id and duration go through Long.toInt, which keeps only the low 32
                        // bits.
                        val size = it.getDouble(columnSize)
                        it.getLong(columnDateModified)
                        // The content URI is always built on EXTERNAL_CONTENT_URI plus the row id,
                        // whichever URI was queried.
                        val contentUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                        val artist = it.getString(columnArtist)
                        // A row is kept only when the file exists on disk and its duration is
                        // strictly over 1000 ms, so a clip of exactly one second is dropped.
                        if (File(audioFilePath).exists()) {
                            if (duration > DateUtils.SECOND_IN_MILLIS) {
                                // The extension is taken from the display name, not from the file
                                // path.
                                val extension = getFileExtension(name)
                                val model = AudioFileModel(id.toInt(), contentUri, name, audioFilePath, duration.toInt(), artist, size.toInt(), extension)
                                arrayList.add(model)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception ends the scan, and the rows already added are still returned.
                e.printStackTrace()
            }
            return arrayList
        }

        // Formats milliseconds as [h:]mm:ss using whole seconds.
        @JvmStatic
        fun formatDuration(duration: Long): String {
            // Worked: 3,725,400 ms gives 1 hour, 2 minutes and 5 seconds, so "1:02:05". 65,000 ms
            // gives "01:05": the hour part is left out at zero, while minutes are always padded to
            // two digits.
            val totalHours = (duration / DateUtils.HOUR_IN_MILLIS).toInt()
            var remainingDuration = duration % DateUtils.HOUR_IN_MILLIS
            val totalMinutes = (remainingDuration / DateUtils.MINUTE_IN_MILLIS).toInt()
            remainingDuration %= DateUtils.MINUTE_IN_MILLIS
            // The division runs on Long values before toFloat, so fractional seconds are already
            // dropped and roundToInt changes nothing: 59,999 ms gives "00:59".
            val totalSeconds = (remainingDuration / DateUtils.SECOND_IN_MILLIS).toFloat()
            val seconds = totalSeconds.roundToInt()
            return (if (totalHours > 0) "$totalHours:" else "") + "${(if (totalMinutes < 10) StringBuilder("0") else StringBuilder("")).append(totalMinutes)}:${if (seconds < 10) "0$seconds" else "$seconds"}"
        }

        @JvmStatic
        fun resolveColor(context: Context, attrId: Int, defaultColor: Int): Int {
            val typedValue = AttrResolver.resolve(context, attrId)
            // Follows the same resource-versus-inline rule as resolveAttrValue. A null result from
            // AttrResolver.resolve yields defaultColor instead of throwing.
            return if (typedValue != null) {
                if (typedValue.resourceId != 0) {
                    ContextCompat.getColor(context, typedValue.resourceId)
                } else {
                    typedValue.data
                }
            } else {
                defaultColor
            }
        }
    }


    /**
     * encode compares the lookahead's choice against this value, so an override changes which mode
     * counts as staying in the current one.
     */
    open fun getEncodingMode(): Int {
        return ModeLookahead.C40
    }

    /**
     * These ad hooks do nothing here; a subclass overrides the ones it needs.
     */
    open fun onAdClicked() {}

    open fun onAdImpression() {}

    open fun onAdFailed(error: MaxError) {}

    open fun onAdLoaded(view: MaxNativeAdView) {}

    /**
     * Writes two debug lines under its own tag, the second built from the response's toString.
     */
    override fun onFinishedEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess) {
        Log.d("MiaAdjust", "Event success callback called!")
        Log.d("MiaAdjust", "Event success data: " + eventSuccessResponseData.toString())
    }

    override fun logEvent(bundle: Bundle) {
        // The bundle goes nowhere, and only the skip is noted.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Each call returns a new ObjectMap, so callers never share one.
     */
    override fun create(): Any = ObjectMap<Any, Any>()
    /**
     * Both URL callbacks ignore their arguments.
     */
    override fun save(url: Url, list: List<*>) {}
    override fun load(url: Url) {}
    /**
     * Reads characters from encodeContext.pos one at a time and appends each one's values to
     * buffer. The loop stops when input runs out or the lookahead picks another mode. flush then
     * writes the full triplets and hands control back to ASCII.
     */
    override fun encode(encodeContext: EncodeContext) {
        val buffer = StringBuilder()
        while (encodeContext.hasMoreCharacters()) {
            val c = encodeContext.currentChar()
            // pos advances before encoding, so within this pass currentChar already refers to the
            // following character. retryEncode steps back by one to revisit this one.
            encodeContext.pos++
            val lastCharSize = encodeChar(c, buffer)
            // Worked: a buffer of 7 values holds 2 full triplets, so 2 shl 1 = 4 codewords.
            // available adds these to the codewords already written, and updateSymbolInfo receives
            // that total.
            val pos = buffer.length / 3 shl 1
            val available = encodeContext.codewordCount() + pos
            encodeContext.updateSymbolInfo(available)
            // remaining is the spare data capacity after those codewords. A partial triplet still
            // in buffer is not counted.
            val remaining = encodeContext.symbolInfo.dataCapacity - available
            if (encodeContext.hasMoreCharacters()) {
                // The mode is checked only on a triplet boundary, so an early stop never leaves
                // values half packed and flush sees a remainder of 0.
                if (buffer.length % 3 == 0) {
                    if (ModeLookahead.nextMode(encodeContext.message, encodeContext.pos, getEncodingMode()) != getEncodingMode()) {
                        encodeContext.newEncoding = ModeLookahead.ASCII
                        break
                    }
                }
            } else {
                // flush accepts a remainder of 2 or 0, and a remainder of 1 only when exactly one
                // codeword is spare. On the last character, trailing values are backed out toward
                // those cases, and the re-encoded values go only into removed.
                val removed = StringBuilder()
                var charSize = lastCharSize
                // The two comparisons together mean remaining differs from 2. A remainder of 2
                // with any other spare count drops the last character once.
                if (buffer.length % 3 == 2 && (remaining < 2 || remaining > 2)) {
                    charSize = this.retryEncode(encodeContext, buffer, removed, charSize)
                }
                // While one value is left over, characters keep being dropped unless the last size
                // is at most 3 and exactly one codeword is spare. remaining is not recomputed
                // inside this loop.
                while (buffer.length % 3 == 1 && (charSize <= 3 && remaining != 1 || charSize > 3)) {
                    charSize = this.retryEncode(encodeContext, buffer, removed, charSize)
                }
                break
            }
        }
        // flush runs on every exit from the loop, including when no character was read.
        flush(encodeContext, buffer)
    }

    fun flush(context: EncodeContext, buffer: StringBuilder) {
        // Capacity is recomputed the same way as in encode, from the buffer as it stands after any
        // backtracking.
        val pos = buffer.length / 3 shl 1
        val restChars = buffer.length % 3
        val available = context.codewordCount() + pos
        context.updateSymbolInfo(available)
        val remaining = context.symbolInfo.dataCapacity - available
        // For a remainder of 2, a zero value pads the last triplet. Worked: values 14, 15 become
        // 14, 15, 0, which pack to 23001 and write 89 and 217.
        if (restChars == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            // In this branch the 0xFE codeword is written only while input remains.
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
        } else if (remaining == 1 && restChars == 1) {
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
            context.pos--
        } else if (restChars == 0) {
            while (buffer.length >= 3) {
                writeTriplet(context, buffer)
            }
            if (remaining > 0 || context.hasMoreCharacters()) {
                context.writeCodeword('\u00fe')
            }
        } else {
            // A remainder of 1 with a spare count other than 1 ends here.
            throw IllegalStateException("Unexpected case. Please report!")
        }
        // Every normal return leaves the context set to ASCII.
        context.newEncoding = ModeLookahead.ASCII
    }

    // Drops the values of the last character and steps back to encode it again into removed.
    fun retryEncode(context: EncodeContext, buffer: StringBuilder, removed: StringBuilder, lastCharSize: Int): Int {
        val count = buffer.length
        // lastCharSize must equal what was appended for the last character, otherwise values of an
        // earlier character are cut as well.
        buffer.delete(count - lastCharSize, count)
        context.pos--
        val charSize = encodeChar(context.currentChar(), removed)
        // symbolInfo is cleared so that a choice made for the longer buffer is not kept.
        context.symbolInfo = null
        return charSize
    }

    // Appends the values for one character and returns how many were appended.
    fun encodeChar(c: Char, sb: StringBuilder): Int {
        val ci = c.code
        // Single-value cases: space gives 3, digits give 4..13 ('5' gives 9) and capitals give
        // 14..39 ('A' gives 14, 'Z' gives 39).
        if (ci == 32) {
            sb.append('\u0003')
            return 1
        } else if (ci in 48..57) {
            sb.append((ci - 48 + 4).toChar())
            return 1
        } else if (ci in 65..90) {
            sb.append((ci - 65 + 14).toChar())
            return 1
        } else {
            // Other characters take two values: a set value of 0, 1 or 2, then an offset within
            // that set. Worked: code 10 gives 0 then 10, '!' gives 1 then 0, ':' gives 1 then 15,
            // '[' gives 1 then 22, and 'a' gives 2 then 1.
            if (ci < 32) {
                sb.append('\u0000')
                sb.append(ci.toChar())
            } else {
                if (ci in 33..47) {
                    sb.append('\u0001')
                    sb.append((ci - 33).toChar())
                } else if (ci in 58..64) {
                    sb.append('\u0001')
                    sb.append((ci - 58 + 15).toChar())
                } else if (ci in 91..95) {
                    sb.append('\u0001')
                    sb.append((ci - 91 + 22).toChar())
                } else if (ci in 96..127) {
                    sb.append('\u0002')
                    sb.append((ci - 96).toChar())
                } else {
                    // Codes above 127 emit 1 and 30, then the encoding of code minus 128. Worked:
                    // code 200 gives 1, 30, then 21 for 'H', and reports 3 values. Every value
                    // produced stays below 40, as writeTriplet needs.
                    sb.append("\u0001\u001e")
                    val charSize = encodeChar((ci - 128).toChar(), sb)
                    return charSize + 2
                }
            }
        }
        return 2
    }

    fun isLoggable(level: Int): Boolean {
        // INFO and above always pass. VERBOSE and DEBUG pass only when Log.isLoggable enables them
        // for the FirebaseCrashlytics tag.
        return Log.INFO <= level || android.util.Log.isLoggable("FirebaseCrashlytics", level)
    }

    fun logVerbose(message: String?) {
        // Verbose output therefore appears only when the tag has been enabled down to VERBOSE.
        if (!isLoggable(android.util.Log.VERBOSE)) return
        android.util.Log.v("FirebaseCrashlytics", message, null)
    }

    fun logWarning(message: String?, throwable: Exception?) {
        // WARN is above INFO, so this check always passes and warnings are always written together
        // with the throwable's stack trace.
        if (!isLoggable(android.util.Log.WARN)) return
        android.util.Log.w("FirebaseCrashlytics", message, throwable)
    }

    fun logDebug(message: String?) {
        // Debug output needs the tag enabled at DEBUG, just as verbose output needs it at VERBOSE.
        if (!isLoggable(android.util.Log.DEBUG)) return
        android.util.Log.d("FirebaseCrashlytics", message, null)
    }
}
