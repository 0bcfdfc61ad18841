/*
 * Binds the login_activity_cn layout to a holder of public final typed fields: a RelativeLayout
 * root and twelve views looked up by id. The one-argument inflate delegates to the three-argument
 * form, which inflates the layout and hands the root to bind. bind can also be called directly on
 * a view inflated elsewhere. bind resolves each view in a fixed order and fails fast on the first
 * absent one, so any holder it returns has every field set.
 */
package ac.cloud.workbench.login.cn.databinding;

import ac.cloud.workbench.login.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class LoginActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView agreementTips;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxContent;

  @NonNull
  public final CheckBox eyesCheck;

  @NonNull
  public final TextView forgetPwd;

  @NonNull
  public final EditText inputPwd;

  @NonNull
  public final EditText inputUsername;

  @NonNull
  public final LinearLayout layoutCheckbox;

  /**
   * Same object as rootView, because bind casts the root into this field rather than looking it up
   * by id.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final TextView loginType;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView welcomeRegister;

  public LoginActivityCnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agreementTips, @NonNull CheckBox checkbox,
      @NonNull TextView checkboxContent, @NonNull CheckBox eyesCheck, @NonNull TextView forgetPwd,
      @NonNull EditText inputPwd, @NonNull EditText inputUsername,
      @NonNull LinearLayout layoutCheckbox, @NonNull RelativeLayout mainLayout,
      @NonNull Button loginBtn, @NonNull TextView loginType, @NonNull TextView username,
      @NonNull TextView welcomeRegister) {
    this.rootView = rootView;
    this.agreementTips = agreementTips;
    this.checkbox = checkbox;
    this.checkboxContent = checkboxContent;
    this.eyesCheck = eyesCheck;
    this.forgetPwd = forgetPwd;
    this.inputPwd = inputPwd;
    this.inputUsername = inputUsername;
    this.layoutCheckbox = layoutCheckbox;
    this.mainLayout = mainLayout;
    this.loginBtn = loginBtn;
    this.loginType = loginType;
    this.username = username;
    this.welcomeRegister = welcomeRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes the layout parameters. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.login_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityCnBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores the id before findViewById, so a break leaves id naming the
    // view that was not found. Lookups run in field order and stop at the first gap, so only one
    // missing view is ever reported.
    missingId: {
      id = R.id.agreement_tips;
      ImageView agreementTips = rootView.findViewById(id);
      if (agreementTips == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_content;
      TextView checkboxContent = rootView.findViewById(id);
      if (checkboxContent == null) {
        break missingId;
      }

      id = R.id.eyes_check;
      CheckBox eyesCheck = rootView.findViewById(id);
      if (eyesCheck == null) {
        break missingId;
      }

      id = R.id.forget_pwd;
      TextView forgetPwd = rootView.findViewById(id);
      if (forgetPwd == null) {
        break missingId;
      }

      id = R.id.input_pwd;
      EditText inputPwd = rootView.findViewById(id);
      if (inputPwd == null) {
        break missingId;
      }

      id = R.id.input_username;
      EditText inputUsername = rootView.findViewById(id);
      if (inputUsername == null) {
        break missingId;
      }

      id = R.id.layout_checkbox;
      LinearLayout layoutCheckbox = rootView.findViewById(id);
      if (layoutCheckbox == null) {
        break missingId;
      }

      // No lookup and no null check here, and the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.loginBtn;
      Button loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_type;
      TextView loginType = rootView.findViewById(id);
      if (loginType == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      id = R.id.welcome_register;
      TextView welcomeRegister = rootView.findViewById(id);
      if (welcomeRegister == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, and the root is cast again for the
      // rootView field.
      return new LoginActivityCnBinding((RelativeLayout) rootView, agreementTips, checkbox,
          checkboxContent, eyesCheck, forgetPwd, inputPwd, inputUsername, layoutCheckbox,
          mainLayout, loginBtn, loginType, username, welcomeRegister);
    }
    // Example: if checkbox is absent, id is R.id.checkbox when the block breaks, and the message
    // ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
