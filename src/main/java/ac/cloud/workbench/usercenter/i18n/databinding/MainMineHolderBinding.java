/*
 * Holds typed references to the seven child views of the main_mine_holder layout, with a
 * ConstraintLayout root. The inflate overloads inflate the layout, attach it to a parent if asked,
 * and pass the root to bind. bind resolves each child by ID in a fixed order. It either returns a
 * binding whose fields are all non-null or throws an exception naming the first missing ID.
 * Nothing is looked up again after construction, so the fields keep pointing at the views found at
 * bind time.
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

public final class MainMineHolderBinding implements ViewBinding {
  /**
   * The root view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A reference to the root view of the inflated layout.
   */
  @NonNull
  public final ConstraintLayout getRoot() {
    return this.root;
  }

  @SuppressWarnings("hiding")
  @NonNull
  public final View bottomLine;

  @SuppressWarnings("hiding")
  @NonNull
  public final ImageView leftIcon;

  @SuppressWarnings("hiding")
  @NonNull
  public final TextView rightText;

  @SuppressWarnings("hiding")
  @NonNull
  public final TextView title;

  @SuppressWarnings("hiding")
  @NonNull
  public final View placeView;

  @SuppressWarnings("hiding")
  @NonNull
  public final View redPoint;

  @SuppressWarnings("hiding")
  @NonNull
  public final TextView obligationText;

  /**
   * The parameters follow the same order as the field declarations, which is also the order bind
   * looks the views up in.
   */
  public MainMineHolderBinding(@NonNull ConstraintLayout root, @NonNull View bottomLine,
      @NonNull ImageView leftIcon, @NonNull TextView rightText, @NonNull TextView title,
      @NonNull View placeView, @NonNull View redPoint, @NonNull TextView obligationText) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.leftIcon = leftIcon;
    this.rightText = rightText;
    this.title = title;
    this.placeView = placeView;
    this.redPoint = redPoint;
    this.obligationText = obligationText;
  }


  @NonNull
  public static MainMineHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created without a parent's layout parameters and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and any attachment happens just below. As a result, bind
    // receives the layout's root rather than the parent, and attachToParent as true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_mine_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMineHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each lookup stores its ID in id before searching. A null result then breaks to the error
    // path below with id naming the view that was missing.
    missingId: {
      // Because the order is fixed, when several views are missing the error names the first one
      // in this sequence, starting with bottom_line.
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The next three IDs share the mine_holder_ prefix, but the fields drop it: leftIcon,
      // rightText and title.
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

      // This view is held only as a plain View, so no particular widget type is required for it.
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

      // tv_obligation is checked last, so it is reported only when all six earlier views were
      // found.
      id = R.id.tv_obligation;
      TextView obligationText = ViewBindings.findChildViewById(rootView, id);
      if (obligationText == null) {
        break missingId;
      }

      // The root cast is not checked against any ID. If the layout root is not a ConstraintLayout,
      // it throws ClassCastException rather than the NullPointerException below.
      return new MainMineHolderBinding((ConstraintLayout) rootView, bottomLine, leftIcon, rightText,
          title, placeView, redPoint, obligationText);
    }
    // For example, if red_point is absent, id holds R.id.red_point and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
