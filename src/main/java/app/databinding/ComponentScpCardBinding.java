/*
 * Binds one Scp to a card view. The title shows the Scp's name and the subtitle its length label.
 * The read, heart and bookmark icons switch between filled and dim drawables according to its
 * read, liked and saved flags. Four ClickListener objects are built with this binding and ids 1 to
 * 4, and handleClick maps those ids to the handler's item, read, like and bookmark calls.
 * setHandler marks bit 1, setScp bit 2 and invalidateAll bit 4. executeBindings refreshes text and
 * icons on bit 2 or 4, and attaches the listeners only on bit 4.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.R;

import com.ralvovia.scp_001.generated.callback.ClickListener;
import app.scps.adapters.ScpCardViewHolder;
import app.scps.enums.Length;
import app.scps.items.ScpCardItem;
import app.scps.model.Scp;

public final class ComponentScpCardBinding extends ImageViewBinding implements ClickListener.ClickCallback {
	public static final SparseIntArray viewsWithIds = new SparseIntArray();
	public long dirtyFlags = -1L;
	public final LinearLayoutCompat container;
	public final AppCompatTextView title;
	public final AppCompatTextView subtitle;
	public final FrameLayout readFrame;
	public final AppCompatImageView readIcon;
	public final FrameLayout heartFrame;
	public final AppCompatImageView heartIcon;
	public final FrameLayout bookmarkFrame;
	public final AppCompatImageView bookmarkIcon;
	public final ClickListener itemClickListener;
	public final ClickListener readClickListener;
	public final ClickListener heartClickListener;
	public final ClickListener bookmarkClickListener;

	@Override
	public final boolean o(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void setHandler(ScpCardItem handler) {

		// No branch of executeBindings checks bit 1. handleClick reads the handler field at tap
		// time, so a new handler needs no view update.
		this.handler = handler;
		synchronized (this) {
			dirtyFlags |= 1L;
		}

		notifyPropertyChanged(14);
		requestRebind();
	}

	@Override
	public final void setScp(Scp scp) {
		this.scp = scp;
		// Marks bit 2 so the next executeBindings redraws the text and icons.
		synchronized (this) {
			dirtyFlags |= 2L;
		}

		notifyPropertyChanged(22);
		requestRebind();
	}

	static {
		// The image view is looked up by its id and placed in slot 10, which the constructor
		// passes to the superclass.
		viewsWithIds.put(R.id.component_scp_image_view, 10);
	}

	public ComponentScpCardBinding(View root, DataBindingComponent bindingComponent) {
		// There are eleven slots: 0 is the card root, 1 to 9 are the container, texts, frames and
		// icons, and 10 is the image view.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewsWithIds));
	}

	// Takes the views mapped once from the layout.
	private ComponentScpCardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
		super(bindingComponent, root, (AppCompatImageView) bindings[10]);
		((CardView) bindings[0]).setTag(null);
		container = (LinearLayoutCompat) bindings[1];
        container.setTag(null);
		title = (AppCompatTextView) bindings[2];
        title.setTag(null);
		subtitle = (AppCompatTextView) bindings[3];
        subtitle.setTag(null);
		readFrame = (FrameLayout) bindings[4];
        readFrame.setTag(null);
		readIcon = (AppCompatImageView) bindings[5];
        readIcon.setTag(null);
		heartFrame = (FrameLayout) bindings[6];
        heartFrame.setTag(null);
		heartIcon = (AppCompatImageView) bindings[7];
        heartIcon.setTag(null);
		bookmarkFrame = (FrameLayout) bindings[8];
        bookmarkFrame.setTag(null);
		bookmarkIcon = (AppCompatImageView) bindings[9];
        bookmarkIcon.setTag(null);
		root.setTag(R.id.dataBinding, this);
		// The ids 1 to 4 given here select the case in handleClick: item, read, heart and
		// bookmark.
		itemClickListener = new ClickListener(this, 1);
		readClickListener = new ClickListener(this, 2);
		heartClickListener = new ClickListener(this, 3);
		bookmarkClickListener = new ClickListener(this, 4);
		invalidateAll();
	}

	// Callback ids match the listeners created in the constructor.
	@Override
	public final void handleClick(int callbackId) {
		ScpCardViewHolder.Callback callback;
		Scp scp;
		// Each case reads handler and scp at tap time. With no handler the tap is dropped, while a
		// null scp is passed on as is.
		switch (callbackId) {
			case 1 :
				callback = handler;
				scp = this.scp;
				if (callback != null) {
					callback.onScpClicked(scp);
				}
				break;
			case 2 :
				callback = handler;
				scp = this.scp;
				if (callback != null) {
					callback.onReadClicked(scp);
				}
				break;
			case 3 :
				callback = handler;
				scp = this.scp;
				if (callback != null) {
					callback.onLikeClicked(scp);
				}
				break;
			case 4 :
				callback = handler;
				scp = this.scp;
				if (callback != null) {
					callback.onBookmarkClicked(scp);
				}
				break;
			// Any other id is ignored.
			default :
		}

	}

	@Override
	public final void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			dirtyFlags = 0L;
		}

		Scp scp = this.scp;
		// Bit 2 (new Scp) or bit 4 (full invalidation) triggers the recompute. After setScp alone,
		// flags is 2, so 2 & 6 = 2 refreshes text and icons, while 2 & 4 = 0 leaves the listeners
		// alone.
		long scpFlags = flags & 6L;
		String text = null;
		Drawable bookmarkDrawable;
		Drawable readDrawable;
		Drawable likeDrawable;
		String subtitleText;
		if (scpFlags != 0L) {
			boolean saved = false;
			String name;
			boolean read;
			boolean liked;
			Length length;

			if (scp != null) {
				saved = scp.saved;
				name = scp.name;
				read = scp.read;
				liked = scp.liked;
				length = scp.length;
			} else {
				// With no Scp, the title and subtitle become null and all three icons show their
				// dim drawables.
				length = null;
				name = null;
				read = false;
				liked = false;
			}

			if (scpFlags != 0L) {
				flags |= saved ? 256L : 128L;
			}

			if ((flags & 6L) != 0L) {
				flags |= read ? 64L : 32L;
			}

			if ((flags & 6L) != 0L) {
				flags |= liked ? 16L : 8L;
			}

			// Each flag picks one of two drawables. For example, saved true gives the filled color
			// bookmark and saved false gives the unfilled dim one.
			bookmarkDrawable = AppCompatResources.getDrawable(bookmarkIcon.getContext(), saved ? R.drawable.ic_bookmark_filled_color : R.drawable.ic_bookmark_unfilled_dim);
			readDrawable = AppCompatResources.getDrawable(readIcon.getContext(), read ? R.drawable.ic_read_filled_color : R.drawable.ic_read_unfilled_dim);
			likeDrawable = AppCompatResources.getDrawable(heartIcon.getContext(), liked ? R.drawable.ic_heart_filled_color : R.drawable.ic_heart_unfilled_dim);
			if (length != null) {
				text = length.label;
			}

			// text first holds the length label, or null when there is no length. It is moved into
			// subtitleText and then reused for the name shown as the title.
			subtitleText = text;
			text = name;
		} else {
			subtitleText = null;
			bookmarkDrawable = null;
			readDrawable = null;
			likeDrawable = null;
		}

		// The listeners are final objects, so they are attached only on a full invalidation and
		// stay in place through later Scp or handler changes.
		if ((4L & flags) != 0L) {
			container.setOnClickListener(itemClickListener);
			readFrame.setOnClickListener(readClickListener);
			heartFrame.setOnClickListener(heartClickListener);
			bookmarkFrame.setOnClickListener(bookmarkClickListener);
		}

		if ((flags & 6L) != 0L) {
			TextViewBindingAdapter.setText(title, text);
			TextViewBindingAdapter.setText(subtitle, subtitleText);
			readIcon.setImageDrawable(readDrawable);
			heartIcon.setImageDrawable(likeDrawable);
			bookmarkIcon.setImageDrawable(bookmarkDrawable);
		}

	}

	@Override
	public final boolean hasPendingBindings() {

		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 4 on its own also passes the 6 mask, so a full invalidation redraws everything
			// and attaches the listeners.
			dirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns true for the handler and scp ids, and false for any other id.
		if (BR.handler == variableId) {
			setHandler((ScpCardItem) variable);
		} else if (BR.scp == variableId) {
			setScp((Scp) variable);
		} else {
			return false;
		}
		return true;
	}
}
