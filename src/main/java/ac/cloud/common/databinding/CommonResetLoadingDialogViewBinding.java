/*
 * Holds the views of the common_reset_loading_dialog_view layout: a CardView root that is also
 * exposed as cardContainer, a LinearLayout, a ProgressBar and a plain TextView. inflate hands the
 * tree to bind, which finds the three children by id in order (layout, then progressBar, then
 * tv_title) and throws naming the first one missing. The fields are final, so a binding stays tied
 * to the one tree it was built from.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonResetLoadingDialogViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A framework TextView, unlike the AppCompatTextView fields of the other bindings here. Since
   * AppCompatTextView extends TextView, the layout may use either class at tv_title.
   */
  @NonNull
  public final TextView titleText;

  public CommonResetLoadingDialogViewBinding(@NonNull CardView rootView,
      @NonNull CardView cardContainer, @NonNull LinearLayout contentLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonResetLoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonResetLoadingDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent adds the root afterwards
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_reset_loading_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonResetLoadingDialogViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to build the error below.
    int id;
    missingId: {
      // The root is cast before the lookups, so a non-CardView root throws ClassCastException
      // ahead of any missing-view error.
      CardView cardContainer = (CardView) rootView;

      id = R.id.layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CommonResetLoadingDialogViewBinding((CardView) rootView, cardContainer,
          contentLayout, progressBar, titleText);
    }
    // For example, if only progressBar is absent, id holds R.id.progressBar at the break, and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
