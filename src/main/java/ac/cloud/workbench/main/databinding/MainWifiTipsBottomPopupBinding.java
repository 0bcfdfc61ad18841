/*
 * Exposes the views of the main_wifi_tips_bottom_popup layout: a cancel image, two guide images
 * and three guide text views, all AppCompat widgets under a ConstraintLayout root. inflate builds
 * the layout and passes its root to bind. bind finds six children by id and throws a
 * NullPointerException naming the first absent one. The root is stored twice, as rootView and as
 * containerLayout, so both fields point at the same view when built by bind.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainWifiTipsBottomPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cancelView;

  @NonNull
  public final AppCompatImageView guideImageOne;

  @NonNull
  public final AppCompatImageView guideImageTwo;

  /**
   * Not looked up by id, so it can never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView guideText;

  @NonNull
  public final AppCompatTextView guideTextOne;

  @NonNull
  public final AppCompatTextView guideTextTwo;

  public MainWifiTipsBottomPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cancelView, @NonNull AppCompatImageView guideImageOne,
      @NonNull AppCompatImageView guideImageTwo, @NonNull ConstraintLayout containerLayout,
      @NonNull AppCompatTextView guideText, @NonNull AppCompatTextView guideTextOne,
      @NonNull AppCompatTextView guideTextTwo) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.guideImageOne = guideImageOne;
    this.guideImageTwo = guideImageTwo;
    this.containerLayout = containerLayout;
    this.guideText = guideText;
    this.guideTextOne = guideTextOne;
    this.guideTextTwo = guideTextTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainWifiTipsBottomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainWifiTipsBottomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root for bind;
    // attaching, if asked, uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.main_wifi_tips_bottom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainWifiTipsBottomPopupBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups stop at the first absent id; example: without iv_guide_two, the check for
      // cancel_view and iv_guide_one passes and the message names iv_guide_two.
      id = R.id.cancel_view;
      AppCompatImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      // Field names differ from ids: iv_guide_one feeds guideImageOne, and the tv_guide ids below
      // feed the guideText fields.
      id = R.id.iv_guide_one;
      AppCompatImageView guideImageOne = ViewBindings.findChildViewById(rootView, id);
      if (guideImageOne == null) {
        break missingId;
      }

      id = R.id.iv_guide_two;
      AppCompatImageView guideImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideImageTwo == null) {
        break missingId;
      }

      // The root view itself is also bound as the container layout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_guide;
      AppCompatTextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.tv_guide_one;
      AppCompatTextView guideTextOne = ViewBindings.findChildViewById(rootView, id);
      if (guideTextOne == null) {
        break missingId;
      }

      id = R.id.tv_guide_two;
      AppCompatTextView guideTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (guideTextTwo == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed; the first argument and containerLayout are the
      // same root cast to ConstraintLayout.
      return new MainWifiTipsBottomPopupBinding((ConstraintLayout) rootView, cancelView,
          guideImageOne, guideImageTwo, containerLayout, guideText, guideTextOne, guideTextTwo);
    }
    // id holds the failed lookup's id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
