/*
 * Holds the three text views of the slice_original_tips_popup layout, the content and two reminder
 * views, under a LinearLayout root. inflate creates the tree and passes it to bind. bind looks
 * each view up by ID and returns an instance only when all three exist; otherwise it throws,
 * naming the first missing ID.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceOriginalTipsPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNextReminder;

  @NonNull
  public final TextView tvNoReminder;

  public SliceOriginalTipsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNextReminder,
      @NonNull TextView tvNoReminder) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNextReminder = tvNextReminder;
    this.tvNoReminder = tvNoReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceOriginalTipsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout parameters that depend on a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceOriginalTipsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_original_tips_popup, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceOriginalTipsPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is content, next reminder, no reminder; the first null result ends the block
      // with id left on that view's ID.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next_reminder;
      TextView tvNextReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvNextReminder == null) {
        break missingId;
      }

      id = R.id.tv_no_reminder;
      TextView tvNoReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReminder == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException.
      return new SliceOriginalTipsPopupBinding((LinearLayout) rootView, tvContent, tvNextReminder,
          tvNoReminder);
    }
    // The resource name of the ID that caused the break goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
