/*
 * Wraps the login_activity_forget_pwd_new_i18n layout, exposing a back image, a checkbox, a text
 * field and a save button as fields. The inflate overloads create the view tree and pass its root
 * to bind. bind checks the four children in order and throws on the first one it cannot find. The
 * root has to be a ConstraintLayout, and the container field refers to that same root rather than
 * to a separate child.
 */
package ac.cloud.workbench.login.i18n.databinding;

import ac.cloud.workbench.login.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginActivityForgetPwdNewI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CheckBox eyesCheck;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final Button save;

  public LoginActivityForgetPwdNewI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull CheckBox eyesCheck,
      @NonNull ConstraintLayout container, @NonNull EditText newPwd, @NonNull Button save) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.eyesCheck = eyesCheck;
    this.container = container;
    this.newPwd = newPwd;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityForgetPwdNewI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetPwdNewI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true it is added
    // to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.login_activity_forget_pwd_new_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetPwdNewI18nBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // For example, with eyes_check missing, back_image is found first, the break leaves id set to
    // R.id.eyes_check, and new_pwd and save are not searched.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.eyes_check;
      CheckBox eyesCheck = ViewBindings.findChildViewById(rootView, id);
      if (eyesCheck == null) {
        break missingId;
      }

      // The root doubles as container, so this cast fails with ClassCastException on a root of
      // another type, and new_pwd and save are then never reached.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.new_pwd;
      EditText newPwd = ViewBindings.findChildViewById(rootView, id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new LoginActivityForgetPwdNewI18nBinding((ConstraintLayout) rootView, backImage,
          eyesCheck, container, newPwd, save);
    }
    // The id left over from the last lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
