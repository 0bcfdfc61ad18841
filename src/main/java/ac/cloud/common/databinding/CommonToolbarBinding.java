/*
 * Binds a toolbar layout rooted in a RelativeLayout, with back and more icons, a commit button and
 * a title. inflate builds the tree and passes it to bind, which looks up four children by id in a
 * fixed order and stops at the first one missing. parentLayout is not a separate child but the
 * root itself, so it and rootView refer to the same object.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 这个类是由ViewBinding自动生成的，用于简化每个布局文件的绑定。
 */
public final class CommonToolbarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final ImageView modelMoreImage;

  @NonNull
  public final TextView titleText;

  public CommonToolbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImage,
      @NonNull TextView commitButton, @NonNull RelativeLayout parentLayout,
      @NonNull ImageView modelMoreImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.commitButton = commitButton;
    this.parentLayout = parentLayout;
    this.modelMoreImage = modelMoreImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the toolbar root, not parent. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order back_image, commit_btn, model_more, title, and id is reassigned
      // before each one. If commit_btn is absent, the block exits with id equal to R.id.commit_btn
      // and the message names that view, even if later ones are missing too.
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.commit_btn;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      // The root is reused as parentLayout without a lookup, so id is not changed here and this
      // step cannot raise a missing-view error.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.model_more;
      ImageView modelMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (modelMoreImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CommonToolbarBinding((RelativeLayout) rootView, backImage, commitButton,
          parentLayout, modelMoreImage, titleText);
    }
    // getResourceName yields the full resource name of the first absent id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
