/*
 * Declares the view fields and bindable variables shared by the post card binding: an included
 * author binding, the content and title text, an image view, the post and the action listener.
 * ComponentPostBindingImpl fills the view fields from the mapped views and implements the two
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import app.ui.post.PostViewHolder;
import post.Post;

/**
 *  Binding base class for the post component.
 */
public abstract class ComponentPostBinding extends ViewDataBinding
{
    /**
     * Fixed at 0 in the static block below.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final PostAuthorBindingBase authorComponent;
    @NonNull
    public final AppCompatTextView contentText;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatTextView titleText;
    @Bindable
    public PostViewHolder.PostActionListener authorListener;
    @Bindable
    public Post postItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ComponentPostBinding(
            final Object _bindingComponent,
            final View _root,
            final PostAuthorBindingBase authorComponent,
            final AppCompatTextView contentText,
            final AppCompatImageView imageView,
            final AppCompatTextView titleText)
    {
        // The 1 matches the single observed slot, index 0, which ComponentPostBindingImpl routes
        // to the author component.
        super(1, _root, (Object)_bindingComponent);
        this.authorComponent = authorComponent;
        this.contentText = contentText;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public abstract void setAuthorListener(@Nullable final PostViewHolder.PostActionListener popupListener);

    public abstract void setPostItem(@Nullable final Post postItem);
}
