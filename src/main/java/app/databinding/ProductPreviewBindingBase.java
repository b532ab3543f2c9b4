/*
 * Abstract binding base for a product preview screen. It keeps four views (the buy button, details
 * layout, scroll view and price text) and a public ProductPreviewFragmentViewModel field that
 * subclasses fill through setViewModel; there is no getter.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.ralvovia.scp_001.app.fragments.product_preview_fragment.ProductPreviewFragmentViewModel;

public abstract class ProductPreviewBindingBase extends ViewDataBinding {

    public final AppCompatButton buyButton;

    public final LinearLayoutCompat detailsLayout;

    public final ScrollView scrollView;

    public final AppCompatTextView priceText;

    public ProductPreviewFragmentViewModel viewModel;

    public ProductPreviewBindingBase(Object dataBindingComponent, View root, AppCompatButton buyButton, LinearLayoutCompat detailsLayout, ScrollView scrollView, AppCompatTextView priceText) {
        super(0, root, dataBindingComponent);

        this.buyButton = buyButton;
        this.detailsLayout = detailsLayout;
        this.scrollView = scrollView;
        this.priceText = priceText;
    }

    /**
     * Abstract, so each subclass decides how storing the view model marks the binding for update.
     */
    public abstract void setViewModel(ProductPreviewFragmentViewModel viewModel);

}
