/*
 * Reacts to LiveData updates for a PostsFragment in one of two modes chosen at construction. In
 * mode 0 a fetch state drives the host activity's loading flag. Otherwise, updated customer info
 * for a pro user starts a post fetch in the fragment's view model, unless a fetch is blocked or
 * already running.
 */
package app.posts2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import app.state.FetchState;
import coroutines.CoroutineLauncher;
import com.ralvovia.scp_001.app.activities.MainActivity;
import com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel;
import com.revenuecat.purchases.CustomerInfo;
import kotlin.jvm.internal.Intrinsics;
import purchase.EntitlementManager;

// Kind 0 observes the fetch state, any other kind observes the customer info.
public final class PostsObserver implements Observer<Object> {

  /**
   * Selects the branch in onChanged(). Only 0 is special, and every other value is handled as customer
   * info.
   */
  public final int kind;
  /**
   * Fragment whose activity, entitlement manager and view model are consulted.
   */
  public final PostsFragment owner;

  public PostsObserver(
      PostsFragment owner,
      int kind) {

    this.kind = kind;
    this.owner = owner;
    
  }

  @Override
  public final void onChanged(final Object argument) {
    switch (kind) {
      case 0:
        final Fragment owner = this.owner;
        final FetchState state = (FetchState) argument;

        final androidx.fragment.app.FragmentActivity hostActivity = owner.getActivity();
        MainActivity lastActivity = null;

        // getActivity is null when detached, and any other activity type is skipped, so neither
        // case changes loading.
        if (hostActivity instanceof MainActivity) {
          lastActivity = (MainActivity) hostActivity;
        }

        if (lastActivity != null) {
	  // True only for Fetching; every other state clears loading.
	  lastActivity.setLoading(state == FetchState.Fetching);
        }
        break;

      default:
        final PostsFragment owner2 = this.owner;
        final CustomerInfo customerInfo = (CustomerInfo)argument;

        // Null customer info is ignored.
        if(customerInfo != null) {
          final EntitlementManager shopkeeper = owner2.shopkeeper;

          // A missing entitlement manager throws an uninitialized-property exception instead of
          // skipping the update.
          if(shopkeeper != null) {
            if(shopkeeper.isPro()) {
              // Comparing with false through areEqual means a null reading also prevents the
              // fetch.
              if(Intrinsics.areEqual(owner2.getViewModel().isFetchBlocked.d(), false) && Intrinsics.areEqual(owner2.getViewModel().isFetching.d(), false)) {
                PostsFragmentViewModel viewModel = owner2.getViewModel();

                viewModel.isFetching.j(true);
                // Runs FetchPostsAction in the view model's scope, tied to its lifetime.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new FetchPostsAction(viewModel, null), 3);
              }
            }
          }
          else { Intrinsics.throwUninitializedPropertyAccessException("shopkeep"); throw null; }
        }
        break;
    }
  }
}
