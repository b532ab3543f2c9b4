/*
 * Base for the user profile screen's binding, holding the screen's list and its pull-to-refresh
 * layout as passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel;

public abstract class UserProfileFragmentBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * This field is protected, so outside code reads it only through getViewModel. This class never
   * assigns it and leaves that to subclasses.
   */
  protected UserProfileFragmentViewModel viewModel;

  public UserProfileFragmentBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(1, _root, _bindingComponent);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public UserProfileFragmentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(UserProfileFragmentViewModel ViewModel);
}
