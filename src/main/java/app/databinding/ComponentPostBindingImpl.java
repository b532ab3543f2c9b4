/*
 * Binds a Post card. It forwards the post and the listener to an included author binding, and
 * shows either the image or a spacer depending on whether the post has media. Clicks on the card
 * body go to the listener's onPostClick. Setters mark bits in dirtyFlags and request a rebind;
 * executeBindings applies only the marked parts, then runs the author binding's pending work.
 * invalidateAll also invalidates the author binding, and hasPendingBindings reports pending work
 * in either binding, so the two stay in step.
 */
package app.databinding;

import com.ralvovia.scp_001.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ralvovia.scp_001.R;

import app.ui.post.PostViewHolder;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import post.Post;
import post.PostMedia;

/**
 * The implementation of the post component.
 */
public final class ComponentPostBindingImpl extends ComponentPostBinding implements ClickListener.ClickCallback {

    /**
     * Slot count for mapBindings: 0 card root, 1 clickable layout, 2 image, 3 spacer, 4 included
     * author binding, 5 title, 6 content.
     */
    private static final int INCLUDES_LENGTH = 7;
    @NonNull
    public static final ViewDataBinding.IncludedLayouts includes;
    @NonNull
    public static final SparseIntArray viewIndexes;
    /**
     * Bits: 1 author binding changed, 2 post set, 4 listener set, 8 full invalidation. The masks
     * 0xA and 0xC each pair one setter bit with bit 8.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayoutCompat clickableView;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ClickListener clickListener;

    static {
        includes = new ViewDataBinding.IncludedLayouts(INCLUDES_LENGTH);
        // the author component is included into the view at index 1 and kept at index 4
        ComponentPostBindingImpl.includes.setIncludes(1, new String[] { "component_post_author" }, new int[] { 4 }, new int[] { R.layout.component_post_author });
        viewIndexes = new SparseIntArray();
        // The title and content text are only located by id so the base fields get filled; no
        // binding step writes to them.
        viewIndexes.put(R.id.component_post_title_text, 5);
        viewIndexes.put(R.id.component_post_content_text, 6);
    }

    public ComponentPostBindingImpl(@NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
        this(
            root,
            bindingComponent,
            ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                INCLUDES_LENGTH,
                includes,
                viewIndexes
            )
        );
    }

    private ComponentPostBindingImpl(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(
            bindingComponent,
            root,
            (PostAuthorBindingBase) bindings[4],
            (AppCompatTextView) bindings[6],
            (AppCompatImageView) bindings[2],
            (AppCompatTextView) bindings[5]
        );
        PostAuthorBindingBase componentPostAuthor = this.authorComponent;
        if (componentPostAuthor != null) {
            componentPostAuthor.k = this;
        }
        this.imageView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.clickableView = (LinearLayoutCompat) bindings[1];
        this.clickableView.setTag(null);
        this.spacer = (Space) bindings[3];
        this.spacer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 is handed back to onClick, which does not look at it.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PostMedia media = null;
        final Post postItem = this.postItem;
        final PostViewHolder.PostActionListener authorListener = this.authorListener;
        // post changed (or everything invalidated)
        final long postChanged = (dirtyFlags & 0xAL);
        int imageVisibility = View.VISIBLE;
        int spacerVisibility;
        // When neither the post bit nor bit 8 is set, the visibilities chosen here and in the else
        // branch are not written to any view.
        if (postChanged != 0) {
            if (postItem != null) {
                media = postItem.media;
            }
            // Example: a null post, or a post whose media is null, gives image 8 (GONE) and spacer
            // VISIBLE; a post with media gives image VISIBLE and spacer 8.
            final boolean hasNoMedia = media == null;
            final boolean hasMedia = media != null;
            if (postChanged != 0) {
                dirtyFlags |= hasNoMedia ? 32L : 16L;
            }
            if ((dirtyFlags & 0xAL) != 0) {
                dirtyFlags |= hasMedia ? 128L : 64L;
            }
            // the spacer takes the image's place when the post has no media
            spacerVisibility = hasNoMedia ? View.VISIBLE : 8;
            if (!hasMedia) {
                imageVisibility = 8;
            }
        } else {
            spacerVisibility = View.VISIBLE;
        }
        final long listenerChanged = dirtyFlags & 0xCL;
        if ((dirtyFlags & 0xAL) != 0) {
            // Hands the post, possibly null, to the author binding; the author binding's
            // executePendingBindings at the end of this method applies it in the same pass.
            this.authorComponent.setPost(postItem);
            this.imageView.setVisibility(imageVisibility);
            this.spacer.setVisibility(spacerVisibility);
        }
        if (listenerChanged != 0) {
            this.authorComponent.setListener(authorListener);
        }
        // Bit 8 comes only from invalidateAll, so the card's click listener is set once per full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clickableView.setOnClickListener(this.clickListener);
        }
        // execute the included author binding
        this.authorComponent.executePendingBindings();
    }

    /**
     * Looks for pending bindings in this instance and in the included author component.
     * @return True if there are any pending bindings, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.authorComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates this instance and the included author component.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // Invalidates the author binding before requesting the rebind, so the final
        // executePendingBindings call of that rebind finds the author's work pending.
        this.authorComponent.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean o(final int index, final int offset, final Object target) {
        // only the author component is observed
        switch (index) {
            case 0: {
                // Slot 0 holds the author binding, and the cast relies on nothing else being
                // registered there.
                return this.onChangePAuthorComponent((PostAuthorBindingBase) target, offset);
            }
        }
        return false;
    }

    private boolean onChangePAuthorComponent(final PostAuthorBindingBase dependency, final int offset) {
        // field id 0 means every property changed
        if (offset == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAuthorListener(@Nullable final PostViewHolder.PostActionListener authorListener) {
        // Stores the listener before marking bit 4, so the rebind passes the new listener to the
        // author binding.
        this.authorListener = authorListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public void setPostItem(@Nullable final Post postItem) {
        this.postItem = postItem;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public void onClick(final int viewId) {
        // Reads both fields at click time. A null post is still passed on when a listener is
        // present, while a null listener drops the click.
        final Post postItem = this.postItem;
        final PostViewHolder.PostActionListener listener = this.authorListener;
        if (listener != null) {
            listener.onPostClick(postItem);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than post and handler return false, telling the caller this binding has no
        // such variable.
        if (BR.post == variableId) {
            setPostItem((Post) variable);
        } else if (BR.handler == variableId) {
            setAuthorListener((PostViewHolder.PostActionListener) variable);
        } else {
            return false;
        }
        return true;
    }
}
