/*
 * Binds the model header layout: a ConstraintLayout root holding an AppCompatTextView, an
 * AppCompatImageView, a TextView and an ImageView. Inflating and binding are split, and both
 * inflate overloads end in bind, so bind alone can wrap a view tree produced some other way. bind
 * resolves create_template, iv_create_template, slice_template and then slice_template_icon, and
 * an instance exists only if all four are found.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPrinterDetailsModelHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView createTemplate;

  @NonNull
  public final AppCompatImageView ivCreateTemplate;

  @NonNull
  public final TextView sliceTemplate;

  @NonNull
  public final ImageView sliceTemplateIcon;

  public MainPrinterDetailsModelHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView createTemplate,
      @NonNull AppCompatImageView ivCreateTemplate, @NonNull TextView sliceTemplate,
      @NonNull ImageView sliceTemplateIcon) {
    this.rootView = rootView;
    this.createTemplate = createTemplate;
    this.ivCreateTemplate = ivCreateTemplate;
    this.sliceTemplate = sliceTemplate;
    this.sliceTemplateIcon = sliceTemplateIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPrinterDetailsModelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPrinterDetailsModelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachToRoot is always false here. When
    // attachToParent is true the root is added by hand afterward, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.main_printer_details_model_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPrinterDetailsModelHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.create_template;
      // findChildViewById is generic, so its result is cast to AppCompatTextView at this
      // assignment. A view with this id of another class throws ClassCastException here instead of
      // giving null.
      AppCompatTextView createTemplate = ViewBindings.findChildViewById(rootView, id);
      if (createTemplate == null) {
        break missingId;
      }

      id = R.id.iv_create_template;
      AppCompatImageView ivCreateTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateTemplate == null) {
        break missingId;
      }

      id = R.id.slice_template;
      TextView sliceTemplate = ViewBindings.findChildViewById(rootView, id);
      if (sliceTemplate == null) {
        break missingId;
      }

      id = R.id.slice_template_icon;
      ImageView sliceTemplateIcon = ViewBindings.findChildViewById(rootView, id);
      if (sliceTemplateIcon == null) {
        break missingId;
      }

      // The order of arguments must match the constructor: two AppCompat views first, then the
      // plain TextView and ImageView.
      return new MainPrinterDetailsModelHeaderBinding((ConstraintLayout) rootView, createTemplate,
          ivCreateTemplate, sliceTemplate, sliceTemplateIcon);
    }
    // The message names the first absent view by its resource name, for example one ending in
    // slice_template_icon when the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
