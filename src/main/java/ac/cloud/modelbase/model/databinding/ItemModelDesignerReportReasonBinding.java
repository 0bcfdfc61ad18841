/*
 * Binds the item_model_designer_report_reason layout, a LinearLayout root with one image view and
 * one text view. The inflate overloads inflate the layout detached and, if asked, add it to the
 * parent. They then hand it to bind, which looks up both children and throws if either is absent.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemModelDesignerReportReasonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatTextView tvReason;

  /**
   * Keeps the three views as given; bind supplies them only after confirming both children exist.
   */
  public ItemModelDesignerReportReasonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgSelect, @NonNull AppCompatTextView tvReason) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.tvReason = tvReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelDesignerReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelDesignerReportReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Must not attach here: with attachToRoot true the inflater would return parent, and the
    // LinearLayout cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.item_model_designer_report_reason, parent, false);
    // Manual attach; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up img_select before tv_reason, so when both are absent the exception names img_select;
   * a root that is not a LinearLayout fails the cast with ClassCastException.
   */
  @NonNull
  public static ItemModelDesignerReportReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      return new ItemModelDesignerReportReasonBinding((LinearLayout) rootView, imgSelect, tvReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
