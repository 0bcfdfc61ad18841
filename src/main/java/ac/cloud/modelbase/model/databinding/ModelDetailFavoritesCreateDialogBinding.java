/*
 * Binds the create-favorites dialog layout, giving typed references to its root and its edit
 * field, button, spacer, text views and plain view. Either inflate overload produces a detached
 * root and passes it to bind. bind resolves each child beneath the root in a fixed order and
 * constructs the binding, or throws with the name of the first id not found. The binding stores
 * these references once and adds nothing but getRoot.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.common.widget.AnyButtonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDetailFavoritesCreateDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AnyButtonView btnStart;

  @NonNull
  public final AppCompatEditText edtContent;

  @NonNull
  public final TextView reportMaxWord;

  /**
   * Typed as the androidx.legacy Space, so the view found under this id must be of that class or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvCloseIcon;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view as given; bind is what ensures none is missing.
   */
  public ModelDetailFavoritesCreateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull AnyButtonView btnStart, @NonNull AppCompatEditText edtContent,
      @NonNull TextView reportMaxWord, @NonNull Space space,
      @NonNull AppCompatTextView tvCloseIcon, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvOpen, @NonNull TextView tvPrivate, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnStart = btnStart;
    this.edtContent = edtContent;
    this.reportMaxWord = reportMaxWord;
    this.space = space;
    this.tvCloseIcon = tvCloseIcon;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPrivate = tvPrivate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailFavoritesCreateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent only informs layout params. addView attaches
   * afterwards and needs a non-null parent if attachToParent is true.
   */
  @NonNull
  public static ModelDetailFavoritesCreateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_detail_favorites_create_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDetailFavoritesCreateDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that was not found.
    int id;
    // Ten lookups run in field order. For a layout missing both tv_open and tv_title, the break
    // happens at tv_open and tv_title is never looked up.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AnyButtonView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.edt_content;
      AppCompatEditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.report_max_word;
      TextView reportMaxWord = ViewBindings.findChildViewById(rootView, id);
      if (reportMaxWord == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_close_icon;
      AppCompatTextView tvCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_private;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at construction, so a non-ConstraintLayout root raises
      // ClassCastException after all ten children were found.
      return new ModelDetailFavoritesCreateDialogBinding((ConstraintLayout) rootView, bg, btnStart,
          edtContent, reportMaxWord, space, tvCloseIcon, tvName, tvOpen, tvPrivate, tvTitle);
    }
    // getResourceName expands the int id to package:type/entry form, so the thrown
    // NullPointerException names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
