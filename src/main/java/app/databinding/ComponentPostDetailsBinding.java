package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralvovia.scp_001.R;
import androidx.appcompat.widget.AppCompatImageView;
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel;
import post.Post;
import profile.viewholder.PostDetailsViewHolder;

/**
 * Base for the post details binding. authorComponent and avatarView come from fixed binding indexes
 * in the implementation's constructor.
 */
public abstract class ComponentPostDetailsBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public Post mPost;

    public PostDetailsViewHolder.PostActionHandler mPostActionHandler;

    public final PostAuthorBindingBase authorComponent;

    public final AppCompatImageView avatarView;

    /** avatarView under the name its layout id gives it (component_post_details_image_view). */
    public final AppCompatImageView componentPostDetailsImageView;

    public ComponentPostDetailsBinding(Object _bindingComponent, View _root,
                                PostAuthorBindingBase authorComponent, AppCompatImageView avatarView) {
        // The 1 agrees with the implementation's o(), which handles only local field 0.
        super(1, _root, _bindingComponent);
        this.authorComponent = authorComponent;
        this.avatarView = avatarView;
        this.componentPostDetailsImageView = avatarView;
    }

    public abstract void setViewModel(PostFragmentViewModel viewModel);

    public abstract void setPost(Post post);

    public Post getPost() {
        return mPost;
    }

    /** The view model set through setViewModel, as the post fragment's adapters name it. */
    public PostFragmentViewModel getPostViewModel() {
        return (PostFragmentViewModel) mPostActionHandler;
    }

    public void setPostViewModel(PostFragmentViewModel viewModel) {
        setViewModel(viewModel);
    }

    public static ComponentPostDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.component_post_details, root, attachToRoot);
    }
}
