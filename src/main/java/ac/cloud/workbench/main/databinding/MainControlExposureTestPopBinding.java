/*
 * Gives typed access to the controls of the main_control_exposure_test_pop layout: a start button,
 * an exposure-time edit field and six image views under a ConstraintLayout root. Both inflate
 * overloads produce the tree and pass its root to bind. bind looks up the eight required children
 * in order and stops at the first one that is missing. That failure is a NullPointerException
 * naming the id's resource. On success, each field is set once and never reassigned.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout {@code main_control_exposure_test_pop.xml}.
 */
public final class MainControlExposureTestPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Field names differ from the layout ids: startButton comes from bt_start and exposureTimeEdit
   * from et_exposure_time. The icons come from their iv_ ids, with dismissIcon taken from
   * iv_dismisss as spelled.
   */
  @NonNull
  public final AppCompatButton startButton;

  @NonNull
  public final AppCompatEditText exposureTimeEdit;

  @NonNull
  public final AppCompatImageView dismissIcon;

  @NonNull
  public final AppCompatImageView exposureTestAllIcon;

  @NonNull
  public final AppCompatImageView exposureTestEmptyIcon;

  @NonNull
  public final AppCompatImageView exposureTestInsideIcon;

  @NonNull
  public final AppCompatImageView exposureTestOutsideIcon;

  @NonNull
  public final AppCompatImageView topIcon;

  public MainControlExposureTestPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton startButton, @NonNull AppCompatEditText exposureTimeEdit,
      @NonNull AppCompatImageView dismissIcon, @NonNull AppCompatImageView exposureTestAllIcon,
      @NonNull AppCompatImageView exposureTestEmptyIcon,
      @NonNull AppCompatImageView exposureTestInsideIcon,
      @NonNull AppCompatImageView exposureTestOutsideIcon, @NonNull AppCompatImageView topIcon) {
    this.root = rootView;
    this.startButton = startButton;
    this.exposureTimeEdit = exposureTimeEdit;
    this.dismissIcon = dismissIcon;
    this.exposureTestAllIcon = exposureTestAllIcon;
    this.exposureTestEmptyIcon = exposureTestEmptyIcon;
    this.exposureTestInsideIcon = exposureTestInsideIcon;
    this.exposureTestOutsideIcon = exposureTestOutsideIcon;
    this.topIcon = topIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainControlExposureTestPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainControlExposureTestPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than the parent, which is
    // what bind needs; a given parent still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.main_control_exposure_test_pop, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainControlExposureTestPopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block carries the missing view's id to
    // the throw; for example, with et_exposure_time absent, bt_start is found, the next check
    // breaks, and the message names et_exposure_time.
    missingId: {
      id = R.id.bt_start;
      AppCompatButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.et_exposure_time;
      AppCompatEditText exposureTimeEdit = ViewBindings.findChildViewById(rootView, id);
      if (exposureTimeEdit == null) {
        break missingId;
      }

      id = R.id.iv_dismisss;
      AppCompatImageView dismissIcon = ViewBindings.findChildViewById(rootView, id);
      if (dismissIcon == null) {
        break missingId;
      }

      id = R.id.iv_exposure_test_all;
      AppCompatImageView exposureTestAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (exposureTestAllIcon == null) {
        break missingId;
      }

      id = R.id.iv_exposure_test_empty;
      AppCompatImageView exposureTestEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (exposureTestEmptyIcon == null) {
        break missingId;
      }

      id = R.id.iv_exposure_test_inside;
      AppCompatImageView exposureTestInsideIcon = ViewBindings.findChildViewById(rootView, id);
      if (exposureTestInsideIcon == null) {
        break missingId;
      }

      id = R.id.iv_exposure_test_outside;
      AppCompatImageView exposureTestOutsideIcon = ViewBindings.findChildViewById(rootView, id);
      if (exposureTestOutsideIcon == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all eight lookups, so a root of another type fails
      // with a ClassCastException only once every child is present.
      return new MainControlExposureTestPopBinding((ConstraintLayout) rootView, startButton,
          exposureTimeEdit, dismissIcon, exposureTestAllIcon, exposureTestEmptyIcon,
          exposureTestInsideIcon, exposureTestOutsideIcon, topIcon);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
