/*
 * Gives typed access to the views of user_nick_name_activity_cn, whose root must be a
 * LinearLayout. Both inflate overloads build that layout and pass its root to bind. bind resolves
 * nick_name, toolbar and tv_length by id and throws with the name of the first id it cannot find.
 * containerLayout is the root itself, and the toolbar is held as a nested CommonToolbarBinding.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserNickNameActivityCnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same view as rootView, since bind fills both from the root.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvLength;

  public UserNickNameActivityCnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull EditText nickName,
      @NonNull CommonToolbarBinding toolbar, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.nickName = nickName;
    this.toolbar = toolbar;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserNickNameActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserNickNameActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag defers attaching; with attachToParent true the root is added by addView, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.user_nick_name_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserNickNameActivityCnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.nick_name;
      EditText nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is found as a plain View and wrapped, so its own children are reached
      // through CommonToolbarBinding.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as containerLayout, after all three
      // lookups have succeeded.
      return new UserNickNameActivityCnBinding((LinearLayout) rootView, containerLayout, nickName,
          binding_toolbar, tvLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
