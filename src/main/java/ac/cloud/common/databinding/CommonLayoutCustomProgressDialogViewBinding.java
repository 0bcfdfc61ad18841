/*
 * Binds the common_layout_custom_progress_dialog_view layout, a CardView root holding a
 * RelativeLayout, a ProgressBar and a TextView. The root is also exposed as card, so rootView and
 * card are one object. inflate builds the tree and hands it to bind. bind casts the root, then
 * requires the three children by id, and throws with the missing id's resource name.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutCustomProgressDialogViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same reference as rootView; bind casts the given view once and uses it for both.
   */
  @NonNull
  public final CardView card;

  /**
   * Found under the id layout, not under a name matching this field; a missing view is reported by
   * that id's resource name.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  public CommonLayoutCustomProgressDialogViewBinding(@NonNull CardView rootView,
      @NonNull CardView card, @NonNull RelativeLayout relativeLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.card = card;
    this.relativeLayout = relativeLayout;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutCustomProgressDialogViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutCustomProgressDialogViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CardView root; a true attachToParent below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_layout_custom_progress_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutCustomProgressDialogViewBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root that is not a CardView throws ClassCastException even if
    // every child exists.
    CardView card = (CardView) rootView;

    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks layout, progressBar, then tv_title; id holds the current one, so the first missing
    // view is the one reported.
    missingId: {
      id = R.id.layout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonLayoutCustomProgressDialogViewBinding((CardView) rootView, card,
          relativeLayout, progressBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
