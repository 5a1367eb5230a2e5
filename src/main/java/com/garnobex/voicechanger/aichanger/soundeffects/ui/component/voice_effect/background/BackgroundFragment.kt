/*
 * Shows a grid of background sounds and lets the user pick one, which is played and mixed through
 * the hosting VoiceEffectActivity. observerData fetches the background list from the view model
 * and only then builds the adapter, while initViews fetches the adjustment rows, which are looked
 * up by the clicked position. Selecting an item inserts its adjustment row into listBackground
 * itself, after the clicked item's grid row. The adapter's mIndexShowAdjustment records that
 * index, with -1 meaning no row is shown. Volume changes are passed to the activity as a 0 to 1
 * fraction.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background

import android.annotation.SuppressLint
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.adapter.BackgroundAdapter
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.adapter.VIEW_TYPE_BACKGROUND
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BaseProgressListBinding
import extensions.hide
import extensions.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BackgroundItem

private
const val TAG = "BackgroundFragment"
@AndroidEntryPoint
class BackgroundFragment : Hilt_BackgroundFragment<BaseProgressListBinding>() {

    private val viewModel: BackgroundViewModel by viewModels()
    /**
     * Starts at 0, so a first click on position 0 takes the toggle branch instead of playing that
     * item.
     */
    private var mCurrentPos: Int = 0
    private var listAdjustment: ArrayList<BackgroundItem> = ArrayList()
    private var backgroundAdapter: BackgroundAdapter? = null
    /**
     * The list the adapter displays: backgrounds plus at most one inserted adjustment row.
     */
    var listBackground: ArrayList<BackgroundItem> = arrayListOf()
    /**
     * Also drives the span lookup and the index math in setLayoutAdjustByAnotherItems.
     */
    private var numberColumnsGridLayout = 3


    private fun initAdapter() {
        backgroundAdapter =
            BackgroundAdapter(requireContext(), onItemClick = { backgroundItem, pos ->
                if (pos == mCurrentPos) {
                    // Clicking the selected item toggles its adjustment row
                    if (backgroundAdapter?.mIndexShowAdjustment == -1) {
                        setLayoutAdjustByAnotherItems(pos)
                    } else {
                        // Removing by the stored index drops the row and shifts later items back
                        // by one.
                        listBackground.removeAt(backgroundAdapter?.mIndexShowAdjustment!!)
                        backgroundAdapter?.mIndexShowAdjustment = -1
                    }
                    backgroundAdapter?.notifyDataSetChanged()
                } else {
                    mCurrentPos = pos
                    // The old row must go first, because setLayoutAdjustByAnotherItems inserts
                    // nothing while mIndexShowAdjustment is not -1.
                    removeLayoutAdjustment()
                    setLayoutAdjustByAnotherItems(pos)
                    backgroundAdapter?.selectItem(pos)
                    // The picked background plays and is mixed at the volume its own bar shows.
                    seekBarProgress(listAdjustment[pos].volume)
                    playBackground(backgroundItem)
                }

            }, onProgressChange = {
                seekBarProgress(it)
            }, listBackground)

        val gridLayoutManager = GridLayoutManager(requireContext(), numberColumnsGridLayout)
        // A background takes a single cell, every other row spans the full width
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adjustment row, or any non-background type, fills all columns.
                return when (backgroundAdapter?.getItemViewType(position)) {
                    VIEW_TYPE_BACKGROUND -> 1
                    else -> numberColumnsGridLayout
                }
            }
        }

        mBinding.recyclerView.layoutManager = gridLayoutManager

        mBinding.recyclerView.adapter = backgroundAdapter
    }

    /**
     * The cast assumes the host is VoiceEffectActivity; any exception, including a failed cast, is
     * printed and the click still completes.
     */
    private fun playBackground(backgroundItem: BackgroundItem) {
        try {
            val activity = requireActivity() as VoiceEffectActivity
            activity.playBackgroundAudio(backgroundItem.path)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun removeLayoutAdjustment() {
        // Only acts while a row is shown, so calling it with none shown is a no-op.
        if (backgroundAdapter?.mIndexShowAdjustment != -1) {
            listBackground.removeAt(backgroundAdapter?.mIndexShowAdjustment!!)
            backgroundAdapter?.mIndexShowAdjustment = -1
        }
    }

    private fun seekBarProgress(progress: Int) {
        // The bar's 0 to 100 progress becomes a fraction, e.g. 35 gives 0.35.
        val progressFloat = progress.toDouble() / 100
        try {
            val activity = requireActivity() as VoiceEffectActivity
            activity.updateVolumeMedia(progressFloat.toFloat())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getLayoutFragment(): Int = R.layout.fragment_background

    @SuppressLint("NotifyDataSetChanged")
    override fun initViews() {
        super.initViews()
        // The adapter reads this list as listAdjustment[pos] when an item is clicked.
        listAdjustment = viewModel.getListAdjustment()
    }

    override fun observerData() {
        super.observerData()

        // The progress bar stays up while the list is fetched and the adapter is built, then
        // hides.
        lifecycleScope.launch {
            mBinding.progressBar.show()
            withContext(Dispatchers.Main) {
                listBackground = viewModel.getListBackground()
                initAdapter()
            }

            mBinding.progressBar.hide()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLayoutAdjustByAnotherItems(pos: Int) {

        // Inserts nothing while a row is already shown; callers clear or check it first.
        if (backgroundAdapter?.mIndexShowAdjustment == -1) {
            // Insert the adjustment row right after the row of the clicked item
            var adjustmentIndex = (pos / numberColumnsGridLayout + 1) * numberColumnsGridLayout
            // An index past the end is pulled back so add() appends; with 8 items, pos 7 gives
            // 9, which becomes 8.
            if (adjustmentIndex > listBackground.size) {
                adjustmentIndex = listBackground.size
            }
            // The index is stored before inserting so later clicks can remove exactly this row.
            backgroundAdapter?.mIndexShowAdjustment = adjustmentIndex
            listBackground.add(adjustmentIndex, listAdjustment[pos])
            backgroundAdapter?.notifyDataSetChanged()
            // Scrolls so the new row is visible even when it lands below the screen.
            mBinding.recyclerView.scrollToPosition(adjustmentIndex)
        }
    }
}
