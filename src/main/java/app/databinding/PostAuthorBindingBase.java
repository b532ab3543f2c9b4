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
        super(dataBindingComponent, root, 0);

        this.authorImage = authorImage;
        this.authorImageMore = authorImageMore;
    }

    public Post getPost() {
        return listener;
    }

    public CommentImageBinder getListener() {
        return post;
    }

    public abstract void setListener(CommentImageBinder listener);

    public abstract void setPost(Post post);

}
