/*
 * Abstract binding for a card layout that holds a card view, an inner container, a title view and
 * a PreferenceStore item. Subclasses store the item through setItem, and getItem reads it back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import managers.PreferenceStore;

public abstract class ComponentCardBinding extends ViewDataBinding {
	public final CardView cardView;
	public final LinearLayoutCompat container;
	protected PreferenceStore item;

	public final AppCompatTextView title;

	public ComponentCardBinding(Object bindingComponent, View root, CardView cardView, LinearLayoutCompat container, AppCompatTextView title) {
		super(0, root, bindingComponent);
		this.cardView = cardView;
		this.container = container;
		this.title = title;
	}

	public abstract void setItem(PreferenceStore item);

	/**
	 * Returns whatever item holds, which stays null until something assigns it.
	 */
	public PreferenceStore getItem() {
		return item;
	}

	/** The container under the name the article screen uses. */
	public LinearLayoutCompat getComponentScpContentBlockCollapsibleContainer() {
		return container;
	}

}
