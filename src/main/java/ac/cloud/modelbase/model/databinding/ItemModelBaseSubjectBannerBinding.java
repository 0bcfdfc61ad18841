/*
 * Binds the subject-banner item layout: a ConstraintLayout root plus a cover image view and a
 * title text view found by id beneath it. inflate creates the tree and defers to bind, which casts
 * the root first and then looks up the cover before the title. bind throws on the first child that
 * is absent. The root is held twice, as rootView and container, which are the same object.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelBaseSubjectBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, filled from the single cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivSubjectCover;

  @NonNull
  public final TextView tvSubjectTitle;

  public ItemModelBaseSubjectBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivSubjectCover,
      @NonNull TextView tvSubjectTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivSubjectCover = ivSubjectCover;
    this.tvSubjectTitle = tvSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelBaseSubjectBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelBaseSubjectBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_model_base_subject_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelBaseSubjectBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when both children exist.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_subject_cover;
      AppCompatImageView ivSubjectCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectCover == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null views.
      return new ItemModelBaseSubjectBannerBinding((ConstraintLayout) rootView, container,
          ivSubjectCover, tvSubjectTitle);
    }
    // Example: with the title view absent, id still holds R.id.tv_subject_title, and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
