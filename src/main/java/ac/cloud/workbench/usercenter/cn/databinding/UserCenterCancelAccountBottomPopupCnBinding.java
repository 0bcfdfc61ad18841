/*
 * Exposes the views of the cancel-account bottom popup as final fields, all under a RelativeLayout
 * root: app icon and name, bound-account label and value, cancel button and close image, a check
 * text, a code entry row with its input, label and get-code button, and a divider line. The
 * inflate overloads load the popup layout and call bind. Bind resolves twelve children by id in a
 * fixed order, then builds the object with the root passed both as rootView and as layout. Any
 * absent child stops the process with a NullPointerException naming its id.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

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
import androidx.viewbinding.ViewBinding;

public final class UserCenterCancelAccountBottomPopupCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView bindText;

  @NonNull
  public final TextView bindValue;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final Button getCode;

  @NonNull
  public final RelativeLayout inputCodeView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final View line;

  public UserCenterCancelAccountBottomPopupCnBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIcon, @NonNull TextView appNameText, @NonNull TextView bindText,
      @NonNull TextView bindValue, @NonNull Button cancelButton, @NonNull ImageView cancelView,
      @NonNull TextView checkText, @NonNull EditText codeInput, @NonNull TextView codeText,
      @NonNull Button getCode, @NonNull RelativeLayout inputCodeView,
      @NonNull RelativeLayout layout, @NonNull View line) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appNameText = appNameText;
    this.bindText = bindText;
    this.bindValue = bindValue;
    this.cancelButton = cancelButton;
    this.cancelView = cancelView;
    this.checkText = checkText;
    this.codeInput = codeInput;
    this.codeText = codeText;
    this.getCode = getCode;
    this.inputCodeView = inputCodeView;
    this.layout = layout;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterCancelAccountBottomPopupCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterCancelAccountBottomPopupCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment is left to the addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_center_cancel_account_bottom_popup_cn, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterCancelAccountBottomPopupCnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so on break it names the view that failed. For
    // example, if the first ten views are found but input_code_view is not, the message names
    // input_code_view and line is never searched.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = (ImageView) rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      // The field appNameText is filled from the id app_name, so the field name and the layout id
      // differ here.
      id = R.id.app_name;
      TextView appNameText = (TextView) rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.bind_text;
      TextView bindText = (TextView) rootView.findViewById(id);
      if (bindText == null) {
        break missingId;
      }

      id = R.id.bind_value;
      TextView bindValue = (TextView) rootView.findViewById(id);
      if (bindValue == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      ImageView cancelView = (ImageView) rootView.findViewById(id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.check_text;
      TextView checkText = (TextView) rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.code_input;
      EditText codeInput = (EditText) rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.code_text;
      TextView codeText = (TextView) rootView.findViewById(id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.get_code;
      Button getCode = (Button) rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      id = R.id.input_code_view;
      RelativeLayout inputCodeView = (RelativeLayout) rootView.findViewById(id);
      if (inputCodeView == null) {
        break missingId;
      }

      // The root is reused as layout. This cast throws ClassCastException, not the missing-id
      // NullPointerException, if the popup root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.line;
      // line is kept as a plain View, so a view of any type with this id satisfies the lookup.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new UserCenterCancelAccountBottomPopupCnBinding(layout, appIcon,
          appNameText, bindText, bindValue, cancelButton, cancelView, checkText, codeInput, codeText,
          getCode, inputCodeView, layout, line);
    }
    // getResourceName turns the stored int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
