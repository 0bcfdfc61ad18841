/*
 * Binds the login_activity_login_code_i18n layout to typed fields covering nine children plus the
 * root. Callers use either inflate overload, or call bind on an already inflated root. bind looks
 * up the children one by one, searching below the root, and the first one missing ends the search
 * with an exception naming that id. The root must be a ConstraintLayout, and the container field
 * holds that same root object, so the layout needs no separate container child.
 */
package ac.cloud.workbench.login.i18n.databinding;

import ac.cloud.workbench.login.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LoginActivityLoginCodeI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aaaView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView loginCodeType;

  @NonNull
  public final Button registerAndLogin;

  @NonNull
  public final RelativeLayout relCode;

  @NonNull
  public final TextView tvLoginType;

  @NonNull
  public final TextView welcomeRegister;

  /**
   * bind passes the found views in the same order as the fields. Every argument is expected to be
   * non-null, because bind throws before this point if any view is absent.
   */
  public LoginActivityLoginCodeI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aaaView, @NonNull ImageView backImage, @NonNull EditText codeEdit,
      @NonNull TextView getCode, @NonNull ConstraintLayout container,
      @NonNull TextView loginCodeType, @NonNull Button registerAndLogin,
      @NonNull RelativeLayout relCode, @NonNull TextView tvLoginType,
      @NonNull TextView welcomeRegister) {
    this.rootView = rootView;
    this.aaaView = aaaView;
    this.backImage = backImage;
    this.codeEdit = codeEdit;
    this.getCode = getCode;
    this.container = container;
    this.loginCodeType = loginCodeType;
    this.registerAndLogin = registerAndLogin;
    this.relCode = relCode;
    this.tvLoginType = tvLoginType;
    this.welcomeRegister = welcomeRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginCodeI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginCodeI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only shapes the layout params. A true attachToParent
    // then adds the root by hand, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_login_code_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginCodeI18nBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id.
    int id;
    // The lookups run in this order: aaa, back_image, code_edit, getCode, login_code_type,
    // register_and_login, rel_code, tv_login_type, welcome_register. For example, if rel_code is
    // absent, the first six are found, id holds R.id.rel_code at the break, and tv_login_type and
    // welcome_register are not searched.
    missingId: {
      id = R.id.aaa;
      TextView aaaView = ViewBindings.findChildViewById(rootView, id);
      if (aaaView == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      // container is the root cast to ConstraintLayout, not a looked-up child. A root of another
      // type throws ClassCastException here, after getCode has already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.login_code_type;
      TextView loginCodeType = ViewBindings.findChildViewById(rootView, id);
      if (loginCodeType == null) {
        break missingId;
      }

      id = R.id.register_and_login;
      Button registerAndLogin = ViewBindings.findChildViewById(rootView, id);
      if (registerAndLogin == null) {
        break missingId;
      }

      id = R.id.rel_code;
      RelativeLayout relCode = ViewBindings.findChildViewById(rootView, id);
      if (relCode == null) {
        break missingId;
      }

      id = R.id.tv_login_type;
      TextView tvLoginType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginType == null) {
        break missingId;
      }

      id = R.id.welcome_register;
      TextView welcomeRegister = ViewBindings.findChildViewById(rootView, id);
      if (welcomeRegister == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. Both casts hit the same object, so
      // rootView and container are equal.
      return new LoginActivityLoginCodeI18nBinding((ConstraintLayout) rootView, aaaView, backImage,
          codeEdit, getCode, container, loginCodeType, registerAndLogin, relCode, tvLoginType,
          welcomeRegister);
    }
    // The resource name of the id where the search stopped goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
