/*
 * Plays one audio file, whose path arrives as an intent extra, in an ExoPlayer view whose rewind
 * and fast-forward steps are 15 seconds. initViews builds the player and a progressive media
 * source over the file, attaches the player to the view and starts playback. After that, onPause
 * pauses, onRestart resumes, and back or destroy release the player. All of these share the
 * lateinit exoPlayer, which is assigned only when the path extra is present, so every later access
 * is wrapped in a try/catch.
 */
package com.garnobex.voicechanger.aichanger.soundeffects.ui.component.media_player

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import app.base.BaseActivity
import com.garnobex.voicechanger.aichanger.soundeffects.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import app.databinding.PlayerBaseBinding
import extensions.viewClick
import listener.PlayerListener
import java.io.File

class MediaPlayerActivity : BaseActivity<PlayerBaseBinding>() {

    lateinit var exoPlayer: SimpleExoPlayer

    override fun getLayoutActivity(): Int = R.layout.activity_media_player

    override fun initViews() {
        super.initViews()

        // Without the path extra no player is built and exoPlayer stays unassigned. Any later
        // access then throws UninitializedPropertyAccessException inside the try blocks, and the
        // exception is only printed.
        intent.getStringExtra("EXTRA_PATH_AUDIO")?.let { filePath ->
            val player = SimpleExoPlayer.Builder(this).apply {
                // 15000 ms sets how far the seek back and seek forward controls jump.
                setSeekBackIncrementMs(15000L)
                setSeekForwardIncrementMs(15000L)
            }.build()
            this.exoPlayer = player
            val mediaSource: ProgressiveMediaSource = run {
                val appName = getString(R.string.app_name)
                // If the package lookup throws, the version falls back to "?", so the user agent
                // can still be built.
                val versionName = try {
                    packageManager.getPackageInfo(packageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    "?"
                }
                val release = Build.VERSION.RELEASE
                val userAgent = "$appName/$versionName (Linux;Android $release) ExoPlayerLib/2.15.1"

                val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)

                // A bare path parsed as a Uri has no scheme, and ExoPlayer's default data source
                // treats a scheme-less URI as a local file.
                val mediaItem = MediaItem.fromUri(Uri.parse(File(filePath).path))

                // DefaultExtractorsFactory lets the source probe the file to find which container
                // format it holds.
                ProgressiveMediaSource.Factory(dataSourceFactory, DefaultExtractorsFactory())
                    .createMediaSource(mediaItem)
            }

            mBinding.player.player = player
            // keepScreenOn stops the display from sleeping while this player view is shown.
            mBinding.player.keepScreenOn = true
            player.setMediaSource(mediaSource)
            player.prepare()
            player.addListener(PlayerListener())
            // With playWhenReady set, playback starts by itself once prepare has buffered enough
            // to be ready.
            player.playWhenReady = true
        }

        intent.getStringExtra("EXTRA_FILE_NAME")?.let { fileName ->
            mBinding.fileName.text = fileName
        }

        // Touching the player view no longer hides the playback controls.
        mBinding.player.controllerHideOnTouch = false
    }

    override fun onClickViews() {
        super.onClickViews()
        mBinding.back.viewClick {
            onBackPressed()
        }
    }

    /**
     * Playback is stopped and the player released before the screen finishes; release comes last
     * because the player can't be used after it.
     */
    override fun onBackPressed() {
        try {
            exoPlayer.setPlayWhenReady(false)
            exoPlayer.stop()
            exoPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        onFinish()
    }

    /**
     * onRestart runs only when the screen comes back after being stopped, and it resumes the
     * playback that onPause paused.
     */
    override fun onRestart() {
        super.onRestart()
        try {
            exoPlayer.setPlayWhenReady(true)
            exoPlayer.getPlaybackState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            exoPlayer.setPlayWhenReady(false)
            exoPlayer.getPlaybackState()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A screen closed without back (rotation, the system) frees its player too; a second
        // release after back does nothing.
        try {
            exoPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
