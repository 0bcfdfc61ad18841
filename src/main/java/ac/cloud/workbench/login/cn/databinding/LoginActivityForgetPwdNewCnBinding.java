/*
 * Binds the login_activity_forget_pwd_new_cn layout to typed fields: an ImageView, a CheckBox, an
 * EditText and a Button found by id under a ConstraintLayout root, plus mainLayout holding that
 * root again. The inflate overloads produce the view tree and delegate to bind, which stops at the
 * first id it cannot find and throws, so bind never returns a holder with a null view.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginActivityForgetPwdNewCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CheckBox eyesCheck;

  /**
   * Refers to the same view as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final EditText newPwd;

  @NonNull
  public final Button save;

  public LoginActivityForgetPwdNewCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull CheckBox eyesCheck,
      @NonNull ConstraintLayout mainLayout, @NonNull EditText newPwd, @NonNull Button save) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.eyesCheck = eyesCheck;
    this.mainLayout = mainLayout;
    this.newPwd = newPwd;
    this.save = save;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityForgetPwdNewCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetPwdNewCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only contributes layout parameters. Attaching is left
    // to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_forget_pwd_new_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetPwdNewCnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.eyes_check;
      CheckBox eyesCheck = rootView.findViewById(id);
      if (eyesCheck == null) {
        break missingId;
      }

      // Needs no null check since it is the root itself, and a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.new_pwd;
      EditText newPwd = rootView.findViewById(id);
      if (newPwd == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      return new LoginActivityForgetPwdNewCnBinding((ConstraintLayout) rootView, backImage,
          eyesCheck, mainLayout, newPwd, save);
    }
    // Example: without R.id.save in the layout, id holds that value after the break, and the
    // thrown message names it via getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
