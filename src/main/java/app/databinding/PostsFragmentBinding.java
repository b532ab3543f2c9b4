package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel;

/**
 * Binds the pull-to-refresh spinner to the view model's refreshing value and forwards refresh
 * requests to the view model.
 */
public final class PostsFragmentBinding extends FragmentPostsBinding implements com.ralvovia.scp_001.generated.callback.RefreshHandler.Callback {
  public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // The RecyclerView is at index 1, and the root SwipeRefreshLayout is at index 0.
        viewIdMap.put(R.id.fragment_posts_recycler_view, 1);
  }
  /**
   * Bits: 0x1 refreshing changed, 0x2 view model set, 0x4 full rebind.
   */
  public long dirtyFlags = -1;
  public final com.ralvovia.scp_001.generated.callback.RefreshHandler mCallback1;
  public PostsFragmentBinding(final View root, final androidx.databinding.d_2 bindingComponent) {
    this(root, bindingComponent, n(bindingComponent, root, 2, null, viewIdMap));
  }

  // the views are mapped once and shared by the super call and the body
  private PostsFragmentBinding(final View root, final androidx.databinding.d_2 bindingComponent, final Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[0]);
    this.refreshLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    mCallback1 = new com.ralvovia.scp_001.generated.callback.RefreshHandler(this);
    l();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void l() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    q();
  }

  @Override
  public final boolean o(final int localFieldId, final int fieldId, final Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRefreshing((androidx.lifecycle.u<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(
      androidx.lifecycle.u<java.lang.Boolean> object,
      final int fieldId) {
    // Only fieldId 0 marks the binding dirty.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) setViewModel((PostsFragmentViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public final void setViewModel(final PostsFragmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    d(29);
    q();
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final PostsFragmentViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelRefreshingGetValue = null;
    boolean viewModelRefreshingGetValueBoxedJavaLangBooleanUnboxJavaLangBoolean = false;
    androidx.lifecycle.u<java.lang.Boolean> viewModelRefreshing = null;

    if ((dirtyFlags & 0x7L) != 0) {


        if (viewModel != null) {
          // read viewModel.refreshing
          viewModelRefreshing = viewModel.refreshing;
        }
        // Slot 0 matches case 0 in o(). The call also runs with null, so the slot follows the
        // current view model.
        updateLiveDataRegistration(0, viewModelRefreshing);


        if (viewModelRefreshing != null) {
          // read viewModel.refreshing.getValue()
          viewModelRefreshingGetValue = viewModelRefreshing.d();
        }


        viewModelRefreshingGetValueBoxedJavaLangBooleanUnboxJavaLangBoolean = ViewDataBinding.r(viewModelRefreshingGetValue);
    }
    // The refresh listener is attached only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0) {
        this.refreshLayout.setOnRefreshListener(this.mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // The spinner state is written whenever any bit is set, so setting a new view model also
        // resets it.
        this.refreshLayout.setRefreshing(viewModelRefreshingGetValueBoxedJavaLangBooleanUnboxJavaLangBoolean);
    }
  }
  // called on pull to refresh
  @Override
  public final void onRefreshRequested() {
    // viewModel
    com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A pull made with no view model does nothing here.
    if (viewModelJavaLangObjectNull) {


        viewModel.refresh();
    }
  }

}
