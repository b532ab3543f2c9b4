/*
 * Switches an attach-media widget between an empty state and an attached state, and forwards its
 * clicks to a StateListener. The constructor maps five views, finds the image view by its layout
 * id at index 4, and creates two click listeners tagged 1 and 2 that onClick dispatches on.
 * setMedia and setHandler store their value and set a dirty bit. executeBindings reapplies the
 * visibilities when the media or everything is dirty, and attaches the click listeners only on a
 * full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.BR;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import media.Media;
import listeners.StateListener;

public final class MediaAttachBindingImpl extends MediaAttachBinding implements ClickListener.ClickCallback {

    /**
     * Maps the image view's layout id to slot 4 of the bindings array, which is the slot the
     * constructor passes to the superclass as the image view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.component_attach_media_image_view, 4);
    }

    /**
     * Bits are 0x1 for media, 0x2 for handler and 0x4 for everything; the value stays -1 until the
     * constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat container;
    public final CardView cardOne;
    public final CardView cardTwo;
    public final ClickListener clickListenerOne;
    public final ClickListener clickListenerTwo;

    public MediaAttachBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        this(_root, _bindingComponent,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 5, null, MediaAttachBindingImpl.sViewsWithIds));
    }

    /**
     * The image view goes to super before any field here is assigned, since the superclass
     * constructor runs first. The root frame at index 0 only has its tag cleared and is kept in no
     * field.
     */
    private MediaAttachBindingImpl(View _root, DataBindingComponent _bindingComponent, Object[] _specialBindings) {
        super(_bindingComponent, _root, (AppCompatImageView) _specialBindings[4]);
        ((FrameLayout) _specialBindings[0]).setTag(null);
        this.container = (LinearLayoutCompat) _specialBindings[1];
        this.container.setTag(null);
        this.cardOne = (CardView) _specialBindings[2];
        this.cardOne.setTag(null);
        this.cardTwo = (CardView) _specialBindings[3];
        this.cardTwo.setTag(null);
        //noinspection ConstantConditions
        _root.setTag(R.id.dataBinding, this);
        // The listeners are created after the views are assigned and before invalidateAll, so the
        // first pass has them to attach.
        this.clickListenerOne = new ClickListener(this, 1);
        this.clickListenerTwo = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Media media = mMedia;
        final boolean mediaNullOne = (media) == null;
        final boolean mediaNullTwo = (media) == null;
        // the container shows while no media is attached, the first card once there is one
        final int mediaNullOneViewOne = (mediaNullOne) ? View.VISIBLE : View.GONE;
        final int mediaNullTwoViewTwo = (mediaNullTwo) ? View.GONE : View.VISIBLE;

        // Listeners are attached only on a full invalidation. A handler change needs no rebind,
        // because onClick reads mHandler when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(this.clickListenerOne);
            this.cardTwo.setOnClickListener(this.clickListenerTwo);
        }
        // Example: setMedia(null) sets 0x1, so the container becomes VISIBLE and cardOne becomes
        // GONE; any non-null media reverses both.
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(mediaNullOneViewOne);
            this.cardOne.setVisibility(mediaNullTwoViewTwo);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setHandler(StateListener handler) {
        this.mHandler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public final void setMedia(Media media) {
        this.mMedia = media;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Returns true only for the handler id and the item id, and the item id binds the media.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.handler == variableId) setHandler((StateListener) variable);
        else if (BR.item == variableId) setMedia((Media) variable);
        else return false;
        return true;
    }

    /**
     * Reads mHandler at click time and does nothing while it is null. Source 1 (the container)
     * calls onFailed, source 2 (cardTwo) calls onLoaded, and any other id is ignored.
     */
    @Override
    public final void onClick(final int sourceId) {
        switch (sourceId) {
            case 1: {
                final StateListener handler = mHandler;
                if ((handler) != null) {
                    handler.onFailed();
                }
                break;
            }
            case 2: {
                final StateListener handler = mHandler;
                if ((handler) != null) {
                    handler.onLoaded();
                }
                break;
            }
            default: {
            }
        }
    }
}
