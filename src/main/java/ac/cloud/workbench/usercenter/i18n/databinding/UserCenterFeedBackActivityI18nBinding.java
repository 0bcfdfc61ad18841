/*
 * Binds the views of layout user_center_feed_back_activity_i18n to typed final fields. Both
 * inflate methods build the layout and pass its root to bind. bind finds each required view by id,
 * wraps the included toolbar in CommonToolbarBinding and calls the constructor, or throws naming
 * the first id it cannot find. A binding stays tied to the one inflated tree it was made from.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserCenterFeedBackActivityI18nBinding implements ViewBinding {
  /**
   * The tree's root as given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final EditText inputContact;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutWindow;

  @NonNull
  public final EditText signEdt;

  @NonNull
  public final TextView signMax;

  @NonNull
  public final TextView textView;

  /**
   * Not the raw toolbar view but a binding built by CommonToolbarBinding.bind from the view with
   * id toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  public UserCenterFeedBackActivityI18nBinding(@NonNull LinearLayout rootView,
      @NonNull Button commitButton, @NonNull TextView contentTitle, @NonNull GridLayout gridLayout,
      @NonNull EditText inputContact, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutWindow, @NonNull EditText signEdt, @NonNull TextView signMax,
      @NonNull TextView textView, @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.contentTitle = contentTitle;
    this.gridLayout = gridLayout;
    this.inputContact = inputContact;
    this.layout = layout;
    this.layoutWindow = layoutWindow;
    this.signEdt = signEdt;
    this.signMax = signMax;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterFeedBackActivityI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterFeedBackActivityI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false even when attaching, so the inflater returns the layout's own root, not
    // the parent, for bind. A non-null parent still supplies layout params, and attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.user_center_feed_back_activity_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterFeedBackActivityI18nBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in this order and each sets id first, so after a break id holds the first
    // missing one. Reaching the end returns, so the code below the block never runs.
    missingId: {
      id = R.id.commit_button;
      // Because of the cast, a view with this id but another type fails with ClassCastException
      // instead of the missing-view error.
      Button commitButton = (Button) rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = (TextView) rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.gridLayout;
      GridLayout gridLayout = (GridLayout) rootView.findViewById(id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.input_contact;
      EditText inputContact = (EditText) rootView.findViewById(id);
      if (inputContact == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = (LinearLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_window;
      LinearLayout layoutWindow = (LinearLayout) rootView.findViewById(id);
      if (layoutWindow == null) {
        break missingId;
      }

      id = R.id.sign_edt;
      EditText signEdt = (EditText) rootView.findViewById(id);
      if (signEdt == null) {
        break missingId;
      }

      id = R.id.sign_max;
      TextView signMax = (TextView) rootView.findViewById(id);
      if (signMax == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws.
      return new UserCenterFeedBackActivityI18nBinding((LinearLayout) rootView, commitButton, contentTitle,
          gridLayout, inputContact, layout, layoutWindow, signEdt, signMax, textView,
          binding_toolbar);
    }
    // getResourceName gives the id's full package:type/entry name, so the message names the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a caller never gets a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
