/*
 * Binds the delete popup layout: a close image, a confirm Button, and content and title text views
 * below a RelativeLayout root. inflate builds the tree from the layout resource, optionally
 * attaches it to a parent, and passes the root to bind. bind looks the four views up in order and
 * returns the binding only when all exist; the first missing one ends in a NullPointerException
 * naming its ID.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutDeletePopupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Button tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public CommonLayoutDeletePopupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull Button tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutDeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutDeletePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_delete_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutDeletePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Typed as Button rather than TextView, so this layout's tv_confirm view must be a Button.
      // Otherwise the assignment from the generic lookup throws ClassCastException.
      id = R.id.tv_confirm;
      Button tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommonLayoutDeletePopupBinding((RelativeLayout) rootView, closeImage, tvConfirm,
          tvContent, tvTitle);
    }
    // getResourceName gives the full name of the ID that failed, for example one ending in
    // id/close_image when the first lookup missed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
