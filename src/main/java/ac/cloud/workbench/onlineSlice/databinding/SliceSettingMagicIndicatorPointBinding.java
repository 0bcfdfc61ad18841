/*
 * Binds the slice_setting_magic_indicator_point layout to typed fields: a ConstraintLayout root
 * with one image view under id iv. The inflate overloads resolve the layout and pass it to bind,
 * which checks that single child and throws NullPointerException naming the id if it is absent.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceSettingMagicIndicatorPointBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public SliceSettingMagicIndicatorPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceSettingMagicIndicatorPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceSettingMagicIndicatorPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true, the view is added afterwards, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.slice_setting_magic_indicator_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceSettingMagicIndicatorPointBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // With only one lookup, reaching the throw means id is R.id.iv.
    missingId: {
      id = R.id.iv;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new SliceSettingMagicIndicatorPointBinding((ConstraintLayout) rootView, imageView);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
