/*
 * Abstract binding for the create post screen: an included media attach binding, a scroll view and
 * an edit text. It also holds a protected view model that subclasses set through setViewModel and
 * getViewModel reads.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralvovia.scp_001.posts.fragments.create_post_fragment.CreatePostFragmentViewModel;

public abstract class FragmentCreatePostBinding extends ViewDataBinding {
	public final MediaAttachBinding appBar;

	/** The same included binding under the name the routers use. */
	public final MediaAttachBinding attachMediaComponent;
	public final ScrollView scrollView;

	protected CreatePostFragmentViewModel viewModel;

	public final AppCompatEditText editText;

	public FragmentCreatePostBinding(Object bindingComponent, View root, MediaAttachBinding appBar, ScrollView scrollView, AppCompatEditText editText) {
		super(4, root, bindingComponent);
		this.appBar = appBar;
		this.attachMediaComponent = appBar;

		this.scrollView = scrollView;
		this.editText = editText;
	}

	public abstract void setViewModel(CreatePostFragmentViewModel viewModel);

	public CreatePostFragmentViewModel getViewModel() {
		// Null until something assigns the viewModel field.
		return viewModel;
	}

}
