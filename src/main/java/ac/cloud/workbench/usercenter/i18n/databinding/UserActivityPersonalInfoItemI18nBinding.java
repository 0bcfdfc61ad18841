/*
 * Holds typed references to the two text views of the user_activity_personal_info_item_i18n
 * layout, with a LinearLayout root. The inflate overloads inflate the layout, attach it to a
 * parent if asked, and pass the root to bind. bind finds the key and value views by ID and builds
 * the binding. If either is missing, it throws an exception naming that ID.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserActivityPersonalInfoItemI18nBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * A reference to the root view of the inflated layout.
   */
  @NonNull
  public final LinearLayout getRoot() {
    return this.root;
  }

  /**
   * This is the same LinearLayout as root, because bind passes the root view for both.
   */
  @SuppressWarnings("hiding")
  @NonNull
  public final LinearLayout container;

  @SuppressWarnings("hiding")
  @NonNull
  public final TextView keyText;

  @SuppressWarnings("hiding")
  @NonNull
  public final TextView valueText;

  public UserActivityPersonalInfoItemI18nBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull TextView keyText, @NonNull TextView valueText) {
    this.root = root;
    this.container = container;
    this.keyText = keyText;
    this.valueText = valueText;
  }


  @NonNull
  public static UserActivityPersonalInfoItemI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPersonalInfoItemI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand afterwards, so bind always receives the item's own root. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.user_activity_personal_info_item_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPersonalInfoItemI18nBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast directly instead of being found by ID, so it never sets id. If the root
      // is not a LinearLayout, this throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // user_center_key is checked before user_center_value, so if both are missing the error
      // names the key view.
      id = R.id.user_center_key;
      TextView keyText = ViewBindings.findChildViewById(rootView, id);
      if (keyText == null) {
        break missingId;
      }

      id = R.id.user_center_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // rootView fills both the root and container slots. keyText and valueText are guaranteed
      // non-null at this point.
      return new UserActivityPersonalInfoItemI18nBinding((LinearLayout) rootView, root, keyText,
          valueText);
    }
    // For example, a layout without user_center_value leaves id at R.id.user_center_value, and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
