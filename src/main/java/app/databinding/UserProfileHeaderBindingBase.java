/*
 * Base binding for a profile header. It keeps the avatar image and the current view model, passes
 * 0 to the base constructor, and leaves setViewModel to the implementation.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import com.ralvovia.scp_001.users.fragments.user_profile_fragment.UserProfileFragmentViewModel;

public abstract class UserProfileHeaderBindingBase extends ViewDataBinding {

    public static final int NONE = 0;

    public UserProfileFragmentViewModel mViewModel;

    public final AppCompatImageView avatarView;

    public UserProfileHeaderBindingBase(Object _bindingComponent, View _root,
                                       AppCompatImageView avatarView) {
        super(0, _root, _bindingComponent);
        this.avatarView = avatarView;
    }

    public abstract void setViewModel(UserProfileFragmentViewModel viewModel);
}
