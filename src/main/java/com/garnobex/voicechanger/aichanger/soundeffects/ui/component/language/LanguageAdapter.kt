/*
 * Lists a fixed set of language codes with their own-language names and tracks one selected code.
 * A tap on a row or on its checkbox selects that code and rebinds every row, so exactly one box
 * stays checked.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.language

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LanguageItemBaseBinding
import com.garnobex.voicechanger.aichanger.soundeffects.R

/**
 * Single-choice list of the app languages (the ones text to audio speaks too). The row of the
 * stored code starts checked, English when none is stored.
 */
class LanguageAdapter(stored: String) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {
    val languages = listOf(
        "en" to "English", "fr" to "Français", "hi" to "हिन्दी", "ko" to "한국어", "es" to "Español"
    )
    /**
     * An unknown code such as "de" becomes "en", so the initial selectedCode is always one of the
     * listed codes.
     */
    var selectedCode = if (languages.any { it.first == stored }) stored else "en"

    class LanguageHolder(val binding: LanguageItemBaseBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder = LanguageHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_language, parent, false)
    )

    override fun getItemCount() = languages.size

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        val (code, name) = languages[position]
        holder.binding.titleLanguage.text = name
        holder.binding.checkbox.isChecked = code == selectedCode
        holder.itemView.setOnClickListener {
            selectedCode = code
            // Rebinding all five rows is what unchecks the previous choice. The checkbox gets the
            // same handler because it takes its own clicks, which would otherwise only toggle that
            // box.
            notifyDataSetChanged()
        }
        holder.binding.checkbox.setOnClickListener {
            selectedCode = code
            notifyDataSetChanged()
        }
    }
}
