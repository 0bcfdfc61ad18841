/*
 * Binds the main_item_file_list_new layout: nine child views, found by id under a ConstraintLayout
 * root, are held in final fields. inflate creates the root and passes it to bind, with or without
 * adding it to a parent. bind either finds every child and returns a filled binding, or throws on
 * the first one it cannot find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Carries only view references; two bindings made from the same root refer to the same views.
 */
public final class MainItemFileListNewBinding implements ViewBinding {
  /**
   * The root given to bind, and the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final TextView fileCreateTime;

  /**
   * Typed AppCompatImageView, so the view with id file_image must be of that type or a subclass;
   * bind assigns the lookup result to this type and fails with ClassCastException otherwise.
   */
  @NonNull
  public final AppCompatImageView fileImage;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final AppCompatImageView imgMultiColor;

  @NonNull
  public final AppCompatImageView ivSlice;

  @NonNull
  public final AppCompatImageView ivSupport3d;

  /**
   * Trusts its arguments and stores them unchanged; bind is the method that checks each one was
   * found first.
   */
  public MainItemFileListNewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvImg,
      @NonNull TextView fileCreateTime, @NonNull AppCompatImageView fileImage,
      @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull ImageView imageView,
      @NonNull AppCompatImageView imgMultiColor, @NonNull AppCompatImageView ivSlice,
      @NonNull AppCompatImageView ivSupport3d) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.fileCreateTime = fileCreateTime;
    this.fileImage = fileImage;
    this.fileName = fileName;
    this.fileSize = fileSize;
    this.imageView = imageView;
    this.imgMultiColor = imgMultiColor;
    this.ivSlice = ivSlice;
    this.ivSupport3d = ivSupport3d;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemFileListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent, so the new root is not attached and
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemFileListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params while inflate still
    // returns the item root that bind expects.
    View root = inflater.inflate(R.layout.main_item_file_list_new, parent, false);
    // parent must not be null when this is true, because it is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemFileListNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // Example: a root lacking img_multi_color passes the six earlier lookups, then leaves the
    // block there, and iv_slice and iv_support_3d are never searched.
    missingId: {
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.file_create_time;
      TextView fileCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (fileCreateTime == null) {
        break missingId;
      }

      id = R.id.file_image;
      AppCompatImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.file_size;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img_multi_color;
      AppCompatImageView imgMultiColor = ViewBindings.findChildViewById(rootView, id);
      if (imgMultiColor == null) {
        break missingId;
      }

      id = R.id.iv_slice;
      AppCompatImageView ivSlice = ViewBindings.findChildViewById(rootView, id);
      if (ivSlice == null) {
        break missingId;
      }

      id = R.id.iv_support_3d;
      AppCompatImageView ivSupport3d = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport3d == null) {
        break missingId;
      }

      // All nine lookups have succeeded here; the root is cast to ConstraintLayout, so a different
      // root type throws ClassCastException.
      return new MainItemFileListNewBinding((ConstraintLayout) rootView, cvImg, fileCreateTime,
          fileImage, fileName, fileSize, imageView, imgMultiColor, ivSlice, ivSupport3d);
    }
    // Turns the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
