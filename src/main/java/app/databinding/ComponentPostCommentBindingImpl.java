/*
 * Implements the comment row binding. setPost and setViewModel each record a dirty bit and request
 * a rebind; executeBindings later copies the post's fields into the three text views and wires the
 * container's click listener. mDirtyFlags is shared between the setters and executeBindings under
 * the instance lock, and executeBindings takes a snapshot of it and clears it. A tap on the
 * container reaches onClick through clickListener1, which reads the current post and handler at
 * tap time.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import com.ralvovia.scp_001.BR;
import app.comments2.PostComment;
import com.ralvovia.scp_001.generated.callback.ClickListener;
import com.ralvovia.scp_001.R;
import com.ralvovia.scp_001.posts.fragments.post_fragment.PostFragmentViewModel;
import profile.viewholder.PostCommentViewHolder;
import adapters.BindingAdapters;
import app.strings.Strings;

public final class ComponentPostCommentBindingImpl extends ComponentPostCommentBinding implements ClickListener.ClickCallback {

  public final ClickListener clickListener1;

  /**
   * Bits: 0x1 post changed, 0x2 view model changed, 0x4 full invalidate. The -1 start value is
   * replaced by 4 when the constructor calls invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public ComponentPostCommentBindingImpl(View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, null));
  }

  private ComponentPostCommentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objects) {
    // Slot order from mapBindings: 0 is the root LinearLayoutCompat, 1 body text, 2 handle text, 3
    // container, 4 name text.
    super(bindingComponent, view, (AppCompatTextView) objects[4], (FrameLayout) objects[3], (AppCompatTextView) objects[1], (AppCompatTextView) objects[2]);
    nameText.setTag(null);
    container.setTag(null);
    bodyText.setTag(null);
    handleText.setTag(null);
    ((LinearLayoutCompat) objects[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // onClick does not look at the id, since this is the binding's only ClickListener.
    clickListener1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }

    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean o(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.comment == variableId) setPost((PostComment) variable);
    else if (BR.handler == variableId) setViewModel((PostFragmentViewModel) variable);
    else return false;
    return true;
  }

  @Override
  public final void setPost(PostComment Post) {
    this.post = Post;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    requestRebind();
  }

  @Override
  public final void setViewModel(PostFragmentViewModel ViewModel) {
    this.clickHandler = ViewModel;
    synchronized(this) {
      // No mask in executeBindings tests 0x2. The handler is read at tap time in onClick, so a new
      // view model takes effect without rebinding any view.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String name = null;

    String avatar = null;
    String handle = null;
    String mention = null;
    PostComment post = this.post;


    // 0x5 covers a new post (0x1) or a full invalidate (0x4). A null post leaves name, body and
    // handle null, and the mention is built from name either way.
    if ((dirtyFlags & 0x5L) != 0) {



        if (post != null) {
          // read post.username
        name = post.username;
          // read post.content
        avatar = post.content;
          // read post.nickname
        handle = post.nickname;
        }


        // "@" + post.username
        mention = Strings.concat("@", name);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      BindingAdapters.setText(this.nameText, handle);
      BindingAdapters.setText(this.bodyText, avatar);
      // nameText shows the nickname while handleText shows "@" plus the username; for username
      // "ann" the handle reads "@ann".
      BindingAdapters.setText(this.handleText, mention);
    }
    // Only a full invalidate attaches the listener. It stays in place across later setPost calls
    // because it reads the post at tap time.
    if ((dirtyFlags & 0x4L) != 0) {

      this.container.setOnClickListener(this.clickListener1);
    }
  }

  @Override
  public final void onClick(int callbackArg_0) {
    PostComment post = this.post;
    PostCommentViewHolder.BindCallback clickHandler = this.clickHandler;

    boolean clickHandlerJavaLangObjectNull = false;

    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {

      // post is null here if none was ever set, and it is passed on as is.
      clickHandler.onBind(post, this.container);
    }
  }

}
