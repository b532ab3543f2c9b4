package app.player

import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.u as MutableLiveData
import com.ralvovia.scp_001.R
import java.lang.ref.WeakReference

/**
 * The one audio player of the app (a singleton), shared by every audio row of the articles. It
 * holds the clip that is loaded (currentUrl), its playback state and progress, and weak
 * references to the row views that show them.
 */
class PlayerViewModel(@JvmField val context: Context) {
    enum class PlaybackState { Buffering, Playing, Paused, Completed }

    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val mediaPlayer = MediaPlayer()
    @JvmField val currentUrl = MutableLiveData<String?>(null)
    @JvmField val progress = MutableLiveData(0)
    @JvmField val playbackState = MutableLiveData<PlaybackState?>(null)
    @JvmField var imageViewRef: WeakReference<ImageView>? = null
    @JvmField var progressBarRef: WeakReference<ProgressBar>? = null

    init {
        mediaPlayer.setOnCompletionListener {
            handler.removeCallbacksAndMessages(null)
            progress.value = 100
            progressBarRef?.get()?.progress = 100
            playbackState.value = PlaybackState.Completed
            imageViewRef?.get()?.setImageDrawable(getDrawable(currentUrl.value))
        }
    }

    /** The pause icon for the clip that is playing, else the play icon. */
    fun getDrawable(url: String?): Drawable? {
        val playing = url != null && url == currentUrl.value && playbackState.value == PlaybackState.Playing
        return ContextCompat.getDrawable(context, if (playing) R.drawable.ic_pause else R.drawable.ic_play)
    }

    /** Updates progress (percent) and the given bar about every 200 ms while the clip plays. */
    fun trackProgress(ref: WeakReference<ProgressBar>?) {
        handler.removeCallbacksAndMessages(null)
        handler.post(object : Runnable {
            override fun run() {
                if (playbackState.value != PlaybackState.Playing) return
                val duration = mediaPlayer.duration
                val percent = if (duration > 0) mediaPlayer.currentPosition * 100 / duration else 0
                progress.value = percent
                ref?.get()?.progress = percent
                handler.postDelayed(this, 200)
            }
        })
    }
}
