/*
 * Binds one user row in a list. It shows the item's username, and when the row container is
 * clicked it passes the current item to the bound listener's onUserSelected. setItem and
 * setViewModel store their value, mark a dirty bit and request a rebind. executeBindings needs
 * only the item, because the listener is read when the click arrives.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import app.ui.holders.ItemViewHolder;
import app.model.user.ProfileInfo;
import adapters.BindingAdapters;

public final class PostItemBinding extends PostsBinding implements ClickListener.ClickCallback {
    public final LinearLayoutCompat container;
    public final AppCompatTextView username;
    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 full invalidation; a listener change needs no view update,
     * so no branch tests 0x2.
     */
    public long dirtyFlags = -1;
    public final ClickListener clickListener;

    /**
     * Maps the user image view's id to slot 2, so mapBindings finds it by id; the constructor
     * hands it to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.component_user_collection_user_image_view, 2);
    }

    public PostItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, bindings(root, bindingComponent));
    }

    /** Maps the layout's views into their slots, which the constructor needs before it calls super. */
    private static Object[] bindings(View root, DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        return bindings;
    }

    private PostItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2]);
        this.container = ((LinearLayoutCompat) bindings[0]);
        this.container.setTag(null);
        this.username = ((AppCompatTextView) bindings[1]);
        this.username.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // No included layouts, so only this binding's own flags count.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 4L; }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0L;
        }
        ProfileInfo itemValue = item;
        String  itemUsername = null;

        // With a null item the username text is set to null; for example, setItem(null) sets 0x1,
        // mask 0x5 matches, and the label receives null.
        if ((dirtyFlagsLocal & 0x5L) != 0L) {
            if (itemValue != null) {
                itemUsername = itemValue.username;
            }
        }
        // Attached only on full invalidation; later item or listener changes need no reattachment
        // because the callback reads both fields at click time.
        if ((dirtyFlagsLocal & 0x4L) != 0L) {
            this.container.setOnClickListener(clickListener);
        }
        if ((0x5L & dirtyFlagsLocal) != 0L) {
            BindingAdapters.setText(this.username, itemUsername);
        }
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void invokeClickCallback(int callbackId) {
        // The item may be null and is passed on unchecked; with no listener, the click is ignored.
        ProfileInfo userCollectionItem = item;
        ItemViewHolder.ClickListener listenerHandler = listener;
        if (listenerHandler != null) {
            listenerHandler.onUserSelected(userCollectionItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.handler routes to setViewModel, which stores the value in the listener field.
        if (BR.user == variableId) setItem((ProfileInfo) variable);
        else if (BR.handler == variableId) setViewModel((PostsFragmentViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public final void setViewModel(PostsFragmentViewModel viewModel) {
        this.listener = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void setItem(ProfileInfo item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
}
