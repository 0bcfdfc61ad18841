/*
 * Binds the main_mine_holder layout, whose root is a LinearLayout, and keeps typed references to
 * five views inside it: two plain Views, an ImageView and two TextViews. The inflate overloads
 * create the tree from the layout and then call bind. bind checks the ids in a fixed order and
 * throws, naming the first id that is missing. As a result, a built instance never holds null
 * views and does not change after construction.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class MainMineHolderBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed only as View, as is placeview, so callers must cast it to use any subtype's methods.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView mineHolderLeftIcon;

  @NonNull
  public final TextView mineHolderRightText;

  @NonNull
  public final TextView mineHolderTitle;

  @NonNull
  public final View placeview;

  /**
   * Copies arguments without null checks; only bind guarantees that all five are present.
   */
  public MainMineHolderBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView mineHolderLeftIcon, @NonNull TextView mineHolderRightText,
      @NonNull TextView mineHolderTitle, @NonNull View placeview) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.mineHolderLeftIcon = mineHolderLeftIcon;
    this.mineHolderRightText = mineHolderRightText;
    this.mineHolderTitle = mineHolderTitle;
    this.placeview = placeview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any parent.
   */
  @NonNull
  public static MainMineHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that attaching is controlled below; with attachToParent true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.main_mine_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a tree missing an id throws after it has already been attached.
    return bind(root);
  }

  @NonNull
  public static MainMineHolderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A null lookup leaves this labeled block with id at the failed id. For example, if
    // bottom_line and mine_holder_left_icon are found but mine_holder_right_text is not, the
    // message names mine_holder_right_text.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.mine_holder_left_icon;
      ImageView mineHolderLeftIcon = rootView.findViewById(id);
      if (mineHolderLeftIcon == null) {
        break missingId;
      }

      id = R.id.mine_holder_right_text;
      TextView mineHolderRightText = rootView.findViewById(id);
      if (mineHolderRightText == null) {
        break missingId;
      }

      id = R.id.mine_holder_title;
      TextView mineHolderTitle = rootView.findViewById(id);
      if (mineHolderTitle == null) {
        break missingId;
      }

      id = R.id.placeview;
      View placeview = rootView.findViewById(id);
      if (placeview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MainMineHolderBinding((LinearLayout) rootView, bottomLine, mineHolderLeftIcon,
          mineHolderRightText, mineHolderTitle, placeview);
    }
    // Builds the message from the package:type/entry name of the failed id; an id with no name
    // makes getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
