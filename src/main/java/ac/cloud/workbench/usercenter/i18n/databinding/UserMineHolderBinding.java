/*
 * Binds one row of the "mine" list: an icon, a title, right-hand text, a red-point marker, an
 * obligation text, a divider and a spacer, all under a ConstraintLayout root. The inflate
 * overloads create the row layout and pass its root to bind, which can also wrap a root made
 * elsewhere. bind resolves seven child ids in a fixed order and throws with the name of the first
 * missing one. contentLayout is not a separate child: it is the root itself.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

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
  public final View bottomLine;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView title;

  @NonNull
  public final View placeView;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView obligation;

  /**
   * Refers to the same object as rootView, because bind reuses the root instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  public UserMineHolderBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView leftIcon, @NonNull TextView rightText, @NonNull TextView title,
      @NonNull View placeView, @NonNull View redPoint, @NonNull TextView obligation,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.leftIcon = leftIcon;
    this.rightText = rightText;
    this.title = title;
    this.placeView = placeView;
    this.redPoint = redPoint;
    this.obligation = obligation;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMineHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMineHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root comes back rather than the parent. A non-null parent
    // must be given when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.user_mine_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMineHolderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom_line, mine_holder_left_icon, mine_holder_right_text, mine_holder_title,
    // placeview, red_point, tv_obligation. For example, if placeview is missing, id equals
    // R.id.placeview at the break, and the four views found before it are dropped.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The field names leftIcon, rightText and title map to ids with the mine_holder_ prefix, and
      // placeView maps to id placeview, so a search by field name will not find these ids.
      id = R.id.mine_holder_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.mine_holder_right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.mine_holder_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.placeview;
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
      TextView obligation = ViewBindings.findChildViewById(rootView, id);
      if (obligation == null) {
        break missingId;
      }

      // The root doubles as the content layout. Both this cast and the one below require the root
      // to be a ConstraintLayout, or they throw ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new UserMineHolderBinding((ConstraintLayout) rootView, bottomLine, leftIcon, rightText,
          title, placeView, redPoint, obligation, contentLayout);
    }
    // Reached only when a lookup breaks out. The id is converted to its resource name before
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
