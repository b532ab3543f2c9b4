/*
 * Abstract binding for a square image view that carries a Media item and the media collection view
 * model. Both are public fields that subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;

import com.ralvovia.scp_001.app.views.SquareImageView;
import com.ralvovia.scp_001.media.fragments.media_collection_fragment.MediaCollectionFragmentViewModel;

import media.Media;

public abstract class ComponentSquareImageBinding extends ViewDataBinding {
	public static final int defaultValue = 0;
	public Media item;

	public MediaCollectionFragmentViewModel viewModel;

	public final SquareImageView imageView;

	public ComponentSquareImageBinding(Object bindingComponent, View root, SquareImageView imageView) {
		super(1, root, bindingComponent);
		this.imageView = imageView;
	}

	public abstract void setItem(Media item);

	public abstract void setViewModel(MediaCollectionFragmentViewModel viewModel);
}
