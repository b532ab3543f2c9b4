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
    private val state: PlayerViewModel,
    private val url: String?,
    private val progressBarRef: WeakReference<ProgressBar>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            withContext(Dispatchers.IO) {
                state.mediaPlayer.setDataSource(url)
                state.mediaPlayer.prepare()
            }
            if (state.currentUrl.value != url) return
            state.mediaPlayer.start()
            state.playbackState.value = PlayerViewModel.PlaybackState.Playing
            state.imageViewRef?.get()?.setImageDrawable(state.getDrawable(url))
            state.trackProgress(progressBarRef)
        } catch (e: Throwable) {
            Timber.e(e)
            if (state.currentUrl.value == url) {
                state.currentUrl.value = null
                state.playbackState.value = null
                state.imageViewRef?.get()?.setImageDrawable(state.getDrawable(url))
            }
        }
    }

    /** Launches this on the main thread. */
    fun start(): Job = MainScope().launch { invoke(this) }
}
