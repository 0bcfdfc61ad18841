/*
 * Binds the rename layout to four typed views and a nested toolbar binding. inflate loads the
 * layout and ends in bind, which checks each required view in order and throws on the first one
 * missing. getRoot returns the outer ConstraintLayout.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityRenameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView clearText;

  @NonNull
  public final EditText printerName;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvLength;

  /**
   * Assigns the arguments as given, with no null checks; bind is the path that guarantees each
   * view exists.
   */
  public MainActivityRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clearText, @NonNull EditText printerName,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.clearText = clearText;
    this.printerName = printerName;
    this.toolbar = toolbar;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the returned view is the layout root itself. A non-null parent
    // only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.main_activity_rename, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityRenameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out, id therefore
    // identifies exactly that view for the exception.
    missingId: {
      id = R.id.clear_text;
      ImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.printer_name;
      EditText printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built right after the toolbar check, before the remaining lookups
      // run.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new MainActivityRenameBinding((ConstraintLayout) rootView, clearText, printerName,
          binding_toolbar, tvLength);
    }
    // For example, a missing tv_length leaves id at R.id.tv_length, so the thrown message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
