/*
 * Binds one audio row, a play image and a progress bar, to a shared PlayerViewModel that tracks
 * the loaded url and its playback state. setText stores the url and setState stores the view
 * model, and each marks a flag. f() then draws the row's icon. If this row holds the loaded url,
 * f() also hands the row's views to the view model through weak references, so icon and progress
 * updates reach this row. Clicks on the image reach onClick, which either switches playback to
 * this row's url or toggles the current track.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import app.player.PlaybackCoroutine;
import app.player.PlayerViewModel;
import app.player.PlayerViewModel.PlaybackState;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

public final class PlayerItemBinding extends ProgressImageBinding implements ClickListener.ClickCallback {
  public final ClickListener clickCallback;

  /**
   * Bit 1 is the url, bit 2 is the view model and bit 4 is the full rebind from l(). Bit 4 is the
   * only bit that attaches the click listener.
   */
  public long dirtyFlags = -1L;

  public PlayerItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(root, bindingComponent, bindings(root, bindingComponent));
  }

  /** Maps the layout's views into their slots, which the constructor needs before it calls super. */
  private static Object[] bindings(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    Object[] bindings = n(bindingComponent, root, 3, null, null);
    return bindings;
  }

  private PlayerItemBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (ProgressBar) bindings[2]);
    this.imageView.setTag(null);
    this.progressBar.setTag(null);
    final CardView cardView = (CardView) bindings[0];
    cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    clickCallback = new ClickListener(this, 1);
    l();
  }

  @Override
  public final boolean j() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    q();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Routes the audioState layout variable to setState and url to setText. Any other id returns
    // false, so the caller knows it was not taken.
    if (BR.audioState == variableId) setState((PlayerViewModel) variable);
    else if (BR.url == variableId) setText((String) variable);
    else return false;
    return true;
  }

  @Override
  public final void setState(PlayerViewModel State) {
    this.state = State;
    synchronized (this) {
      dirtyFlags |= 2L;
    }
    d(2);
    super.q();
  }

  @Override
  public final void setText(String Text) {
    this.text = Text;
    synchronized (this) {
      dirtyFlags |= 1L;
    }
    d(26);
    super.q();
  }

  @Override
  public final void f() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Drawable imageViewAndroidDrawable = null;
    String text = this.text;
    PlayerViewModel state = this.state;
    // Stays 0 unless this row holds the loaded url and progress.d() gives a non-null value, so a
    // row that is not the loaded one always shows 0.
    int progressBarProgress = 0;
    if ((dirtyFlags & 7) != 0) {
      // With no view model, the icon is set to null and the progress bar to 0.
      if (state != null) {
        imageViewAndroidDrawable = state.getDrawable(text);
        AppCompatImageView imageView = this.imageView;
        ProgressBar progressBar = this.progressBar;
        // reattach the views when this item holds the url that is currently loaded
        if (Objects.equals(state.currentUrl.d(), text)) {
          // Replaces the view model's weak references with this row's current views, so later icon
          // and progress updates go to the views now bound. Because the references are weak, they
          // do not keep those views alive.
          state.imageViewRef = new WeakReference<>(imageView);
          state.trackProgress(state.progressBarRef = new WeakReference<>(progressBar));
          Integer progress = state.progress.d();
          if (progress != null) {
            progressBarProgress = progress;
          }
        }
      }
    }
    if ((dirtyFlags & 7) != 0) {
      this.imageView.setImageDrawable(imageViewAndroidDrawable);
      this.progressBar.setProgress(progressBarProgress);
    }
    // Only the full rebind attaches the listener. For example, a later setText leaves flags at 1,
    // which refreshes the icon and progress but leaves the listener alone.
    if ((dirtyFlags & 4) != 0) {
      this.imageView.setOnClickListener(this.clickCallback);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onClick(int index) {
    String text = this.text;
    PlayerViewModel state = this.state;
    // A click with no view model does nothing.
    if (state != null) {
      AppCompatImageView imageView = this.imageView;
      ProgressBar progressBar = this.progressBar;
      if (!Objects.equals(state.currentUrl.d(), text)) {
        // another url: reset the previously attached views and load the new one
        state.handler.removeCallbacksAndMessages(null);
        Drawable playDrawable = state.context.getResources().getDrawable(R.drawable.ic_play);
        // The old references are read here, before they are replaced further down. Either one may
        // be null or already cleared, and then that view is skipped.
        Reference previousImageRef = state.imageViewRef;
        if (previousImageRef != null) {
          ImageView view = (ImageView) previousImageRef.get();
          if (view != null) {
            view.setImageDrawable(playDrawable);
          }
        }
        Reference previousProgressRef = state.progressBarRef;
        ProgressBar bar;
        if (previousProgressRef != null) {
          bar = (ProgressBar) previousProgressRef.get();
        } else {
          bar = null;
        }
        if (bar != null) {
          bar.setProgress(0);
        }
        state.imageViewRef = new WeakReference<>(imageView);
        WeakReference progressBarRef = state.progressBarRef = new WeakReference<>(progressBar);
        // The url, the player reset and the Buffering state are all in place before the icon is
        // redrawn and the coroutine starts.
        state.currentUrl.j(text);
        state.mediaPlayer.reset();
        state.playbackState.j(PlaybackState.Buffering);
        Reference imageRef = state.imageViewRef;
        if (imageRef != null) {
          ImageView view = (ImageView) imageRef.get();
          if (view != null) {
            view.setImageDrawable(state.getDrawable(text));
          }
        }
        // launch the loading coroutine with the default start mode
        PlaybackCoroutine block = new PlaybackCoroutine(state, text, progressBarRef, null);
        block.start();
      } else {
        // For the same url, the click acts by the current state. A null state, or any state other
        // than Playing, Paused or Completed, is ignored.
        PlaybackState playbackState = state.playbackState.d();
        if (playbackState != null) {
          switch (playbackState) {
            case Playing: {
              state.mediaPlayer.pause();
              // Clears anything queued on the handler for the paused track. The icon is redrawn
              // only after the state becomes Paused.
              state.handler.removeCallbacksAndMessages(null);
              state.playbackState.j(PlaybackState.Paused);
              Reference imageRef = state.imageViewRef;
              if (imageRef != null) {
                ImageView view = (ImageView) imageRef.get();
                if (view != null) {
                  view.setImageDrawable(state.getDrawable(text));
                }
              }
              break;
            }
            case Paused: {
              WeakReference<ProgressBar> progressBarRef = state.progressBarRef;
              // Restarts the player and progress tracking on the stored bar. This branch does not
              // set the playback state itself.
              state.mediaPlayer.start();
              state.trackProgress(progressBarRef);
              Reference imageRef = state.imageViewRef;
              if (imageRef != null) {
                ImageView view = (ImageView) imageRef.get();
                if (view != null) {
                  view.setImageDrawable(state.getDrawable(text));
                }
              }
              break;
            }
            case Completed: {
              // play again from the beginning
              state.mediaPlayer.seekTo(0);
              // After the rewind, this follows the same path as resuming from Paused.
              WeakReference<ProgressBar> progressBarRef = state.progressBarRef;
              state.mediaPlayer.start();
              state.trackProgress(progressBarRef);
              Reference imageRef = state.imageViewRef;
              if (imageRef != null) {
                ImageView view = (ImageView) imageRef.get();
                if (view != null) {
                  view.setImageDrawable(state.getDrawable(text));
                }
              }
              break;
            }
            default:
              break;
          }
        }
      }
    }
  }
}
