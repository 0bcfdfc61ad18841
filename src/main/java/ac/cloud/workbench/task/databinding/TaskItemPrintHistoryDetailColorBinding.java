/*
 * Holds typed references to a LinearLayout item containing a TextView and a plain View. inflate
 * inflates the layout and passes its root to bind, which looks up both children, throws an
 * exception naming the first missing id, or returns the binding.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskItemPrintHistoryDetailColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView colorText;

  @NonNull
  public final View colorView;

  public TaskItemPrintHistoryDetailColorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView colorText, @NonNull View colorView) {
    this.rootView = rootView;
    this.colorText = colorText;
    this.colorView = colorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemPrintHistoryDetailColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemPrintHistoryDetailColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView attaches the root when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.task_item_print_history_detail_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemPrintHistoryDetailColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names do not match the ids: colorText is read from tvColorText and colorView
      // from viewColor. Renaming an id in the layout requires changing these constants.
      id = R.id.tvColorText;
      TextView colorText = ViewBindings.findChildViewById(rootView, id);
      if (colorText == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException here.
      return new TaskItemPrintHistoryDetailColorBinding((LinearLayout) rootView, colorText,
          colorView);
    }
    // id still holds the failed lookup, tvColorText or viewColor, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
