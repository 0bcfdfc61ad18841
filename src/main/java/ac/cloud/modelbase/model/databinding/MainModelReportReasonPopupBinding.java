/*
 * Binds the main_model_report_reason_popup layout: a ConstraintLayout root with a close image, a
 * RecyclerView and two text views. inflate builds the tree and passes its root to bind. bind finds
 * the four children in a fixed order and fails on the first one that is absent. Unlike the other
 * popup bindings, the root is not copied into a second field; it is reachable only through
 * rootView and getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainModelReportReasonPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtOk;

  public MainModelReportReasonPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull RecyclerView rvReason,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtOk) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvReason = rvReason;
    this.tvTitle = tvTitle;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainModelReportReasonPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainModelReportReasonPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.main_model_report_reason_popup, parent, false);
    // Attaching is done manually, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_close, rv_reason, tv_title and txt_ok in that order; the first missing one ends
   * the search.
   */
  @NonNull
  public static MainModelReportReasonPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always names the lookup in progress, which is what the error message reports after a
      // break.
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }
      id = R.id.rv_reason;
      RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
      if (rvReason == null) {
        break missingId;
      }
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.txt_ok;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root of the wrong type surfaces
      // as ClassCastException only when every child was found.
      return new MainModelReportReasonPopupBinding((ConstraintLayout) rootView, imgClose, rvReason,
          tvTitle, txtOk);
    }
    // Example: with tv_title missing, id holds R.id.tv_title, and the message ends with its
    // resource name, of the form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
