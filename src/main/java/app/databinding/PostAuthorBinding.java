/*
 * Binds a post-author row: the name and @handle come from the Post held in listener, and taps on
 * the author row or the more frame go to the CommentImageBinder held in post. The constructor
 * fills seven view slots, gives slots 5 and 6 (found through viewIdMap) to the base as the author
 * images, and creates one ClickListener per target. setListener sets bit 1, setPost bit 2 and l()
 * bit 4. f() rebuilds the texts on bit 1 or 4 and installs the click listeners on bit 4 only.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.BR;
import app.comment.image.CommentImageBinder;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import app.model.user.ProfileInfo;
import app.model.user.UserRef;
import post.Post;
import adapters.BindingAdapters;
import app.strings.Strings;

public final class PostAuthorBinding extends PostAuthorBindingBase implements ClickListener.ClickCallback {

    /**
     * Maps the author image id to slot 5 and the more image id to slot 6.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 1 marks a new Post in listener, bit 2 a new binder in post, and bit 4 comes from l();
     * the -1 start is replaced by the constructor's l() call.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat authorLayout;
    public final AppCompatTextView authorName;
    public final AppCompatTextView authorHandle;
    public final FrameLayout moreLayout;

    public final ClickListener authorClickListener;
    public final ClickListener moreClickListener;

    static {
        PostAuthorBinding.viewIdMap.put(R.id.component_post_author_image_view, 5);
        PostAuthorBinding.viewIdMap.put(R.id.component_post_author_image_view_more, 6);
    }

    public PostAuthorBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, bindings(root, bindingComponent));
    }

    /** Maps the layout's views into their slots, which the constructor needs before it calls super. */
    private static Object[] bindings(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Seven slots: 0 root layout, 1 author row, 2 name, 3 handle, 4 more frame, and 5 and 6
        // the images from viewIdMap; there are no includes, hence null.
        Object[] bindings = ViewDataBinding.n(bindingComponent, root, 7, null, viewIdMap);
        return bindings;
    }

    private PostAuthorBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6]);

        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        linearLayoutCompat.setTag(null);

        authorLayout = (LinearLayoutCompat) bindings[1];
        authorLayout.setTag(null);

        authorName = (AppCompatTextView) bindings[2];
        authorName.setTag(null);

        authorHandle = (AppCompatTextView) bindings[3];
        authorHandle.setTag(null);

        moreLayout = (FrameLayout) bindings[4];
        moreLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Ids 1 and 2 tell handleClick which target was tapped.
        this.authorClickListener = new ClickListener(this, 1);
        this.moreClickListener = new ClickListener(this, 2);

        l();
    }

    @Override
    public final void handleClick(int id) {
        switch (id) {
            case 1: {
                Post postListener = listener;
                CommentImageBinder binder = post;
                boolean _one = (binder != null);
                if (_one) {
                    binder.bindComment(postListener);
                }
                break;
            }
            case 2: {
                Post postListener = listener;
                CommentImageBinder binder = post;
                boolean _one = (binder != null);
                if (_one) {
                    // The more tap also hands over authorImageMore, the image in slot 6.
                    binder.bindCommentImage(postListener, authorImageMore);
                }
                break;
            }
        }
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Post postListener = listener;
        java.lang.String authorNameText = null;
        java.lang.String userAtHandle = null;
        // Mask 5 means bit 1 or bit 4; setPost alone (flags 2, 2&5=0) never touches the texts,
        // since the binder is read only in handleClick.
        if ((dirtyFlags & 5L) != 0) {
            UserRef postListenerUser = null;
            if (postListener != null) {
                postListenerUser = postListener.user;
            }

            ProfileInfo profile = null;
            if (postListenerUser != null) {
                profile = postListenerUser.user;
            }

            java.lang.String username = null;
            if (profile != null) {
                authorNameText = profile.name;
                username = profile.username;
            }

            // Strings.concat is called even when a null anywhere along listener.user.user leaves
            // username null.
            userAtHandle = Strings.concat("@", username);
        }
        if ((dirtyFlags & 4L) != 0) {
            // Listeners are installed only on bit-4 passes, that is, after l().
            this.authorLayout.setOnClickListener(authorClickListener);
            this.moreLayout.setOnClickListener(moreClickListener);
        }
        if ((dirtyFlags & 5L) != 0) {
            BindingAdapters.setText(this.authorName, (authorNameText));
            BindingAdapters.setText(this.authorHandle, (userAtHandle));
        }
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
            dirtyFlags = 4;
        }
        this.q();
    }

    @Override
    public final void setPost(CommentImageBinder post) {
        this.post = post;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        d(14);
        this.q();
    }

    @Override
    public final void setListener(Post listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        d(19);
        this.q();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.handler's value is cast to CommentImageBinder and reaches setPost(CommentImageBinder)
        // through the base's setListener overload. BR.post's value is cast to Post and reaches
        // setListener(Post) through the base's setPost overload. A wrong type throws
        // ClassCastException, and unknown ids return false.
        if (BR.handler == variableId) setListener((CommentImageBinder) variable);
        else if (BR.post == variableId) setPost((Post) variable);
        else return false;
        return true;
    }

    @Override
    public final boolean o(int localFieldId, int type, Object object) {
        return false;
    }
}
