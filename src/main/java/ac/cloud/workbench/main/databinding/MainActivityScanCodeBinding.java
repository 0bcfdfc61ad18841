/*
 * Binds the code-scanning layout, whose root is a FrameLayout, to typed references: a preview
 * container, a viewfinder overlay, a QR image, side icons and text views. Unlike the other
 * layouts, this one has no nested toolbar binding. inflate loads the layout and ends in bind,
 * which checks the required views in order and throws a NullPointerException on the first missing
 * one.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;

public final class MainActivityScanCodeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cnTips;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * Filled from the view with ID ll, so the field name and the layout ID differ.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout previewView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final ConstraintLayout scanLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  /**
   * Assigns arguments unchecked; bind is what guarantees each one is non-null.
   */
  public MainActivityScanCodeBinding(@NonNull FrameLayout rootView, @NonNull TextView cnTips,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout linearLayout,
      @NonNull FrameLayout previewView, @NonNull ImageView qrCode,
      @NonNull ConstraintLayout scanLayout, @NonNull TextView tvTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.cnTips = cnTips;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.linearLayout = linearLayout;
    this.previewView = previewView;
    this.qrCode = qrCode;
    this.scanLayout = scanLayout;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the layout root is returned. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.main_activity_scan_code, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityScanCodeBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the return and reaches the throw, with id still naming the lookup that
    // failed.
    missingId: {
      id = R.id.cnTips;
      TextView cnTips = ViewBindings.findChildViewById(rootView, id);
      if (cnTips == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Looks up R.id.ll but stores the result in linearLayout, so renaming either side must keep
      // this pairing.
      id = R.id.ll;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.previewView;
      FrameLayout previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      ConstraintLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      // The lookup result is assigned as ViewfinderView, so a view of another class under this ID
      // fails with ClassCastException.
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new MainActivityScanCodeBinding((FrameLayout) rootView, cnTips, ivLeft, ivRight,
          linearLayout, previewView, qrCode, scanLayout, tvTitle, viewfinderView);
    }
    // Example: if qrCode is absent, id stays at R.id.qrCode, so the message names it. scanLayout,
    // tvTitle and viewfinderView are then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
