/*
 * Wraps the main_layout_designer_report_attach_popup layout, whose root FrameLayout is the only
 * view referenced. Bind therefore performs no child lookups and cannot fail on a missing id.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainLayoutDesignerReportAttachPopupBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView, exposed under the name root.
   */
  @NonNull
  public final FrameLayout root;

  public MainLayoutDesignerReportAttachPopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutDesignerReportAttachPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutDesignerReportAttachPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so this method returns the popup's own root; the parent only
    // resolves layout params until the optional addView below.
    View root = inflater.inflate(R.layout.main_layout_designer_report_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutDesignerReportAttachPopupBinding bind(@NonNull View rootView) {
    // Rejects null explicitly with the message "rootView", since no child lookup exists here to
    // report a failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Cast only, so bind throws ClassCastException if rootView is not a FrameLayout.
    FrameLayout root = (FrameLayout) rootView;

    return new MainLayoutDesignerReportAttachPopupBinding((FrameLayout) rootView, root);
  }
}
