/*
 * Binds the login_activity_set_nick_name_i18n layout, whose root is a RelativeLayout, to fields
 * for a save button, an input field, an image and a LinearLayout. bind finds the four children in
 * order and throws on the first that is absent. Unlike the other bindings here, the root is cast
 * only after all lookups succeed, and the container field is that same root.
 */
package ac.cloud.workbench.login.i18n.databinding;

import ac.cloud.workbench.login.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginActivitySetNickNameI18nBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final ImageView imRefName;

  @NonNull
  public final LinearLayout layoutParent;

  @NonNull
  public final RelativeLayout container;

  public LoginActivitySetNickNameI18nBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSave, @NonNull EditText etInputName, @NonNull ImageView imRefName,
      @NonNull LinearLayout layoutParent, @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etInputName = etInputName;
    this.imRefName = imRefName;
    this.layoutParent = layoutParent;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySetNickNameI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySetNickNameI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. A true attachToParent adds the root right after, so it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_set_nick_name_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySetNickNameI18nBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // For example, if im_ref_name is missing, bt_save and et_input_name are found, id holds
    // R.id.im_ref_name at the break, and layout_parent is not searched.
    missingId: {
      id = R.id.bt_save;
      Button btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.im_ref_name;
      ImageView imRefName = ViewBindings.findChildViewById(rootView, id);
      if (imRefName == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      LinearLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      // The root is the container. This cast, and the one for rootView, throw ClassCastException
      // if the root is not a RelativeLayout, and they do so only after every child has been found.
      RelativeLayout container = (RelativeLayout) rootView;

      return new LoginActivitySetNickNameI18nBinding((RelativeLayout) rootView, btSave, etInputName,
          imRefName, layoutParent, container);
    }
    // The message uses the resource name of whichever id the search stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
