package app.player

import android.widget.ProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation

/**
 * Loads [url] into the shared player (on the IO dispatcher) and starts it. The player must have
 * been reset and set to Buffering by the caller. If another clip was chosen meanwhile, this one
 * is dropped.
 */
class PlaybackCoroutine(
    private val player: PlayerViewModel,
    private val url: String?,
    private val progressBarRef: WeakReference<ProgressBar>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                player.mediaPlayer.setDataSource(url)
                player.mediaPlayer.prepare()
            }
            if (player.currentUrl.value != url) return
            player.mediaPlayer.start()
            player.playbackState.value = PlayerViewModel.PlaybackState.Playing
            player.imageViewRef?.get()?.setImageDrawable(player.getDrawable(url))
            player.trackProgress(progressBarRef)
        } catch (e: Throwable) {
            Timber.e(e)
            if (player.currentUrl.value == url) {
                player.currentUrl.value = null
                player.playbackState.value = null
                player.imageViewRef?.get()?.setImageDrawable(player.getDrawable(url))
            }
        }
    }

    /** Launches this on the main thread. */
    fun start(): Job = MainScope().launch { invoke(this) }
}
