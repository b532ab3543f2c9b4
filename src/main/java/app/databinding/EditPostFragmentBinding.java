/*
 * Declares the edit-post screen's binding. It holds the included media-attach binding under two
 * names, the scroll view, the title input and the current view model, and leaves setViewModel to
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralvovia.scp_001.posts.fragments.edit_post_fragment.EditPostFragmentViewModel;

public abstract class EditPostFragmentBinding extends ViewDataBinding {

    public final MediaAttachBinding attachMediaBinding;

    /** The same included binding under the name the routers use. */
    public final MediaAttachBinding attachMedia;

    public final ScrollView scrollView;

    public final AppCompatEditText titleInput;

    public EditPostFragmentViewModel mViewModel;

    public EditPostFragmentBinding(Object _bindingComponent, View _root, MediaAttachBinding attachMediaBinding, ScrollView scrollView,
                                      AppCompatEditText titleInput) {
        // Four is the number of local field ids (0 to 3) that EditPostFragmentBindingImpl's o
        // dispatches.
        super(4, _root, _bindingComponent);
        this.attachMediaBinding = attachMediaBinding;
        this.attachMedia = attachMediaBinding;

        this.scrollView = scrollView;
        this.titleInput = titleInput;
    }
    public abstract void setViewModel(EditPostFragmentViewModel viewModel);

    public EditPostFragmentViewModel getViewModel() {
        return mViewModel;
    }

}
