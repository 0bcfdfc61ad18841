/*
 * Binds the item_model_designer_follow layout, a ConstraintLayout root with a round head image,
 * three text views and a bottom barrier, to typed fields. The inflate overloads create the layout
 * and hand its root to bind, which finds each child by id. bind stores the root twice, as rootView
 * and as content, so both fields point at one object. Any absent child stops bind with a
 * NullPointerException naming its id.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.common.glide.widget.CircleImageView;
import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelDesignerFollowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierBottom;

  /**
   * Same instance as rootView, so changing either one's properties changes the other.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CircleImageView cvUserHead;

  @NonNull
  public final AppCompatTextView txtAddFollow;

  @NonNull
  public final AppCompatTextView txtUserId;

  @NonNull
  public final AppCompatTextView txtUserName;

  /**
   * When called from bind, content is the same ConstraintLayout as rootView, though the
   * constructor itself does not enforce that.
   */
  public ItemModelDesignerFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull ConstraintLayout content,
      @NonNull CircleImageView cvUserHead, @NonNull AppCompatTextView txtAddFollow,
      @NonNull AppCompatTextView txtUserId, @NonNull AppCompatTextView txtUserName) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.content = content;
    this.cvUserHead = cvUserHead;
    this.txtAddFollow = txtAddFollow;
    this.txtUserId = txtUserId;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelDesignerFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelDesignerFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the layout root rather than parent;
    // parent only supplies layout parameters. It is added to only when attachToParent is true, and
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_model_designer_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks barrier_bottom, then casts the root, then checks the remaining four children; the first
   * absent one ends the search.
   */
  @NonNull
  public static ItemModelDesignerFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      // The root layout itself doubles as the content view.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.cv_user_head;
      CircleImageView cvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (cvUserHead == null) {
        break missingId;
      }

      id = R.id.txt_add_follow;
      AppCompatTextView txtAddFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFollow == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      AppCompatTextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      AppCompatTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // content is passed for both the root and content parameters, which is why the two fields
      // are identical.
      return new ItemModelDesignerFollowBinding(content, barrierBottom, content,
          cvUserHead, txtAddFollow, txtUserId, txtUserName);
    }
    // id was set just before the failing lookup, so the message names that view; a root that is
    // not a ConstraintLayout fails earlier, at the cast, with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
