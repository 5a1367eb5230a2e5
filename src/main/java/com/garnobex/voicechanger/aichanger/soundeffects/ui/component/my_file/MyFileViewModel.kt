package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.my_file

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import kotlinx.coroutines.launch
import model.AudioFileModel
import utils.AppUtils.Companion.queryAudioFiles

class MyFileViewModel : BaseViewModel() {
    private val _isLoading = MutableLiveData(false)
    val isLoading get() = _isLoading

    private val audioFilesList = arrayListOf<AudioFileModel>()

    private val _audioFiles = MutableLiveData<List<AudioFileModel>>(arrayListOf())
    val audioFiles: LiveData<List<AudioFileModel>> = _audioFiles.toLiveData()

    fun getListAudioFromDevice(context: Context, folderPath: String) {
        bgScope.launch {
            _isLoading.postValue(true)
            val data = queryAudioFiles(context, folderPath)
            // Each call lists the folder afresh, so a reload after a rename or delete shows it as
            // it is now. postValue can be called from any thread.
            audioFilesList.clear()
            audioFilesList.addAll(data)
            _audioFiles.postValue(ArrayList(audioFilesList))
            _isLoading.postValue(false)
        }
    }
}
