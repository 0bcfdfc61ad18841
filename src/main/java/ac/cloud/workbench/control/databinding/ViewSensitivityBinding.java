/*
 * Holds typed references to the views of the view_sensitivity layout: a title, a track with low,
 * middle and high labels, a click area beside each label, and a selected indicator. A caller
 * either calls inflate, which builds the layout and passes its root to bind, or calls bind
 * directly on a root that already exists. bind looks up each child by id and stops at the first
 * one it cannot find, so a binding built through bind never holds a null field.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An accessor for calling the methods in the View Binding layout file view_sensitivity.xml
 */
public final class ViewSensitivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View highClickArea;

  @NonNull
  public final TextView highText;

  @NonNull
  public final View lowClickArea;

  @NonNull
  public final TextView lowText;

  @NonNull
  public final View middleClickArea;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout trackLayout;

  /**
   * The annotations say non-null, but the constructor checks nothing; only bind makes sure every
   * view is present.
   */
  public ViewSensitivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull View highClickArea, @NonNull TextView highText, @NonNull View lowClickArea,
      @NonNull TextView lowText, @NonNull View middleClickArea, @NonNull TextView middleText,
      @NonNull View selectedIndicator, @NonNull TextView titleText,
      @NonNull ConstraintLayout trackLayout) {
    this.rootView = rootView;
    this.highClickArea = highClickArea;
    this.highText = highText;
    this.lowClickArea = lowClickArea;
    this.lowText = lowText;
    this.middleClickArea = middleClickArea;
    this.middleText = middleText;
    this.selectedIndicator = selectedIndicator;
    this.titleText = titleText;
    this.trackLayout = trackLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSensitivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSensitivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand below, while a
    // non-null parent still supplies the layout params; if attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_sensitivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSensitivityBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path at its end; the
    // lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.highClickArea;
      View highClickArea = ViewBindings.findChildViewById(rootView, id);
      if (highClickArea == null) {
        break missingId;
      }

      id = R.id.highText;
      TextView highText = ViewBindings.findChildViewById(rootView, id);
      if (highText == null) {
        break missingId;
      }

      id = R.id.lowClickArea;
      View lowClickArea = ViewBindings.findChildViewById(rootView, id);
      if (lowClickArea == null) {
        break missingId;
      }

      id = R.id.lowText;
      TextView lowText = ViewBindings.findChildViewById(rootView, id);
      if (lowText == null) {
        break missingId;
      }

      id = R.id.middleClickArea;
      View middleClickArea = ViewBindings.findChildViewById(rootView, id);
      if (middleClickArea == null) {
        break missingId;
      }

      id = R.id.middleText;
      TextView middleText = ViewBindings.findChildViewById(rootView, id);
      if (middleText == null) {
        break missingId;
      }

      id = R.id.selectedIndicator;
      View selectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (selectedIndicator == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.trackLayout;
      ConstraintLayout trackLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackLayout == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ViewSensitivityBinding((ConstraintLayout) rootView, highClickArea, highText,
          lowClickArea, lowText, middleClickArea, middleText, selectedIndicator, titleText,
          trackLayout);
    }
    // getResourceName turns the int id into its full name in the form package:id/entry, so a
    // missing titleText gives a message ending in ":id/titleText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
