/*
 * Binds a title and a subtitle text view held in a LinearLayoutCompat. Each setter stores its
 * string and sets its own bit: 2 for the title, 1 for the subtitle, with bit 4 as the full bind
 * from l(). f() writes each text through BindingAdapters.setText only when its bit or the
 * full-bind bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

import adapters.BindingAdapters;

public final class DualTextBinding extends TextPairBinding {

    /**
     * Bit 1 is the subtitle, bit 2 the title, bit 4 a full bind.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public DualTextBinding(View view, DataBindingComponent component) {
        // Three slots: the container, then the title view, then the subtitle view.
        this(view, component, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private DualTextBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component);

        ((LinearLayoutCompat) bindings[0]).setTag(null);

        this.titleView = (AppCompatTextView) bindings[1];
        this.titleView.setTag(null);

        this.subtitleView = (AppCompatTextView) bindings[2];
        this.subtitleView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        l();
    }

    @Override
    public final void f() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Both fields are read once so the pass writes a consistent pair.
        String subtitle = this.subtitle;
        String title = this.title;

        // Mask 6 is title or full bind. Example: after only setSubtitle the flags are 1, 1 & 6 is
        // 0, so the title view is left as it is.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setText(this.titleView, title);
        }
        // Mask 5 is subtitle or full bind; with flags 1, 1 & 5 is 1, so only the subtitle is
        // written.
        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.setText(this.subtitleView, subtitle);
        }
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags with bit 4, which both masks in f() include, so both texts are written.
     */
    @Override
    public final void l() {
        synchronized (this) {
            this.dirtyFlags = (long) 4;
        }

        super.q();
    }

    @Override
    public final void setTitle(String text) {
        // The field is set before the bit so the next pass reads this text.
        this.title = text;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        }
        d(12);
        super.q();
    }

    @Override
    public final void setSubtitle(String text) {
        this.subtitle = text;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        d(23);
        super.q();
    }

    @Override
    public final boolean o(int id, int number, Object object) {
        return false;
    }

    /**
     * BR.feature sets the title and BR.subtitle sets the subtitle; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.feature == variableId) {
            setTitle((String) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            return false;
        }
        return true;
    }
}
