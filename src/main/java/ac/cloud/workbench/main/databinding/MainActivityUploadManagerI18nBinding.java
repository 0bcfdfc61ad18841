/*
 * Wraps the main_activity_upload_manager_i18n layout with typed references to its views. It uses
 * no nested binding: the toolbar area is a plain RelativeLayout, rlToolbar, with its own back
 * image and title, and every field is a direct view. Inflate builds the tree and calls bind. Bind
 * looks up eleven ids in a fixed order and either builds the binding or throws on the first one
 * missing.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

public final class MainActivityUploadManagerI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Typed as LinearLayout while ctlMagic, with the same prefix, is a ConstraintLayout. The field
   * type must match the layout element, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ctlFileList;

  @NonNull
  public final ConstraintLayout ctlMagic;

  @NonNull
  public final AppCompatImageView ivFileUpload;

  @NonNull
  public final AppCompatImageView ivModelSave;

  @NonNull
  public final ImageView modelMore;

  /**
   * A plain RelativeLayout rather than a CommonToolbarBinding, so its back image and title are
   * separate fields of this class, not members of a nested binding.
   */
  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvFileUpload;

  @NonNull
  public final AppCompatTextView tvModelSave;

  /**
   * Bound only as a view. No adapter is set here, so a caller must attach one before the pager can
   * show pages.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  public MainActivityUploadManagerI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImage, @NonNull LinearLayout ctlFileList,
      @NonNull ConstraintLayout ctlMagic, @NonNull AppCompatImageView ivFileUpload,
      @NonNull AppCompatImageView ivModelSave, @NonNull ImageView modelMore,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView title,
      @NonNull AppCompatTextView tvFileUpload, @NonNull AppCompatTextView tvModelSave,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.ctlFileList = ctlFileList;
    this.ctlMagic = ctlMagic;
    this.ivFileUpload = ivFileUpload;
    this.ivModelSave = ivModelSave;
    this.modelMore = modelMore;
    this.rlToolbar = rlToolbar;
    this.title = title;
    this.tvFileUpload = tvFileUpload;
    this.tvModelSave = tvModelSave;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityUploadManagerI18nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityUploadManagerI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView rather than by the inflater. A given parent still
    // supplies layout params, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.main_activity_upload_manager_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityUploadManagerI18nBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out to the throw, with id holding the failed id. The order starts at
    // back_image and ends at viewpager2, and lookups after the first failure never run.
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ctl_file_list;
      LinearLayout ctlFileList = ViewBindings.findChildViewById(rootView, id);
      if (ctlFileList == null) {
        break missingId;
      }

      id = R.id.ctl_magic;
      ConstraintLayout ctlMagic = ViewBindings.findChildViewById(rootView, id);
      if (ctlMagic == null) {
        break missingId;
      }

      id = R.id.iv_file_upload;
      AppCompatImageView ivFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivFileUpload == null) {
        break missingId;
      }

      id = R.id.iv_model_save;
      AppCompatImageView ivModelSave = ViewBindings.findChildViewById(rootView, id);
      if (ivModelSave == null) {
        break missingId;
      }

      id = R.id.model_more;
      ImageView modelMore = ViewBindings.findChildViewById(rootView, id);
      if (modelMore == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_file_upload;
      AppCompatTextView tvFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUpload == null) {
        break missingId;
      }

      id = R.id.tv_model_save;
      AppCompatTextView tvModelSave = ViewBindings.findChildViewById(rootView, id);
      if (tvModelSave == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MainActivityUploadManagerI18nBinding((ConstraintLayout) rootView, backImage,
          ctlFileList, ctlMagic, ivFileUpload, ivModelSave, modelMore, rlToolbar, title,
          tvFileUpload, tvModelSave, viewpager2);
    }
    // For a layout without viewpager2, the message ends in <package>:id/viewpager2, naming the id
    // rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
