/*
 * Abstract base for the comment composer, holding the editText and scrollView views and the
 * viewModel; CreatePostCommentBindingImpl supplies setViewModel, which also sets the viewModel
 * field that getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralvovia.scp_001.comments.fragments.create_post_comment_fragment.CreatePostCommentFragmentViewModel;

public abstract class CreatePostCommentBinding extends ViewDataBinding {

    protected CreatePostCommentFragmentViewModel viewModel;

    public final AppCompatEditText editText;

    public final ScrollView scrollView;

    public CreatePostCommentBinding(Object bindingComponent, View root, AppCompatEditText editText, ScrollView scrollView) {
      // The 2 lines up with slots 0 and 1, which the implementation registers and dispatches in
      // o().
      super(2, root, bindingComponent);
      this.editText = editText;
      this.scrollView = scrollView;
    }

    public abstract void setViewModel(CreatePostCommentFragmentViewModel viewModel);

    public CreatePostCommentFragmentViewModel getViewModel() {
        return viewModel;
    }

}
