/*
 * Binds the login_activity_login_code_cn layout to public final typed fields: a ConstraintLayout
 * root and nine views looked up by id, with mainLayout holding the root a second time. The inflate
 * overloads create the view tree and forward it to bind, and bind can also adopt a view inflated
 * elsewhere. bind walks the ids in a fixed order and throws on the first one not found, so a
 * holder it returns has every field non-null.
 */
package ac.cloud.workbench.login.cn.databinding;

import ac.cloud.workbench.login.cn.R;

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

public final class LoginActivityLoginCodeCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView aaa;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView getCode;

  /**
   * Set from the root by cast in bind, so this field and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView loginCodeType;

  @NonNull
  public final Button registerAndLogin;

  @NonNull
  public final RelativeLayout relCode;

  @NonNull
  public final TextView tvNotGetCode;

  @NonNull
  public final TextView welcomeRegister;

  public LoginActivityLoginCodeCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aaa, @NonNull ImageView backImage, @NonNull EditText codeEdit,
      @NonNull TextView getCode, @NonNull ConstraintLayout mainLayout,
      @NonNull TextView loginCodeType, @NonNull Button registerAndLogin,
      @NonNull RelativeLayout relCode, @NonNull TextView tvNotGetCode,
      @NonNull TextView welcomeRegister) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.backImage = backImage;
    this.codeEdit = codeEdit;
    this.getCode = getCode;
    this.mainLayout = mainLayout;
    this.loginCodeType = loginCodeType;
    this.registerAndLogin = registerAndLogin;
    this.relCode = relCode;
    this.tvNotGetCode = tvNotGetCode;
    this.welcomeRegister = welcomeRegister;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginCodeCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginCodeCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout parameters. The
    // addView below attaches the view and requires parent to be non-null when it runs.
    View root = inflater.inflate(R.layout.login_activity_login_code_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginCodeCnBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: every lookup first stores its id, so breaking out
    // leaves the id of the view that was not found.
    missingId: {
      id = R.id.aaa;
      TextView aaa = rootView.findViewById(id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.code_edit;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      // No findViewById here, because the root is reused, and the cast throws ClassCastException
      // for any root that is not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.login_code_type;
      TextView loginCodeType = rootView.findViewById(id);
      if (loginCodeType == null) {
        break missingId;
      }

      id = R.id.register_and_login;
      Button registerAndLogin = rootView.findViewById(id);
      if (registerAndLogin == null) {
        break missingId;
      }

      // Typed as RelativeLayout, so a view with this id of another type would make the assignment
      // throw ClassCastException rather than break.
      id = R.id.rel_code;
      RelativeLayout relCode = rootView.findViewById(id);
      if (relCode == null) {
        break missingId;
      }

      id = R.id.tv_not_get_code;
      TextView tvNotGetCode = rootView.findViewById(id);
      if (tvNotGetCode == null) {
        break missingId;
      }

      id = R.id.welcome_register;
      TextView welcomeRegister = rootView.findViewById(id);
      if (welcomeRegister == null) {
        break missingId;
      }

      return new LoginActivityLoginCodeCnBinding((ConstraintLayout) rootView, aaa, backImage,
          codeEdit, getCode, mainLayout, loginCodeType, registerAndLogin, relCode, tvNotGetCode,
          welcomeRegister);
    }
    // Example: if rel_code is absent, tv_not_get_code and welcome_register are never checked, and
    // the message carries the resource name of R.id.rel_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
