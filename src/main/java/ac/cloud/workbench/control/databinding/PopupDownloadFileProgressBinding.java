/*
 * Binds a download progress popup: a ConstraintLayout holding a ProgressBar and six text views,
 * two of them named as buttons. The inflate overloads create the layout and hand it to bind. bind
 * checks the six children in order and either returns a binding exposing each of them or throws a
 * NullPointerException naming the first id not found under the root.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupDownloadFileProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnOk;

  @NonNull
  public final ProgressBar prgDownload;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView txtDownloadProgress;

  @NonNull
  public final AppCompatTextView txtDownloadTip;

  public PopupDownloadFileProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnOk,
      @NonNull ProgressBar prgDownload, @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView txtDownloadProgress, @NonNull AppCompatTextView txtDownloadTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.prgDownload = prgDownload;
    this.tvContent = tvContent;
    this.txtDownloadProgress = txtDownloadProgress;
    this.txtDownloadTip = txtDownloadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownloadFileProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownloadFileProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here because attaching is handled below; parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.popup_download_file_progress, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownloadFileProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so when one returns null and the block is left, id
      // still identifies that child for the error below.
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.prg_download;
      // The child with this id must be a ProgressBar; a view of another type fails when it is
      // assigned here.
      ProgressBar prgDownload = ViewBindings.findChildViewById(rootView, id);
      if (prgDownload == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.txt_download_progress;
      AppCompatTextView txtDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadProgress == null) {
        break missingId;
      }

      id = R.id.txt_download_tip;
      AppCompatTextView txtDownloadTip = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadTip == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must be one.
      return new PopupDownloadFileProgressBinding((ConstraintLayout) rootView, btnCancel, btnOk,
          prgDownload, tvContent, txtDownloadProgress, txtDownloadTip);
    }
    // The message carries the full resource name; for example, package:id/btn_ok is reported when
    // that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
