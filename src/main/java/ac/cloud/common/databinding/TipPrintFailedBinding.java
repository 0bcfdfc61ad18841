/*
 * Binds the tip_print_failed layout, a FrameLayout root with one text view at tv_tip. inflate
 * produces the view tree and defers to bind. bind finds the text view, throws with its resource
 * name if it is absent, and otherwise wraps both views.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TipPrintFailedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tipText;

  public TipPrintFailedBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tipText) {
    this.rootView = rootView;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipPrintFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent and attaches nothing, so the caller adds getRoot()
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipPrintFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only lends layout params at this step. A true attachToParent adds the root
    // below and then requires that parent to be non-null.
    View root = inflater.inflate(R.layout.tip_print_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipPrintFailedBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to build the error below.
    int id;
    missingId: {
      id = R.id.tv_tip;
      AppCompatTextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new TipPrintFailedBinding((FrameLayout) rootView, tipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
