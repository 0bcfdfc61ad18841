/*
 * Binds the consent popup layout: inflate() inflates it and hands the root to bind(), which finds
 * the cancel, confirm and content TextViews by id. It builds the binding only when all three exist
 * under the root. Otherwise it throws a NullPointerException naming the first id that is missing.
 * Callers get the three views as fields and the ConstraintLayout root through getRoot().
 */
package ac.cloud.com.databinding;

import ac.cloud.com.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and the three child views of R.layout.layout_first_popup, the consent popup.
 */
public final class LayoutFirstPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView contentText;

  private LayoutFirstPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFirstPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFirstPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from the parent type
    // without being added twice.
    View root = inflater.inflate(R.layout.layout_first_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFirstPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that is
    // missing. Lookups run in the order cancel, confirm, content. For example, if confirm_button
    // is absent, the block breaks with id = R.id.confirm_button.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must itself be a ConstraintLayout
      // or the cast throws.
      return new LayoutFirstPopupBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          contentText);
    }
    // getResourceName gives the full "package:id/entry" name, so the message shows which view id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
