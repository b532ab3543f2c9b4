/*
 * Abstract base for the no-comments layout: its only view field is the root itself, and inflate
 * hands R.layout.component_no_comments to DataBindingUtil.inflate with the caller's parent and
 * attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ralvovia.scp_001.R;

public abstract class ViewBindingBase extends ViewDataBinding {
  public static final int NO_VIEW_ID = 0;

  /** The root, the container the post screen shows when there are no comments. */
  public final View noCommentsContainer;

  public ViewBindingBase(View root, Object bindingComponent) {
    super(0, root, bindingComponent);
    this.noCommentsContainer = root;
  }

  public static ViewBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.component_no_comments, root, attachToRoot);
  }
}
