/*
 * Binds the common_item_slice_color_details layout, whose root is a MaterialCardView holding one
 * required text view, tv_title. The card is the root itself rather than a child, so rootView and
 * card are the same object. inflate feeds bind, which throws with the id's resource name if
 * tv_title is absent.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class CommonItemSliceColorDetailsBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView; bind casts the given view once and passes it for both.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final AppCompatTextView tvTitle;

  public CommonItemSliceColorDetailsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemSliceColorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemSliceColorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built for the parent's layout params but not attached here; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.common_item_slice_color_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemSliceColorDetailsBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException even
    // when tv_title exists.
    MaterialCardView card = (MaterialCardView) rootView;

    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The only child lookup; on failure the message names tv_title.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonItemSliceColorDetailsBinding((MaterialCardView) rootView, card, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
