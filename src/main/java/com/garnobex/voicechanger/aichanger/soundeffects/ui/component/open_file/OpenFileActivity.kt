/*
 * Lists the device's audio files so one can be picked and opened in VoiceEffectActivity, with a
 * folder panel, a name search, a banner and native ads in the list. A job on the view model's
 * bgScope loads all audio files and derives the distinct folders from them. It posts both lists
 * into OpenFileViewModel's LiveData, and the observers set in observerData push them into the two
 * adapters and toggle the empty and progress views. Picking a folder swaps the file list for that
 * folder's files. Each search edit rebuilds a MediatorLiveData that filters whatever list the view
 * model currently holds. Observers reach the adapters only through safe calls, so an emission that
 * arrives while an adapter is null is dropped.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.open_file

import app.ui.list.FileListAdapter
import app.ui.list.FolderListAdapter
import app.ads.manager.AdManager
import app.ads.manager.RemoteConfig
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.MediatorLiveData
import app.base.BaseActivity
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity
import com.facebook.shimmer.ShimmerFrameLayout
import app.databinding.FileSearchBaseBinding
import extensions.hide
import extensions.onClick
import extensions.show
import kotlinx.coroutines.launch
import java.io.File
import listener.ScrollListener
import model.AudioFileModel
import model.FolderModel
import adwrapper.NativeAdPresenter

class OpenFileActivity : BaseActivity<FileSearchBaseBinding>() {
    private val viewModel: OpenFileViewModel by viewModels()
    private var fileAdapter: FileListAdapter? = null
    private var folderAdapter: FolderListAdapter? = null
    /** The list filtered by the latest search text; only it is observed. */
    private var searchData: MediatorLiveData<List<AudioFileModel>>? = null
    override fun getLayoutActivity() = R.layout.activity_open_file

    override fun initViews() {
        super.initViews()

        val container = mBinding.container
        // Stays false unless Remote Config is initialized and its banner_all_file flag is true; if
        // the lookup throws, the error is printed and the flag stays false.
        var isShowBanner = false;
        try {
            if (RemoteConfig.initialized) {
                val remoteConfig = RemoteConfig.remoteConfig
                isShowBanner = (remoteConfig.getBoolean("banner_all_file"))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        AdManager.loadBanner(
            this,
            "YOUR_BANNER_AD_UNIT_ID",
            container,
            isShowBanner
        )

        // Scans off the main thread; postValue hands the results to the main thread, where the
        // observers in observerData apply them.
        viewModel.bgScope.launch {
            val audioFiles = getAudioFileModel(this@OpenFileActivity)
            // One FolderModel per folder holding audio files (each folder once).
            val folders = audioFiles.map { FolderModel(it.folder, File(it.path).parent ?: "") }.distinct()

            viewModel._foldersData.postValue(folders);
            viewModel._audioFilesData.postValue(audioFiles)
            // Loading is marked done only after both lists have been posted.
            viewModel.loadingState.postValue(false)
        }

        mBinding.rvFolderMedia.apply {
            setHasFixedSize(true)
            // On a folder tap, the previous paths are cleared and the file list is blanked at once
            // with setValue, since this runs on the main thread. That folder's files are then
            // loaded in the background and posted over the blank list. The panel is hidden right
            // away, before the load finishes.
            folderAdapter =
                FolderListAdapter(this@OpenFileActivity) { folderModel: FolderModel ->
                    viewModel.folderFilePaths.clear()
                    viewModel._audioFilesData.setValue(listOf());
                    val path = folderModel.path
                    viewModel.bgScope.launch {
                        val folderFiles = getFolderFiles(this@OpenFileActivity, path)
                        viewModel.folderFilePaths.addAll(folderFiles.map { it.path })
                        // Cleared just before refilling, so folderFiles holds only the last loaded
                        // folder's files; folderFilePaths was already cleared on the main thread
                        // before the job started.
                        viewModel.folderFiles.clear();
                        viewModel.folderFiles.addAll(folderFiles)
                        viewModel._audioFilesData.postValue(folderFiles)
                        viewModel.loadingState.postValue(false)
                    }
                    hideFolderList();
                }
            adapter = folderAdapter
        }

        mBinding.rclFiles.apply {
            setHasFixedSize(true)
            // Tapping a file opens VoiceEffectActivity with the file's path under
            // EXTRA_PATH_AUDIO; the second callback ignores its argument and does nothing.
            fileAdapter = FileListAdapter(
                this@OpenFileActivity,
                { audioFileModel: AudioFileModel ->
                    showActivity(
                        VoiceEffectActivity::class.java,
                        bundleOf(
                            "EXTRA_PATH_AUDIO" to audioFileModel.path
                        )
                    )
                },
                { _: AudioFileModel -> }, 1,
                { nativePlaceHolder: FrameLayout, shimmerLayout: ShimmerFrameLayout ->
                    val adNative = AdManager.nativeAdList
                    shimmerLayout.show()
                    // With no native ad held in AdManager, a new one is loaded into the
                    // placeholder; otherwise the held one is filled in. The shimmer is shown first
                    // in both cases.
                    if (adNative == null) {
                        NativeAdPresenter.getInstance().loadNativeAd(
                            this@OpenFileActivity,
                            "YOUR_NATIVE_AD_UNIT_ID",
                            R.layout.native_list_item,
                            nativePlaceHolder,
                            shimmerLayout,
                            NativeAdShimmerListener(shimmerLayout)
                        )
                    } else {
                        NativeAdPresenter.getInstance().populateUnifiedNativeAdView(
                            this@OpenFileActivity,
                            AdManager.nativeAdList,
                            nativePlaceHolder,
                            shimmerLayout
                        )
                    }
                })
            addOnScrollListener(ScrollListener(this@OpenFileActivity))
            adapter = fileAdapter
        }

        mBinding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Trimmed, so a search for "  song " looks for "song".
                val text = s.toString().trim()

                // Shows the current audio list filtered by the search text
                searchData?.removeObservers(this@OpenFileActivity)
                // Removing the old mediator's observers first keeps a single filtered list feeding
                // the adapter. Empty text matches every file, because contains("") is true. For
                // example, the text "SONG" matches fileName "my_song.mp3" once both are
                // lowercased.
                val filteredData = MediatorLiveData<List<AudioFileModel>>()
                searchData = filteredData
                // Re-filters each time the view model's list changes, for example after a folder
                // tap, so the current search text still applies to the new list.
                filteredData.addSource(viewModel._audioFilesData) { audioFiles ->
                    filteredData.value = audioFiles.filter {
                        it.fileName.lowercase().contains(text.lowercase())
                    }
                }
                // Both this observer and the audioFilesData observer in observerData call
                // submitList on fileAdapter.
                filteredData.observe(this@OpenFileActivity) {
                    fileAdapter?.submitList(it)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    override fun observerData() {
        super.observerData()

        // Starts the same scan as initViews and posts the files, the folders and the loading
        // state.
        viewModel.bgScope.launch {
            val audioFiles = getAudioFileModel(this@OpenFileActivity)
            val folders = audioFiles.map { FolderModel(it.folder, File(it.path).parent ?: "") }.distinct()

            viewModel._foldersData.postValue(folders);
            viewModel._audioFilesData.postValue(audioFiles)
            viewModel.loadingState.postValue(false)
        }

        // The empty-state text is shown only for an empty list; a null emission changes nothing.
        viewModel.audioFilesData.observe(this) { audioFiles ->
            audioFiles?.let {
                fileAdapter?.submitList(it)
                if (it.isEmpty()) {
                    mBinding.textViewEmpty.visibility = View.VISIBLE
                } else {
                    mBinding.textViewEmpty.visibility = View.GONE
                }
            }
        }

        viewModel.loadingState.observe(this) { isLoading ->
            when (isLoading) {
                false -> {
                    mBinding.progress.visibility = View.GONE
                }

                true -> {
                    mBinding.progress.visibility = View.VISIBLE
                }
            }
        }

        // Replaces the folder adapter's items wholesale and redraws every row with
        // notifyDataSetChanged; the folder spinner is hidden on each emission.
        viewModel.foldersData.observe(this) {
            mBinding.progressFolder.hide()
            folderAdapter?.let { folderListAdapter ->
                folderListAdapter.items.clear()
                folderListAdapter.items.addAll(it)
                folderListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Unlike ivBack, the system back action does not close an open search first; it finishes at
     * once.
     */
    override fun onBackPressed() {
        onFinish()
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.ivBack.onClick {
            // While the search field is visible, back closes it instead of leaving. Clearing the
            // text fires afterTextChanged with an empty string, which restores the unfiltered
            // list. Then the title and search icon come back and the keyboard is dismissed.
            if (mBinding.edtSearch.visibility == View.VISIBLE) {
                mBinding.edtSearch.setText("")
                mBinding.edtSearch.hide()
                mBinding.tvAllFiles.show()
                mBinding.ivSearch.show()
                val imm: InputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it?.windowToken, 0)
            } else onFinish()
        }

        mBinding.ivSearch.onClick {
            mBinding.edtSearch.show()
            mBinding.tvAllFiles.hide()
            mBinding.ivSearch.hide()
        }

        mBinding.tvAllFiles.onClick {
            // Toggles the folder panel; the arrow points up while it is open, and hideFolderList
            // turns it back down.
            if (mBinding.rlFolderMedia.visibility == View.VISIBLE) {
                hideFolderList()
            } else {
                mBinding.tvAllFiles.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_arrow_up_1,
                    0, 0, 0
                )
                mBinding.rlFolderMedia.apply {
                    show()
                    startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_up))
                }
            }
        }
    }

    /**
     * Closes the folder panel after the title toggle or a folder pick; the slide_down animation
     * starts after hide() has run.
     */
    private fun hideFolderList() {
        mBinding.tvAllFiles.setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_arrow_down_1,
            0, 0, 0
        )

        mBinding.rlFolderMedia.apply {
            hide()
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.slide_down))
        }
    }
}
