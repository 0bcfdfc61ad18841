/*
 * Binds the views of the login_activity_set_nick_name_cn layout to typed final fields: a Button,
 * an EditText, an ImageView, a LinearLayout and the RelativeLayout root. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up each child by id in a fixed
 * order. bind either returns a binding with every field filled or throws, so a caller never gets a
 * binding with a null field.
 */
package ac.cloud.workbench.login.cn.databinding;

import ac.cloud.workbench.login.cn.R;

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

public final class LoginActivitySetNickNameCnBinding implements ViewBinding {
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

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rl;

  public LoginActivitySetNickNameCnBinding(@NonNull RelativeLayout rootView, @NonNull Button btSave,
      @NonNull EditText etInputName, @NonNull ImageView imRefName,
      @NonNull LinearLayout layoutParent, @NonNull RelativeLayout rl) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etInputName = etInputName;
    this.imRefName = imRefName;
    this.layoutParent = layoutParent;
    this.rl = rl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySetNickNameCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySetNickNameCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that the attach step below is explicit, while parent still
    // supplies the layout params. If attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.login_activity_set_nick_name_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySetNickNameCnBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the message below names the first view
    // that was absent.
    int id;
    missingId: {
      id = R.id.bt_save;
      Button btSave = (Button) rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = (EditText) rootView.findViewById(id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.im_ref_name;
      ImageView imRefName = (ImageView) rootView.findViewById(id);
      if (imRefName == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      LinearLayout layoutParent = (LinearLayout) rootView.findViewById(id);
      if (layoutParent == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, and this throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      return new LoginActivitySetNickNameCnBinding((RelativeLayout) rootView, btSave, etInputName,
          imRefName, layoutParent, rl);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form so the exception text names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
