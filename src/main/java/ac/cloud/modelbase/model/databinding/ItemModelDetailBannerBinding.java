/*
 * Binds the item_model_detail_banner layout, whose ConstraintLayout root holds two image views.
 * bind uses the root itself as the content field, so rootView and content refer to the same
 * object. It then finds the two images by id and throws if either is absent.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelDetailBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled from the cast of the root view rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivBlurBg;

  @NonNull
  public final AppCompatImageView ivSubjectCover;

  public ItemModelDetailBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivBlurBg,
      @NonNull AppCompatImageView ivSubjectCover) {
    this.rootView = rootView;
    this.content = content;
    this.ivBlurBg = ivBlurBg;
    this.ivSubjectCover = ivSubjectCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelDetailBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelDetailBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not parent, is returned; attaching follows only when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_model_detail_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root before any lookup, so a root of the wrong type throws ClassCastException before
   * an absent image could be reported.
   */
  @NonNull
  public static ItemModelDetailBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content needs no id, and id is assigned before the first possible break, so the error path
      // always has an id to name.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.iv_blur_bg;
      AppCompatImageView ivBlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_subject_cover;
      AppCompatImageView ivSubjectCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectCover == null) {
        break missingId;
      }

      return new ItemModelDetailBannerBinding((ConstraintLayout) rootView, content, ivBlurBg,
          ivSubjectCover);
    }
    // If iv_subject_cover is absent, id was last set to R.id.iv_subject_cover and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
