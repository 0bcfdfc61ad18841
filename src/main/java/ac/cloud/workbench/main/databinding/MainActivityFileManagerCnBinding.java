/*
 * Gathers the views of the main_activity_file_manager_cn layout into one holder whose fields are
 * the root FrameLayout and twenty-five child views. There are two ways in: the inflate methods
 * build the view tree and pass it to bind, or a caller passes an already inflated tree straight to
 * bind. bind looks up every child by resource id and calls the constructor only after all of them
 * are found, so a binding it returns never has a null field. The root is cast to FrameLayout, so
 * the layout's top element must be one.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Every field is final and set once in the constructor, so a binding always points at the same
 * views for as long as it lives.
 */
public final class MainActivityFileManagerCnBinding implements ViewBinding {
  /**
   * Top of the inflated tree, handed out by getRoot; every other field is one of its descendants.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backImageTwo;

  @NonNull
  public final ConstraintLayout ctlAddFile;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final ConstraintLayout ctlFileList;

  @NonNull
  public final ConstraintLayout ctlMagic;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivAddFile;

  @NonNull
  public final AppCompatImageView ivCanPrint;

  @NonNull
  public final AppCompatImageView ivNoFileIcon;

  @NonNull
  public final AppCompatImageView ivOther;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutTitleEmpty;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCanPrint;

  @NonNull
  public final AppCompatTextView tvFileNum;

  @NonNull
  public final AppCompatTextView tvNoFile;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvPrintMachine;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final AppCompatTextView tvUpload;

  /**
   * The field name differs from its resource id: it is filled from R.id.upload, so renaming the id
   * in the layout means changing the lookup in bind.
   */
  @NonNull
  public final ImageView uploadIcon;

  /**
   * Filled from R.id.viewpager2 rather than an id matching the field name.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, which
   * reaches this only after every lookup has succeeded.
   */
  public MainActivityFileManagerCnBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImage, @NonNull ImageView backImageTwo,
      @NonNull ConstraintLayout ctlAddFile, @NonNull ConstraintLayout ctlContent,
      @NonNull ConstraintLayout ctlFileList, @NonNull ConstraintLayout ctlMagic,
      @NonNull TextView fileTitle, @NonNull AppCompatImageView ivAdd,
      @NonNull AppCompatImageView ivAddFile, @NonNull AppCompatImageView ivCanPrint,
      @NonNull AppCompatImageView ivNoFileIcon, @NonNull AppCompatImageView ivOther,
      @NonNull ConstraintLayout layoutTitle, @NonNull ConstraintLayout layoutTitleEmpty,
      @NonNull View line, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvCanPrint, @NonNull AppCompatTextView tvFileNum,
      @NonNull AppCompatTextView tvNoFile, @NonNull AppCompatTextView tvOther,
      @NonNull AppCompatTextView tvPrintMachine, @NonNull TextView tvStorage,
      @NonNull AppCompatTextView tvUpload, @NonNull ImageView uploadIcon,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.backImageTwo = backImageTwo;
    this.ctlAddFile = ctlAddFile;
    this.ctlContent = ctlContent;
    this.ctlFileList = ctlFileList;
    this.ctlMagic = ctlMagic;
    this.fileTitle = fileTitle;
    this.ivAdd = ivAdd;
    this.ivAddFile = ivAddFile;
    this.ivCanPrint = ivCanPrint;
    this.ivNoFileIcon = ivNoFileIcon;
    this.ivOther = ivOther;
    this.layoutTitle = layoutTitle;
    this.layoutTitleEmpty = layoutTitleEmpty;
    this.line = line;
    this.scrollView = scrollView;
    this.tvCanPrint = tvCanPrint;
    this.tvFileNum = tvFileNum;
    this.tvNoFile = tvNoFile;
    this.tvOther = tvOther;
    this.tvPrintMachine = tvPrintMachine;
    this.tvStorage = tvStorage;
    this.tvUpload = tvUpload;
    this.uploadIcon = uploadIcon;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the return type from View to FrameLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent type to build layout params from and
   * the root's layout attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static MainActivityFileManagerCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityFileManagerCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; the parent, if given, only supplies layout params, and
    // attaching is done separately below so that root is always the layout's own top view and not
    // the parent.
    View root = inflater.inflate(R.layout.main_activity_file_manager_cn, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or the addView call
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityFileManagerCnBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A labelled block: each failed lookup breaks out of it with id still holding the id that
    // failed, and only a full run through reaches the return inside. For example, if ctl_content
    // is absent, the break at that check leaves id equal to R.id.ctl_content, and the exception
    // below names that entry.
    missingId: {
      id = R.id.back_image;
      // findChildViewById searches rootView's descendants and returns null when nothing matches,
      // which sends control to the break.
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        // Lookups run in a fixed order and stop at the first failure, so when several views are
        // missing only the earliest one in this sequence is reported.
        break missingId;
      }

      id = R.id.back_image_two;
      ImageView backImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (backImageTwo == null) {
        break missingId;
      }

      id = R.id.ctl_add_file;
      ConstraintLayout ctlAddFile = ViewBindings.findChildViewById(rootView, id);
      if (ctlAddFile == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.ctl_file_list;
      ConstraintLayout ctlFileList = ViewBindings.findChildViewById(rootView, id);
      if (ctlFileList == null) {
        break missingId;
      }

      id = R.id.ctl_magic;
      ConstraintLayout ctlMagic = ViewBindings.findChildViewById(rootView, id);
      if (ctlMagic == null) {
        break missingId;
      }

      id = R.id.file_title;
      TextView fileTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileTitle == null) {
        break missingId;
      }

      id = R.id.iv_add;
      AppCompatImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_add_file;
      AppCompatImageView ivAddFile = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.iv_can_print;
      AppCompatImageView ivCanPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivCanPrint == null) {
        break missingId;
      }

      id = R.id.iv_no_file_icon;
      AppCompatImageView ivNoFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoFileIcon == null) {
        break missingId;
      }

      id = R.id.iv_other;
      AppCompatImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_title_empty;
      ConstraintLayout layoutTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleEmpty == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as a plain View, so any view type with this id in the layout satisfies the
      // lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_can_print;
      AppCompatTextView tvCanPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvCanPrint == null) {
        break missingId;
      }

      id = R.id.tv_file_num;
      AppCompatTextView tvFileNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFileNum == null) {
        break missingId;
      }

      id = R.id.tv_no_file;
      AppCompatTextView tvNoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFile == null) {
        break missingId;
      }

      id = R.id.tv_other;
      AppCompatTextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_print_machine;
      AppCompatTextView tvPrintMachine = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintMachine == null) {
        break missingId;
      }

      id = R.id.tv_storage;
      TextView tvStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvStorage == null) {
        break missingId;
      }

      id = R.id.tv_upload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      id = R.id.upload;
      ImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadIcon == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout; this is
      // checked only after all child lookups have passed.
      return new MainActivityFileManagerCnBinding((FrameLayout) rootView, backImage, backImageTwo,
          ctlAddFile, ctlContent, ctlFileList, ctlMagic, fileTitle, ivAdd, ivAddFile, ivCanPrint,
          ivNoFileIcon, ivOther, layoutTitle, layoutTitleEmpty, line, scrollView, tvCanPrint,
          tvFileNum, tvNoFile, tvOther, tvPrintMachine, tvStorage, tvUpload, uploadIcon, viewPager);
    }
    // getResourceName gives the full package:type/entry form of the failed id, which is readable
    // where the raw integer is not; it can throw Resources.NotFoundException if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException carrying the missing view's resource name, not
    // as a null return, so callers never get a binding that is only partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
