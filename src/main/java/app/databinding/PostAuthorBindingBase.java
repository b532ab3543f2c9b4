package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.comment.image.CommentImageBinder;
import post.Post;

/**
 * Base for the post author row. listener holds the Post whose author is shown; post holds the
 * binder that receives both clicks.
 */
public abstract class PostAuthorBindingBase extends ViewDataBinding {

    public final AppCompatImageView authorImage;

    public final AppCompatImageView authorImageMore;

    public Post listener;
    public CommentImageBinder post;

    public PostAuthorBindingBase(Object dataBindingComponent, View root, AppCompatImageView authorImage, AppCompatImageView authorImageMore) {
        super(0, root, dataBindingComponent);

        this.authorImage = authorImage;
        this.authorImageMore = authorImageMore;
    }

    public abstract void setListener(Post listener);

    public abstract void setPost(CommentImageBinder post);

}
