/*
 * Shows background sounds as image tiles, with a volume slider row in place of the tile at one
 * chosen index. A tap reports the item and its position, selectItem moves the single selected
 * mark, and slider moves write the item's volume and report the new value.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarBaseBinding
import app.databinding.VolumeBaseBinding
import app.util.ViewUtils
import base.BaseViewHolder
import com.bumptech.glide.Glide
import com.garnobex.voicechanger.aichanger.soundeffects.R
import model.BackgroundItem

/**
 * View-type codes returned by getItemViewType and checked in onCreateViewHolder.
 */
const val VIEW_TYPE_BACKGROUND = 1
const val VIEW_TYPE_ADJUSTMENT_BACKGROUND = 2

/** The background sounds in a grid, with one volume row at mIndexShowAdjustment (-1: none), as EffectAdapter. */
class BackgroundAdapter(
    var context: Context,
    var onItemClick: (BackgroundItem, Int) -> Unit,
    var onProgressChange: (Int) -> Unit,
    private val lists: ArrayList<BackgroundItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from outside; a change reaches only rows bound afterwards, because view types are read
     * per bind.
     */
    var mIndexShowAdjustment = -1

    /**
     * The slider uses a list index of its own, so the count equals the list size and the item at
     * mIndexShowAdjustment is shown as a slider.
     */
    override fun getItemCount(): Int = lists.size

    override fun getItemViewType(position: Int): Int =
        if (position == mIndexShowAdjustment) VIEW_TYPE_ADJUSTMENT_BACKGROUND else VIEW_TYPE_BACKGROUND

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_BACKGROUND) {
            BackgroundViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_voice, null, false))
        } else {
            AdjustmentViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_adjustment_background, null, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = lists[position]
        if (holder is BackgroundViewHolder) {
            holder.bindData(item)
            // Items after the volume row report their position in the list without it.
            ViewUtils.setOnClick(holder.itemView) {
                // With the slider at 2, a tap at position 1 reports 1, at 3 reports 2, and at 5
                // reports 4.
                onItemClick.invoke(item, if (mIndexShowAdjustment in 0 until position) position - 1 else position)
            }
        }
        if (holder is AdjustmentViewHolder) holder.bindData(item)
    }

    /**
     * Clears every selected flag, not just the first, then marks position; the position must be a
     * valid list index, or lists[position] throws.
     */
    fun selectItem(position: Int) {
        for (index in lists.indices) {
            if (lists[index].selected) {
                lists[index].selected = false
                // Only rows whose flag actually changes are rebound.
                notifyItemChanged(index)
            }
        }
        lists[position].selected = true
        notifyItemChanged(position)
    }

    inner class BackgroundViewHolder(private val mBinding: ToolbarBaseBinding) :
        BaseViewHolder<BackgroundItem>(mBinding) {
        override fun bindData(obj: BackgroundItem) {
            Glide.with(context).load(obj.image).into(mBinding.imageHome)
            mBinding.title.text = obj.name
            if (obj.selected) ViewUtils.show(mBinding.imageBack) else ViewUtils.hide(mBinding.imageBack)
        }
    }

    inner class AdjustmentViewHolder(private val mBinding: VolumeBaseBinding) :
        BaseViewHolder<BackgroundItem>(mBinding) {
        override fun bindData(obj: BackgroundItem) {
            // The old listener is removed first, so setting the progress during bind neither
            // writes into obj.volume nor fires onProgressChange; otherwise a recycled holder's
            // listener could write into the item it showed before.
            mBinding.volumeBar.setOnSeekBarChangeListener(null)
            mBinding.volumeBar.progress = obj.volume
            mBinding.volumeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // This runs for programmatic changes too, since fromUser is not checked;
                    // storing the volume on the item lets a rebind restore the slider position.
                    obj.volume = progress
                    onProgressChange.invoke(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }
}
