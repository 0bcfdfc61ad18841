/*
 * Binds the favorites-select dialog layout, giving typed references to its root, button, Group,
 * RecyclerView, spacer, title text and plain views. Both inflate overloads inflate the layout
 * detached and defer to bind. bind resolves each child under the root, stopping at the first
 * absent one, and builds the binding. The root must be a ConstraintLayout, which is checked by the
 * cast at construction.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.common.widget.AnyButtonView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelDetailFavoritesSelectDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final AnyButtonView btnStart;

  /**
   * A ConstraintLayout Group is a helper view whose visibility is applied to every view it
   * references, so one call shows or hides them together.
   */
  @NonNull
  public final Group groupTitle;

  @NonNull
  public final RecyclerView rvView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vTitleBg;

  public ModelDetailFavoritesSelectDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull AnyButtonView btnStart, @NonNull Group groupTitle,
      @NonNull RecyclerView rvView, @NonNull Space space, @NonNull AppCompatTextView tvTitle,
      @NonNull View vBg, @NonNull View vTitleBg) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnStart = btnStart;
    this.groupTitle = groupTitle;
    this.rvView = rvView;
    this.space = space;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vTitleBg = vTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailFavoritesSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the parent only informs layout params. addView attaches
   * afterwards and requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ModelDetailFavoritesSelectDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_detail_favorites_select_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelDetailFavoritesSelectDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id that was not found.
    int id;
    // Eight lookups run in field order. If rv_view were missing, bg, btn_start and group_title are
    // found first and rv_view is the id named.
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

      id = R.id.group_title;
      Group groupTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RecyclerView rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_title_bg;
      View vTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (vTitleBg == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a ConstraintLayout raises
      // ClassCastException after all eight children were found.
      return new ModelDetailFavoritesSelectDialogBinding((ConstraintLayout) rootView, bg, btnStart,
          groupTitle, rvView, space, tvTitle, vBg, vTitleBg);
    }
    // getResourceName gives the id's package:type/entry name, so the NullPointerException message
    // identifies which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
