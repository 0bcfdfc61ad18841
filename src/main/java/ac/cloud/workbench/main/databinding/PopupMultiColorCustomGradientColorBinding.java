/*
 * Gives typed access to the custom gradient popup: a gradient preview, a header with a direction
 * switch image, a colour list, cancel and save texts, a subtitle and a title. Both inflate
 * overloads inflate the layout and pass the root to bind, which resolves the children in order and
 * throws at the first one it cannot find. The content layout is not a separate child: bind passes
 * the root itself, so rootView and contentLayout point to the same object. Changing contentLayout
 * therefore changes the popup root.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.MultiColorGradientPreviewView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMultiColorCustomGradientColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MultiColorGradientPreviewView gradientPreview;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final AppCompatImageView ivSwitchDirection;

  /**
   * Holds the same reference as rootView when built by bind, so changes to its children or padding
   * affect the whole popup root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView rvColorList;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor accepts contentLayout separately and does not check it against rootView; only
   * bind makes the two the same object.
   */
  public PopupMultiColorCustomGradientColorBinding(@NonNull LinearLayout rootView,
      @NonNull MultiColorGradientPreviewView gradientPreview,
      @NonNull ConstraintLayout headerContainer,
      @NonNull AppCompatImageView ivSwitchDirection, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView rvColorList, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvSubtitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.gradientPreview = gradientPreview;
    this.headerContainer = headerContainer;
    this.ivSwitchDirection = ivSwitchDirection;
    this.contentLayout = contentLayout;
    this.rvColorList = rvColorList;
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMultiColorCustomGradientColorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMultiColorCustomGradientColorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens through addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_multi_color_custom_gradient_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMultiColorCustomGradientColorBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out with id still set to the id that was not found. The content layout
    // step assigns no id, so it can never be the view reported as missing.
    missingId: {
      id = R.id.gradient_preview;
      MultiColorGradientPreviewView gradientPreview = ViewBindings.findChildViewById(rootView, id);
      if (gradientPreview == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.iv_switch_direction;
      AppCompatImageView ivSwitchDirection = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchDirection == null) {
        break missingId;
      }

      // The root view itself is also exposed as the content layout
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The colour list is looked up after the root is reused as contentLayout; if rv_color_list
      // is missing, id still points to it because it is assigned just before the search.
      id = R.id.rv_color_list;
      RecyclerView rvColorList = ViewBindings.findChildViewById(rootView, id);
      if (rvColorList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again here and is also passed as contentLayout, so both fields receive
      // the same LinearLayout instance; a root of another type already failed at the earlier cast.
      return new PopupMultiColorCustomGradientColorBinding((LinearLayout) rootView, gradientPreview,
          headerContainer, ivSwitchDirection, contentLayout, rvColorList, tvCancel, tvSave,
          tvSubtitle, tvTitle);
    }
    // id names the failed lookup, for example tv_subtitle when that view is absent but everything
    // before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
