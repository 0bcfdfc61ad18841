/*
 * Maps the slice_edit_color_popup layout onto final fields: an image, a RecyclerView with a
 * companion CommonRVIndicator, title, content and colour-tip text views, and two reminder text
 * views, all under a LinearLayout root. Instances come from inflate, which builds the tree and
 * calls bind, or from calling bind on an existing view. bind resolves eight children in
 * declaration order and returns an instance only when every one is present. Otherwise it reports
 * the first missing ID by its resource name.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;
import ac.cloud.common.widget.CommonRVIndicator;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceEditColorPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgModel;

  /**
   * The view with the indicator ID must be a CommonRVIndicator or a subclass; otherwise the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonRVIndicator indicator;

  /**
   * This class only stores the reference to rvColor; it does not set an adapter or a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvNextReminder;

  @NonNull
  public final TextView tvNoReminder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView txtColorTips;

  public SliceEditColorPopupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgModel, @NonNull CommonRVIndicator indicator,
      @NonNull RecyclerView rvColor, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvNextReminder, @NonNull TextView tvNoReminder, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView txtColorTips) {
    this.rootView = rootView;
    this.imgModel = imgModel;
    this.indicator = indicator;
    this.rvColor = rvColor;
    this.tvContent = tvContent;
    this.tvNextReminder = tvNextReminder;
    this.tvNoReminder = tvNoReminder;
    this.tvTitle = tvTitle;
    this.txtColorTips = txtColorTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceEditColorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceEditColorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root is sized by the parent's layout
    // parameters but left unattached for the caller to add.
    View root = inflater.inflate(R.layout.slice_edit_color_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceEditColorPopupBinding bind(@NonNull View rootView) {
    // Example: if imgModel through tvContent resolve but tv_next_reminder is absent, the block
    // exits with id set to R.id.tv_next_reminder, and the views after it are never looked up.
    int id;
    missingId: {
      id = R.id.img_model;
      AppCompatImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.indicator;
      CommonRVIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next_reminder;
      TextView tvNextReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvNextReminder == null) {
        break missingId;
      }

      id = R.id.tv_no_reminder;
      TextView tvNoReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReminder == null) {
        break missingId;
      }

      // IDs such as tv_title and tv_content also appear in other layouts of this module.
      // findChildViewById searches only under rootView, so those other layouts do not interfere.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_color_tips;
      AppCompatTextView txtColorTips = ViewBindings.findChildViewById(rootView, id);
      if (txtColorTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type fails here with
      // ClassCastException after all children were found.
      return new SliceEditColorPopupBinding((LinearLayout) rootView, imgModel, indicator, rvColor,
          tvContent, tvNextReminder, tvNoReminder, tvTitle, txtColorTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
