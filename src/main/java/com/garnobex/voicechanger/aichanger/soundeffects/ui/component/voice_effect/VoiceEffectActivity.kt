/*
 * Previews a recording, passed in by path, with a chosen voice effect and an optional looping
 * background track, then saves the result. initData builds the VoiceChangerModule from the intent
 * path and loads every effect from the bundled JSON asset. The public methods record the effect,
 * pitch, rate, amplify and background volume, which drive the live preview and are read again when
 * saving. The save button renders the effect through the module, and mergeAudio either keeps that
 * render or mixes it with the background resource through AudioMixer. showAdsActivity then opens
 * SaveActivity, sometimes after an interstitial. A main-thread Handler runs a single one-second
 * loop that keeps the seek bar and time label in step with the module's playback position.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect

import utils.AppUtils
import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.ads.manager.AdManager
import app.ads.manager.RemoteConfig as AdsRemoteConfig
import app.ads.manager.SecondaryInterstitialListener
import app.base.SaveCallback
import app.databinding.BaseHomeBinding
import logging.AudioLogger
import mixer.AudioMixer
import track.SilenceInput
import track.UriMixerInput
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.main.MainActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.save.SaveActivity
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.background.BackgroundFragment
import com.garnobex.voicechanger.aichanger.soundeffects.ui.component.voice_effect.effect.EffectFragment
import com.reactlibrary.VoiceChangerModule
import media.MediaScanListener
import adwrapper.AdCallback
import adwrapper.NativeAdPresenter
import admodel.AdErrorWrapper
import admodel.NativeAdWrapper
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import model.AudioInput
import extensions.ActivityUtils
import extensions.setOnClick
import extensions.show

class VoiceEffectActivity : Hilt_VoiceEffectActivity<BaseHomeBinding>() {

    /**
     * Created in initViews on the main looper; runnable holds the one pending updateSeekBar tick
     * so pause and reset can cancel it.
     */
    private var handler: Handler? = null
    private var runnable: Runnable? = null
    private lateinit var myPagerAdapter: MyPagerAdapter
    private lateinit var voiceChangerModule: VoiceChangerModule
    /**
     * Plays only the background resource, looping. playBackgroundAudio releases it and builds a
     * new one on every call.
     */
    private var mediaPlayer: MediaPlayer? = null
    private var currentPosition: Int = 0
    private var audioManager: AudioManager? = null
    /**
     * -1 means no background is chosen. Any other value is a raw resource id, used for the preview
     * and as the second track when mixing.
     */
    private var backgroundAudioResId: Int = -1
    private var pathAudio = ""
    /**
     * Starts true, so the first tap on the play icon pauses. Saving sets it to false, so the next
     * tap plays again.
     */
    private var isPlaying = true
    /**
     * True means the next tap on the volume icon mutes. The click handler
     * passes it to onOffVolume and then flips it.
     */
    private var muteOnNextTap = true
    /**
     * nameEffect through pitch are the values handed to saveEffect. Until playEffect or a bar
     * changes them, a save uses index 0, named Normal, with amplify 100, rate 0 and pitch 0.
     */
    private var nameEffect = "Normal"
    private var indexEffect = 0
    /**
     * Background gain, applied to both channels of the preview player and clamped to 0..1 for the
     * second mixer track.
     */
    private var volumeBg = 0.5F
    private var amplify = 100F
    private var rate = 0F
    private var pitch = 0
    /**
     * Filled by mergeAudio with the effect render at index 0 and the background at index 1;
     * startMixerAudio applies the volume by that index.
     */
    private val inputs: ArrayList<AudioInput> = ArrayList()
    private var audioMixer: AudioMixer? = null
    /**
     * Kept in a field so the mixer's onEnd callback can scan the same file it wrote.
     */
    private var outputPath = ""
    /**
     * Ads are set up first. The handler and audio manager exist before initData and before any
     * playback call that posts to the handler or mutes the stream.
     */
    override fun initViews() {
        super.initViews()
        initAdmob()
        // The save interstitial is requested only when none is cached and the remote flag reads
        // true. Any error while reading the config leaves the flag false.
        if (AdManager.secondInterstitialAd == null) {
            var enableInterSave = false
            try {
                if (AdsRemoteConfig.initialized) {
                    enableInterSave = AdsRemoteConfig.remoteConfig.getBoolean("inter_save")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (enableInterSave) {
                NativeAdPresenter.getInstance()
                    .loadInter(
                        this,
                        "YOUR_INTER_SAVE_AD_UNIT_ID",
                        SecondaryInterstitialListener()
                    )
            }
        }
        handler = Handler(Looper.getMainLooper())
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        myPagerAdapter = MyPagerAdapter(supportFragmentManager, lifecycle)
        // Page order matters: showActiveTab selects index 0 for the effect page and index 1 for
        // the background page.
        myPagerAdapter.addFragment(EffectFragment())
        myPagerAdapter.addFragment(BackgroundFragment())
        // Swiping is disabled, so pages change only through showActiveTab. An offscreen limit of 2
        // keeps both pages alive.
        mBinding.viewPager.setUserInputEnabled(false)
        mBinding.viewPager.setOffscreenPageLimit(2)
        mBinding.viewPager.setAdapter(myPagerAdapter)
        initData()
        mBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user seek the player; progress set by updateSeekBar arrives
                // with fromUser false and must not seek again.
                if (fromUser) {
                    voiceChangerModule.getDBMedia().seekTo(progress)
                    mBinding.seekBar.progress = progress
                }
                // When the position reported back reaches the full duration, playback restarts and
                // the play icon state is set to playing.
                if (voiceChangerModule.getDBMedia().getDuration() == progress) {
                    isPlaying = true
                    playAudio()
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
            }

        })
    }

    /**
     * The banner call always runs, with the remote flag passed through. A native ad is shown only
     * when its flag is on and the network is up. A cached native ad is reused instead of being
     * requested again, and a failure empties the container.
     */
    private fun initAdmob() {
        // Banner ads
        var enableBanner = false
        try {
            if (AdsRemoteConfig.initialized) {
                enableBanner = AdsRemoteConfig.remoteConfig.getBoolean("banner_voice_effect")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AdManager.loadBanner(this, "YOUR_BANNER_AD_UNIT_ID", mBinding.flBanner, enableBanner)

        var enableNative = false
        try {
            if (AdsRemoteConfig.initialized) {
                enableNative = AdsRemoteConfig.remoteConfig.getBoolean("native_voice_effect")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (enableNative && ActivityUtils.isNetworkAvailable(this)) {
            if (AdManager.nativeAdVoiceEffect == null) {
                NativeAdPresenter.getInstance()
                    .loadNativeAd(
                        this,
                        "YOUR_NATIVE_AD_UNIT_ID",
                        com.garnobex.voicechanger.aichanger.soundeffects.R.layout.native_small,
                        mBinding.flAdContainer,
                        mBinding.shimmerBinding.shimmerLayout, object : AdCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAdWrapper) {
                                super.onNativeAdLoaded(nativeAd)
                                // Cached in AdManager so the next time this screen opens, the ad
                                // is populated without a new load.
                                AdManager.nativeAdVoiceEffect = nativeAd
                            }

                            override fun onAdFailedToLoad(error: AdErrorWrapper?) {
                                super.onAdFailedToLoad(error)
                                mBinding.flAdContainer.removeAllViews()
                            }

                            override fun onAdFailedToShow(error: AdErrorWrapper?) {
                                super.onAdFailedToShow(error)
                                mBinding.flAdContainer.removeAllViews()
                            }
                        })
            } else {
                NativeAdPresenter.getInstance()
                    .populateUnifiedNativeAdView(
                        this,
                        AdManager.nativeAdVoiceEffect,
                        mBinding.flAdContainer,
                        mBinding.shimmerBinding.shimmerLayout
                    )
            }
        } else {
            mBinding.flAdContainer.removeAllViews()

        }
    }

    override fun getLayoutActivity(): Int = R.layout.activity_voice_effect

    /**
     * The module steps run in this order, and insertVoiceModule comes last so the effects are
     * registered on a module whose path and media are already set.
     */
    private fun initData() {
        pathAudio = intent.getStringExtra("EXTRA_PATH_AUDIO") ?: ""
        // voiceChangerModule is created only when a non-empty path is passed; the default for a missing extra is
        // "".
        if (pathAudio != "") {
            voiceChangerModule = VoiceChangerModule(this)
            voiceChangerModule.createOutputDir()
            voiceChangerModule.setPath(pathAudio)
            voiceChangerModule.createDBMedia()
            insertVoiceModule()
        }
    }

    /**
     * The whole asset is read into one string, and each array element is passed to the module as
     * its own JSON text. A JSONException stops the loop at the bad element; elements before it
     * stay inserted.
     */
    private fun insertVoiceModule() {
        try {
            var json: String? = null
            try {
                val inputStream = assets.open("effects.json")
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, StandardCharsets.UTF_8)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            val jsonArray = JSONArray(json)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                voiceChangerModule.insertEffect(jsonObject.toString())
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * true shows page 0 and false shows page 1. The two labels swap their highlight colours, and
     * the divider and footer swap visibility.
     */
    private fun showActiveTab(isEffectTab: Boolean) {
        if (isEffectTab) {
            mBinding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_003069))
            mBinding.tvDuration.setTextColor(ContextCompat.getColor(this, R.color.color_90A5BF))
            mBinding.viewDivider.show()
            mBinding.viewFooter.visibility = View.INVISIBLE
            mBinding.viewPager.setCurrentItem(0)
        } else {
            mBinding.tvTime.setTextColor(ContextCompat.getColor(this, R.color.color_90A5BF))
            mBinding.tvDuration.setTextColor(ContextCompat.getColor(this, R.color.color_003069))
            mBinding.viewDivider.visibility = View.INVISIBLE
            mBinding.viewFooter.show()
            mBinding.viewPager.setCurrentItem(1)
        }
    }

    /**
     * Mutes or unmutes the whole system music stream, not just this screen's players. The icon
     * mirrors that state.
     */
    private fun onOffVolume(mute: Boolean) {
        if (mute) {
            audioManager?.setStreamMute(AudioManager.STREAM_MUSIC, true)
            mBinding.ivIcon3.setImageResource(R.drawable.ic_mute_20)
        } else {
            audioManager?.setStreamMute(AudioManager.STREAM_MUSIC, false)
            mBinding.ivIcon3.setImageResource(R.drawable.ic_volume_20)
        }
    }

    /**
     * Stops the background only when one is chosen. Because pauseBackgroundAudio calls stop, a
     * later resume goes through playBackgroundAudio, which builds a fresh player from the start of
     * the track.
     */
    private fun pauseAudio() {
        try {
            voiceChangerModule.getDBMedia().pauseAudio()
            mBinding.ivIcon2.setImageResource(R.drawable.ic_play_30)
            if (backgroundAudioResId != -1) {
                pauseBackgroundAudio()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses stop rather than pause. A stopped MediaPlayer cannot simply be restarted, which is why
     * playback always recreates it.
     */
    private fun pauseBackgroundAudio() {
        try {
            mediaPlayer?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Used before leaving for SaveActivity. Unlike resetAudio, it keeps backgroundAudioResId, so
     * coming back and pressing play restores the background.
     */
    private fun pauseMedia() {
        try {
            pauseBackgroundAudio()
            onOffVolume(false)
            // The stream is unmuted, so the next tap on the volume icon mutes again.
            muteOnNextTap = true
            voiceChangerModule.getDBMedia()?.pauseAudio()
            runnable?.let { handler?.removeCallbacks(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun playAudio() {
        try {
            voiceChangerModule.getDBMedia()?.startAudio()
            mBinding.ivIcon2.setImageResource(R.drawable.ic_pause_30)
            if (voiceChangerModule.getDBMedia().getCurrrentPostion() == 0) {
                mBinding.tvSubtitle.text = "00:00"
            }
            if (backgroundAudioResId != -1) {
                playBackgroundAudio(backgroundAudioResId)
            }
            updateSeekBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the background choice as well as stopping everything, so any later play runs the
     * voice alone. Called on back and on destroy, and it always unmutes the stream.
     */
    private fun resetAudio() {
        try {
            pauseBackgroundAudio()
            backgroundAudioResId = -1
            onOffVolume(false)
            voiceChangerModule.getDBMedia()?.pauseAudio()
            runnable?.let { handler?.removeCallbacks(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The id is stored before anything else, so pause, play and save still treat the background as
     * chosen even if creating the player fails. Only IOException is caught; if create returns
     * null, the following safe calls do nothing.
     */
    fun playBackgroundAudio(backgroundAudioResId: Int) {
        this.backgroundAudioResId = backgroundAudioResId
        try {
            mediaPlayer?.apply {
                stop()
                release()
            }
            mediaPlayer = MediaPlayer.create(this, backgroundAudioResId)
            mediaPlayer?.setVolume(volumeBg, volumeBg)
            mediaPlayer?.isLooping = true
            mediaPlayer?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The field is updated only after the module accepts the value. If setAudioPitch throws, saves
     * keep using the previous pitch.
     */
    fun updatePitchEffect(pitch: Int) {
        try {
            voiceChangerModule.getDBMedia().setAudioPitch(pitch)
            this.pitch = pitch
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The bar's integer value is converted to Float for both the module and the field passed to
     * saveEffect; for example, 120 becomes 120.0.
     */
    fun updateRateEffect(rate: Int) {
        try {
            voiceChangerModule.getDBMedia().setAudioRate(rate.toFloat())
            this.rate = rate.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All effect parameters are recorded before playback. The seek bar's max is set to the
     * module's duration so that progress and position share one unit. The background is restarted
     * so that it begins together with the effect.
     */
    fun playEffect(indexEffect: Int, title: String, pitch: Int, rate: Int, amplify: Int) {
        try {
            this.indexEffect = indexEffect
            nameEffect = title
            this.pitch = pitch
            // Save renders with the effect's own speed and amplify until a bar changes them.
            this.rate = rate.toFloat()
            this.amplify = amplify.toFloat()

            mBinding.tvTitle.text =
                AppUtils.formatDuration(voiceChangerModule.getDBMedia().getDuration().toLong() * 1000)
            mBinding.seekBar.max = voiceChangerModule.getDBMedia().getDuration()
            mBinding.ivIcon2.setImageResource(R.drawable.ic_pause_30)
            if (backgroundAudioResId != -1) {
                playBackgroundAudio(backgroundAudioResId)
            }
            voiceChangerModule.playEffect(indexEffect)
            updateSeekBar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as pitch: the field changes only if setAmplify succeeds, and a save then
     * renders with that value.
     */
    fun updateAmplifyEffect(amplify: Int) {
        try {
            voiceChangerModule.getDBMedia().setAmplify(amplify.toFloat())
            this.amplify = amplify.toFloat()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reschedules itself every 1000 ms until the position is -1; pauseMedia and resetAudio remove
     * the pending runnable. Each call replaces the pending runnable, so one loop runs.
     */
    private fun updateSeekBar() {
        try {
            currentPosition = voiceChangerModule.getDBMedia().getCurrrentPostion()
            // A position of -1 posts nothing more, which ends the loop on its own.
            if (currentPosition != -1) {
                mBinding.seekBar.progress = currentPosition
                mBinding.tvSubtitle.text = AppUtils.formatDuration((currentPosition * 1000).toLong())
                // Removing before posting keeps exactly one pending tick, even when play and
                // playEffect both call in.
                runnable?.let { handler?.removeCallbacks(it) }
                runnable =
                    Runnable { updateSeekBar() }
                handler?.postDelayed(runnable!!, 1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changes only the preview player right away. The stored value is clamped when mixing, so 1.3
     * mixes at 1.0 and -0.2 mixes at 0.
     */
    fun updateVolumeMedia(volumeBg: Float) {
        try {
            this.volumeBg = volumeBg
            mediaPlayer?.setVolume(volumeBg, volumeBg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both volume keys are consumed (true for down and up), so the system does not also react to
     * them; this method adjusts STREAM_MUSIC itself. Volume up always clears the mute icon. Volume
     * down reads the level before lowering it, so going from 1 to 0 does not mute, but the next
     * press reads 0, shows the mute icon and makes the next icon tap unmute.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val action = event.action
        val keyCode = event.keyCode
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    audioManager?.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                        AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
                    )
                    onOffVolume(false)
                    muteOnNextTap = true
                } else {
                    val volume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
                    audioManager?.adjustStreamVolume(
                        AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                        AudioManager.FLAG_SHOW_UI or AudioManager.FLAG_PLAY_SOUND
                    )
                    if (volume != null && volume == 0) {
                        onOffVolume(true)
                        muteOnNextTap = false
                    }
                }
            }
            true
        } else {
            super.dispatchKeyEvent(event)
        }
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.ivIcon1.setOnClick { onBackPressed() }
        mBinding.llControls.setOnClick { showActiveTab(true) }
        mBinding.llTabs.setOnClick { showActiveTab(false) }
        // The flag is flipped after the call, so it always names the action the next tap will
        // take.
        mBinding.ivIcon2.setOnClick {
            if (isPlaying) {
                pauseAudio()
            } else {
                playAudio()
            }
            isPlaying = !isPlaying
        }
        mBinding.ivIcon3.setOnClick {
            onOffVolume(muteOnNextTap)
            muteOnNextTap = !muteOnNextTap
        }
        // Playback is paused and isPlaying is cleared before rendering, so the preview does not
        // keep playing while saving and the next play tap resumes.
        mBinding.btnAction.setOnClick {
            isPlaying = false
            pauseAudio()
            showSaving()
            // Effect name plus the file name without its extension: Robot with /x/rec.m4a gives
            // Robot_rec. A name with no dot is used whole.
            val name = "${nameEffect}_${File(pathAudio).name.substringBeforeLast(".", File(pathAudio).name)}"
            // The module reports a path without an extension; .wav is appended before merging.
            voiceChangerModule.saveEffect(indexEffect, name, pitch, rate, amplify, object : SaveCallback {
                override fun onError() {
                    hideSaving()
                }

                override fun onSuccess(path: String) {
                    mergeAudio("$path.wav", name)
                }
            })
        }
    }

    /**
     * With a background, both durations are measured and the tracks are mixed. Without one, the
     * rendered file is the final output and is only scanned into the media store.
     */
    internal fun mergeAudio(pathAudioEffect: String, fileName: String) {
        Log.d("VoiceEffectActivity", "mergeAudio: $backgroundAudioResId")
        // Each save mixes its own two tracks, not those of an earlier save.
        inputs.clear()
        var durationAudioEffect: Long?
        var durationBackgroundAudio: Long?
        if (backgroundAudioResId != -1) {
            val uri = Uri.fromFile(File(pathAudioEffect))
            var retriever: MediaMetadataRetriever = MediaMetadataRetriever()
            retriever.setDataSource(this, uri)
            // The duration metadata is in milliseconds, so times(1000) gives microseconds: 2500
            // becomes 2,500,000.
            durationAudioEffect = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toInt()
                ?.toLong()?.times(1000)
            // The background is addressed as an android.resource URI so that the same retriever
            // can read its metadata; the retriever is released after both reads.
            val backgroundUri = Uri.parse("android.resource://" + packageName + "/" + backgroundAudioResId)
            retriever.setDataSource(this, backgroundUri)
            durationBackgroundAudio = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                ?.toInt()
                ?.toLong()?.times(1000)
            retriever.release()
            // The effect is added first and the background second; startMixerAudio gives only
            // index 1 the background volume.
            inputs.add(
                AudioInput(
                    uri,
                    durationAudioEffect!!
                )
            )
            inputs.add(
                AudioInput(
                    backgroundUri,
                    durationBackgroundAudio!!
                )
            )
            startMixerAudio(pathAudioEffect, fileName)
        } else {
            MediaScannerConnection.scanFile(
                this,
                arrayOf(pathAudioEffect),
                null,
                MediaScanListener()
            )
            hideSaving()
            showAdsActivity()
        }
    }

    /**
     * Runs on the main dispatcher. The interval is the configured number of seconds, but never
     * below 40. pauseMedia runs right after the ad or the navigation is started, without waiting
     * for either to finish.
     */
    private fun showAdsActivity() {
        try {
            lifecycleScope.launch(Dispatchers.Main){
                // Example: with a configured interval of 60 and the last ad shown 30 s ago, no ad
                // is shown. With a configured interval of 20, the 40 s floor applies, so an ad
                // shown 45 s ago allows a new one.
                val timeShowAds = AdsRemoteConfig.getTimeShowAds()
                val lastShownTime = AdManager.lastShownTime
                val currentTime = System.currentTimeMillis()

                // An interstitial is shown only once the minimum interval (at least 40 s) has passed
                val isRecentlyShown = if (timeShowAds >= 40L) {
                    lastShownTime > currentTime - AdsRemoteConfig.getTimeShowAds() * 1000
                } else {
                    lastShownTime > currentTime - 40 * 1000
                }
                if (!isRecentlyShown){
                    NativeAdPresenter.getInstance()
                        .showInter(
                            this@VoiceEffectActivity,
                            AdManager.secondInterstitialAd,
                            object : AdCallback() {
                                // Opens the save screen, drops the used ad, requests the next one
                                // if the flag allows, and stamps lastShownTime so the next
                                // interval is measured from now.
                                override fun onNextAction() {
                                    super.onNextAction()
                                    showActivity(SaveActivity::class.java, null)
                                    AdManager.secondInterstitialAd = null
                                    var enableInterSave = false
                                    try {
                                        if (AdsRemoteConfig.initialized) {
                                            enableInterSave =
                                                AdsRemoteConfig.remoteConfig.getBoolean("inter_save")
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    if (AdManager.secondInterstitialAd == null) {
                                        if (enableInterSave) {
                                            NativeAdPresenter.getInstance()
                                                .loadInter(
                                                    this@VoiceEffectActivity,
                                                    "YOUR_INTER_SAVE_AD_UNIT_ID",
                                                    SecondaryInterstitialListener()
                                                )
                                        }
                                    }
                                    AdManager.lastShownTime = System.currentTimeMillis()
                                }
                            })

                }else{
                    showActivity(SaveActivity::class.java, null)
                }
                pauseMedia()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Writes to Music/MyVoiceEffect, falling back to the app's files directory if that throws, as
     * <fileName>_Effect.wav. An input with no URI becomes a silent track. A failure while building
     * the tracks hides the saving state and returns before any mixing.
     */
    private fun startMixerAudio(pathAudioEffect: String, fileName: String) {
        try {
            val outputDirectory = try {
                val outputDir = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                    "MyVoiceEffect"
                )
                if (!outputDir.exists()) {
                    outputDir.mkdirs()
                }
                outputDir.absolutePath
            } catch (e: Exception) {
                filesDir.absolutePath
            }
            outputPath = "$outputDirectory/${fileName}_Effect.wav"
            AudioLogger.log("startMixerAudio: path -> $outputPath -------- volume -> $volumeBg")
            audioMixer = AudioMixer(outputPath)
            for (i in inputs.indices) {
                val input = inputs[i]
                val mixerInput = if (input.uri != null) {
                    UriMixerInput(this, input.uri!!)
                } else {
                    SilenceInput()
                }
                if (i == 1) {
                    val volume = max(0F, min(volumeBg, 1F))
                    mixerInput.volume = volume
                }
                audioMixer?.tracks?.add(mixerInput)
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            hideSaving()
            return
        }
        audioMixer?.mixing = true
        audioMixer?.mode = 1
        audioMixer?.listener = object : AudioMixer.Listener {
            override fun onProgress(us: Double) {
                AudioLogger.log("Progress: $us")
            }

            // Scans the mixed file, then deletes the intermediate effect render so that only the
            // mixed output remains, before hiding the saving state and moving on.
            override fun onEnd() {
                MediaScannerConnection.scanFile(
                    this@VoiceEffectActivity,
                    arrayOf(outputPath),
                    null,
                    MediaScanListener()
                )
                val file = File(pathAudioEffect)
                file.delete()
                hideSaving()
                showAdsActivity()

            }
        }
        try {
            audioMixer?.prepare()
            audioMixer?.start()
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
            audioMixer?.apply {
                cancelled = true
                if (worker != null) {
                    try {
                        worker?.join()
                    } catch (e: InterruptedException) {
                    }
                    worker = null
                }
                release()
            }
            hideSaving()
        }
    }

    /**
     * resetAudio runs first, so players stop and the music stream is unmuted before leaving. The
     * KEY_RECORD_AND_CHANGE extra sends the user to MainActivity; otherwise onFinish handles the
     * exit.
     */
    override fun onBackPressed() {
        resetAudio()
        if (intent.getBooleanExtra("KEY_RECORD_AND_CHANGE", false)) {
            showActivity(MainActivity::class.java, null)
            finish()
        } else {
            onFinish()
        }
    }

    /**
     * Because muting is system-wide, resetAudio unmutes the stream here too. The background player
     * is stopped and then released.
     */
    override fun onDestroy() {
        super.onDestroy()
        resetAudio()
        mediaPlayer?.release()
    }
}
