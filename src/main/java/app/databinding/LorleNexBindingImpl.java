/*
 * Binds an SCP article screen to LorleNexViewModel. The observed scp value fills the title,
 * caption, license and read button, the preference store sets the text sizes, and two click
 * callbacks open the source link and toggle the read state. pendingFlags uses bit 1 for a change
 * of the observed scp, bit 2 for setViewModel and bit 4 for invalidateAll. executeBindings
 * recomputes texts and visibilities when any of these bits is set, reapplies text sizes only for
 * bits 2 or 4, and attaches listeners only for bit 4.
 */
package app.databinding;

import com.ralvovia.scp_001.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.u;

import actions.ReadStatus;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import managers.PreferenceStore;
import app.scps.model.Scp;
import app.scps.model.ScpMedia;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.scps.fragments.scp_fragment.LorleNexViewModel;

/**
 * Implementation binding class for {@link LorleNexViewModel}
 *
 * <p>Allow binding of {@link LorleNexViewModel}</p>
 *
 */
public final class LorleNexBindingImpl extends LorleNexBindingBase implements ClickListener.ClickCallback {

    /** Sparse array for binding id */
    public static final SparseIntArray viewIdMap;

    // bit flags
    public long pendingFlags = -1;

    /**
     * Shown only when the scp has a license; clicking it opens the source link.
     */
    public final CardView actionCard;

    /**
     * Shown only when the scp has media.
     */
    public final CardView contentCard;

    /**
     * Shows the media caption and is hidden when there is no caption.
     */
    public final AppCompatTextView dateView;

    public final AppCompatTextView titleView;

    /**
     * Shows the license text.
     */
    public final AppCompatTextView subtitleView;

    /**
     * Its label switches between Mark as read and Mark as unread, and clicking it flips the read
     * state.
     */
    public final AppCompatButton markReadButton;

    public final ClickListener cardClickListener;

    public final ClickListener buttonClickListener;

    /**
     *
     * @param view the root view of the layout
     * @param component the binding component
     */
    public LorleNexBindingImpl(View view, DataBindingComponent component) {
        // Nine slots: 0 is the root ScrollView, 1 the title, 2 the content card, 3 the caption, 4
        // the action card, 5 the license, 6 the button, 7 the image and 8 the content container.
        // Slots 7 and 8 come from viewIdMap.
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, viewIdMap));
    }

    private LorleNexBindingImpl(View view, DataBindingComponent component, Object[] objs) {
        super(component, view, (AppCompatImageView) objs[7], (LinearLayoutCompat) objs[8], (ScrollView) objs[0]);
        this.scrollView.setTag(null);

        this.titleView = (AppCompatTextView) objs[1];
        this.titleView.setTag(null);

        this.contentCard = (CardView) objs[2];
        this.contentCard.setTag(null);

        this.dateView = (AppCompatTextView) objs[3];
        this.dateView.setTag(null);

        this.actionCard = (CardView) objs[4];
        this.actionCard.setTag(null);

        this.subtitleView = (AppCompatTextView) objs[5];
        this.subtitleView.setTag(null);

        this.markReadButton = (AppCompatButton) objs[6];
        this.markReadButton.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 match the two cases in onClick: 1 for the action card and 2 for the button.
        this.cardClickListener = new ClickListener(this, 1);
        this.buttonClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    /** Class initialization {@code <clinit>} */
    static {

        // Maps the image view id and the content container id to slots 7 and 8 of the mapped
        // array, where the constructor reads them.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.fragment_scp_image_view, 7);
        viewIdMap.put(R.id.fragment_scp_linear_layout_content_blocks, 8);
    }

    @Override
    public final void onClick(int var) {

        LorleNexViewModel model;

        switch (var) {
            case 1:

                /** get model */
                model = this.viewModel;

                boolean result; {
                    result = model != null;
                }

                if (result) {

                    // The source URL is copied into linkUrl before shouldOpenLink is set to true,
                    // so the URL is in place when the flag changes. With no scp loaded, the link
                    // becomes null but the flag is still raised.
                    u<String> link = model.linkUrl;

                    // read observable field viewModel.scp
                    String value; {
                        Scp data = model.scp.d();
                        value = data != null ? data.sourceUrl : null;
                    }
                    link.j(value);

                    model.shouldOpenLink.j(true);
                }
                break;

            case 2:

                /** get model */
                model = this.viewModel;

                // read viewModel.scp
                boolean bl2; {
                    bl2 = model != null;
                }

                if (bl2) {

                    // The read flag is flipped on the Scp object itself, and the new value is
                    // passed to updateScp. Example: an unread scp becomes read, and updateScp
                    // receives true. With no view model or no scp, nothing happens.
                    Scp data = model.scp.d();

                    if (data != null) {
                        data.read = !data.read;
                        Scp output = data;
                        model.updateScp(output, ReadStatus.READ, data.read);
                    }
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {

        long dirty;
        synchronized(this) {
            dirty = this.pendingFlags;
            this.pendingFlags = 0;
        }

        LorleNexViewModel model = this.viewModel;

        String mediaCaption = null;
        String scpLicense = null;
        String scpName = null;
        String buttonString = null;
        float fontTextSecondary = 0.0f;
        float fontText = 0.0f;
        int captionExists;
        int isUnread = 0;
        int cardVisibility = 0;
        int descriptionVisibility = 0;
        int licenseExists = 0;

        boolean descriptionExists;

        /** handle data allocation of Fragment */
        if ((dirty & 7L) != 0) {

            // Text sizes are read only when the view model was set or everything was invalidated,
            // not when only the scp changed. With no preference store, both sizes stay 0.
            if ((dirty & 6L) != 0) {

                /** allocate application preferences */
                PreferenceStore prefs; {
                    prefs = model != null ? model.preferenceStore : null;
                }

                if (prefs != null) {
                    fontTextSecondary = prefs.getTextSize(1);
                    fontText = prefs.getTextSize(2);
                }
            }

            /** get model if active */
            u<Scp> nav = model != null ? model.scp : null;
            // Registers the current scp holder as observed field 0, so its changes reach o and
            // raise bit 1.
            this.updateLiveDataRegistration(0, nav);

            // With no view model or no scp, every value below falls back to null or false. The
            // button then reads Mark as read, and the content card, caption and action card are
            // all hidden.
            Scp data = nav != null ? nav.d() : null;

            ScpMedia media;
            boolean markAsRead;
            if (data != null) {
                media = data.media;
                scpName = data.name;
                markAsRead = data.read;
                scpLicense = data.license;
            }
            else {
                media = null;
                scpName = null;
                markAsRead = false;
                scpLicense = null;
            }

            if (media != null) {
                descriptionExists = true;
            }
            else {
                descriptionExists = false;
            }

            int readItems; {
                // readItems is 1 for an unread scp and 0 for a read one; it picks the button label
                // below.
                readItems = markAsRead ? 0 : 1;
            }

            if (scpLicense != null) {
                licenseExists = 1;
            }

            if ((dirty & 7L) != 0) {
                if (descriptionExists) {
                    dirty |= 0x10L;
                }
                else {
                    dirty |= 0x8L;
                }
            }

            if ((dirty & 7L) != 0) {
                if (readItems != 0) {
                    dirty |= 0x40L;
                }
                else {
                    dirty |= 0x20L;
                }
            }

            if ((dirty & 7L) != 0) {
                if (licenseExists != 0) {
                    dirty |= 0x100L;
                }
                else {
                    dirty |= 0x80L;
                }
            }

            if (media != null) {
                mediaCaption = media.caption;
            }

            // 0 and 8 are View.VISIBLE and View.GONE, so the content card shows only when media
            // exists.
            descriptionVisibility = descriptionExists ? 0 : 8;

            scpLicense = licenseExists != 0 ? scpLicense : null;

            // Example: data.read false gives readItems 1 and the label Mark as read, while true
            // gives Mark as unread.
            buttonString = readItems == 1 ? "Mark as read" : "Mark as unread";

            cardVisibility = licenseExists != 0 ? 0 : 8;

            captionExists = mediaCaption != null ? 1 : 0;

            if ((dirty & 7L) != 0) {
                if (captionExists != 0) {
                    dirty |= 0x400L;
                }
                else {
                    dirty |= 0x200L;
                }
            }

            // isUnread holds the caption view's visibility: VISIBLE when the media has a caption,
            // and GONE otherwise, including when there is no media.
            isUnread = captionExists != 0 ? 0 : 8;

            mediaCaption = captionExists != 0 ? mediaCaption : null;
        }

        if ((dirty & 6L) != 0) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the stored sizes are applied as pixels. The
            // title, license and button use size 2, and the caption uses size 1.
            this.titleView.setTextSize(0, fontText);
            this.dateView.setTextSize(0, fontTextSecondary);
            this.subtitleView.setTextSize(0, fontText);
            this.markReadButton.setTextSize(0, fontText);
        }

        if ((dirty & 7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, scpName);
            this.contentCard.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.dateView, mediaCaption);
            this.dateView.setVisibility(isUnread);
            this.actionCard.setVisibility(cardVisibility);
            TextViewBindingAdapter.setText(this.subtitleView, scpLicense);
            TextViewBindingAdapter.setText(this.markReadButton, buttonString);
        }

        // Listeners are attached only on a full invalidation; the constructor's invalidateAll
        // makes sure the first pass does this.
        if ((dirty & 0x4L) != 0) {
            this.actionCard.setOnClickListener(this.cardClickListener);
            this.markReadButton.setOnClickListener(this.buttonClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean o(int index, int changeFlags, Object model) {
        // Only index 0, the scp holder, is observed.
        if (index != 0) return false;
        return onChangeViewModelScp(((u<Scp>) model), changeFlags);
    }

    private boolean onChangeViewModelScp(u<Scp> scp, int flag) {
        // Only change flag 0 raises bit 1; every other flag is refused.
        if (flag != 0) {
            return false;
        } else {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
            }
            return true;
        }
    }

    @Override
    public final void setViewModel(LorleNexViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.pendingFlags |= 0x2L;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((LorleNexViewModel) variable);
            return true;
        }
        return false;
    }
}
