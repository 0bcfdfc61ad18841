/*
 * Wraps the comment input layout in typed references to its root and child views, so callers reach
 * each view without repeated id lookups. Either inflate overload inflates the layout and passes
 * the root to bind. bind looks up each required child beneath that root and builds the binding, or
 * throws naming the first id it could not find. An instance only holds these final references and
 * keeps no other state.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.common.widget.AnyButtonView;
import ac.cloud.uikit.ParentClickHorizontalScrollView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDetailCommentLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnyButtonView abvSend;

  /**
   * Same object as rootView: bind fills it by casting the root itself, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final ParentClickHorizontalScrollView svView;

  @NonNull
  public final AppCompatTextView tvImg;

  @NonNull
  public final View vEditTextBg;

  /**
   * Stores the views as given with no null checks; bind is what guarantees each one was found.
   */
  public ModelDetailCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnyButtonView abvSend, @NonNull ConstraintLayout clContainer,
      @NonNull AppCompatEditText edtComment, @NonNull GridLayout gridLayout,
      @NonNull ParentClickHorizontalScrollView svView, @NonNull AppCompatTextView tvImg,
      @NonNull View vEditTextBg) {
    this.rootView = rootView;
    this.abvSend = abvSend;
    this.clContainer = clContainer;
    this.edtComment = edtComment;
    this.gridLayout = gridLayout;
    this.svView = svView;
    this.tvImg = tvImg;
    this.vEditTextBg = vEditTextBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ModelDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false, so the parent only supplies layout params; addView attaches
   * afterwards, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ModelDetailCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_detail_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDetailCommentLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that was not found.
    int id;
    // Lookups run in field order, so if edt_comment and tv_img were both absent, the break at
    // edt_comment reports it and tv_img is never searched.
    missingId: {
      id = R.id.abv_send;
      AnyButtonView abvSend = ViewBindings.findChildViewById(rootView, id);
      if (abvSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, and only after
      // abv_send has been found.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.edt_comment;
      AppCompatEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.sv_view;
      ParentClickHorizontalScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tv_img;
      AppCompatTextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.v_edit_text_bg;
      View vEditTextBg = ViewBindings.findChildViewById(rootView, id);
      if (vEditTextBg == null) {
        break missingId;
      }

      return new ModelDetailCommentLayoutBinding((ConstraintLayout) rootView, abvSend,
          clContainer, edtComment, gridLayout, svView, tvImg, vEditTextBg);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing view fails
    // here with a readable message rather than leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
