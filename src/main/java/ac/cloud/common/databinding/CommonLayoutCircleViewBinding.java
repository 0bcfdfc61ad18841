/*
 * Binds the common_layout_circle_view layout, a CardView root around one image view. bind treats
 * the root itself as the card container and requires a single child with id iv_user_head. inflate
 * creates the tree and routes it through bind.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutCircleViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same object as rootView, since bind fills both fields from the one cast root.
   */
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final AppCompatImageView userHeadImage;

  public CommonLayoutCircleViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardContainer, @NonNull AppCompatImageView userHeadImage) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.userHeadImage = userHeadImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutCircleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutCircleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attachment is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_circle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutCircleViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to build the error below.
    int id;
    missingId: {
      // The cast comes first, so a root of another class fails with ClassCastException before the
      // child is looked up.
      CardView cardContainer = (CardView) rootView;

      id = R.id.iv_user_head;
      AppCompatImageView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      return new CommonLayoutCircleViewBinding((CardView) rootView, cardContainer, userHeadImage);
    }
    // With iv_user_head as the only lookup, this message can only ever name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
