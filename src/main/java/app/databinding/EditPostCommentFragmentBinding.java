/*
 * Base binding for the comment editing screen. It holds the edit text, its scroll view, the
 * remaining-characters text, an error text, a loading spinner and the view model; the
 * implementation fills the non-final fields and defines setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import com.ralvovia.scp_001.comments.fragments.edit_post_comment_fragment.EditPostCommentFragmentViewModel;

public abstract class EditPostCommentFragmentBinding extends ViewDataBinding {

    public EditPostCommentFragmentViewModel mViewModel;

    public final AppCompatEditText commentEditText;

    public final ScrollView scrollView;

    /** The remaining-characters counter, the error text and the saving spinner, set by the implementation. */
    public AppCompatTextView remainingChars;
    public AppCompatTextView errorMessage;
    public ContentLoadingProgressBar loadingSpinner;

    public EditPostCommentFragmentBinding(Object _bindingComponent, View _root,
                                          AppCompatEditText commentEditText, ScrollView scrollView) {
        // The 2 matches the two observed slots the implementation uses: 0 for the comment text and
        // 1 for the remaining characters.
        super(2, _root, _bindingComponent);
        this.commentEditText = commentEditText;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(EditPostCommentFragmentViewModel viewModel);

    public EditPostCommentFragmentViewModel getViewModel() {
        return mViewModel;
    }

}
