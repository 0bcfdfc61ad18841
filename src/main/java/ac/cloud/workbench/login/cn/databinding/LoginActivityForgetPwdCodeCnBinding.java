/*
 * Binds the login_activity_forget_pwd_code_cn layout to a holder with a ConstraintLayout root and
 * five views found by id: an ImageView, an EditText, two TextViews and a Button. mainLayout also
 * holds the root. inflate builds the view tree and passes its root to bind, which does the lookups
 * in order and throws NullPointerException for the first absent id, so a holder built through bind
 * is fully populated.
 */
package ac.cloud.workbench.login.cn.databinding;

import ac.cloud.workbench.login.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LoginActivityForgetPwdCodeCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final TextView findPwdType;

  @NonNull
  public final TextView getCode;

  /**
   * Never looked up, because bind stores the cast root here, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Button next;

  public LoginActivityForgetPwdCodeCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull EditText codeEdit, @NonNull TextView findPwdType,
      @NonNull TextView getCode, @NonNull ConstraintLayout mainLayout, @NonNull Button next) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.codeEdit = codeEdit;
    this.findPwdType = findPwdType;
    this.getCode = getCode;
    this.mainLayout = mainLayout;
    this.next = next;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityForgetPwdCodeCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityForgetPwdCodeCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means parent is used only for layout parameters. If attachToParent is
    // true, the addView below attaches the view and needs parent non-null.
    View root = inflater.inflate(R.layout.login_activity_forget_pwd_code_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityForgetPwdCodeCnBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so breaking out of this block leaves the failing id
    // in place for the error message.
    missingId: {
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

      id = R.id.find_pwd_type;
      TextView findPwdType = rootView.findViewById(id);
      if (findPwdType == null) {
        break missingId;
      }

      id = R.id.getCode;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      // A cast instead of a lookup, which throws ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.next;
      Button next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      return new LoginActivityForgetPwdCodeCnBinding((ConstraintLayout) rootView, backImage,
          codeEdit, findPwdType, getCode, mainLayout, next);
    }
    // Example: a layout missing getCode breaks with id equal to R.id.getCode, and later checks
    // such as the one for next are never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
