/*
 * Pairs a Lottie animation with a sound from the app's assets and keeps both in step with a
 * lifecycle owner. The player is loaded and prepared at construction. startPlayback and
 * stopPlayback set isActive, and the resume and pause handlers read it so that they act only on
 * playback that was started. Each sound call first checks the sound setting through
 * GetSystemSoundEnabled on the shared IO use case. On destroy the player is released and the
 * observer removes itself.
 */
package com.privovio.godofwealth.model.animation

import android.content.res.AssetManager
import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.privovio.godofwealth.model.usecase.GetSystemSoundEnabled
import com.privovio.godofwealth.model.usecase.IoUseCase
import com.privovio.godofwealth.model.usecase.SystemMusicEnabledReader
import java.io.IOException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import timber.log.Timber

class AnimationLifecycleEventObserver(
    val animationView: LottieAnimationView,
    assetManager: AssetManager,
    val soundUseCase: IoUseCase,
    soundType: SoundAsset
) : LifecycleEventObserver {

    /**
     * Created and prepared in init, so it is ready to start before any lifecycle event arrives; it
     * is released only on ON_DESTROY.
     */
    val mediaPlayer = MediaPlayer()

    init {
        // The start offset and length pick out this asset's bytes; openFd throws if the asset is
        // stored compressed.
        val fileDescriptor = assetManager.openFd(soundType.path)
        mediaPlayer.setDataSource(
            fileDescriptor.fileDescriptor,
            fileDescriptor.startOffset,
            fileDescriptor.length
        )
        fileDescriptor.close()
        // prepare() is synchronous, so it blocks the constructing thread until the player is
        // ready.
        mediaPlayer.prepare()
    }

    /**
     * Only startPlayback and stopPlayback change this; the resume and pause handlers do nothing
     * while it is false.
     */
    var isActive = false

    suspend fun startPlayback() {
        isActive = true
        // Sound depends on the setting, but the animation plays either way.
        if (GetSystemSoundEnabled(soundUseCase)()) {
            try {
                mediaPlayer.start()
            } catch (e: IOException) {
                Timber.e("start:${e.message ?: ""}")
            }
        }

        animationView.playAnimation()
    }

    suspend fun stopPlayback() {
        isActive = false
        if (mediaPlayer.isPlaying) {
            if (GetSystemSoundEnabled(soundUseCase)()) {
                mediaPlayer.pause()
                // Only the sound is stopped here, not the animation. Rewinding to 0 makes the next
                // start play the sound from the beginning.
                mediaPlayer.seekTo(0)
            }
        }
    }

    private suspend fun startIfActive() {
        if (isActive) {
            if (GetSystemSoundEnabled(soundUseCase)()) {
                mediaPlayer.start()
            }
        }

        if (isActive) {
            // Resume now if visible, otherwise defer until the view is shown
            animationView.resumeAnimation()
        }
    }

    private suspend fun pauseIfPlaying() {
        if (isActive && mediaPlayer.isPlaying) {
            if (GetSystemSoundEnabled(soundUseCase)()) {
                mediaPlayer.pause()
            }
        }
        // Pausing only a running animation avoids touching a view that has already finished or was
        // never started.
        if (isActive && animationView.isAnimating) {
            animationView.pauseAnimation()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val coroutineScope = source.lifecycleScope
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                coroutineScope.launch {
                    startIfActive()
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                coroutineScope.launch {
                    pauseIfPlaying()
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Started undispatched: ON_DESTROY has already cancelled the view's scope, and a
                // dispatched start would never run the release.
                coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                    // Release the player in a context that survives the scope's cancellation
                    withContext(NonCancellable) {
                        try {
                            if (GetSystemSoundEnabled(soundUseCase)()) {
                                mediaPlayer.release()
                            } else if (SystemMusicEnabledReader(soundUseCase)()) {
                                mediaPlayer.release()
                            } else {
                                mediaPlayer.release()
                            }
                        } catch (e: Exception) {
                            Timber.e("destroyMediaPlayer:${e.message ?: ""}")
                        }
                    }
                }
                // The observer removes itself after launching the release, so no later events
                // reach it.
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }
}
