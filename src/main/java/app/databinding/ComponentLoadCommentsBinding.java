/*
 * Abstract binding for the "load comments" row. Its root view doubles as the text view, a subclass
 * supplies setPostViewModel, and inflate builds the binding from the component_load_comments
 * layout through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel;
import profile.viewholder.HeaderViewHolder;

/**
 * Base for the "load comments" row's binding; the subclass supplies setPostViewModel.
 */
public abstract class ComponentLoadCommentsBinding extends ViewDataBinding {

    public static final int NO_FLAGS;

    public HeaderViewHolder.ClickCallback postCallback;

    /** The root, the "load comments" text. */
    public final View loadCommentsText;

    static {
        NO_FLAGS = 0;
    }

    /**
     * Root is stored as loadCommentsText, so the whole row is that one view.
     */
    public ComponentLoadCommentsBinding(final View root, final Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.loadCommentsText = root;
    }

    public abstract void setPostViewModel(PostFragmentViewModel viewModel);

    public PostFragmentViewModel getPostViewModel() {
        return (PostFragmentViewModel) postCallback;
    }

    /**
     * Inflates R.layout.component_load_comments. attachToRoot decides whether the inflated row is
     * added to root right away.
     */
    public static ComponentLoadCommentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.component_load_comments, root, attachToRoot);
    }
}
