/*
 * Binds main_printer_setting_foot, a LinearLayout root with one AppCompatTextView, to final
 * fields. inflate creates the tree, and bind checks the single tv_course id, throwing a
 * NullPointerException that carries its resource name when the view is absent.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPrinterSettingFootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCourse;

  public MainPrinterSettingFootBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCourse) {
    this.rootView = rootView;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrinterSettingFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrinterSettingFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, so bind gets the view
    // it casts; a non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.main_printer_setting_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrinterSettingFootBinding bind(@NonNull View rootView) {
    int id = R.id.tv_course;
    AppCompatTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
    if (tvCourse == null) {
      // With only one lookup, no labeled break is needed; the resource name gives the
      // package:id/tv_course form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
    // otherwise.
    return new MainPrinterSettingFootBinding((LinearLayout) rootView, tvCourse);
  }
}
