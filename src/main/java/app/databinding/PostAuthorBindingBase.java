package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import app.comment.image.CommentImageBinder;
import post.Post;

/**
 * Base for the post author row. listener holds the Post whose author is shown; post holds the
 * binder that receives both clicks.
 */
public abstract class PostAuthorBindingBase extends ViewDataBinding {

    public final AppCompatImageView authorImage;

    public final AppCompatImageView authorImageMore;

    /** authorImage under the name its layout id gives it (component_post_author_image_view). */
    public final AppCompatImageView componentPostAuthorImageView;

    public Post listener;
    public CommentImageBinder post;

    public PostAuthorBindingBase(Object dataBindingComponent, View root, AppCompatImageView authorImage, AppCompatImageView authorImageMore) {
        super(0, root, dataBindingComponent);

        this.authorImage = authorImage;
        this.authorImageMore = authorImageMore;
        this.componentPostAuthorImageView = authorImage;
    }

    public abstract void setListener(Post listener);

    public abstract void setPost(CommentImageBinder post);

    /** The post whose author this shows (held in listener, which setListener(Post) sets). */
    public void setPost(Post post) {
        setListener(post);
    }

    /** The binder that handles the author's clicks (held in post, which setPost(CommentImageBinder) sets). */
    public void setListener(CommentImageBinder listener) {
        setPost(listener);
    }

    public Post getPost() {
        return listener;
    }

    public CommentImageBinder getListener() {
        return post;
    }

}
