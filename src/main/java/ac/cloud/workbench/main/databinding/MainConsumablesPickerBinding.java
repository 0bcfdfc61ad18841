/*
 * Binds the views of the main_consumables_picker layout: cancel and confirm TextViews, a WheelView
 * from the contrarywind wheel-view library, an inner LinearLayout and the LinearLayout root.
 * inflate builds the tree and hands the root to bind, which checks four ids in order and returns a
 * binding only when all of them are found.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

/**
 * [耗材select-选择器]
 */
public final class MainConsumablesPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final WheelView commonWheel;

  @NonNull
  public final LinearLayout picker;

  public MainConsumablesPickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull WheelView commonWheel,
      @NonNull LinearLayout picker) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.commonWheel = commonWheel;
    this.picker = picker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainConsumablesPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainConsumablesPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by addView only when attachToParent is true; parent must be
    // non-null then.
    View root = inflater.inflate(R.layout.main_consumables_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainConsumablesPickerBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a missing commonWheel, for example, breaks out after
    // two successful lookups and the message names commonWheel.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = (TextView) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.commonWheel;
      WheelView commonWheel = (WheelView) rootView.findViewById(id);
      if (commonWheel == null) {
        break missingId;
      }

      id = R.id.picker;
      LinearLayout picker = (LinearLayout) rootView.findViewById(id);
      if (picker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of a different type throws
      // ClassCastException.
      return new MainConsumablesPickerBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          commonWheel, picker);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
