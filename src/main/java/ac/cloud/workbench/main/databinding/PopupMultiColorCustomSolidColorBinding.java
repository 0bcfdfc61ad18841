/*
 * Binds the views of the popup_multi_color_custom_solid_color layout to final fields: a brightness
 * slider, a color wheel, a hex text field with its prefix and container, a selected-color view, a
 * scroll area, a header, and the cancel, save, fill-label and title texts. inflate creates the
 * layout and hands its root to bind. bind resolves all twelve child ids in a fixed order and only
 * then calls the constructor. If an id is not found, it throws a NullPointerException naming the
 * first one. contentLayout and rootView refer to one object, the LinearLayout root.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.MultiColorBrightnessSliderView;
import ac.cloud.workbench.main.view.MultiColorCustomColorWheelView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMultiColorCustomSolidColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MultiColorBrightnessSliderView brightnessSlider;

  @NonNull
  public final MultiColorCustomColorWheelView colorWheel;

  @NonNull
  public final AppCompatEditText etHexColor;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ConstraintLayout hexInputContainer;

  /**
   * bind fills this from the root itself, so it and rootView are the same LinearLayout, and
   * changes made through either field apply to one view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvFillLabel;

  @NonNull
  public final AppCompatTextView tvHexPrefix;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This is typed as a plain View, so bind accepts a view of any class under v_selected_color;
   * callers that need a subclass must cast it themselves.
   */
  @NonNull
  public final View vSelectedColor;

  public PopupMultiColorCustomSolidColorBinding(@NonNull LinearLayout rootView,
      @NonNull MultiColorBrightnessSliderView brightnessSlider,
      @NonNull MultiColorCustomColorWheelView colorWheel,
      @NonNull AppCompatEditText etHexColor, @NonNull ConstraintLayout headerContainer,
      @NonNull ConstraintLayout hexInputContainer, @NonNull LinearLayout contentLayout,
      @NonNull NestedScrollView scrollContent, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvFillLabel, @NonNull AppCompatTextView tvHexPrefix,
      @NonNull AppCompatTextView tvSave, @NonNull AppCompatTextView tvTitle,
      @NonNull View vSelectedColor) {
    this.rootView = rootView;
    this.brightnessSlider = brightnessSlider;
    this.colorWheel = colorWheel;
    this.etHexColor = etHexColor;
    this.headerContainer = headerContainer;
    this.hexInputContainer = hexInputContainer;
    this.contentLayout = contentLayout;
    this.scrollContent = scrollContent;
    this.tvCancel = tvCancel;
    this.tvFillLabel = tvFillLabel;
    this.tvHexPrefix = tvHexPrefix;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.vSelectedColor = vSelectedColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMultiColorCustomSolidColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and the caller is
    // responsible for attaching it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMultiColorCustomSolidColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root layout params that match that parent.
    // It also makes inflate return the root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.popup_multi_color_custom_solid_color, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException, so attachToParent may be true only when a
      // parent is given.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMultiColorCustomSolidColorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first failure. For example, if both et_hex_color and tv_title are
    // absent, the search halts at et_hex_color, the third lookup, and only that name appears in
    // the exception.
    missingId: {
      id = R.id.brightness_slider;
      // findChildViewById is generic, so a view with this id of a different class fails with
      // ClassCastException on assignment instead of being reported as missing.
      MultiColorBrightnessSliderView brightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = R.id.color_wheel;
      MultiColorCustomColorWheelView colorWheel = ViewBindings.findChildViewById(rootView, id);
      if (colorWheel == null) {
        break missingId;
      }

      id = R.id.et_hex_color;
      AppCompatEditText etHexColor = ViewBindings.findChildViewById(rootView, id);
      if (etHexColor == null) {
        break missingId;
      }

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.hex_input_container;
      ConstraintLayout hexInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (hexInputContainer == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a LinearLayout
      // fails with ClassCastException even when scroll_content and the later ids exist.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.scroll_content;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_fill_label;
      AppCompatTextView tvFillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFillLabel == null) {
        break missingId;
      }

      id = R.id.tv_hex_prefix;
      AppCompatTextView tvHexPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvHexPrefix == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_selected_color;
      View vSelectedColor = ViewBindings.findChildViewById(rootView, id);
      if (vSelectedColor == null) {
        break missingId;
      }

      return new PopupMultiColorCustomSolidColorBinding((LinearLayout) rootView,
          brightnessSlider, colorWheel, etHexColor, headerContainer, hexInputContainer,
          contentLayout, scrollContent, tvCancel, tvFillLabel, tvHexPrefix, tvSave, tvTitle,
          vSelectedColor);
    }
    // id holds the lookup that failed; its resource name is appended to the message so the missing
    // view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
