/*
 * Holds an image view with its progress bar and, for a subclass, the bound player view model and
 * text. The getters read the protected state and text fields, which are separate from the public
 * mState and mText fields. What they return therefore depends on which pair of fields the
 * subclass's setters fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import app.player.PlayerViewModel;

public abstract class ProgressImageBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final ProgressBar progressBar;

    public PlayerViewModel mState;
    public String mText;

    /** The bound player and url, under the names the implementation and Kotlin callers use. */
    protected PlayerViewModel state;
    protected String text;

    public ProgressImageBinding(Object _bindingComponent, View _root,
                                AppCompatImageView imageView, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    public abstract void setState(PlayerViewModel state);

    public abstract void setText(String text);

    public PlayerViewModel getState() {
        return state;
    }

    public String getText() {
        return text;
    }
}
