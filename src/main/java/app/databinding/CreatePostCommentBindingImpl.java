/*
 * Keeps the comment editor and a remaining-characters label in step with
 * CreatePostCommentFragmentViewModel in both directions. setViewModel, l() and the two holders
 * registered in f() each set one bit in dirtyFlags; the holders reach o() by their slot index. f()
 * then takes and clears the bits and updates only the views whose masks match. Typing in editText
 * flows the other way, through editandroidTextAttrChanged into viewModel.text.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.comments.fragments.create_post_comment_fragment.CreatePostCommentFragmentViewModel;

public final class CreatePostCommentBindingImpl extends CreatePostCommentBinding {
  /**
   * The label showing viewModel.remainingChars, view slot 2.
   */
  public final androidx.appcompat.widget.AppCompatTextView mboundView2;
  // writes edits of editText back to viewModel.text
  public androidx.databinding.InverseBindingListener editandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            androidx.lifecycle.u<java.lang.String> viewModelText = null;
            // viewModel
            com.ralvovia.scp_001.comments.fragments.create_post_comment_fragment.CreatePostCommentFragmentViewModel viewModel = CreatePostCommentBindingImpl.this.viewModel;

            // Edits made while viewModel or its text holder is null are dropped, since nothing is
            // written in that case.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelText = viewModel.text;

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {
                    viewModelText.j(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
  /**
   * Bits: 0x1 text changed, 0x2 remainingChars changed, 0x4 viewModel replaced, 0x8 full rebind
   * requested by l().
   */
  public long dirtyFlags = -1;
  public CreatePostCommentBindingImpl(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    // Three view slots: 0 is the ScrollView, 1 editText, 2 the remaining-characters label.
    this(root, bindingComponent, n(bindingComponent, root, 3, null, null));
  }

  // the views are mapped once and shared by the super call and the body
  private CreatePostCommentBindingImpl(final View root, final androidx.databinding.DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root, (AppCompatEditText) bindings[1], (ScrollView) bindings[0]);
    this.editText.setTag(null);
    this.mboundView2 = (AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    this.scrollView.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      dirtyFlags = 0x8L;
    }
    q();
  }

  @Override
  public final boolean o(final int localFieldId, final int fieldId, final Object object) {
    // localFieldId is the slot passed to updateLiveDataRegistration in f(): 0 for text, 1 for
    // remainingChars; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelText((androidx.lifecycle.u<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelRemainingChars((androidx.lifecycle.u<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelText(
      androidx.lifecycle.u<java.lang.String> object,
      final int fieldId) {
    // Only fieldId 0 marks the binding dirty; any other id returns false with no flag set.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRemainingChars(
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

  @Override
  public final void setViewModel(final CreatePostCommentFragmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x4 is in both the text and label masks, so the next f() re-reads both holders from the
      // new view model.
      dirtyFlags |= 0x4L;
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
    final CreatePostCommentFragmentViewModel viewModel = this.viewModel;
    androidx.lifecycle.u<java.lang.String> viewModelText = null;
    java.lang.String viewModelRemainingCharsGetValue = null;
    java.lang.String viewModelTextGetValue = null;
    androidx.lifecycle.u<java.lang.String> viewModelRemainingChars = null;

    // 0xf is any bit. Text uses 0xd (0x1, 0x4, 0x8) and the label uses 0xe (0x2, 0x4, 0x8), so a
    // change of remainingChars alone, flags 0x2, gives 0x2 & 0xd = 0 and leaves editText
    // untouched.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                updateLiveDataRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextGetValue = viewModelText.d();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.remainingChars
                    viewModelRemainingChars = viewModel.remainingChars;
                }
                updateLiveDataRegistration(1, viewModelRemainingChars);

                if (viewModelRemainingChars != null) {
                    // read viewModel.remainingChars.getValue()
                    viewModelRemainingCharsGetValue = viewModelRemainingChars.d();
                }
        }
    }
    // Runs for a text change, a new view model and a full pass; a missing view model or holder
    // passes null to setText.
    if ((dirtyFlags & 0xdL) != 0) {
        TextViewBindingAdapter.setText(this.editText, viewModelTextGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // The watcher is installed only on passes with bit 0x8, which l() sets, so it is not
        // reinstalled on each text change.
        TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, viewModelRemainingCharsGetValue);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel == variableId) {
      // Any other variable id returns false and leaves the view model as it was.
      setViewModel((CreatePostCommentFragmentViewModel) variable);
      return true;
    }
    return false;
  }
}
