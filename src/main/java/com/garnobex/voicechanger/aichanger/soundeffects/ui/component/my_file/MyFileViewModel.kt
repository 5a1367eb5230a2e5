package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.my_file

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import kotlinx.coroutines.launch
import model.AudioFileModel
import utils.AppUtils.Companion.queryAudioFiles

class MyFileViewModel : BaseViewModel() {
    private val _isLoading = MutableLiveData(false)
    val isLoading get() = _isLoading

    /**
     * Each call appends without clearing, so a second call lists every file twice.
     */
    private val audioFilesList = arrayListOf<AudioFileModel>()

    private val _audioFiles = MutableLiveData<List<AudioFileModel>>(arrayListOf())
    val audioFiles: LiveData<List<AudioFileModel>> = _audioFiles.toLiveData()

    fun getListAudioFromDevice(context: Context, folderPath: String) {
        bgScope.launch {
            _isLoading.postValue(true)
            val data = queryAudioFiles(context, folderPath)
            // An empty result posts nothing, so observers keep the previous list.
            if (data.isNotEmpty()) {
                audioFilesList.addAll(data)
                // postValue can be called from any thread. The same mutable list instance is
                // posted each time.
                _audioFiles.postValue(audioFilesList)
            }
            _isLoading.postValue(false)
        }
    }
}
