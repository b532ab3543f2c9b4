/*
 * Declares the typed binding for a comment row. It holds four view references that the subclass
 * constructor fills, the PostComment being shown, and a click callback that also serves as the
 * post fragment's view model. Subclasses implement setPost and setViewModel. The getPostViewModel
 * and setPostViewModel pair only forwards to those, and inflate builds an instance from the
 * component_post_comment layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralvovia.scp_001.R;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import app.comments2.PostComment;
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel;
import profile.viewholder.PostCommentViewHolder;

public abstract class ComponentPostCommentBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final AppCompatTextView nameText;

  public final FrameLayout container;

  public final AppCompatTextView bodyText;

  public final AppCompatTextView handleText;

  protected PostComment post;

  public PostCommentViewHolder.BindCallback clickHandler;

  static {
    DEFAULT_VALUE = 0;
  }

  public ComponentPostCommentBinding(Object _bindingComponent, View _root,
      AppCompatTextView nameText, FrameLayout container, AppCompatTextView bodyText,
      AppCompatTextView handleText) {
    // Zero matches the subclass's o, which handles no local field ids and always returns false.
    super(0, _root, _bindingComponent);
    this.nameText = nameText;
    this.container = container;
    this.bodyText = bodyText;
    this.handleText = handleText;
  }

  public PostComment getPost() {
    return post;
  }

  public abstract void setPost(PostComment post);

  public abstract void setViewModel(PostFragmentViewModel viewModel);

  /** The view model set through setViewModel, as the post fragment's adapters name it. */
  public PostFragmentViewModel getPostViewModel() {
    // setViewModel in the implementing class stores its argument in clickHandler, so the view
    // model is recovered by casting that field back.
    return (PostFragmentViewModel) clickHandler;
  }

  public void setPostViewModel(PostFragmentViewModel viewModel) {
    setViewModel(viewModel);
  }

  public static ComponentPostCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.component_post_comment, root, attachToRoot);
  }
}
