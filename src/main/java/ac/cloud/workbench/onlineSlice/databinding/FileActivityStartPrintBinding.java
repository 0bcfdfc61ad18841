/*
 * Gives typed access to the views of the file_activity_start_print layout, including a toolbar
 * that is wrapped in a nested CommonToolbarBinding. inflate inflates the layout and passes its
 * root to bind. bind looks up each child id under the root, builds the nested toolbar binding from
 * the view found for R.id.toolbar, and then calls the constructor. If any id is absent, bind
 * throws rather than return a binding with gaps.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and filled once by the constructor, so none of them can later point at a
 * different view.
 */
public final class FileActivityStartPrintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Group groupImage;

  @NonNull
  public final Group groupMaterial;

  @NonNull
  public final Group groupPrintTips;

  @NonNull
  public final AppCompatImageView imgModel;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineMaterialBottom;

  @NonNull
  public final RecyclerView rvMaterial;

  @NonNull
  public final RecyclerView rvPrintingOptions;

  /**
   * Holds the nested binding that bind builds from the view with id R.id.toolbar, not that view
   * itself.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView txtMaterialTitle;

  @NonNull
  public final AppCompatTextView txtPrintTips;

  @NonNull
  public final AppCompatTextView txtPrintingOptions;

  @NonNull
  public final AppCompatTextView txtStartPrint;

  @NonNull
  public final View viewBgModel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Fields are assigned in a different order from the parameters, which has no effect. The
   * parameter order, however, must match the call in bind, where several AppCompatTextView and
   * RecyclerView arguments sit side by side and a swap would still compile.
   */
  public FileActivityStartPrintBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupImage, @NonNull Group groupMaterial, @NonNull Group groupPrintTips,
      @NonNull AppCompatImageView imgModel, @NonNull View lineMaterialBottom,
      @NonNull RecyclerView rvMaterial, @NonNull RecyclerView rvPrintingOptions,
      @NonNull CommonToolbarBinding toolbar, @NonNull AppCompatTextView txtMaterialTitle,
      @NonNull AppCompatTextView txtPrintTips, @NonNull AppCompatTextView txtPrintingOptions,
      @NonNull AppCompatTextView txtStartPrint, @NonNull View viewBgModel,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.groupImage = groupImage;
    this.groupMaterial = groupMaterial;
    this.groupPrintTips = groupPrintTips;
    this.imgModel = imgModel;
    this.lineMaterialBottom = lineMaterialBottom;
    this.rvMaterial = rvMaterial;
    this.rvPrintingOptions = rvPrintingOptions;
    this.toolbar = toolbar;
    this.txtMaterialTitle = txtMaterialTitle;
    this.txtPrintTips = txtPrintTips;
    this.txtPrintingOptions = txtPrintingOptions;
    this.txtStartPrint = txtStartPrint;
    this.viewBgModel = viewBgModel;
  }

  /**
   * Returns the LinearLayout root; bind casts to that type, so the layout's top element must be a
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileActivityStartPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileActivityStartPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate the root's layout params; false leaves the
    // attaching to the step below.
    View root = inflater.inflate(R.layout.file_activity_start_print, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field list, with llContent and rvContent checked last, so those two are
   * reported as missing only when every earlier id is present.
   */
  @NonNull
  public static FileActivityStartPrintBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.group_image;
      Group groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.group_material;
      Group groupMaterial = ViewBindings.findChildViewById(rootView, id);
      if (groupMaterial == null) {
        break missingId;
      }

      id = R.id.group_print_tips;
      Group groupPrintTips = ViewBindings.findChildViewById(rootView, id);
      if (groupPrintTips == null) {
        break missingId;
      }

      id = R.id.img_model;
      AppCompatImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.line_material_bottom;
      View lineMaterialBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineMaterialBottom == null) {
        break missingId;
      }

      id = R.id.rv_material;
      RecyclerView rvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterial == null) {
        break missingId;
      }

      id = R.id.rv_printing_options;
      RecyclerView rvPrintingOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvPrintingOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and then handed to CommonToolbarBinding.bind, which supplies the
      // typed access to the toolbar's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining checks, so if a later id is missing this nested binding is
      // discarded along with everything else.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.txt_material_title;
      AppCompatTextView txtMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMaterialTitle == null) {
        break missingId;
      }

      id = R.id.txt_print_tips;
      AppCompatTextView txtPrintTips = ViewBindings.findChildViewById(rootView, id);
      if (txtPrintTips == null) {
        break missingId;
      }

      id = R.id.txt_printing_options;
      AppCompatTextView txtPrintingOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtPrintingOptions == null) {
        break missingId;
      }

      id = R.id.txt_start_print;
      AppCompatTextView txtStartPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtStartPrint == null) {
        break missingId;
      }

      id = R.id.view_bg_model;
      View viewBgModel = ViewBindings.findChildViewById(rootView, id);
      if (viewBgModel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FileActivityStartPrintBinding((LinearLayout) rootView, groupImage, groupMaterial,
          groupPrintTips, imgModel, lineMaterialBottom, rvMaterial, rvPrintingOptions,
          binding_toolbar, txtMaterialTitle, txtPrintTips, txtPrintingOptions, txtStartPrint,
          viewBgModel, llContent, rvContent);
    }
    // id holds the failed lookup's id; getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
