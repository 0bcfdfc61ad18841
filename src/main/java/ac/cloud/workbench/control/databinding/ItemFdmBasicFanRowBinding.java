/*
 * Binds the fan row layout. It has the same shape and lookup order as the fan card binding: a
 * LinearLayout root holding a percent text, a SeekBar and a title text, found by the same three
 * ids but in item_fdm_basic_fan_row. Both inflate overloads build the tree and then pass it to
 * bind.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFdmBasicFanRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView fanPercentText;

  @NonNull
  public final SeekBar fanSeekBar;

  @NonNull
  public final TextView fanTitleText;

  /**
   * Takes the views without checking them; bind supplies them only after each lookup has
   * succeeded.
   */
  public ItemFdmBasicFanRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fanPercentText, @NonNull SeekBar fanSeekBar,
      @NonNull TextView fanTitleText) {
    this.rootView = rootView;
    this.fanPercentText = fanPercentText;
    this.fanSeekBar = fanSeekBar;
    this.fanTitleText = fanTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFdmBasicFanRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row's layout_* attributes are not resolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFdmBasicFanRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the row root that bind needs; addView then
    // attaches it when requested, provided parent is non-null.
    View root = inflater.inflate(R.layout.item_fdm_basic_fan_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFdmBasicFanRowBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Searches the percent text, then the SeekBar, then the title, assigning id before each
    // search. A null result breaks out with id naming that view, and no later view is searched.
    missingId: {
      id = R.id.fanPercentText;
      TextView fanPercentText = ViewBindings.findChildViewById(rootView, id);
      if (fanPercentText == null) {
        break missingId;
      }

      id = R.id.fanSeekBar;
      SeekBar fanSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fanSeekBar == null) {
        break missingId;
      }

      id = R.id.fanTitleText;
      TextView fanTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fanTitleText == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root throws ClassCastException.
      return new ItemFdmBasicFanRowBinding((LinearLayout) rootView, fanPercentText, fanSeekBar,
          fanTitleText);
    }
    // Builds the exception message from the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
