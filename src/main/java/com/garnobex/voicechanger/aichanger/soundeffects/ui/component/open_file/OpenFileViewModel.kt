/*
 * Holds the open-file screen's state: a loading flag that starts false, the current audio list,
 * the folder list, and the picked folder's files and paths. The activity writes the underscored
 * MutableLiveData and the plain lists directly, and it observes the read-only views.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.open_file

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import model.AudioFileModel
import model.FolderModel

class OpenFileViewModel : BaseViewModel() {
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)

    val folderFilePaths = ArrayList<String>()
    val _audioFilesData: MutableLiveData<List<AudioFileModel>> = MutableLiveData(ArrayList())
    val audioFilesData: LiveData<List<AudioFileModel>> = _audioFilesData.toLiveData()

    val folderFiles = ArrayList<AudioFileModel>()

    val _foldersData = MutableLiveData<List<FolderModel>>(ArrayList())
    val foldersData: LiveData<List<FolderModel>> = _foldersData.toLiveData()
}
