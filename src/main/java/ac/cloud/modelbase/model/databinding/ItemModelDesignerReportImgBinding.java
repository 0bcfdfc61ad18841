/*
 * Wraps the item_model_designer_report_img layout: a ConstraintLayout root holding two constraint
 * Groups, three image views and a text view. inflate creates the layout and passes its root to
 * bind. bind resolves the six children by id and only then builds the binding, so a returned
 * binding never has an empty field.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelDesignerReportImgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper, so setting its visibility affects the views it references
   * rather than a view of its own.
   */
  @NonNull
  public final Group groupAdd;

  @NonNull
  public final Group groupImg;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final AppCompatImageView imgUp;

  @NonNull
  public final AppCompatTextView txtAdd;

  /**
   * Takes the views as given; bind calls it only after every lookup has succeeded.
   */
  public ItemModelDesignerReportImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupAdd, @NonNull Group groupImg, @NonNull AppCompatImageView imgAdd,
      @NonNull AppCompatImageView imgDelete, @NonNull AppCompatImageView imgUp,
      @NonNull AppCompatTextView txtAdd) {
    this.rootView = rootView;
    this.groupAdd = groupAdd;
    this.groupImg = groupImg;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgUp = imgUp;
    this.txtAdd = txtAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelDesignerReportImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view comes back detached and its root layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelDesignerReportImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root that bind casts;
    // attaching, when asked, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_model_designer_report_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds group_add, group_img, img_add, img_delete, img_up and txt_add in that order; the first
   * absent id aborts the search, and the root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static ItemModelDesignerReportImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_add;
      Group groupAdd = ViewBindings.findChildViewById(rootView, id);
      if (groupAdd == null) {
        break missingId;
      }

      id = R.id.group_img;
      Group groupImg = ViewBindings.findChildViewById(rootView, id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.img_add;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_delete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_up;
      AppCompatImageView imgUp = ViewBindings.findChildViewById(rootView, id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.txt_add;
      AppCompatTextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      return new ItemModelDesignerReportImgBinding((ConstraintLayout) rootView, groupAdd, groupImg,
          imgAdd, imgDelete, imgUp, txtAdd);
    }
    // For example, if img_delete is absent, id still holds R.id.img_delete after the break, and
    // that id's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
