package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.open_file

import android.content.Context
import model.AudioFileModel
import utils.AppUtils

/** Every audio file on the device. */
fun getAudioFileModel(context: Context): List<AudioFileModel> = AppUtils.queryAudioFiles(context, "")

/** The audio files under one folder. */
fun getFolderFiles(context: Context, path: String): List<AudioFileModel> = AppUtils.queryAudioFiles(context, path)
