/*
 * Binds a ConstraintLayout-rooted popup layout with a close image, a RecyclerView and four text
 * views, exposing each as a field. The inflate overloads load the layout and delegate to bind.
 * bind resolves the six children by id in a fixed order and constructs the binding only once every
 * one is present; otherwise it throws a NullPointerException naming the id that failed.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonPopupSliceFileDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDetails;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final AppCompatTextView txtFileTips;

  @NonNull
  public final AppCompatTextView txtPrint;

  @NonNull
  public final AppCompatTextView txtShowMore;

  public CommonPopupSliceFileDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvDetails, @NonNull TextView txtFileName,
      @NonNull AppCompatTextView txtFileTips, @NonNull AppCompatTextView txtPrint,
      @NonNull AppCompatTextView txtShowMore) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDetails = rvDetails;
    this.txtFileName = txtFileName;
    this.txtFileTips = txtFileTips;
    this.txtPrint = txtPrint;
    this.txtShowMore = txtShowMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopupSliceFileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopupSliceFileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only supplies layout params for the root. The addView
    // below attaches it, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.common_popup_slice_file_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopupSliceFileDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the throw with id still holding
    // that lookup's id. For example, if iv_close and rv_details are found but txt_file_name is
    // not, id is R.id.txt_file_name and the last three ids are never searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_details;
      RecyclerView rvDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvDetails == null) {
        break missingId;
      }

      id = R.id.txt_file_name;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txt_file_tips;
      // The result is assigned as AppCompatTextView, while txt_file_name above is a plain
      // TextView. The variable's type must match the actual view class in the layout, or the
      // assignment throws a ClassCastException.
      AppCompatTextView txtFileTips = ViewBindings.findChildViewById(rootView, id);
      if (txtFileTips == null) {
        break missingId;
      }

      id = R.id.txt_print;
      AppCompatTextView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
        break missingId;
      }

      id = R.id.txt_show_more;
      AppCompatTextView txtShowMore = ViewBindings.findChildViewById(rootView, id);
      if (txtShowMore == null) {
        break missingId;
      }

      // The root cast happens only after every child lookup succeeded, so a missing child is
      // reported before any cast error on the root.
      return new CommonPopupSliceFileDetailsBinding((ConstraintLayout) rootView, ivClose, rvDetails,
          txtFileName, txtFileTips, txtPrint, txtShowMore);
    }
    // The message carries the resource name of the failing id, in the form "package:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
