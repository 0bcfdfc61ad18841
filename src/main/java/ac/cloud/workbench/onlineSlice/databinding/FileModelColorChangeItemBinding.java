/*
 * Binds the color-change item layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required child by ID and fails at once if one is absent. The root
 * ConstraintLayout is exposed twice, as rootView and as conInfo, and both fields refer to the same
 * object. Callers read the child views from these fields instead of searching the tree again.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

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

public final class FileModelColorChangeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView: bind takes it from the cast root rather than from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout conInfo;

  @NonNull
  public final AppCompatImageView imgChangeColor;

  @NonNull
  public final AppCompatTextView txtBottom;

  @NonNull
  public final AppCompatTextView txtTop;

  public FileModelColorChangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conInfo, @NonNull AppCompatImageView imgChangeColor,
      @NonNull AppCompatTextView txtBottom, @NonNull AppCompatTextView txtTop) {
    this.rootView = rootView;
    this.conInfo = conInfo;
    this.imgChangeColor = imgChangeColor;
    this.txtBottom = txtBottom;
    this.txtTop = txtTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileModelColorChangeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileModelColorChangeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view, so bind receives the layout's own root. Attaching happens
    // below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.file_model_color_change_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileModelColorChangeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before it searches. A break out of this block therefore leaves id
    // holding the first missing view's ID, and no later lookups run.
    missingId: {
      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child is searched.
      ConstraintLayout conInfo = (ConstraintLayout) rootView;

      id = R.id.img_change_color;
      AppCompatImageView imgChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeColor == null) {
        break missingId;
      }

      id = R.id.txt_bottom;
      AppCompatTextView txtBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtBottom == null) {
        break missingId;
      }

      id = R.id.txt_top;
      AppCompatTextView txtTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTop == null) {
        break missingId;
      }

      return new FileModelColorChangeItemBinding((ConstraintLayout) rootView, conInfo,
          imgChangeColor, txtBottom, txtTop);
    }
    // Turns the numeric ID into its resource name, in the form package:id/txt_bottom, so the
    // exception names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
