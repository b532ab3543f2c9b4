package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel;
import post.Post;
import profile.viewholder.CommentViewHolder;

/**
 * Base for the post screen binding. authorComponent and avatarView come from fixed binding indexes
 * in the implementation's constructor.
 */
public abstract class PostFragmentBinding4 extends ViewDataBinding {

    public static final int NONE = 0;

    public Post mPost;

    public CommentViewHolder.PostActionHandler mPostActionHandler;

    public final PostAuthorBindingBase authorComponent;

    public final AppCompatImageView avatarView;

    public PostFragmentBinding4(Object _bindingComponent, View _root,
                                PostAuthorBindingBase authorComponent, AppCompatImageView avatarView) {
        // The 1 agrees with the implementation's o(), which handles only local field 0.
        super(1, _root, _bindingComponent);
        this.authorComponent = authorComponent;
        this.avatarView = avatarView;
    }

    public abstract void setViewModel(PostFragmentViewModel viewModel);

    public abstract void setPost(Post post);
}
