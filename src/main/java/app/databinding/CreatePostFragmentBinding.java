/*
 * Binds the post editor screen: title and body fields, a guidelines link and an included
 * media-attachment layout held as appBar. View-model holders for title, body and guidelines, and
 * the included binding, report through o() by slot and set bits in dirtyFlags. f() takes and
 * clears them, pushes changed values into the fields and into appBar, then calls appBar.g() on
 * every pass. Edits return to the view model through two inverse listeners, a click on the link
 * runs handleClick, and l(), j() and t() each also reach appBar.
 */
package app.databinding;

import com.ralvovia.scp_001.BR;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.posts.fragments.create_post_fragment.CreatePostFragmentViewModel;

import managers.Navigator;
import media.Media;
import pages.ContentPageFragment;
import parsing.ContentParser;
import texts.StaticTexts;

public final class CreatePostFragmentBinding extends FragmentCreatePostBinding implements com.ralvovia.scp_001.generated.callback.ClickListener.ClickHandler {
  /**
   * The 6 equals the 6 passed with sIncludes to n in the first constructor, and slot 5 is the
   * index the private constructor casts to MediaAttachBinding as appBar.
   */
  public static final ViewDataBinding.d_2 sIncludes;
  static {
    sIncludes = new ViewDataBinding.d_2(6);
    sIncludes.a(3
        , new String[] {"component_attach_media"}
        , new int[] {5}
        , new int[] {R.layout.component_attach_media});
  }
  /**
   * Body field, view slot 2; its edits go through editandroidTextAttrChanged2.
   */
  public final androidx.appcompat.widget.AppCompatEditText mboundView2;
  /**
   * Guidelines link, view slot 4, whose click goes to mCallback1.
   */
  public final androidx.appcompat.widget.AppCompatTextView mboundView4;
  /**
   * Built with id 1; handleClick does the same work whatever id it receives.
   */
  public final com.ralvovia.scp_001.generated.callback.ClickListener mCallback1;
  // writes edits of editText back to viewModel.title
  public androidx.databinding.InverseBindingListener editandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel
            com.ralvovia.scp_001.posts.fragments.create_post_fragment.CreatePostFragmentViewModel viewModel = CreatePostFragmentBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.title != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.title
            androidx.lifecycle.u<java.lang.String> viewModelTitle = null;

            // Nothing is written when viewModel or viewModel.title is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {
                    viewModelTitle.j(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
  // writes edits of mboundView2 back to viewModel.body
  public androidx.databinding.InverseBindingListener editandroidTextAttrChanged2 = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.body != null
            boolean viewModelBodyJavaLangObjectNull = false;
            // viewModel.body
            androidx.lifecycle.u<java.lang.String> viewModelBody = null;
            // viewModel
            com.ralvovia.scp_001.posts.fragments.create_post_fragment.CreatePostFragmentViewModel viewModel = CreatePostFragmentBinding.this.viewModel;

            // Same null rule as the title listener, here for viewModel.body.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBody = viewModel.body;

                viewModelBodyJavaLangObjectNull = (viewModelBody) != (null);
                if (viewModelBodyJavaLangObjectNull) {
                    viewModelBody.j(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
  /**
   * Bits: 0x1 title, 0x2 body, 0x4 appBar, 0x8 guidelines, 0x10 viewModel replaced, 0x20 full
   * rebind from l().
   */
  public long dirtyFlags = -1;
  public CreatePostFragmentBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    // Six view slots, with sIncludes for the media layout and no id map.
    this(root, bindingComponent, n(bindingComponent, root, 6, sIncludes, null));
  }

  // the views are mapped once and shared by the super call and the body
  private CreatePostFragmentBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
    // Slot 0 is the ScrollView, 1 the title field and 5 the included media layout; slots 2 to 4
    // are read further down.
    super(bindingComponent, root, (MediaAttachBinding) bindings[5], (ScrollView) bindings[0], (AppCompatEditText) bindings[1]);
    ViewDataBinding appBar = this.appBar;
    if (appBar != null) {
      appBar.k = this;
    }
    this.scrollView.setTag(null);
    this.editText.setTag(null);
    this.mboundView2 = (AppCompatEditText) bindings[2];
    this.mboundView2.setTag(null);
    ((LinearLayoutCompat) bindings[3]).setTag(null);
    this.mboundView4 = (AppCompatTextView) bindings[4];
    this.mboundView4.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created after the views are mapped, and attached to mboundView4 on the first full pass of
    // f().
    mCallback1 = new com.ralvovia.scp_001.generated.callback.ClickListener(this, 1);
    l();
  }

  @Override
  public final boolean j() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout counts as pending here, so a change inside appBar alone
    // still makes this return true.
    if(appBar.j()) {
      return true;
    }
    return false;
  }

  @Override
  public final void l() {
    synchronized(this) {
      dirtyFlags = 0x20L;
    }
    appBar.l();
    q();
  }

  @Override
  public final boolean o(final int localFieldId, final int fieldId, final Object object) {
    // Slots match updateLiveDataRegistration in f(): 0 title, 1 body, 3 guidelines; slot 2 is
    // appBar, for which f() makes no registration call.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.u<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelBody((androidx.lifecycle.u<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeAppBar((MediaAttachBinding) object, fieldId);
      case 3 :
        return onChangeViewModelGuidelines((androidx.lifecycle.u<Media>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(
      androidx.lifecycle.u<java.lang.String> object,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBody(
      androidx.lifecycle.u<java.lang.String> object,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAppBar(
      MediaAttachBinding object,

      final int fieldId) {
    // 0x4 appears in no mask of f(), so a pass caused only by it reaches just the unconditional
    // appBar.g() call.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGuidelines(
      androidx.lifecycle.u<Media> object,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void t(final LifecycleOwner lifecycleOwner) {
    // The included layout gets the owner set here, so the two bindings share one owner.
    super.t(lifecycleOwner);
    appBar.t(lifecycleOwner);
  }

  @Override
  public final void setViewModel(final CreatePostFragmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 is in the title, body, guidelines and appBar view-model masks, so a new view model
      // re-reads every holder.
      dirtyFlags |= 0x10L;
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
    final CreatePostFragmentViewModel viewModel = this.viewModel;
    java.lang.String viewModelBodyGetValue = null;
    androidx.lifecycle.u<java.lang.String> viewModelTitle = null;
    androidx.lifecycle.u<java.lang.String> viewModelBody = null;
    java.lang.String viewModelTitleGetValue = null;
    androidx.lifecycle.u<Media> viewModelGuidelines = null;
    Media viewModelGuidelinesGetValue = null;

    // 0x3b joins every bit but 0x4. Example: a body change alone, 0x2, passes 0x32 but not 0x31 or
    // 0x38, so only the body holder is read and only mboundView2 is set.
    if ((dirtyFlags & 0x3bL) != 0) {

        if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.d();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.body
                    viewModelBody = viewModel.body;
                }
                updateLiveDataRegistration(1, viewModelBody);

                if (viewModelBody != null) {
                    // read viewModel.body.getValue()
                    viewModelBodyGetValue = viewModelBody.d();
                }
        }

        if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.guidelines
                    viewModelGuidelines = viewModel.guidelines;
                }
                // Slot 3, since slot 2 belongs to appBar in o().
                updateLiveDataRegistration(3, viewModelGuidelines);

                if (viewModelGuidelines != null) {
                    // read viewModel.guidelines.getValue()
                    viewModelGuidelinesGetValue = viewModelGuidelines.d();
                }
        }
    }
    // A null viewModel or guidelines holder passes null media to appBar.
    if ((dirtyFlags & 0x38L) != 0) {
        this.appBar.setMedia(viewModelGuidelinesGetValue);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.appBar.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x31L) != 0) {
        TextViewBindingAdapter.setText(this.editText, viewModelTitleGetValue);
    }
    // Runs only on a full rebind, so both watchers and the click listener are set once per l(),
    // not on each value change.
    if ((dirtyFlags & 0x20L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, editandroidTextAttrChanged2);
        this.mboundView4.setOnClickListener(this.mCallback1);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelBodyGetValue);
    }
    // Runs on every pass, whatever bits were set.
    this.appBar.g();
  }
  // opens the guidelines page
  @Override
  public final void handleClick(int callbackArg_0) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    CreatePostFragmentViewModel viewModel = this.viewModel;

    // With no view model there is no navigator to push on, so the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        ContentPageFragment page = new ContentPageFragment();
        // The page gets a fixed title and its content from parsing StaticTexts.guidelines() before
        // being pushed on the view model's navigator.
        page.title = "Guidelines";
        page.content = ContentParser.parse(StaticTexts.guidelines());
        Navigator.push(viewModel.navigator, page, true, 4);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only BR.viewModel is accepted; any other id returns false.
    if (BR.viewModel == variableId) {
      setViewModel((CreatePostFragmentViewModel) variable);
      return true;
    }
    return false;
  }
}
