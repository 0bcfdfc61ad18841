/*
 * Wraps an already inflated view and keeps typed references to five required descendant views. It
 * offers only bind, so the caller must supply the root. bind searches for each id in a fixed order
 * and throws a NullPointerException naming the first one that is missing. The root is kept as a
 * plain View with no cast.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.common.glide.widget.CircleImageView;
import ac.cloud.workbench.task.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HorizontalModelInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final CircleImageView civUserHead;

  @NonNull
  public final CardView cvModelIcon;

  @NonNull
  public final AppCompatImageView ivModelIcon;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvUserName;

  public HorizontalModelInfoLayoutBinding(@NonNull View rootView,
      @NonNull CircleImageView civUserHead, @NonNull CardView cvModelIcon,
      @NonNull AppCompatImageView ivModelIcon, @NonNull AppCompatTextView tvModelName,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.civUserHead = civUserHead;
    this.cvModelIcon = cvModelIcon;
    this.ivModelIcon = ivModelIcon;
    this.tvModelName = tvModelName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalModelInfoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each search, so a break leaves it on the id that failed. If rootView
      // has no children, or is not a ViewGroup, the first lookup already fails and civ_user_head
      // is the id reported.
      id = R.id.civ_user_head;
      CircleImageView civUserHead = ViewBindings.findChildViewById(rootView, id);
      if (civUserHead == null) {
        break missingId;
      }

      id = R.id.cv_model_icon;
      CardView cvModelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvModelIcon == null) {
        break missingId;
      }

      id = R.id.iv_model_icon;
      AppCompatImageView ivModelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModelIcon == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments are positional, and tvModelName and tvUserName share a type, so swapping them
      // would still compile but would swap the fields.
      return new HorizontalModelInfoLayoutBinding(rootView, civUserHead, cvModelIcon, ivModelIcon,
          tvModelName, tvUserName);
    }
    // Turns the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
