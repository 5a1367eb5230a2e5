/*
 * A RecyclerView adapter that shows voice effects as tiles, with one position able to render as an
 * adjustment row of three seek bars instead. getItemViewType picks the row kind from
 * showLayoutAdjustment and mIndexShowAdjustment, and both holder kinds bind the VoiceEffect at the
 * same index in lists. A tile tap goes through onClickEffect, which shifts the position past the
 * adjustment row and reports it to onItemClick. Seek bar moves are forwarded to the pitch, speed
 * and amplify callbacks, while selectItem moves the single selected flag and refreshes the
 * affected rows.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import base.BaseViewHolder
import com.bumptech.glide.Glide
import app.databinding.EqualizerBaseBinding
import app.databinding.ToolbarBaseBinding
import app.util.ViewUtils
import com.garnobex.voicechanger.aichanger.soundeffects.R
import model.VoiceEffect
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.effect.NO_AMPLIFY

/**
 * View type ids returned by getItemViewType; onCreateViewHolder builds an adjustment row for any
 * value other than VIEW_TYPE_EFFECT.
 */
const val VIEW_TYPE_EFFECT = 1
const val VIEW_TYPE_ADJUSTMENT_EFFECT = 2

class EffectAdapter(
    var context: Context,
    var onItemClick: (VoiceEffect, Int) -> Unit,
    var onSeekBarProgressPitch: (Int) -> Unit,
    var onSeekBarProgressSpeed: (Int) -> Unit,
    var onSeekBarProgressAmplify: (Int) -> Unit,
    private val lists: ArrayList<VoiceEffect>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When false, every position renders as an effect tile whatever mIndexShowAdjustment holds.
     */
    var showLayoutAdjustment = true
    /**
     * Adapter position of the adjustment row; -1 matches no position, so no row is swapped and
     * onClickEffect applies no shift.
     */
    var mIndexShowAdjustment = -1


    /**
     * Empties and refills the constructor's list in place rather than replacing it, then redraws
     * every row because any position may have changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addList(newList: ArrayList<VoiceEffect>) {
        lists.clear()
        lists.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (lists.size > 0) lists.size else 0
    }


    /**
     * Set by onClickEffect; starting at -1 means the first tap always takes the branch that stores
     * and redraws.
     */
    var currentItem = -1
    /**
     * Example: with showLayoutAdjustment true and mIndexShowAdjustment 3, position 3 gives
     * VIEW_TYPE_ADJUSTMENT_EFFECT and every other position gives VIEW_TYPE_EFFECT.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showLayoutAdjustment && position == mIndexShowAdjustment) {
            VIEW_TYPE_ADJUSTMENT_EFFECT
        } else VIEW_TYPE_EFFECT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_EFFECT -> {
                // Inflated with a null root, so the item layout's own root layout params are not
                // resolved against the RecyclerView.
                val binding: ToolbarBaseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_voice,
                    null,
                    false
                )
                EffectViewHolder(binding)
            }

            else -> {
                val mBinding: EqualizerBaseBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_adjustment_voice,
                    null,
                    false
                )
                AdjustmentViewHolder(mBinding)

            }
        }
    }

    /**
     * The adjustment row also reads lists[position], so its index must hold an entry whose pitch,
     * speed and amplify seed the bars; the click handler captures the position as bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EffectViewHolder) {
            val item = lists[position]
            holder.bindData(item)
            ViewUtils.setOnClick(holder.itemView) {
                onClickEffect(item, position)

            }
        }
        if (holder is AdjustmentViewHolder) {
            val item = lists[position]
            holder.bindData(item)

        }
    }

    /**
     * Example: with the adjustment row at 2, a tap at adapter position 5 reports 4 and a tap at 1
     * reports 1. A tap matching currentItem only calls back; otherwise the shifted position is
     * stored and all rows redraw.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onClickEffect(effect: VoiceEffect, adapterPosition: Int) {
        // The adjustment row takes a slot in the list, so items after it report one position less
        var position = if (mIndexShowAdjustment != -1  &&   mIndexShowAdjustment <  adapterPosition) adapterPosition - 1 else adapterPosition
        if (currentItem == adapterPosition) {
            onItemClick.invoke(effect, position)
        } else {
            currentItem = position
            onItemClick.invoke(effect, position)
            notifyDataSetChanged()
        }
    }

    /**
     * Clears only the first selected entry found and refreshes its row, then marks the given
     * position; a position outside lists throws.
     */
    fun selectItem(position: Int) {
        for (index in lists.indices) {
            if (lists[index].selected == true) {
                lists[index].selected = false
                notifyItemChanged(lists.indexOf(lists[index]))
                break
            }
        }
        lists[position].selected = true
        notifyItemChanged(position)
    }

    inner class EffectViewHolder(private val mBinding: ToolbarBaseBinding) :
        BaseViewHolder<VoiceEffect>(mBinding) {

        /**
         * Selected tiles show imageBack and dim the image to 0.8 alpha; unselected tiles hide it
         * and restore full opacity, so recycled views never keep stale state.
         */
        override fun bindData(obj: VoiceEffect) {
            Glide.with(context).load(obj.image).into(mBinding.imageHome)
            mBinding.title.text = obj.name
            if (obj.selected == true) {
                ViewUtils.show(mBinding.imageBack)
                mBinding.imageHome.setAlpha(0.8f)
            } else {
                ViewUtils.hide(mBinding.imageBack)
                mBinding.imageHome.setAlpha(1f)
            }

        }
    }

    inner class AdjustmentViewHolder(private val mBinding: EqualizerBaseBinding) :
        BaseViewHolder<VoiceEffect>(mBinding) {
        override fun bindData(obj: VoiceEffect) {
            // An effect with no amplify of its own hides the amplify controls.
            if (obj.amplify == NO_AMPLIFY) {
                ViewUtils.hide(mBinding.controls)
            } else {
                ViewUtils.show(mBinding.controls)
            }
            // Each bind replaces the bar's listener, and the callback ignores fromUser, so any
            // progress change on midBar reaches onSeekBarProgressPitch.
            mBinding.midBar.progress = obj.pitch
            mBinding.midBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    onSeekBarProgressPitch.invoke(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {


                }

            })
            // Same pattern as the pitch bar: highBar starts at the item's speed and reports to
            // onSeekBarProgressSpeed.
            mBinding.highBar.progress = obj.speed
            mBinding.highBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    onSeekBarProgressSpeed.invoke(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {


                }

            })

            // lowBar still receives the amplify value even when it equals NO_AMPLIFY and the
            // controls are hidden.
            mBinding.lowBar.progress = obj.amplify
            mBinding.lowBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    onSeekBarProgressAmplify.invoke(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {


                }

            })
        }
    }
}
