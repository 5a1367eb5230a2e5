/*
 * Lists the audio files saved in a public Music subfolder and lets the user play each one or open
 * a dialog of actions for it. initViews loads a banner according to a remote flag, resolves the
 * folder and asks the view model to list it. observerData watches the view model's file list
 * through a ListObserver. onClickViews builds the adapter: an item tap opens MediaPlayerActivity
 * with the file's path and name, and the second callback opens AudioOptionsDialog.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.my_file

import android.os.Bundle
import android.os.Environment
import androidx.activity.viewModels
import app.ads.manager.AdManager
import app.ads.manager.RemoteConfig
import app.ui.list.FileListAdapter
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.media_player.MediaPlayerActivity
import app.base.BaseActivity
import core.ListObserver
import app.databinding.FileListBaseBinding
import decoration.ItemSpacingDecoration
import dialog.AudioOptionsDialog
import extensions.viewClick
import java.io.File

class MyFileActivity : BaseActivity<FileListBaseBinding>() {
    /**
     * This stays null until onClickViews assigns it.
     */
    var fileListAdapter: FileListAdapter? = null
    val viewModel: MyFileViewModel by viewModels()
    /** The folder of the saved effects, found once by initViews. */
    private var folderPath = ""
    override fun getLayoutActivity(): Int = R.layout.activity_my_file

    override fun initViews() {
        super.initViews()

        //banner ads
        val isShowBanner = try {
            // The flag is read only after RemoteConfig reports it is initialized. Any exception
            // while reading it counts as false, and that false is what loadBanner receives.
            if (RemoteConfig.initialized) {
                RemoteConfig.remoteConfig.getBoolean("banner_my_file")
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        AdManager.loadBanner(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            mBinding.container,
            isShowBanner
        )

        // The private filesDir is used only when this block throws; the Music subfolder is created
        // first if it does not exist.
        folderPath = try {
            val audioFolder =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MyVoiceEffect")
            if (!audioFolder.exists()) {
                audioFolder.mkdirs()
            }
            audioFolder.absolutePath
        } catch (e: Exception) {
            filesDir.absolutePath
        }
        // The listing runs in the view model's background scope, and the result reaches the screen
        // through the observed LiveData.
        viewModel.getListAudioFromDevice(applicationContext, folderPath)
    }

    /** Lists the saved files again, after a rename or a delete (the banner stays as it is). */
    fun reload() {
        viewModel.getListAudioFromDevice(applicationContext, folderPath)
    }

    override fun observerData() {
        super.observerData()
        viewModel.audioFiles.observe(
            this,
            ListObserver(
                activity = this,
                defaultVal = DEFAULT_VALUE,
            )
        )
    }

    override fun onClickViews() {
        super.onClickViews()

        mBinding.ivBack.viewClick { onFinish() }

        // The second callback gives the rename, delete, share and detail handlers the same file
        // model and this activity.
        fileListAdapter = FileListAdapter(
            this,
            {
                Bundle().apply {
                    // These keys must match the ones MediaPlayerActivity reads, or the player
                    // screen gets no path or name.
                    this.putString("EXTRA_PATH_AUDIO", it.path)
                    this.putString("EXTRA_FILE_NAME", it.name)
                    showActivity(MediaPlayerActivity::class.java, this)
                }
            },
            { audioModel ->
                AudioOptionsDialog(
                    this,
                    OnRenameClick(audioModel, this),
                    OnDeleteClick(audioModel, this),
                    OnShareClick(audioModel, this),
                    OnDetailClick(audioModel, this)
                ).show()
            },
            0,
            { _, _ -> }
        )
        //recyclerview
        mBinding.rclFiles.apply {
            // setHasFixedSize tells the RecyclerView that changes to its items do not change its
            // own size, which saves a full relayout.
            this.setHasFixedSize(true)
            this.addItemDecoration(ItemSpacingDecoration(this@MyFileActivity))
            this.adapter = fileListAdapter
        }
    }

    /**
     * The system back button closes the screen the same way as the back icon.
     */
    override fun onBackPressed() {
        onFinish()
    }

    companion object {
        /**
         * This value is passed to the ListObserver as its defaultVal.
         */
        const val DEFAULT_VALUE = 0
    }
}
