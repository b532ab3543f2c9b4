package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ralvovia.scp_001.scps.fragments.scp_fragment.LorleNexViewModel;

/**
 * Base binding class for the SCP fragment layout
 *
 * <p>Allow binding of {@link LorleNexViewModel}</p>
 *
 */
public abstract class LorleNexBindingBase extends ViewDataBinding {

    /** Binding reference for the view model */
    protected LorleNexViewModel viewModel;

    public final AppCompatImageView imageView;

    /**
     * Located by view id rather than by a binding tag, so it arrives through viewIdMap at index 8.
     */
    public final LinearLayoutCompat contentLayout;

    public final ScrollView scrollView;

    public LorleNexBindingBase(Object component, View parent, AppCompatImageView imageView, LinearLayoutCompat contentLayout, ScrollView scrollView) {
        // The 1 covers the single observed local field, index 0, which LorleNexBindingImpl's o
        // routes to the scp change handler.
        super(1, parent, component);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
    }

    /** Set the {@link #viewModel} field */
    public abstract void setViewModel(LorleNexViewModel value);

    public LorleNexViewModel getViewModel() {
        return viewModel;
    }

    /** The image and the content-block container under the names the article screen uses. */
    public AppCompatImageView getFragmentScpImageView() {
        return imageView;
    }

    public LinearLayoutCompat getFragmentScpLinearLayoutContentBlocks() {
        return contentLayout;
    }

}
