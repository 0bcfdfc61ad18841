/*
 * Binds the model_detail_bottom_layout layout: a ConstraintLayout root holding a print button, a
 * like view, a collect text view and a line view. inflate builds the tree and passes its root to
 * bind, which resolves the children by id and throws on the first one that is absent. The like and
 * button views are the project's own classes, so their ids must map to exactly those types.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.CommentLikeView;
import ac.cloud.common.widget.AnyButtonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDetailBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnyButtonView abvPrint;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CommentLikeView likeView;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final View vLine;

  public ModelDetailBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnyButtonView abvPrint, @NonNull ConstraintLayout constraintLayout,
      @NonNull CommentLikeView likeView, @NonNull AppCompatTextView tvCollect,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.abvPrint = abvPrint;
    this.constraintLayout = constraintLayout;
    this.likeView = likeView;
    this.tvCollect = tvCollect;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelDetailBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.model_detail_bottom_layout, parent, false);
    // Attached manually afterwards, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDetailBottomLayoutBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so the failure message names the missing view.
    int id;
    missingId: {
      id = R.id.abv_print;
      // A view under abv_print that is not an AnyButtonView throws ClassCastException here, not
      // the missing-view error.
      AnyButtonView abvPrint = ViewBindings.findChildViewById(rootView, id);
      if (abvPrint == null) {
        break missingId;
      }
      // The cast follows the abv_print lookup, so a missing abv_print is reported even when the
      // root has the wrong type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
      id = R.id.like_view;
      CommentLikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }
      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after abv_print, like_view, tv_collect and v_line were all found.
      return new ModelDetailBottomLayoutBinding((ConstraintLayout) rootView, abvPrint,
          constraintLayout, likeView, tvCollect, vLine);
    }
    // Example: if v_line is absent, id holds R.id.v_line, and the message ends with its resource
    // name, of the form package:id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
