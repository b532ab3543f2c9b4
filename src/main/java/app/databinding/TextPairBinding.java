/*
 * Abstract base holding a title and a subtitle string, each assigned by its abstract setter in a
 * subclass.
 */
package app.databinding;

import android.view.View;

public abstract class TextPairBinding extends ViewDataBinding {

    public String title;

    public String subtitle;

    public TextPairBinding(View view, Object component) {
        super(0, view, component);
    }

    public abstract void setTitle(String text);

    public abstract void setSubtitle(String text);
}
