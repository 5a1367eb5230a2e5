package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarBaseBinding
import app.databinding.VolumeBaseBinding
import com.bumptech.glide.Glide
import com.garnobex.voicechanger.aichanger.soundeffects.R
import model.BackgroundItem

/**
 * Grid of background sounds. The fragment inserts the volume row into the list itself, at
 * mIndexShowAdjustment; every other position is a sound cell (view type 1).
 */
class BackgroundAdapter(
    var context: Context,
    var onItemClick: (BackgroundItem, Int) -> Unit,
    var onProgressChange: (Int) -> Unit,
    private val lists: ArrayList<BackgroundItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var mIndexShowAdjustment = -1

    override fun getItemCount() = lists.size

    override fun getItemViewType(position: Int) =
        if (position == mIndexShowAdjustment) VIEW_TYPE_ADJUSTMENT_EFFECT else VIEW_TYPE_EFFECT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_EFFECT) {
            ItemHolder(DataBindingUtil.inflate(inflater, R.layout.item_voice, null, false))
        } else {
            VolumeHolder(DataBindingUtil.inflate(inflater, R.layout.item_adjustment_background, null, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = lists[position]
        if (holder is ItemHolder) {
            Glide.with(context).load(item.image).into(holder.binding.imageHome)
            holder.binding.title.text = item.name
            holder.binding.imageBack.visibility = if (item.selected == true) View.VISIBLE else View.GONE
            holder.itemView.setOnClickListener {
                // Positions after the volume row are one further on than in the sound list.
                val pos = if (mIndexShowAdjustment != -1 && mIndexShowAdjustment < position) position - 1 else position
                onItemClick.invoke(item, pos)
            }
        }
        if (holder is VolumeHolder) {
            holder.binding.volumeBar.progress = item.volume
            holder.binding.volumeBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    onProgressChange.invoke(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItem(position: Int) {
        lists.forEach { it.selected = false }
        lists[position].selected = true
        notifyDataSetChanged()
    }

    class ItemHolder(val binding: ToolbarBaseBinding) : RecyclerView.ViewHolder(binding.root)
    class VolumeHolder(val binding: VolumeBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
