/*
 * Base for the account screen's binding. It holds the screen's image view and scroll view, which a
 * subclass passes in, and a view model field for the subclass's setViewModel to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralvovia.scp_001.users.fragments.account_fragment.AccountFragmentViewModel;

public abstract class AccountFragmentBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final ScrollView scrollView;

  public AccountFragmentViewModel viewModel;

  public AccountFragmentBinding(Object _bindingComponent, View _root, AppCompatImageView imageView,
      ScrollView scrollView) {
    super(1, _root, _bindingComponent);
    this.imageView = imageView;
    this.scrollView = scrollView;
  }

  public abstract void setViewModel(AccountFragmentViewModel ViewModel);
}
