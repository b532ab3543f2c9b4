/*
 * Shades one square media thumbnail when it is the view model's selected media. setItem,
 * setViewModel, a selectedMedia change reported through o(), and l() each set one bit of
 * dirtyFlags. f() takes and clears them and, on any bit, re-reads the selection, compares its id
 * with the item's and puts a color foreground on imageView.
 */
package app.databinding;

import androidx.lifecycle.MutableLiveData;
import android.view.View;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.app.views.SquareImageView;
import com.ralvovia.scp_001.media.fragments.media_collection_fragment.MediaCollectionFragmentViewModel;
import media.Media;
import com.ralvovia.scp_001.BR;
import java.util.Objects;

public final class MediaItemBinding extends ComponentSquareImageBinding {
  /**
   * Bits: 0x1 selectedMedia changed, 0x2 viewModel replaced, 0x4 item replaced, 0x8 full rebind
   * from l().
   */
  public long dirtyFlags = -1;
  public MediaItemBinding(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
    // Slot 0 of the single mapped view becomes imageView.
    super(bindingComponent, root, (SquareImageView) n(bindingComponent, root, 1, null, null)[0]);
    imageView.setTag(null);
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
    // Slot 0 is the only one handled, matching the updateLiveDataRegistration(0, ...) call in f().
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelSelectedMedia((androidx.lifecycle.u<Media>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelSelectedMedia(
      androidx.lifecycle.u<Media> object,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(final MediaCollectionFragmentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    d(29);
    q();
  }
  @Override
  public final void setItem(final Media item) {
    this.item = item;
    synchronized(this) {
      // A new item alone, 0x4, still passes the 0xf mask, so the shade is recomputed for it.
      dirtyFlags |= 0x4L;
    }
    d(15);
    q();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Item and viewModel are both accepted; any other id returns false without changes.
    if (BR.item == variableId) setItem((Media) variable);
    else if (BR.viewModel == variableId) setViewModel((MediaCollectionFragmentViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public final void f() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final MediaCollectionFragmentViewModel viewModel = this.viewModel;
    final Media item = this.item;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedMediaItemCompareTolongAndroidColorHalfTransparentAndroidRviewColorTransparent = 0;
    androidx.lifecycle.u<Media> viewModelSelectedMedia = null;
    java.lang.String itemId = null;
    java.lang.String viewModelSelectedMediaItemId = null;
    Media viewModelSelectedMediaGetValue = null;

    // All four bits share one mask, so every change recomputes the whole selection state.
    if ((dirtyFlags & 0xfL) != 0) {
        if (viewModel != null) {
          // read viewModel.selectedMedia
          viewModelSelectedMedia = viewModel.selectedMedia;
        }
        updateLiveDataRegistration(0, viewModelSelectedMedia);
        if (viewModelSelectedMedia != null) {
          // read viewModel.selectedMedia.getValue()
          viewModelSelectedMediaGetValue = viewModelSelectedMedia.d();
        }
        if (item != null) {
          // read item.id
          itemId = item.id;
        }
        // With no selection the selected id stays null; Objects.equals then matches an item whose
        // id is null, or no item at all, as selected.
        if (viewModelSelectedMediaGetValue != null) {
          // read viewModel.selectedMedia.getValue().id
          viewModelSelectedMediaItemId = viewModelSelectedMediaGetValue.id;
        }

        // 1 when this item is the selected media, comparing the ids by value
        androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedMediaItemCompareTolongAndroidColorHalfTransparentAndroidRviewColorTransparent = Objects.equals(viewModelSelectedMediaItemId, itemId) ? 1 : 0;
        if((dirtyFlags & 0xfL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedMediaItemCompareTolongAndroidColorHalfTransparentAndroidRviewColorTransparent != 0) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
    // selected items get the half transparent overlay color
    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedMediaItemCompareTolongAndroidColorHalfTransparentAndroidRviewColorTransparent = ViewDataBinding.i(this.imageView, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedMediaItemCompareTolongAndroidColorHalfTransparentAndroidRviewColorTransparent != 0 ? R.color.halfTransparent : android.R.color.transparent);
    }
    // The int now holds what ViewDataBinding.i returned for the chosen color resource, and it is
    // used as the ColorDrawable's color.
    if ((dirtyFlags & 0xfL) != 0) {
      // View.setForeground exists from API 23, so on earlier SDKs no foreground is set and the
      // thumbnail gets no shade.
      if(getBuildSdkInt() >= 23){
      // api target 23
      android.graphics.drawable.ColorDrawable drawable = new android.graphics.drawable.ColorDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedMediaItemCompareTolongAndroidColorHalfTransparentAndroidRviewColorTransparent);
      this.imageView.setForeground(drawable);
      }
    }
  }

}
