package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ralvovia.scp_001.app.ui.PlayerViewModel;

/**
 * Pairs an image with a progress bar. State and text are plain variables that update the views
 * only through their setters.
 */
public abstract class ProgressImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;

    public PlayerViewModel mState;
    public String mText;

    public ProgressImageBinding(Object _bindingComponent, View _root,
                                AppCompatImageView imageView, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public abstract void setState(PlayerViewModel state);

    public abstract void setText(String text);
}
