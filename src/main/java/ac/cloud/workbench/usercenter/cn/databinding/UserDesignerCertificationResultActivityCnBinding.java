/*
 * Gives typed access to the views of the user_designer_certification_result_activity_cn layout.
 * Both inflate overloads end in bind, which looks up each required child by ID inside the root and
 * wraps the included toolbar in its own binding. It then returns an instance holding final
 * references, or throws naming the first ID it could not find.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserDesignerCertificationResultActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btAgain;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutFailed;

  @NonNull
  public final LinearLayout layoutWait;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvErrorMsg;

  public UserDesignerCertificationResultActivityCnBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btAgain, @NonNull LinearLayout layout, @NonNull LinearLayout layoutFailed,
      @NonNull LinearLayout layoutWait, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.btAgain = btAgain;
    this.layout = layout;
    this.layoutFailed = layoutFailed;
    this.layoutWait = layoutWait;
    this.toolbar = toolbar;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDesignerCertificationResultActivityCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDesignerCertificationResultActivityCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attachment is
    // always false here and done below, so root is the inflated layout itself, not the parent.
    View root = inflater.inflate(R.layout.user_designer_certification_result_activity_cn, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDesignerCertificationResultActivityCnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id names the view that
    // was missing. For example, if bt_again is found but layout is not, id still holds
    // R.id.layout.
    missingId: {
      id = R.id.bt_again;
      Button btAgain = rootView.findViewById(id);
      if (btAgain == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_failed;
      LinearLayout layoutFailed = rootView.findViewById(id);
      if (layoutFailed == null) {
        break missingId;
      }

      id = R.id.layout_wait;
      LinearLayout layoutWait = rootView.findViewById(id);
      if (layoutWait == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view exists. The stored field is this nested binding, not the
      // raw view.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = rootView.findViewById(id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new UserDesignerCertificationResultActivityCnBinding((RelativeLayout) rootView, btAgain,
          layout, layoutFailed, layoutWait, binding_toolbar, tvErrorMsg);
    }
    // Reached only through a break. getResourceName yields the full package:type/entry name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
