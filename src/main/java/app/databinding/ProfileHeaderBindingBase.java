/*
 * Declares the profile header binding: an avatar image view plus the retry action and view model
 * that the subclass binds. setUserAction only forwards to the abstract setRetryAction, so callers
 * can use either name.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.ralvovia.scp_001.users.fragments.profile_fragment.ProfileFragmentViewModel;

public abstract class ProfileHeaderBindingBase extends ViewDataBinding {

  public final AppCompatImageView avatarImage;

  /**
   * Holds the action passed to setRetryAction or setUserAction, a no-argument Kotlin function
   * returning Unit.
   */
  public Function0<Unit> mRetryAction;

  public ProfileFragmentViewModel mViewModel;

  public ProfileHeaderBindingBase(Object _bindingComponent, View _root, AppCompatImageView avatarImage) {
    super(1, _root, _bindingComponent);
    this.avatarImage = avatarImage;
  }

  public abstract void setRetryAction(Function0<Unit> retryAction);

  /** The action a tap on the header runs (the profile binding's name for setRetryAction). */
  public void setUserAction(Function0<Unit> userAction) {
    setRetryAction(userAction);
  }

  public abstract void setViewModel(ProfileFragmentViewModel viewModel);
}
