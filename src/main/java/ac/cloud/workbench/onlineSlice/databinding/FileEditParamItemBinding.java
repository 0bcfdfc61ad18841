/*
 * Binds the views of the file_edit_param_item layout (a key TextView, an editable value field, a
 * SwitchCompat and a view with id line) under a ConstraintLayout root. The inflate overloads
 * inflate the resource and pass the root to bind, which checks each id in turn and constructs the
 * binding only when all of them are found.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileEditParamItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final SwitchCompat switchAuto;

  @NonNull
  public final TextView tvKey;

  /**
   * Typed as AppCompatEditText, so the value is user-editable and its getText returns an Editable.
   */
  @NonNull
  public final AppCompatEditText tvValue;

  /**
   * The parameter order must match the call in bind; the fields are set once and cannot change
   * afterwards.
   */
  public FileEditParamItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull SwitchCompat switchAuto, @NonNull TextView tvKey,
      @NonNull AppCompatEditText tvValue) {
    this.rootView = rootView;
    this.line = line;
    this.switchAuto = switchAuto;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileEditParamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileEditParamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; false keeps attaching
    // explicit.
    View root = inflater.inflate(R.layout.file_edit_param_item, parent, false);
    // true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can wrap a view that was inflated elsewhere without inflating it again. Ids are checked in the
   * order line, switch_auto, tvKey, tvValue, and the first one missing is the one reported.
   */
  @NonNull
  public static FileEditParamItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.switch_auto;
      SwitchCompat switchAuto = ViewBindings.findChildViewById(rootView, id);
      if (switchAuto == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      AppCompatEditText tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FileEditParamItemBinding((ConstraintLayout) rootView, line, switchAuto, tvKey,
          tvValue);
    }
    // id still holds the id whose lookup failed; getResourceName gives its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
