/*
 * Holds the avatar image view, plus a protected click listener and profile item, for a subclass
 * that implements setViewModel and setItem. getItem returns whatever item the subclass has stored,
 * or null before it stores one.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import app.model.user.ProfileInfo;
import app.ui.holders.ItemViewHolder;
import com.ralvovia.scp_001.posts.fragments.posts_fragment.PostsFragmentViewModel;

public abstract class PostsBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final AppCompatImageView avatarView;

    protected ItemViewHolder.ClickListener listener;
    protected ProfileInfo item;

    public PostsBinding(Object _bindingComponent, View _root, AppCompatImageView avatarView) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
    }

    public abstract void setViewModel(PostsFragmentViewModel viewModel);

    public abstract void setItem(ProfileInfo item);

    public ProfileInfo getItem() {
        return item;
    }
}
