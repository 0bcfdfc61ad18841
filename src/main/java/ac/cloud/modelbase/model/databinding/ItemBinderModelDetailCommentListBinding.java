/*
 * Binds the item_binder_model_detail_comment_list layout, a ConstraintLayout root with six
 * children looked up by id, into final fields. The inflate methods inflate the layout and call
 * bind. bind uses the root itself as containerLayout and throws with the resource name of the
 * first child id it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinderModelDetailCommentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind sets both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CircleImageView cvUserHead;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final AppCompatTextView tvArrow;

  @NonNull
  public final AppCompatTextView tvInput;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  public ItemBinderModelDetailCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull CircleImageView cvUserHead,
      @NonNull RecyclerView rvComment, @NonNull AppCompatTextView tvArrow,
      @NonNull AppCompatTextView tvInput, @NonNull AppCompatTextView tvTitle,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.cvUserHead = cvUserHead;
    this.rvComment = rvComment;
    this.tvArrow = tvArrow;
    this.tvInput = tvInput;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderModelDetailCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderModelDetailCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_binder_model_detail_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderModelDetailCommentListBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it runs, so the throw below can name the child that was
    // not found.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // id is set; no break can occur before the first id assignment.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // findChildViewById returns a generic type, so a view with this id that is not a
      // CircleImageView throws ClassCastException on assignment instead of breaking.
      id = R.id.cv_user_head;
      CircleImageView cvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (cvUserHead == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      AppCompatTextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_input;
      AppCompatTextView tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new ItemBinderModelDetailCommentListBinding((ConstraintLayout) rootView,
          containerLayout, cvUserHead, rvComment, tvArrow, tvInput, tvTitle, viewBg);
    }
    // Any break lands here with id still set to the failed lookup; for an absent tv_input, the
    // message carries tv_input's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
