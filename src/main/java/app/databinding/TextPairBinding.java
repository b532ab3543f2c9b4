package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a title and subtitle pair. Subclasses store the strings and mark them for rebinding.
 */
public abstract class TextPairBinding extends ViewDataBinding {

    public String title;

    public String subtitle;

    public TextPairBinding(View view, Object component) {
        super(component, view, 0);
    }

    public abstract void setTitle(String text);

    public abstract void setSubtitle(String text);
}
