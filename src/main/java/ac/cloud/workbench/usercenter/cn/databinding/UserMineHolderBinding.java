/*
 * Binds the user_mine_holder layout, rooted at a ConstraintLayout. inflate creates the views from
 * that layout, and bind collects seven required children by id, then returns them together with
 * the root. The root also appears as layoutView, the same object cast rather than looked up. bind
 * either returns a complete binding or throws a NullPointerException naming the first child it
 * could not find, so callers never see a binding with an absent view.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserMineHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineHolderLeftIcon;

  @NonNull
  public final TextView mineHolderRightText;

  @NonNull
  public final TextView mineHolderTitle;

  @NonNull
  public final View placeView;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView tvObligation;

  /**
   * Alias of rootView; changes made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final View vBg;

  public UserMineHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineHolderLeftIcon, @NonNull TextView mineHolderRightText,
      @NonNull TextView mineHolderTitle, @NonNull View placeView, @NonNull View redPoint,
      @NonNull TextView tvObligation, @NonNull ConstraintLayout layoutView, @NonNull View vBg) {
    this.rootView = rootView;
    this.mineHolderLeftIcon = mineHolderLeftIcon;
    this.mineHolderRightText = mineHolderRightText;
    this.mineHolderTitle = mineHolderTitle;
    this.placeView = placeView;
    this.redPoint = redPoint;
    this.tvObligation = tvObligation;
    this.layoutView = layoutView;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMineHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the result is detached and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMineHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind requires. Attaching
    // is done by hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_mine_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMineHolderBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so at a break id names the view whose lookup returned null.
    // For example, a layout lacking red_point ends here with id equal to R.id.red_point, after the
    // first four lookups have succeeded.
    missingId: {
      id = R.id.mine_holder_left_icon;
      ImageView mineHolderLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineHolderLeftIcon == null) {
        break missingId;
      }

      id = R.id.mine_holder_right_text;
      TextView mineHolderRightText = ViewBindings.findChildViewById(rootView, id);
      if (mineHolderRightText == null) {
        break missingId;
      }

      id = R.id.mine_holder_title;
      TextView mineHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (mineHolderTitle == null) {
        break missingId;
      }

      id = R.id.place_view;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tv_obligation;
      TextView tvObligation = ViewBindings.findChildViewById(rootView, id);
      if (tvObligation == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout; throws ClassCastException if the root has another type.
      ConstraintLayout layoutView = (ConstraintLayout) rootView;

      id = R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      return new UserMineHolderBinding((ConstraintLayout) rootView, mineHolderLeftIcon,
          mineHolderRightText, mineHolderTitle, placeView, redPoint, tvObligation, layoutView,
          vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
