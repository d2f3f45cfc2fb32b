/*
 * Plays one media URL full screen with ExoPlayer and keeps the screen on while it is open. The URL
 * comes from the "source" intent extra. preparePlayer builds a new player each time and restores
 * the saved play state and position; releasePlayer records that state and then tears the player
 * down step by step. The lifecycle callbacks pair the two by API level: up to API 23 the player
 * lives from onResume to onPause, and above it from onStart to onStop.
 */
package twitter.videosaver.gif.downloader.ui.preview

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import base.BindingActivity
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ReleaseTimeoutErrorEvent
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util
import com.google.android.material.snackbar.Snackbar
import app.ui.binding.PlayerBinding
import com.google.android.exoplayer2.analytics.PlayerReleasedEvent
import com.google.android.exoplayer2.ExoPlayerLibraryInfo
import twitter.videosaver.gif.downloader.R
import com.google.android.exoplayer2.analytics.ListenerSetReleaseTask
import java.util.Collections
import java.util.Objects

class VideoActivity : BindingActivity<PlayerBinding>() {

    var player: SimpleExoPlayer? = null

    var sourceUrl: String = ""

    /**
     * releasePlayer saves these and preparePlayer feeds them into the next player, so playback
     * resumes where it stopped. The defaults start at the beginning of the first window with
     * playback on.
     */
    var playWhenReady = true
    var resumeWindowIndex = 0
    var resumePosition = 0L

    override fun createBinding(): PlayerBinding {
        val view = layoutInflater.inflate(R.layout.activity_play, null, false)
        val playerView = ViewBindings.findChildViewById<PlayerView>(view, R.id.player_view)
        if (playerView == null) {
            val resourceName = view.resources.getResourceName(R.id.player_view)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return PlayerBinding(view as ConstraintLayout, playerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // A missing extra becomes an empty string, which preparePlayer treats as a failure and
        // closes the screen.
        sourceUrl = intent.getStringExtra("source") ?: ""
    }

    override fun onResume() {
        super.onResume()
        // Hides the status and navigation bars in sticky immersive mode; this is applied again on
        // every resume.
        binding.playerView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        // On newer APIs onStart builds the player first, so this branch runs only when player is
        // still null.
        if (Util.SDK_INT <= Build.VERSION_CODES.M || player == null) {
            preparePlayer()
        }
    }

    public override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    public override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            releasePlayer()
        }
    }

    override fun onStart() {
        super.onStart()
        if (Util.SDK_INT > Build.VERSION_CODES.M) {
            preparePlayer()
        }
    }

    fun preparePlayer() {
        if (sourceUrl.isEmpty()) {
            Snackbar.make(binding.playerView, R.string.play_failed, Snackbar.LENGTH_SHORT).show()
            finish()
        } else {
            val builder = SimpleExoPlayer.Builder(this)
            // The builder guards against being built twice; marking it as built makes a second use
            // of the same builder fail this check.
            com.google.android.exoplayer2.util.Assertions.checkState(!builder.buildCalled)
            builder.buildCalled = true
            val exoPlayer: SimpleExoPlayer = SimpleExoPlayer(builder)
            binding.playerView.setPlayer(exoPlayer)
            val mediaItemBuilder = MediaItem.Builder()
            mediaItemBuilder.uri = Uri.parse(sourceUrl)
            // Passing true resets the position, so the seek to the saved window and position has
            // to come after this call.
            exoPlayer.setMediaItems(
                Collections.singletonList(mediaItemBuilder.build()),
                true
            )
            exoPlayer.setPlayWhenReady(playWhenReady)
            exoPlayer.seekTo(resumeWindowIndex, resumePosition)
            exoPlayer.prepare()
            // player is stored only after prepare, so it stays null on the empty-URL path.
            player = exoPlayer
        }
    }

    fun releasePlayer() {
        val exoPlayer = player
        if (exoPlayer != null) {
            // Position, window and play state are read before verifyApplicationThread and the teardown
            // below, since the player is discarded afterwards.
            resumePosition = exoPlayer.currentPosition
            resumeWindowIndex = exoPlayer.getCurrentWindowIndex()
            playWhenReady = exoPlayer.getPlayWhenReady()
            // Checks the calling thread before any teardown starts.
            exoPlayer.verifyApplicationThread()
            if (Util.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                val audioTrack = exoPlayer.keepSessionIdAudioTrack
                if (audioTrack != null) {
                    audioTrack.release()
                    exoPlayer.keepSessionIdAudioTrack = null
                }
            }
            // Turns off the noisy-audio handling, then unregisters the volume receiver. An
            // unregister failure is only logged, and the receiver field is cleared either way so
            // it is not unregistered twice.
            exoPlayer.audioBecomingNoisyManager.setEnabled(false)
            val volumeManager = exoPlayer.streamVolumeManager
            val receiver = volumeManager.receiver
            if (receiver != null) {
                try {
                    volumeManager.applicationContext.unregisterReceiver(receiver)
                } catch (e: RuntimeException) {
                    com.google.android.exoplayer2.util.Log.a("Error unregistering stream volume receiver", e)
                }
                volumeManager.receiver = null
            }
            // Clearing stayAwake and calling updateLock drops the wake and wifi locks. The audio
            // focus manager loses its player control before focus is abandoned, so it no longer
            // refers to the player.
            val wakeLockManager = exoPlayer.wakeLockManager
            wakeLockManager.stayAwake = false
            wakeLockManager.updateLock()
            val wifiLockManager = exoPlayer.wifiLockManager
            wifiLockManager.stayAwake = false
            wifiLockManager.updateLock()
            val focusManager = exoPlayer.audioFocusManager
            focusManager.playerControl = null
            focusManager.abandonAudioFocusIfHeld()
            val internalPlayer = exoPlayer.player
            Objects.requireNonNull(internalPlayer)
            val hash = Integer.toHexString(System.identityHashCode(internalPlayer))
            val deviceInfo = Util.DEVICE_DEBUG_INFO
            val registeredModules = synchronized(ExoPlayerLibraryInfo::class.java) {
                ExoPlayerLibraryInfo.registeredModules
            }
            val length = q2.t_2.a(registeredModules, q2.t_2.a(deviceInfo, q2.t_2.a(hash, 36)))
            StringBuilder(length)
            val playbackInternal = internalPlayer.internalPlayer
            // Ask the playback thread to release and wait until it did or the timeout passed
            val released: Boolean = synchronized(playbackInternal) {
                if (!playbackInternal.released && playbackInternal.internalPlaybackThread.isAlive) {
                    playbackInternal.handler.sendEmptyMessage(7)
                    // This is a bounded wait. remaining is recomputed from a fixed deadline after
                    // every wake, so early wakeups do not extend the total wait past
                    // releaseTimeoutMs.
                    var remaining = playbackInternal.releaseTimeoutMs
                    synchronized(playbackInternal) {
                        val deadline = playbackInternal.clock.elapsedRealtime() + remaining
                        var interrupted = false
                        while (!playbackInternal.released && remaining > 0L) {
                            try {
                                playbackInternal.clock.onThreadBlocked()
                                (playbackInternal as java.lang.Object).wait(remaining)
                            } catch (e: InterruptedException) {
                                // An interrupt does not end the wait early; it is remembered, and
                                // the thread's interrupt status is restored after the loop. For
                                // example, with releaseTimeoutMs 500 and a wake after 200 ms,
                                // remaining becomes 300.
                                interrupted = true
                            }
                            remaining = deadline - playbackInternal.clock.elapsedRealtime()
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                    playbackInternal.released
                } else {
                    true
                }
            }
            // When the wait timed out, a ReleaseTimeoutErrorEvent is queued and flushed to the
            // listeners now, before the listener set is released below, so they still receive it.
            if (!released) {
                val listeners = internalPlayer.listeners
                listeners.queueEvent(11, ReleaseTimeoutErrorEvent.INSTANCE)
                listeners.flushEvents()
            }
            internalPlayer.listeners.release()
            // Drops pending playback info updates and detaches the analytics collector from the
            // bandwidth meter.
            internalPlayer.playbackInfoUpdateHandler.removeCallbacksAndMessages(null)
            val analyticsCollector = internalPlayer.analyticsCollector
            if (analyticsCollector != null) {
                internalPlayer.bandwidthMeter.removeEventListener(analyticsCollector)
            }
            // Each copy is stored back before the next step reads it. The loading period is set to
            // the current period, the buffered position collapses to the current position, and the
            // total buffered duration becomes zero.
            var playbackInfo = internalPlayer.playbackInfo.copyWithPlaybackState(1)
            internalPlayer.playbackInfo = playbackInfo
            playbackInfo = playbackInfo.copyWithLoadingMediaPeriodId(playbackInfo.periodId)
            internalPlayer.playbackInfo = playbackInfo
            playbackInfo.bufferedPositionUs = playbackInfo.positionUs
            internalPlayer.playbackInfo.totalBufferedDurationUs = 0L
            val collector = exoPlayer.analyticsCollector
            // The release event is flushed to the analytics listeners at once. Releasing that
            // listener set is posted to the collector's handler instead, so it runs after any
            // messages already queued there.
            val eventTime = collector.generateCurrentPlayerMediaPeriodEventTime()
            collector.eventTimes.put(1036, eventTime)
            val event = PlayerReleasedEvent(eventTime)
            collector.eventTimes.put(1036, eventTime)
            val listenerSet = collector.listeners
            listenerSet.queueEvent(1036, event)
            listenerSet.flushEvents()
            val handler = collector.handler
            com.google.android.exoplayer2.util.Assertions.checkStateNotNull(handler)
            handler.post(ListenerSetReleaseTask(collector))
            // Only a surface the player created itself is released, and the reference to it is
            // cleared afterwards.
            exoPlayer.removeSurfaceCallbacks()
            val surface = exoPlayer.ownedSurface
            if (surface != null) {
                surface.release()
                exoPlayer.ownedSurface = null
            }
            if (exoPlayer.isPriorityTaskManagerRegistered) {
                throw NullPointerException()
            }
            exoPlayer.currentCues = Collections.emptyList()
        }
        // player is cleared even when no player existed, so the next onStart or onResume builds a
        // fresh one.
        player = null
    }
}
