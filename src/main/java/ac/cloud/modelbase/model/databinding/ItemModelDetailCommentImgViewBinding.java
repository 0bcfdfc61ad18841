/*
 * Binds the item_model_detail_comment_img_view layout, a CardView root around one image view. bind
 * exposes the root twice, as rootView and as content, and finds the image by id. The inflate
 * overloads only create the view, optionally attach it, and pass it to bind.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelDetailCommentImgViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same CardView instance as rootView.
   */
  @NonNull
  public final CardView content;

  @NonNull
  public final AppCompatImageView ivImg;

  public ItemModelDetailCommentImgViewBinding(@NonNull CardView rootView, @NonNull CardView content,
      @NonNull AppCompatImageView ivImg) {
    this.rootView = rootView;
    this.content = content;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelDetailCommentImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelDetailCommentImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the CardView root that bind casts;
    // attaching happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_model_detail_comment_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelDetailCommentImgViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CardView throws ClassCastException before
      // the iv_img lookup runs.
      CardView content = (CardView) rootView;

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // rootView is cast again here, and both arguments end up as the same instance.
      return new ItemModelDetailCommentImgViewBinding((CardView) rootView, content, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
