/*
 * Binds a single text view that acts as a "load comments" control. The constructor creates one
 * ClickListener with id 1 and l() schedules a full bind, whose only job in f() is to attach that
 * listener. setPostViewModel stores the view model as the post callback field. Clicks are
 * forwarded to that callback when one is set, so changing the view model needs no view update.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import profile.viewholder.HeaderViewHolder;

public final class ComponentLoadCommentsBindingImpl extends ComponentLoadCommentsBinding implements ClickListener.ClickCallback {

    /**
     * Built once in the constructor with id 1; the id is not used when a click arrives.
     */
    public final ClickListener clickListener;

    /**
     * Bit 1 marks a new view model and bit 2 a full bind; only bit 2 changes the view.
     */
    public long dirtyFlags = -1;

    public final AppCompatTextView actionText;

    public ComponentLoadCommentsBindingImpl(View view, DataBindingComponent component) {
        // One slot, holding the text view that is the root.
        this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ComponentLoadCommentsBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        super(view, component);

        this.actionText = (AppCompatTextView) bindings[0];
        this.actionText.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Created after the tag is set, and before l(), so f() has a listener to attach on the
        // first pass.
        this.clickListener = new ClickListener(this, 1);

        l();
    }

    /**
     * The callback is read when the click happens, so a view model set after the listener was
     * attached is still used; with none set the click does nothing.
     */
    @Override
    public final void onClick(int number) {
        final HeaderViewHolder.ClickCallback callback = this.postCallback;
        final boolean callbackNotNull = callback != null;

        if (callbackNotNull) {
            callback.onClick();
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The listener is attached once per full bind, since it reads the callback itself on each
        // click.
        if (((dirtyFlags & 2) != 0)) {
            this.actionText.setOnClickListener(this.clickListener);
        }
    }

    /**
     * With no included bindings, pending work is just nonzero flags.
     */
    @Override
    public final boolean j() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void l() {
        synchronized (this) {
            // Narrows the initial all-bits value to the full-bind bit.
            this.dirtyFlags = (long) 2;
        }

        super.q();
    }

    /**
     * No observed fields, so this always returns false.
     */
    @Override
    public final boolean o(int id, int number, Object object) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model arrives under BR.handler; any other id returns false.
        if (BR.handler == variableId) setPostViewModel((PostFragmentViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public final void setPostViewModel(PostFragmentViewModel viewModel) {
        // Storing the view model in the callback field means PostFragmentViewModel must be a
        // HeaderViewHolder.ClickCallback for this to compile.
        super.postCallback = viewModel;

        synchronized (this) {
            // Bit 1 is set, but f() ignores it; the stored callback is what matters.
            this.dirtyFlags = this.dirtyFlags | 1;
        }
        d(14);
        super.q();
    }
}
