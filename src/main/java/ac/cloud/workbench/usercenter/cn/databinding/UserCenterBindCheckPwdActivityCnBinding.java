/*
 * Wraps the password-check screen in one object of final view references: a ConstraintLayout root
 * holding a back image, a show-password check box, a password field, a next button and a title.
 * Callers either inflate the layout through one of the two inflate methods or hand an already
 * inflated root to bind. Both routes end in bind, which looks up each child by id and either
 * builds the object with every field set or throws. The rootView and layout fields refer to the
 * same view.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserCenterBindCheckPwdActivityCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final CheckBox eyesCheck;

  @NonNull
  public final EditText inputPwd;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView title;

  public UserCenterBindCheckPwdActivityCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull CheckBox eyesCheck, @NonNull EditText inputPwd,
      @NonNull ConstraintLayout layout, @NonNull Button next, @NonNull TextView title) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.eyesCheck = eyesCheck;
    this.inputPwd = inputPwd;
    this.layout = layout;
    this.next = next;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterBindCheckPwdActivityCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterBindCheckPwdActivityCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout parameters from
    // parent without adding the view. The addView below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_center_bind_check_pwd_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterBindCheckPwdActivityCnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and later views are never searched once one is missing. For
    // example, if back_image is found but eyes_check is not, id still holds R.id.eyes_check and
    // the message names that id.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = (ImageView) rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.eyes_check;
      CheckBox eyesCheck = (CheckBox) rootView.findViewById(id);
      if (eyesCheck == null) {
        break missingId;
      }

      id = R.id.input_pwd;
      EditText inputPwd = (EditText) rootView.findViewById(id);
      if (inputPwd == null) {
        break missingId;
      }

      // The root itself serves as layout, so a root that is not a ConstraintLayout fails here with
      // ClassCastException rather than through the missing-id path.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.next;
      Button next = (Button) rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new UserCenterBindCheckPwdActivityCnBinding(layout, backImage,
          eyesCheck, inputPwd, layout, next, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
