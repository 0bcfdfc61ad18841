/*
 * Binds one row of the mine list: a LinearLayout root with a left icon, a title, right-side text,
 * a bottom divider and a place view. inflate creates the row and bind finds the five children by
 * id, throwing with the name of the first missing id. The result keeps the root and those children
 * as final fields.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainMineHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView mineHolderLeftIcon;

  @NonNull
  public final TextView mineHolderRightText;

  @NonNull
  public final TextView mineHolderTitle;

  /**
   * Bound from R.id.placeview, an id spelled differently from the place_view used by
   * ActivityAccountSafetyBinding.
   */
  @NonNull
  public final View placeView;

  public MainMineHolderBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView mineHolderLeftIcon, @NonNull TextView mineHolderRightText,
      @NonNull TextView mineHolderTitle, @NonNull View placeView) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.mineHolderLeftIcon = mineHolderLeftIcon;
    this.mineHolderRightText = mineHolderRightText;
    this.mineHolderTitle = mineHolderTitle;
    this.placeView = placeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMineHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching. A true attachToParent
    // then calls addView, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.main_mine_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMineHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are recorded before each search, so after a break id names the first absent child and
      // later ones are not searched.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.mine_holder_left_icon;
      // A child with this id that is not an ImageView throws ClassCastException here, not the
      // missing-view exception.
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

      id = R.id.placeview;
      View placeView = ViewBindings.findChildViewById(rootView, id);
      if (placeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the row's root is not a LinearLayout. All five
      // lookups have already succeeded by then.
      return new MainMineHolderBinding((LinearLayout) rootView, bottomLine, mineHolderLeftIcon,
          mineHolderRightText, mineHolderTitle, placeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
