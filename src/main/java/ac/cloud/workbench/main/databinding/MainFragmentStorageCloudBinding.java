/*
 * Gives typed, final references to the views of the cloud storage fragment layout, whose root is a
 * RelativeLayout. Both inflate overloads funnel into bind, which resolves each required child by
 * id in a fixed order, stops at the first one not found and reports its resource name in a
 * NullPointerException. When every lookup succeeds, the found views are passed positionally to the
 * constructor, whose parameter list follows that lookup order rather than the field order. Nothing
 * here changes a view's text, visibility or listeners; the binding only holds references, so all
 * state lives in the views themselves.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each instance is tied to one inflated view tree; the fields are final, so views added or
 * replaced later under the same ids are not picked up.
 */
public final class MainFragmentStorageCloudBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts whatever view it was given to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBarLayout;

  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final RelativeLayout cloudFooterLayout;

  @NonNull
  public final LinearLayout cloudSpaceInfoLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final LinearLayout editBarLayout;

  @NonNull
  public final TextView editText;

  @NonNull
  public final LinearLayout moveLayout;

  @NonNull
  public final TextView moveText;

  @NonNull
  public final TextView otherFilterText;

  @NonNull
  public final TextView printableFilterText;

  @NonNull
  public final LinearLayout renameLayout;

  @NonNull
  public final TextView renameText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView selectedCountText;

  @NonNull
  public final CheckBox selectAllCheckBox;

  /**
   * Resolved from R.id.ivSearch, so the layout must declare that id on a LinearLayout, or the
   * lookup assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final FrameLayout storageFullOverlay;

  @NonNull
  public final LinearLayout storageFullSheet;

  @NonNull
  public final TextView storageFullConfirmText;

  @NonNull
  public final TextView storageUsageText;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textView2;

  /**
   * Held as an ImageView although its id is R.id.tvUploadFile; the view under that id must be an
   * ImageView or a subclass.
   */
  @NonNull
  public final ImageView uploadFileIcon;

  @NonNull
  public final ImageView uploadFooterIcon;

  @NonNull
  public final ConstraintLayout uploadProgressFooter;

  @NonNull
  public final ConstraintLayout uploadProgressOverlay;

  @NonNull
  public final TextView uploadPanelTaskSummary;

  @NonNull
  public final ConstraintLayout uploadProgressSheet;

  @NonNull
  public final RecyclerView uploadProgressRecycler;

  /**
   * A Guideline is a View, so it is found by the same id lookup as the visible children and is
   * required like every other field.
   */
  @NonNull
  public final Guideline uploadProgressMaxHeightGuideline;

  @NonNull
  public final ImageView uploadProgressArrow;

  @NonNull
  public final TextView uploadProgressTitle;

  @NonNull
  public final ConstraintLayout uploadingInfoLayout;

  @NonNull
  public final ImageView uploadStatusIcon;

  @NonNull
  public final TextView uploadTaskSummary;

  @NonNull
  public final TextView viewUploadProgress;

  /**
   * Parameters are ordered as bind looks up their ids, not as the fields are declared. Many share
   * a type (fourteen TextViews, eight LinearLayouts, four ConstraintLayouts), so swapping two of
   * the same type still compiles but binds the wrong view. The constructor stores what it is given
   * without null checks; calling it directly skips the id checks of bind.
   */
  public MainFragmentStorageCloudBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox selectAllCheckBox, @NonNull Guideline uploadProgressMaxHeightGuideline,
      @NonNull LinearLayout searchContainer, @NonNull ImageView uploadFooterIcon,
      @NonNull ImageView uploadProgressArrow, @NonNull ImageView uploadStatusIcon,
      @NonNull LinearLayout actionBarLayout, @NonNull FrameLayout bottomContainer,
      @NonNull RelativeLayout cloudFooterLayout, @NonNull LinearLayout cloudSpaceInfoLayout,
      @NonNull LinearLayout deleteLayout, @NonNull LinearLayout editBarLayout,
      @NonNull LinearLayout moveLayout, @NonNull LinearLayout renameLayout,
      @NonNull FrameLayout storageFullOverlay, @NonNull LinearLayout storageFullSheet,
      @NonNull ConstraintLayout uploadProgressFooter, @NonNull ConstraintLayout uploadProgressOverlay,
      @NonNull ConstraintLayout uploadProgressSheet, @NonNull ConstraintLayout uploadingInfoLayout,
      @NonNull RecyclerView recycler, @NonNull RecyclerView uploadProgressRecycler,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView2,
      @NonNull TextView deleteText, @NonNull TextView editText,
      @NonNull TextView moveText, @NonNull TextView otherFilterText,
      @NonNull TextView printableFilterText, @NonNull TextView renameText,
      @NonNull TextView selectedCountText, @NonNull TextView storageFullConfirmText,
      @NonNull TextView storageUsageText, @NonNull ImageView uploadFileIcon,
      @NonNull TextView uploadPanelTaskSummary, @NonNull TextView uploadProgressTitle,
      @NonNull TextView uploadTaskSummary, @NonNull TextView viewUploadProgress) {
    this.rootView = rootView;
    this.actionBarLayout = actionBarLayout;
    this.bottomContainer = bottomContainer;
    this.cloudFooterLayout = cloudFooterLayout;
    this.cloudSpaceInfoLayout = cloudSpaceInfoLayout;
    this.deleteLayout = deleteLayout;
    this.deleteText = deleteText;
    this.editBarLayout = editBarLayout;
    this.editText = editText;
    this.moveLayout = moveLayout;
    this.moveText = moveText;
    this.otherFilterText = otherFilterText;
    this.printableFilterText = printableFilterText;
    this.renameLayout = renameLayout;
    this.renameText = renameText;
    this.recycler = recycler;
    this.selectedCountText = selectedCountText;
    this.selectAllCheckBox = selectAllCheckBox;
    this.searchContainer = searchContainer;
    this.storageFullOverlay = storageFullOverlay;
    this.storageFullSheet = storageFullSheet;
    this.storageFullConfirmText = storageFullConfirmText;
    this.storageUsageText = storageUsageText;
    this.swipeRefresh = swipeRefresh;
    this.textView2 = textView2;
    this.uploadFileIcon = uploadFileIcon;
    this.uploadFooterIcon = uploadFooterIcon;
    this.uploadProgressFooter = uploadProgressFooter;
    this.uploadProgressOverlay = uploadProgressOverlay;
    this.uploadPanelTaskSummary = uploadPanelTaskSummary;
    this.uploadProgressSheet = uploadProgressSheet;
    this.uploadProgressRecycler = uploadProgressRecycler;
    this.uploadProgressMaxHeightGuideline = uploadProgressMaxHeightGuideline;
    this.uploadProgressArrow = uploadProgressArrow;
    this.uploadProgressTitle = uploadProgressTitle;
    this.uploadingInfoLayout = uploadingInfoLayout;
    this.uploadStatusIcon = uploadStatusIcon;
    this.uploadTaskSummary = uploadTaskSummary;
    this.viewUploadProgress = viewUploadProgress;
  }

  /**
   * Returns the root stored at construction, the same object on every call, typed as
   * RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentStorageCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to build layout params for, so the root's
    // layout attributes are not applied until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentStorageCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, so the layout root itself comes back
    // for bind rather than the parent. The parent still supplies layout params. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.main_fragment_storage_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentStorageCloudBinding bind(@NonNull View rootView) {
    // id is updated before each lookup and read only after the labelled block exits early, so the
    // error names the view that failed, not the last one in the list.
    int id;
    // Lookups run in alphabetical id order; reordering them changes only which missing id is
    // reported when several are absent.
    missingId: {
      id = R.id.cbSelectAll;
      // If a view is found under an id but has another type, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      CheckBox selectAllCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.guidelineUploadProgressMaxHeight;
      Guideline uploadProgressMaxHeightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressMaxHeightGuideline == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.ivUploadFooterIcon;
      ImageView uploadFooterIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadFooterIcon == null) {
        break missingId;
      }

      id = R.id.ivUploadProgressArrow;
      ImageView uploadProgressArrow = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressArrow == null) {
        break missingId;
      }

      id = R.id.ivUploadStatusIcon;
      ImageView uploadStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadStatusIcon == null) {
        break missingId;
      }

      id = R.id.layoutActionBar;
      LinearLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLayout == null) {
        break missingId;
      }

      id = R.id.layoutBottomContainer;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.layoutCloudFooter;
      RelativeLayout cloudFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudFooterLayout == null) {
        break missingId;
      }

      id = R.id.layoutCloudSpaceInfo;
      LinearLayout cloudSpaceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloudSpaceInfoLayout == null) {
        break missingId;
      }

      // Each container and its text are separate lookups (layoutDelete here, tvDelete further
      // down), so removing only one of the two from the layout still makes bind fail.
      id = R.id.layoutDelete;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.layoutEditBar;
      LinearLayout editBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (editBarLayout == null) {
        break missingId;
      }

      id = R.id.layoutMove;
      LinearLayout moveLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveLayout == null) {
        break missingId;
      }

      id = R.id.layoutRename;
      LinearLayout renameLayout = ViewBindings.findChildViewById(rootView, id);
      if (renameLayout == null) {
        break missingId;
      }

      // The overlay and sheet are resolved independently anywhere under the root; bind does not
      // check that one sits inside the other.
      id = R.id.layoutStorageFullOverlay;
      FrameLayout storageFullOverlay = ViewBindings.findChildViewById(rootView, id);
      if (storageFullOverlay == null) {
        break missingId;
      }

      id = R.id.layoutStorageFullSheet;
      LinearLayout storageFullSheet = ViewBindings.findChildViewById(rootView, id);
      if (storageFullSheet == null) {
        break missingId;
      }

      // The footer, overlay, sheet and info containers all share the ConstraintLayout type, so
      // only their variable names keep them apart when passed to the constructor.
      id = R.id.layoutUploadProgressFooter;
      ConstraintLayout uploadProgressFooter = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressFooter == null) {
        break missingId;
      }

      id = R.id.layoutUploadProgressOverlay;
      ConstraintLayout uploadProgressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressOverlay == null) {
        break missingId;
      }

      id = R.id.layoutUploadProgressSheet;
      ConstraintLayout uploadProgressSheet = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressSheet == null) {
        break missingId;
      }

      id = R.id.layoutUploadingInfo;
      ConstraintLayout uploadingInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadingInfoLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      // R.id.recycler is also looked up by MainFragmentStorageLocalBinding. Each binding resolves
      // it only within its own root, so the two never share a view.
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // A second RecyclerView under its own id; lookups match on id alone, so the two lists stay
      // distinct only while their ids differ.
      id = R.id.recyclerUploadProgress;
      RecyclerView uploadProgressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressRecycler == null) {
        break missingId;
      }

      // The search goes below the root's children, so a view need not be a direct child of the
      // root; this holds for every lookup here.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tvMove;
      TextView moveText = ViewBindings.findChildViewById(rootView, id);
      if (moveText == null) {
        break missingId;
      }

      id = R.id.tvOtherFilter;
      TextView otherFilterText = ViewBindings.findChildViewById(rootView, id);
      if (otherFilterText == null) {
        break missingId;
      }

      id = R.id.tvPrintableFilter;
      TextView printableFilterText = ViewBindings.findChildViewById(rootView, id);
      if (printableFilterText == null) {
        break missingId;
      }

      id = R.id.tvRename;
      TextView renameText = ViewBindings.findChildViewById(rootView, id);
      if (renameText == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView selectedCountText = ViewBindings.findChildViewById(rootView, id);
      if (selectedCountText == null) {
        break missingId;
      }

      id = R.id.tvStorageFullConfirm;
      TextView storageFullConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (storageFullConfirmText == null) {
        break missingId;
      }

      id = R.id.tvStorageUsage;
      TextView storageUsageText = ViewBindings.findChildViewById(rootView, id);
      if (storageUsageText == null) {
        break missingId;
      }

      id = R.id.tvUploadFile;
      ImageView uploadFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (uploadFileIcon == null) {
        break missingId;
      }

      id = R.id.tvUploadPanelTaskSummary;
      TextView uploadPanelTaskSummary = ViewBindings.findChildViewById(rootView, id);
      if (uploadPanelTaskSummary == null) {
        break missingId;
      }

      id = R.id.tvUploadProgressTitle;
      TextView uploadProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadTaskSummary;
      TextView uploadTaskSummary = ViewBindings.findChildViewById(rootView, id);
      if (uploadTaskSummary == null) {
        break missingId;
      }

      // Last required lookup; the constructor runs only after it succeeds, so a partially filled
      // binding is never returned.
      id = R.id.tvViewUploadProgress;
      TextView viewUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadProgress == null) {
        break missingId;
      }

      // Arguments are passed in lookup order to match the constructor. The root cast throws
      // ClassCastException if the root is not a RelativeLayout, even though every child lookup has
      // already succeeded.
      return new MainFragmentStorageCloudBinding((RelativeLayout) rootView, selectAllCheckBox,
          uploadProgressMaxHeightGuideline, searchContainer, uploadFooterIcon, uploadProgressArrow,
          uploadStatusIcon, actionBarLayout, bottomContainer, cloudFooterLayout,
          cloudSpaceInfoLayout, deleteLayout, editBarLayout, moveLayout, renameLayout,
          storageFullOverlay, storageFullSheet, uploadProgressFooter, uploadProgressOverlay,
          uploadProgressSheet, uploadingInfoLayout, recycler, uploadProgressRecycler, swipeRefresh,
          textView2, deleteText, editText, moveText, otherFilterText, printableFilterText,
          renameText, selectedCountText, storageFullConfirmText, storageUsageText, uploadFileIcon,
          uploadPanelTaskSummary, uploadProgressTitle, uploadTaskSummary, viewUploadProgress);
    }
    // getResourceName returns the full package:type/entry form, so if tvDelete were the first
    // absent view the message would end in "<package>:id/tvDelete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
