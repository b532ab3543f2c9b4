package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.ralvovia.scp_001.users.fragments.profile_fragment.ProfileFragmentViewModel;

/**
 * Abstract header binding; the concrete subclass stores the retry action and view model through
 * the two setters.
 */
public abstract class ProfileHeaderBindingBase extends ViewDataBinding {

  public final AppCompatImageView avatarImage;

  public Function0<Unit> mRetryAction;

  public ProfileFragmentViewModel mViewModel;

  public ProfileHeaderBindingBase(Object _bindingComponent, View _root, AppCompatImageView avatarImage) {
    // The leading 1 is the count of observed local fields, so the subclass may register one id.
    super(_bindingComponent, _root, 1);
    this.avatarImage = avatarImage;
  }

  public abstract void setUserAction(Function0<Unit> retryAction);

  public abstract void setViewModel(ProfileFragmentViewModel viewModel);
}
