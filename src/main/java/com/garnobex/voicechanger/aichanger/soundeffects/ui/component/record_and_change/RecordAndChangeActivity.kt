/*
 * Records microphone audio on one screen, driven by taps on ivPlayOrStop. In the idle state a tap
 * builds a MediaRecorder that writes AMR narrowband audio in a 3GPP container to a timestamped
 * file, then starts a RecordTimer. The fields recorder, recordTimer, outputPath, recordedSeconds
 * and isIdle are shared by the click handlers, stopRecording, onBackPressed and the dialog
 * handlers, which are built with this activity. initViews paints the title with a gradient and,
 * when a remote flag allows it, loads a collapsible banner.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.record_and_change

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.Shader
import android.media.MediaRecorder
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.VoiceEffectActivity
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import app.ads.manager.AdConfig
import app.ads.manager.RemoteConfig
import app.appopen.AdmobManager
import app.appopen.AdmobBannerListener
import app.base.BaseActivity
import app.databinding.AnimationToolbarBaseBinding
import app.dialog.CancelAlertDialog
import app.dialog.WaitAlertDialog
import timer.RecordTimer
import media.MediaScanListener
import adwrapper.NativeAdPresenter
import logging.Logger
import extensions.setOnClick
import extensions.ActivityUtils
import java.io.File

/**
 * Records microphone audio to a file; a later stop tap, accepted only when recordedSeconds is at
 * least 3, hands the path to VoiceEffectActivity.
 */
class RecordAndChangeActivity : BaseActivity<AnimationToolbarBaseBinding>() {
    /**
     * Set as soon as a MediaRecorder is built and set back to null by stopRecording or by a failed
     * start; stopRecording calls stop() only when it is non-null.
     */
    var recorder: MediaRecorder? = null
    /**
     * Created only after start() succeeds, with this activity passed in, and cancelled by
     * stopRecording.
     */
    var recordTimer: RecordTimer? = null
    /**
     * Path of the current recording, for example <Music>/MyVoiceRecord/Voice_effect123456.mp3. It
     * is set on each start, cleared once the path is handed to VoiceEffectActivity, and read by
     * onBackPressed to delete a recording that was never handed over.
     */
    @JvmField
    var outputPath: String? = null
    /**
     * Seconds recorded; a stop tap is accepted only at 3 or more; reset to 0 after a stop and on back.
     */
    @JvmField
    var recordedSeconds: Int = 0
    /**
     * True when no recording is running. On ivPlayOrStop it selects start or stop; on ivBack and
     * ivClose it selects between the confirm dialogs and no dialog.
     */
    @JvmField
    var isIdle: Boolean = true

    override fun initViews() {
        super.initViews()

        val paint = mBinding.tvTitle.paint
        val width = paint.measureText(mBinding.tvTitle.text.toString())
        val colorStart = ContextCompat.getColor(this, R.color.color_0B67D4)
        val colorEnd = ContextCompat.getColor(this, R.color.color_0951A7)
        // The gradient runs along the diagonal from (0,0) to (width, textSize): with a 200 px wide
        // title and a 40 px text size it blends color_0B67D4 at the top left into color_0951A7 at
        // the bottom right. CLAMP holds the end colors outside that box.
        val textShader: Shader = LinearGradient(
            0f, 0f, width, mBinding.tvTitle.textSize, intArrayOf(
                colorStart, colorEnd
            ), floatArrayOf(0f, 1f), Shader.TileMode.CLAMP
        )
        mBinding.tvTitle.setTextColor(colorStart)
        // While a shader is set on the paint it supplies the fill, so colorStart shows only if the
        // shader is removed.
        mBinding.tvTitle.paint.shader = textShader

        val adsLayout = mBinding.frame
        var isEnableAd = false
        // The collapsible_banner_record_change flag stays false until RemoteConfig is initialized,
        // or if reading it throws.
        try {
            isEnableAd =
                if (RemoteConfig.initialized) RemoteConfig.remoteConfig.getBoolean("collapsible_banner_record_change")
                else false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Both the activity check and the flag must pass; otherwise every view inside
        // mBinding.frame is removed.
        if (ActivityUtils.isActivityValid(this) && isEnableAd) {
            NativeAdPresenter.getInstance().run {
                val bannerConfig = AdConfig()
                val admobManager = AdmobManager.getInstance()

                // This id, read from the NativeAdPresenter instance, goes only to
                // AdmobBannerListener; the AdView gets its own unit id below.
                val bannerAdId = config.adUnitId

                // banner container
                val bannerAdContainer = findViewById<FrameLayout>(R.id.banner_container)!!
                // With !! a layout that lacks either id throws here, outside the try below.
                val containerShimmer = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)!!

                // The alert is shown when the list_id_test array contains the same id that the
                // AdView is given.
                if (resources.getStringArray(R.array.list_id_test).toList()
                        .contains("ca-app-pub-0000000000000000/0000000000")
                ) {
                    AdmobManager.showTestIdAlert(
                        this@RecordAndChangeActivity, 2, "ca-app-pub-0000000000000000/0000000000"
                    )
                }

                // show shimmer
                containerShimmer.visibility = View.VISIBLE
                // The shimmer takes the banner's pixel height below, so the placeholder holds the
                // banner's space while it loads.
                containerShimmer.startShimmer()

                try {
                    // create banner ad view
                    val adView = AdView(this@RecordAndChangeActivity).apply {
                        adUnitId = "ca-app-pub-0000000000000000/0000000000"
                    }

                    // add to container
                    bannerAdContainer.addView(adView)

                    // get ad size
                    val adSize = AdmobManager.getAdSize(
                        this@RecordAndChangeActivity,
                        false,
                        ""
                    )

                    // compute height and apply to shimmer
                    val screenDensity = Resources.getSystem().displayMetrics.density
                    val heightDp = adSize.getHeight()
                    // Converts dp to px with rounding: a 50 dp banner at density 2.75 gives 50 ×
                    // 2.75 + 0.5 = 138 px.
                    val pixelHeight = (heightDp * screenDensity + 0.5f).toInt()
                    containerShimmer.getLayoutParams().height = pixelHeight

                    // assign size and software layer, then build request
                    adView.apply {
                        setAdSize(adSize)
                        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    }

                    val requestBuilder = AdRequest.Builder()
                    val extras = Bundle().apply {
                        // With the collapsible=bottom extra, passed as AdMobAdapter network
                        // extras, AdMob is asked for a collapsible banner anchored to the bottom.
                        putString("collapsible", "bottom")
                    }
                    requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                    val adRequest = requestBuilder.build()

                    // load the ad
                    adView.loadAd(adRequest)

                    adView.adListener = AdmobBannerListener(
                        admobManager,
                        containerShimmer,
                        bannerAdContainer,
                        bannerConfig,
                        adView,
                        bannerAdId
                    )
                } catch (ex: Exception) {
                    // A failure while building or loading the banner is only printed; nothing else
                    // is reset here.
                    ex.printStackTrace()
                }
            }
        } else {
            adsLayout.removeAllViews()
        }
    }

    override fun getLayoutActivity(): Int {
        return R.layout.activity_record_and_change
    }

    /**
     * Stops, resets the seconds and deletes the in-progress file. With no recording started
     * outputPath is null, so the !! throws into the catch and onFinish still runs.
     */
    override fun onBackPressed() {
        try {
            // Stopping first ends the recorder's writing before the file is deleted.
            stopRecording()
            recordedSeconds = 0
            File(outputPath!!).also { file ->
                if (file.exists()) {
                    file.delete()
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        onFinish()
    }

    /**
     * stop() can throw when little or nothing was captured; the catch still cancels the timer,
     * resets the animation and releases the recorder.
     */
    fun stopRecording() {
        try {
            if (recorder != null) {
                // The timer is cancelled before stop(), so counting ends even when stop() throws.
                recordTimer?.cancel()
                recorder!!.stop()
                recorder!!.release()
                mBinding.animationView.pauseAnimation()
            }
            // Also reached when recorder was already null, so a repeated call does nothing more
            // than this assignment.
            recorder = null
        } catch (ex: Exception) {
            recordTimer?.cancel()
            mBinding.animationView.pauseAnimation()
            // If stop() threw, release() has not run yet and runs here instead.
            recorder?.release()
            recorder = null
            ex.printStackTrace()
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.ivBack.setOnClick {
            // While recording, back goes through a WaitAlertDialog with a RecordBackPressHandler
            // for this activity; when idle, it calls onBackPressed directly.
            if (!isIdle) WaitAlertDialog(this, RecordBackPressHandler(this)).show()
            else onBackPressed()
        }

        mBinding.ivClose.setOnClick {
            // A tap while idle does nothing.
            if (!isIdle) CancelAlertDialog(this, RecordResetHandler(this)).show()
        }

        mBinding.ivPlayOrStop.setOnClick {
            // The permission is checked on every tap, because it can be revoked in system settings
            // at any time.
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.RECORD_AUDIO
                ) != PackageManager.PERMISSION_GRANTED
            ) ActivityUtils.showToast(
                this, resources.getString(R.string.content_permission)
            )
            else {
                if (isIdle) {
                    val currentTime = System.currentTimeMillis()
                    // The app-private filesDir is used only when resolving or creating the public
                    // Music folder throws; if mkdirs returns false, the public path is still used.
                    val audioPath = try {
                        val dir = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "MyVoiceRecord"
                        )
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        dir.absolutePath
                    } catch (ex: Exception) {
                        filesDir.absolutePath
                    }
                    // The name is Voice_effect plus currentTime in milliseconds; currentTime
                    // 123456 gives Voice_effect123456.mp3. Two taps give the same name only within
                    // the same millisecond.
                    val outputFile = "Voice_effect$currentTime"

                    outputPath =
                        audioPath + "/" + outputFile + ".mp3"

                    try {
                        recorder = MediaRecorder().apply {
                            // Held at once, so that a failing prepare or start can release it.
                            recorder = this
                            // MediaRecorder needs source, format, encoder and file set in this
                            // order before prepare() and start(); a different order throws
                            // IllegalStateException.
                            setAudioSource(MediaRecorder.AudioSource.MIC)
                            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                            setOutputFile(outputPath)

                            // Playing starts before prepare(), so the catch below has to pause it
                            // when a step fails.
                            mBinding.animationView.playAnimation()

                            prepare()
                            start()

                            // The timer is created only after start() has returned.
                            recordTimer = RecordTimer(this@RecordAndChangeActivity)
                            recordTimer?.start()
                        }
                    } catch (e: Exception) {
                        // No timer was created; the recorder is released and the screen stays
                        // idle.
                        Logger.instance.logError()
                        recorder?.release()
                        recorder = null
                        mBinding.animationView.pauseAnimation()
                        return@setOnClick
                    }

                    // isIdle turns false only after recording has actually started.
                    mBinding.animationView.playAnimation()
                    mBinding.ivPlayOrStop.setImageResource(R.drawable.ic_stop_70)
                    isIdle = false
                } else {
                    // Fewer than 3 seconds shows a toast and keeps recording.
                    if (recordedSeconds >= 3) {
                        // stopRecording pauses the animation only when a recorder existed; this
                        // call also covers a null recorder.
                        stopRecording()
                        mBinding.animationView.pauseAnimation()
                        outputPath?.apply {
                            // Asks the system media scanner to index the finished file; the null
                            // MIME type lets the scanner infer it from the path.
                            MediaScannerConnection.scanFile(
                                this@RecordAndChangeActivity, arrayOf(this), null, MediaScanListener()
                            )

                            isIdle = true

                            // EXTRA_PATH_AUDIO holds the file path, and KEY_RECORD_AND_CHANGE is
                            // true.
                            showActivity(
                                VoiceEffectActivity::class.java, bundleOf(
                                    "EXTRA_PATH_AUDIO" to this,
                                    "KEY_RECORD_AND_CHANGE" to true,
                                )
                            )
                        }
                        // The finished recording now belongs to the effect screen: back keeps it.
                        outputPath = null

                        mBinding.ivPlayOrStop.setImageResource(R.drawable.ic_play_70)
                        // Reset, so the next recording again needs 3 seconds before a stop tap is
                        // accepted.
                        recordedSeconds = 0
                    } else {
                        ActivityUtils.showToast(
                            this, resources.getString(R.string.time_record)
                        )
                    }
                }
            }
        }
    }
}
