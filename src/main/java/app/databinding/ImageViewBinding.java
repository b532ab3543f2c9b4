package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import itemclicks.ItemClickHandler;
import items.ItemAdapter;
import app.scps.model.Scp;

/**
 * Base for an item image. It holds the bound Scp and an item click listener, and subclasses
 * implement setItem and setImage.
 */
public abstract class ImageViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final AppCompatImageView imageView;

    public ItemAdapter.OnItemClick clickListener;

    public Scp image;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageViewBinding(Object component, View view, AppCompatImageView imageView) {
        super(0, view, component);
        this.imageView = imageView;
    }

    public abstract void setItem(ItemClickHandler item);

    public abstract void setImage(Scp image);
}
