package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel;

import profile.viewholder.HeaderViewHolder;

/**
 * Base for the post screen binding; the subclass supplies setPostViewModel.
 */
public abstract class PostFragmentBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    public HeaderViewHolder.ClickCallback postCallback;

    static {
        NO_FLAGS = 0;
    }

    public PostFragmentBinding(final View root, final Object bindingComponent) {
        // The parameter order is the reverse of the super call. No local observable fields are
        // reserved.
        super(bindingComponent, root, 0);
    }

    public abstract void setPostViewModel(PostFragmentViewModel viewModel);
}
