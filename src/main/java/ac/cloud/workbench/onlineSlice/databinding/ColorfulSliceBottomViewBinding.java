/*
 * Groups the sixteen child views of one layout, covering a colour list, its indicator and several
 * text and background views, into a single object with typed fields. bind is the only way in: the
 * caller supplies an already inflated view, and bind checks each required id in a fixed order
 * below it. It returns a complete instance only if all are present. If one is missing, it throws
 * with that id's resource name. No inflate method exists, so inflating and attaching the layout is
 * the caller's job.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.common.widget.CommonRVIndicator;
import ac.cloud.workbench.onlineSlice.R;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ColorfulSliceBottomViewBinding implements ViewBinding {
  /**
   * Kept as a plain View, and bind does no cast, so the root may be any View type, provided the
   * children can be found below it.
   */
  @NonNull
  public final View rootView;

  /**
   * bgColor, bgColorTips, bgColorTipsBottom and bgMaterials are typed only as View, so callers get
   * no subclass methods without casting them themselves.
   */
  @NonNull
  public final View bgColor;

  @NonNull
  public final View bgColorTips;

  @NonNull
  public final View bgColorTipsBottom;

  @NonNull
  public final View bgMaterials;

  @NonNull
  public final FrameLayout startPrinterLayout;

  /**
   * A CommonRVIndicator from the shared widget package. Nothing in this class links it to
   * colorList; any pairing of the two is done by the code that uses the binding.
   */
  @NonNull
  public final CommonRVIndicator indicator;

  @NonNull
  public final RecyclerView colorList;

  @NonNull
  public final AppCompatTextView colorTipsText;

  @NonNull
  public final AppCompatTextView editColorText;

  @NonNull
  public final AppCompatTextView materialsSettingText;

  @NonNull
  public final AppCompatTextView materialsTypeText;

  @NonNull
  public final AppCompatTextView modelColorTitleText;

  @NonNull
  public final AppCompatTextView printerNameText;

  @NonNull
  public final AppCompatTextView startPrintText;

  @NonNull
  public final AppCompatTextView syncColorText;

  /**
   * Assigns the references as passed and checks none of them; bind is the path that guarantees
   * each is non-null.
   */
  public ColorfulSliceBottomViewBinding(@NonNull View rootView, @NonNull View bgColor,
      @NonNull View bgColorTips, @NonNull View bgColorTipsBottom, @NonNull View bgMaterials,
      @NonNull FrameLayout startPrinterLayout, @NonNull CommonRVIndicator indicator,
      @NonNull RecyclerView colorList, @NonNull AppCompatTextView colorTipsText,
      @NonNull AppCompatTextView editColorText, @NonNull AppCompatTextView materialsSettingText,
      @NonNull AppCompatTextView materialsTypeText,
      @NonNull AppCompatTextView modelColorTitleText, @NonNull AppCompatTextView printerNameText,
      @NonNull AppCompatTextView startPrintText, @NonNull AppCompatTextView syncColorText) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.bgColorTips = bgColorTips;
    this.bgColorTipsBottom = bgColorTipsBottom;
    this.bgMaterials = bgMaterials;
    this.startPrinterLayout = startPrinterLayout;
    this.indicator = indicator;
    this.colorList = colorList;
    this.colorTipsText = colorTipsText;
    this.editColorText = editColorText;
    this.materialsSettingText = materialsSettingText;
    this.materialsTypeText = materialsTypeText;
    this.modelColorTitleText = modelColorTitleText;
    this.printerNameText = printerNameText;
    this.startPrintText = startPrintText;
    this.syncColorText = syncColorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the exact view passed to bind, so getRoot().getParent() is wherever the caller
    // placed it.
    return rootView;
  }

  /**
   * Callers must inflate the layout before calling this, for example with LayoutInflater.inflate,
   * or obtain the view from an include in a parent layout.
   */
  @NonNull
  public static ColorfulSliceBottomViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing: only the
      // first missing one in this sequence appears in the message.
      id = R.id.bg_color;
      View bgColor = ViewBindings.findChildViewById(rootView, id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.bg_color_tips;
      View bgColorTips = ViewBindings.findChildViewById(rootView, id);
      if (bgColorTips == null) {
        break missingId;
      }

      id = R.id.bg_color_tips_bottom;
      View bgColorTipsBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgColorTipsBottom == null) {
        break missingId;
      }

      id = R.id.bg_materials;
      View bgMaterials = ViewBindings.findChildViewById(rootView, id);
      if (bgMaterials == null) {
        break missingId;
      }

      id = R.id.fl_start_printer;
      FrameLayout startPrinterLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPrinterLayout == null) {
        break missingId;
      }

      // The result is assigned directly to CommonRVIndicator, so if a view with this id exists but
      // has a different type, the mismatch appears as a ClassCastException and not as a
      // missing-view error.
      id = R.id.indicator;
      CommonRVIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView colorList = ViewBindings.findChildViewById(rootView, id);
      if (colorList == null) {
        break missingId;
      }

      id = R.id.txt_color_tips;
      AppCompatTextView colorTipsText = ViewBindings.findChildViewById(rootView, id);
      if (colorTipsText == null) {
        break missingId;
      }

      id = R.id.txt_edit_color;
      AppCompatTextView editColorText = ViewBindings.findChildViewById(rootView, id);
      if (editColorText == null) {
        break missingId;
      }

      id = R.id.txt_materials_setting;
      AppCompatTextView materialsSettingText = ViewBindings.findChildViewById(rootView, id);
      if (materialsSettingText == null) {
        break missingId;
      }

      id = R.id.txt_materials_type;
      AppCompatTextView materialsTypeText = ViewBindings.findChildViewById(rootView, id);
      if (materialsTypeText == null) {
        break missingId;
      }

      id = R.id.txt_model_color_title;
      AppCompatTextView modelColorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (modelColorTitleText == null) {
        break missingId;
      }

      id = R.id.txt_printer_name;
      AppCompatTextView printerNameText = ViewBindings.findChildViewById(rootView, id);
      if (printerNameText == null) {
        break missingId;
      }

      id = R.id.txt_start_print;
      AppCompatTextView startPrintText = ViewBindings.findChildViewById(rootView, id);
      if (startPrintText == null) {
        break missingId;
      }

      id = R.id.txt_sync_color;
      AppCompatTextView syncColorText = ViewBindings.findChildViewById(rootView, id);
      if (syncColorText == null) {
        break missingId;
      }

      // The rootView argument is passed on uncast, unlike bindings whose root field has a concrete
      // layout type.
      return new ColorfulSliceBottomViewBinding(rootView, bgColor, bgColorTips, bgColorTipsBottom,
          bgMaterials, startPrinterLayout, indicator, colorList, colorTipsText, editColorText,
          materialsSettingText, materialsTypeText, modelColorTitleText, printerNameText,
          startPrintText, syncColorText);
    }
    // Reached only through a break. If rv_color is missing, for example, id holds R.id.rv_color,
    // and getResourceName supplies a name of the form package:id/rv_color for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
