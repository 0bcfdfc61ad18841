/*
 * Holds typed references to the views of the main_designer_report_activity layout so callers reach
 * them without repeated lookups. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id in a fixed order and builds the holder. The first id not found is turned
 * into its resource name and thrown as a NullPointerException, so a layout lacking several views
 * reports only the first. The toolbar child is wrapped in its own CommonToolbarBinding rather than
 * kept as a plain view.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainDesignerReportActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editReport;

  @NonNull
  public final LinearLayout llWindow;

  @NonNull
  public final TextView reportMaxWord;

  @NonNull
  public final RecyclerView rvImg;

  /**
   * Nested binding built by CommonToolbarBinding.bind from the child found at R.id.toolbar.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtReportCancel;

  @NonNull
  public final AppCompatTextView txtReportOk;

  @NonNull
  public final AppCompatTextView txtSelectReason;

  public MainDesignerReportActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editReport, @NonNull LinearLayout llWindow,
      @NonNull TextView reportMaxWord, @NonNull RecyclerView rvImg,
      @NonNull CommonToolbarBinding toolbar, @NonNull AppCompatTextView txtReportCancel,
      @NonNull AppCompatTextView txtReportOk, @NonNull AppCompatTextView txtSelectReason) {
    this.rootView = rootView;
    this.editReport = editReport;
    this.llWindow = llWindow;
    this.reportMaxWord = reportMaxWord;
    this.rvImg = rvImg;
    this.toolbar = toolbar;
    this.txtReportCancel = txtReportCancel;
    this.txtReportOk = txtReportOk;
    this.txtSelectReason = txtSelectReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDesignerReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent; the caller adds it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDesignerReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the returned view is
    // the layout's own root rather than the parent. The parent is still passed so the root's
    // layout params are resolved against it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_designer_report_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDesignerReportActivityBinding bind(@NonNull View rootView) {
    // Always holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this block; only a complete set of views reaches the return
    // inside it.
    missingId: {
      id = R.id.edt_report;
      AppCompatEditText editReport = ViewBindings.findChildViewById(rootView, id);
      if (editReport == null) {
        break missingId;
      }

      id = R.id.ll_window;
      LinearLayout llWindow = ViewBindings.findChildViewById(rootView, id);
      if (llWindow == null) {
        break missingId;
      }

      id = R.id.report_max_word;
      TextView reportMaxWord = ViewBindings.findChildViewById(rootView, id);
      if (reportMaxWord == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View; the typed toolbar binding is built from it only once it is known to
      // exist.
      View toolbar =  ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.txt_report_cancel;
      AppCompatTextView txtReportCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtReportCancel == null) {
        break missingId;
      }

      id = R.id.txt_report_ok;
      AppCompatTextView txtReportOk = ViewBindings.findChildViewById(rootView, id);
      if (txtReportOk == null) {
        break missingId;
      }

      id = R.id.txt_select_reason;
      AppCompatTextView txtSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectReason == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so bind throws ClassCastException for a root of
      // any other type.
      return new MainDesignerReportActivityBinding((LinearLayout) rootView, editReport, llWindow,
          reportMaxWord, rvImg, binding_toolbar, txtReportCancel, txtReportOk, txtSelectReason);
    }
    // Converts the numeric id into its package:type/entry name, so a missing image list yields a
    // message naming rv_img rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
