/*
 * Shows the voice effects in a three-column grid and plays whichever one is tapped through the
 * hosting VoiceEffectActivity. Tapping an effect inserts one full-width adjustment row into the
 * same list, just below that effect's grid row. Tapping the same effect again hides or shows that
 * row. The row's seek bars send pitch, rate and amplify progress back to the activity. The effect
 * list, the adapter and the adjustment row's index all share one list, so every insert or removal
 * must keep the adapter's index in step with it.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.effect

import android.annotation.SuppressLint
import android.content.Context
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.common.LaterCallback
import app.common.RateCallback
import app.databinding.ProgressListBaseBinding
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.adapter.EffectAdapter
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.adapter.VIEW_TYPE_EFFECT
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.RatingAppDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.VoiceEffect
import app.util.ViewUtils.hide
import app.util.ViewUtils.show

private const val TAG = "EffectFragment"

@AndroidEntryPoint
class EffectFragment : BaseFragment<ProgressListBaseBinding>() {


    /**
     * Null until initAdapter runs. Its mIndexShowAdjustment is -1 when no adjustment row is in
     * listEffect; otherwise it is that row's index.
     */
    private var effectAdapter: EffectAdapter? = null

    /**
     * Adapter position of the last tapped effect, starting at 0, so a repeat tap can be told apart
     * from a new selection.
     */
    private var mCurrentPos: Int = 0
    private val viewModel: EffectViewModel by viewModels()
    /**
     * The adapter's list: effects plus, as managed here, at most one inserted adjustment row.
     */
    var listEffect = arrayListOf<VoiceEffect>()
    /**
     * Indexed by the tapped adapter position, so it needs an entry for every position a user can
     * tap.
     */
    private var listAdjustment = arrayListOf<VoiceEffect>()
    /**
     * Used both as the grid span count and in the row-boundary arithmetic of
     * setLayoutAdjustByAnotherItems.
     */
    private var numberColumnsGridLayout = 3

    @SuppressLint("NotifyDataSetChanged")
    private fun initAdapter() {
        // A new selection first drops any open adjustment row, then inserts one under the tapped
        // item, marks it selected and plays it.
        effectAdapter = EffectAdapter(this.requireContext(), { voiceEffect, pos ->
            if (pos == mCurrentPos) {
                // Tapping the selected item again toggles its adjustment row
                if (effectAdapter?.mIndexShowAdjustment == -1) {
                    setLayoutAdjustByAnotherItems(pos)
                } else {
                    // Removes the open row by its stored index, then resets the marker so the next
                    // tap inserts again.
                    listEffect.removeAt(this.effectAdapter!!.mIndexShowAdjustment)
                    effectAdapter?.mIndexShowAdjustment = -1
                }
                effectAdapter?.notifyDataSetChanged()
                return@EffectAdapter
            }
            mCurrentPos = pos
            removeLayoutAdjustment()
            setLayoutAdjustByAnotherItems(pos)
            effectAdapter?.selectItem(pos)
            playEffect(voiceEffect)

            // Asks for a rating only while the config flag is set and the "rated" preference is
            // still false.
            if (AppConfig.showRateDialog) {
                if (!requireContext().getSharedPreferences("data", Context.MODE_PRIVATE)
                        .getBoolean("rated", false)
                ) {
                    val dialog =
                        RatingAppDialog(
                            requireActivity(),
                            LaterCallback(requireActivity(), false, false),
                            RateCallback(false, requireActivity())
                        )
                    try {
                        dialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        e.printStackTrace()
                    }
                    // Cleared even when show() threw, so the dialog is attempted once until
                    // something sets the flag again.
                    AppConfig.showRateDialog = false
                }
            }
        }, { seekBarProgressPitch(it) }, { seekBarProgressRate(it) },
            { seekBarProgressAmplify(it) }, listEffect)
        val gridLayoutManager = GridLayoutManager(
            this.requireContext(),
            numberColumnsGridLayout
        )
        // Effects take one of the 3 columns; the adjustment row, or any other view type, spans all
        // 3.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // An effect takes a single column, every other row spans the full width
                if (effectAdapter?.getItemViewType(position) != VIEW_TYPE_EFFECT) return numberColumnsGridLayout
                return 1
            }
        }
        mBinding.list.layoutManager = gridLayoutManager
        mBinding.list.adapter = effectAdapter
    }

    private fun playEffect(effect: VoiceEffect) {
        try {
            (requireActivity() as VoiceEffectActivity).playEffect(
                effect.id,
                effect.name,
                effect.pitch,
                effect.speed,
                effect.amplify
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no row is shown. It does not notify the adapter; the caller does that
     * after inserting the next row.
     */
    private fun removeLayoutAdjustment() {
        if (effectAdapter?.mIndexShowAdjustment == -1) return
        listEffect.removeAt(this.effectAdapter!!.mIndexShowAdjustment)
        effectAdapter?.mIndexShowAdjustment = -1
    }

    /**
     * The seek-bar forwarders catch a host that is not a VoiceEffectActivity, or a fragment with
     * no activity, and only print the exception.
     */
    private fun seekBarProgressAmplify(progress: Int) {
        try {
            (requireActivity() as VoiceEffectActivity).updateAmplifyEffect(progress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun seekBarProgressPitch(progress: Int) {
        try {
            (requireActivity() as VoiceEffectActivity).updatePitchEffect(progress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun seekBarProgressRate(progress: Int) {
        try {
            (requireActivity() as VoiceEffectActivity).updateRateEffect(progress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override
    fun getLayoutFragment(): Int {
        return R.layout.fragment_effect
    }

    @SuppressLint("NotifyDataSetChanged")
    override
    fun initViews() {
        super.initViews()
        // Fills the list that setLayoutAdjustByAnotherItems reads by tapped position.
        listAdjustment = viewModel.getListAdjustment()
    }

    @SuppressLint("NotifyDataSetChanged")
    override
    fun observerData() {
        super.observerData()
        // The progress indicator stays visible while the effects load and the adapter is built.
        lifecycleScope.launch {
            show(mBinding.progress)
            withContext(Dispatchers.Main) {
                listEffect = viewModel.getListEffect()
                // Runs after the assignment so the adapter is built on the loaded list, not the
                // empty initial one.
                initAdapter()
                playEffect(VoiceEffect(0, -1, "Normal", 0, 0, NO_AMPLIFY, false))
            }
            hide(mBinding.progress)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setLayoutAdjustByAnotherItems(pos: Int) {
        // Only inserts when no row is open. Example: pos 4 with 3 columns gives (1 + 1) * 3 = 6,
        // the first index of the next grid row.
        if (effectAdapter?.mIndexShowAdjustment == -1) {
            // Insert the adjustment row right after the grid row of the selected item
            val start =
                ((pos / numberColumnsGridLayout) + 1) * numberColumnsGridLayout
            effectAdapter?.mIndexShowAdjustment =
                if (start > listEffect.size) {
                    listEffect.size
                } else {
                    start
                }
            listEffect.add(
                effectAdapter!!.mIndexShowAdjustment,
                listAdjustment[pos]
            )
            effectAdapter?.notifyDataSetChanged()
            // Scrolls to the new row so it is on screen even when it sits below the visible area.
            mBinding.list.scrollToPosition(effectAdapter!!.mIndexShowAdjustment)
        }
    }
}
