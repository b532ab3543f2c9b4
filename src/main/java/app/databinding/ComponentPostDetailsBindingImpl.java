/*
 * Binds a post details card. The post's source URL, title, content and media flag go to text views
 * and visibilities, the included author component receives the same post and the action handler,
 * and two click targets forward to the handler. setPost, setViewModel and o() set bits in
 * mDirtyFlags under the lock. f() swaps those bits to zero, updates only the views whose bits are
 * set, then calls g() on the author component. Both j() and l() also reach into the author
 * component, so its pending state counts as this binding's.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel;
import post.Post;
import profile.viewholder.PostDetailsViewHolder;

public final class ComponentPostDetailsBindingImpl extends ComponentPostDetailsBinding implements ClickListener.ClickCallback {

    /**
     * Sized to the nine slots, 0 to 8, that the constructor reads.
     */
    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2(9);

    static {
        // the post author component is included into view 3 and bound at index 8
        sIncludes.a(3, new String[] {"component_post_author"}, new int[] {8}, new int[] {R.layout.component_post_author});
    }

    /**
     * Bit 0x1 means the author component changed, 0x2 that a post was set, 0x4 that a handler was
     * set, and 0x8 a full rebind. In f(), mask 0xa drives the post-derived values, 0xc the author
     * listener, and 0x8 alone the click listeners.
     */
    public long mDirtyFlags = -1L;
    public final CardView mboundView1;
    public final AppCompatTextView mboundView2;
    public final AppCompatTextView mboundView4;
    public final AppCompatTextView mboundView6;
    public final FrameLayout mboundView7;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public ComponentPostDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.n(bindingComponent, root, 9, sIncludes, null));
    }

    private ComponentPostDetailsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 8 holds the included author binding and slot 5 the media image.
        super(bindingComponent, root
            , (PostAuthorBindingBase) bindings[8]
            , (AppCompatImageView) bindings[5]
            );
        ViewDataBinding authorBinding = this.authorComponent;
        if (authorBinding != null) {
            authorBinding.k = this;
        }
        // The tags of bound views are cleared here, while the root gets this binding stored under
        // R.id.dataBinding.
        this.avatarView.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        ((LinearLayoutCompat) bindings[3]).setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Ids 1 and 2 are the values _internalCallbackOnClick branches on: 1 for the source card,
        // 2 for mboundView7.
        mCallback2 = new ClickListener(this, 2);
        l();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Id 1 needs both a handler and a post, since it passes post.sourceUrl; id 2 needs only
        // the handler. Any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                PostDetailsViewHolder.PostActionHandler postActionHandler = mPostActionHandler;
                if (postActionHandler != null) {
                    postActionHandler.onRefresh();
                }
            }
        } else {
            Post post = mPost;
            PostDetailsViewHolder.PostActionHandler postActionHandler = mPostActionHandler;
            if (postActionHandler != null && post != null) {
                postActionHandler.onText(post.sourceUrl);
            }
        }
    }

    // Pushes the changed values to the views and the included author component.
    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Post post = mPost;
        PostDetailsViewHolder.PostActionHandler postActionHandler = mPostActionHandler;
        long postFlags = dirtyFlags & 0xaL;
        String sourceUrl = null;
        Object media = null;
        int mediaVisibility = 0;
        String content;
        String title;
        int sourceUrlVisibility;
        if (postFlags != 0L) {
            // A null post leaves the URL, title, content and media null, so the texts are cleared
            // and both the avatar and the source card become GONE.
            if (post != null) {
                media = post.media;
                sourceUrl = post.sourceUrl;
                content = post.content;
                title = post.title;
            } else {
                sourceUrl = null;
                content = null;
                title = null;
            }
            boolean hasMedia = media != null;
            boolean hasSourceUrl = sourceUrl != null;
            if (postFlags != 0L) {
                dirtyFlags |= hasMedia ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hasSourceUrl ? 0x20L : 0x10L;
            }
            // Example: a post with a source URL but no media gives avatarView GONE and mboundView1
            // VISIBLE, with the URL as mboundView2's text.
            mediaVisibility = hasMedia ? android.view.View.VISIBLE : android.view.View.GONE;
            sourceUrlVisibility = hasSourceUrl ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            content = null;
            title = null;
            sourceUrlVisibility = 0;
        }
        long handlerFlags = dirtyFlags & 0xcL;
        if ((dirtyFlags & 0xaL) != 0L) {
            // The author component is given the post on every post change or full rebind, even
            // when the post is null.
            authorComponent.setPost(post);
            this.avatarView.setVisibility(mediaVisibility);
            this.mboundView1.setVisibility(sourceUrlVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, sourceUrl);
            TextViewBindingAdapter.setText(this.mboundView4, title);
            TextViewBindingAdapter.setText(this.mboundView6, content);
        }
        if (handlerFlags != 0L) {
            authorComponent.setListener(postActionHandler);
        }
        // Click listeners are installed only on a full rebind. They read mPost and
        // mPostActionHandler at click time, so later setter calls need no reinstall.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
        }
        authorComponent.g();
    }

    @Override
    public final boolean j() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the author component alone also makes this return true.
        if (authorComponent.j()) {
            return true;
        }
        return false;
    }

    // Marks every binding as dirty, including the author component, and schedules a rebind.
    @Override
    public final void l() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        authorComponent.l();
        q();
    }

    @Override
    public final boolean o(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only slot 0 with fieldId 0 sets bit 0x1; any other ids return false.
        PostAuthorBindingBase authorBinding = (PostAuthorBindingBase) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The view model is set under BR.handler and stored as the action handler; unknown ids
        // return false.
        if (BR.handler == variableId) setViewModel((PostFragmentViewModel) variable);
        else if (BR.post == variableId) setPost((Post) variable);
        else return false;
        return true;
    }

    @Override
    public final void setViewModel(PostFragmentViewModel viewModel) {
        // Stored as the handler type; getPostViewModel casts it back to PostFragmentViewModel.
        this.mPostActionHandler = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        d(14);
        q();
    }

    @Override
    public final void setPost(Post post) {
        this.mPost = post;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        d(19);
        q();
    }
}
