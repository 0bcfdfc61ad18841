/*
 * Binds the file_rotate_popup layout, exposing the ok and reset TextViews, a title, and for each
 * of three axes a label, a value text and a RulerView. inflate creates the tree and delegates to
 * bind. bind checks all twelve required children in the order ok, reset, title, tvX to tvZ, valueX
 * to valueZ, then xRulerView to zRulerView. When every lookup succeeds it casts the root to
 * ConstraintLayout and builds the binding; otherwise it throws for the first missing id in that
 * order.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.uikit.RulerView;
import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileRotatePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView okButton;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xLabel;

  @NonNull
  public final TextView yLabel;

  @NonNull
  public final TextView zLabel;

  @NonNull
  public final TextView xValue;

  @NonNull
  public final TextView yValue;

  @NonNull
  public final TextView zValue;

  @NonNull
  public final RulerView xRuler;

  @NonNull
  public final RulerView yRuler;

  @NonNull
  public final RulerView zRuler;

  /**
   * Parameter order matches the field order, not the lookup order in bind, so a caller building
   * one directly must keep the x, y and z labels, values and rulers in their own slots; nothing
   * here checks them.
   */
  public FileRotatePopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView okButton,
      @NonNull TextView resetButton, @NonNull TextView title, @NonNull TextView xLabel,
      @NonNull TextView yLabel, @NonNull TextView zLabel, @NonNull TextView xValue,
      @NonNull TextView yValue, @NonNull TextView zValue, @NonNull RulerView xRuler,
      @NonNull RulerView yRuler, @NonNull RulerView zRuler) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.resetButton = resetButton;
    this.title = title;
    this.xLabel = xLabel;
    this.yLabel = yLabel;
    this.zLabel = zLabel;
    this.xValue = xValue;
    this.yValue = yValue;
    this.zValue = zValue;
    this.xRuler = xRuler;
    this.yRuler = yRuler;
    this.zRuler = zRuler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileRotatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileRotatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true; the addView below is the
    // only attach, and the parent passed here only supplies layout params.
    View root = inflater.inflate(R.layout.file_rotate_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileRotatePopupBinding bind(@NonNull View rootView) {
    int id;
    // Field names differ from the layout ids, so the id assigned before each lookup is what ends
    // up in the error message: a missing valueY yields a message ending in id/valueY, not yValue.
    missingId: {
      id = R.id.ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView xLabel = ViewBindings.findChildViewById(rootView, id);
      if (xLabel == null) {
        break missingId;
      }

      id = R.id.tvY;
      TextView yLabel = ViewBindings.findChildViewById(rootView, id);
      if (yLabel == null) {
        break missingId;
      }

      id = R.id.tvZ;
      TextView zLabel = ViewBindings.findChildViewById(rootView, id);
      if (zLabel == null) {
        break missingId;
      }

      id = R.id.valueX;
      TextView xValue = ViewBindings.findChildViewById(rootView, id);
      if (xValue == null) {
        break missingId;
      }

      id = R.id.valueY;
      TextView yValue = ViewBindings.findChildViewById(rootView, id);
      if (yValue == null) {
        break missingId;
      }

      id = R.id.valueZ;
      TextView zValue = ViewBindings.findChildViewById(rootView, id);
      if (zValue == null) {
        break missingId;
      }

      id = R.id.xRulerView;
      RulerView xRuler = ViewBindings.findChildViewById(rootView, id);
      if (xRuler == null) {
        break missingId;
      }

      id = R.id.yRulerView;
      RulerView yRuler = ViewBindings.findChildViewById(rootView, id);
      if (yRuler == null) {
        break missingId;
      }

      id = R.id.zRulerView;
      RulerView zRuler = ViewBindings.findChildViewById(rootView, id);
      if (zRuler == null) {
        break missingId;
      }

      // The cast runs only after all twelve views are found, so a root of the wrong type surfaces
      // as a ClassCastException rather than a missing-id error.
      return new FileRotatePopupBinding((ConstraintLayout) rootView, okButton, resetButton, title,
          xLabel, yLabel, zLabel, xValue, yValue, zValue, xRuler, yRuler, zRuler);
    }
    // Reached only through a break; id still holds the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
