/*
 * Binds the fdm_slice_setting_activity layout to an object with one field per required child,
 * including a shared toolbar that is wrapped in its own binding. The inflate overloads build the
 * view tree and then call bind. bind looks up twenty-one ids in a fixed order, binds the toolbar
 * include through CommonToolbarBinding, and casts the root to LinearLayout before calling the
 * constructor. If any lookup fails, bind stops at that id and throws an exception naming it, so a
 * returned instance always has every field set. The fields are final and public, so callers read
 * and modify the views directly.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.common.widget.DynamicTextViewContainer;
import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Instances are created only through the public constructor or bind. bind is the path that checks
 * every view exists first.
 */
public final class FdmSliceSettingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * Four MagicIndicator fields come from the third-party magicindicator library. This class only
   * finds them; configuring them is left to the callers.
   */
  @NonNull
  public final MagicIndicator configurationIndicator;

  @NonNull
  public final MagicIndicator configurationPointIndicator;

  @NonNull
  public final DynamicTextViewContainer configurationContainer;

  @NonNull
  public final DynamicTextViewContainer attachmentContainer;

  @NonNull
  public final DynamicTextViewContainer supportContainer;

  /**
   * The name is kept exactly as it stands, matching the R.id.fl lookup in bind.
   */
  @NonNull
  public final FrameLayout flLayout;

  @NonNull
  public final AppCompatImageView lineImage;

  @NonNull
  public final LinearLayout configurationLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout materialTypeLayout;

  /**
   * This is a binding, not a view: it wraps the view found under R.id.toolbar, so the toolbar's
   * children are reached through toolbarBinding's own fields.
   */
  @NonNull
  public final CommonToolbarBinding toolbarBinding;

  @NonNull
  public final AppCompatTextView configurationText;

  @NonNull
  public final AppCompatTextView configurationInfoText;

  @NonNull
  public final AppCompatTextView layerHeightTitleText;

  @NonNull
  public final AppCompatTextView layerHeightValueText;

  @NonNull
  public final AppCompatTextView paddingTitleText;

  @NonNull
  public final AppCompatTextView paddingValueText;

  @NonNull
  public final AppCompatTextView toPcText;

  @NonNull
  public final MagicIndicator typeIndicator;

  @NonNull
  public final MagicIndicator typePointIndicator;

  /**
   * The parameter order must match the argument order of the constructor call in bind, because
   * many parameters share a type. Swapping two AppCompatTextView or MagicIndicator arguments would
   * compile but bind the wrong views.
   */
  public FdmSliceSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull MagicIndicator configurationIndicator,
      @NonNull MagicIndicator configurationPointIndicator,
      @NonNull DynamicTextViewContainer configurationContainer,
      @NonNull DynamicTextViewContainer attachmentContainer,
      @NonNull DynamicTextViewContainer supportContainer, @NonNull FrameLayout flLayout,
      @NonNull AppCompatImageView lineImage, @NonNull LinearLayout configurationLayout,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout materialTypeLayout,
      @NonNull CommonToolbarBinding toolbarBinding, @NonNull AppCompatTextView configurationText,
      @NonNull AppCompatTextView configurationInfoText,
      @NonNull AppCompatTextView layerHeightTitleText,
      @NonNull AppCompatTextView layerHeightValueText,
      @NonNull AppCompatTextView paddingTitleText, @NonNull AppCompatTextView paddingValueText,
      @NonNull AppCompatTextView toPcText, @NonNull MagicIndicator typeIndicator,
      @NonNull MagicIndicator typePointIndicator) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.configurationIndicator = configurationIndicator;
    this.configurationPointIndicator = configurationPointIndicator;
    this.configurationContainer = configurationContainer;
    this.attachmentContainer = attachmentContainer;
    this.supportContainer = supportContainer;
    this.flLayout = flLayout;
    this.lineImage = lineImage;
    this.configurationLayout = configurationLayout;
    this.contentLayout = contentLayout;
    this.materialTypeLayout = materialTypeLayout;
    this.toolbarBinding = toolbarBinding;
    this.configurationText = configurationText;
    this.configurationInfoText = configurationInfoText;
    this.layerHeightTitleText = layerHeightTitleText;
    this.layerHeightValueText = layerHeightValueText;
    this.paddingTitleText = paddingTitleText;
    this.paddingValueText = paddingValueText;
    this.toPcText = toPcText;
    this.typeIndicator = typeIndicator;
    this.typePointIndicator = typePointIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its LinearLayout type, the same object that bind cast.
    return rootView;
  }

  @NonNull
  public static FdmSliceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's XML layout_ attributes are not
    // resolved against a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FdmSliceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can produce matching LayoutParams. Attaching is done
    // below, so it happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fdm_slice_setting_activity, parent, false);
    // A true attachToParent with a null parent fails at the addView call, because parent is
    // dereferenced there.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree whether or not it was attached, so a layout missing a required id
    // throws here. If attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static FdmSliceSettingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Each step writes id first and then looks it up. After a break, id identifies exactly the
      // view that was not found.
      id = R.id.bt_confirm;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.configuration_indicator;
      MagicIndicator configurationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (configurationIndicator == null) {
        break missingId;
      }

      id = R.id.configuration_point_indicator;
      MagicIndicator configurationPointIndicator = ViewBindings.findChildViewById(rootView, id);
      if (configurationPointIndicator == null) {
        break missingId;
      }

      // Three DynamicTextViewContainer lookups follow. The configuration id uses the prefix dtcv
      // and the other two use dtvc; each string is looked up exactly as written.
      id = R.id.dtcv_configuration;
      DynamicTextViewContainer configurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (configurationContainer == null) {
        break missingId;
      }

      id = R.id.dtvc_attachment;
      DynamicTextViewContainer attachmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (attachmentContainer == null) {
        break missingId;
      }

      id = R.id.dtvc_support;
      DynamicTextViewContainer supportContainer = ViewBindings.findChildViewById(rootView, id);
      if (supportContainer == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

      id = R.id.ll_configuration;
      LinearLayout configurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (configurationLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_material_type;
      LinearLayout materialTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (materialTypeLayout == null) {
        break missingId;
      }

      // The include root is fetched as a plain View, because its concrete type is settled inside
      // CommonToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If CommonToolbarBinding.bind throws for one of its own children, this method ends there,
      // and none of the tv_ or indicator lookups below run.
      CommonToolbarBinding toolbarBinding = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_configuration;
      AppCompatTextView configurationText = ViewBindings.findChildViewById(rootView, id);
      if (configurationText == null) {
        break missingId;
      }

      id = R.id.tv_configuration_info;
      AppCompatTextView configurationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (configurationInfoText == null) {
        break missingId;
      }

      id = R.id.tv_layer_height_title;
      AppCompatTextView layerHeightTitleText = ViewBindings.findChildViewById(rootView, id);
      if (layerHeightTitleText == null) {
        break missingId;
      }

      id = R.id.tv_layer_height_value;
      AppCompatTextView layerHeightValueText = ViewBindings.findChildViewById(rootView, id);
      if (layerHeightValueText == null) {
        break missingId;
      }

      id = R.id.tv_padding_title;
      AppCompatTextView paddingTitleText = ViewBindings.findChildViewById(rootView, id);
      if (paddingTitleText == null) {
        break missingId;
      }

      id = R.id.tv_padding_value;
      AppCompatTextView paddingValueText = ViewBindings.findChildViewById(rootView, id);
      if (paddingValueText == null) {
        break missingId;
      }

      id = R.id.tv_to_pc;
      AppCompatTextView toPcText = ViewBindings.findChildViewById(rootView, id);
      if (toPcText == null) {
        break missingId;
      }

      id = R.id.type_indicator;
      MagicIndicator typeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typeIndicator == null) {
        break missingId;
      }

      id = R.id.type_point_indicator;
      MagicIndicator typePointIndicator = ViewBindings.findChildViewById(rootView, id);
      if (typePointIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast even after all
      // twenty-one children were found.
      return new FdmSliceSettingActivityBinding((LinearLayout) rootView, confirmButton,
          configurationIndicator, configurationPointIndicator, configurationContainer,
          attachmentContainer, supportContainer, flLayout, lineImage, configurationLayout,
          contentLayout, materialTypeLayout, toolbarBinding, configurationText,
          configurationInfoText, layerHeightTitleText, layerHeightValueText, paddingTitleText,
          paddingValueText, toPcText, typeIndicator, typePointIndicator);
    }
    // For example, if tv_to_pc alone is missing, every lookup before it succeeds, the break leaves
    // id equal to R.id.tv_to_pc, and the message ends with a name of the form package:id/tv_to_pc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
