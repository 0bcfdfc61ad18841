/*
 * Binds the popup_menu layout, giving typed access to its top image, the LinearLayout menu
 * container and six TextView entries: close, copy link, open with another browser, refresh, share
 * and report. inflate builds the tree and passes the root to bind. bind resolves all eight
 * children by id and returns the binding only if every one exists. A missing child stops the
 * search at once with a NullPointerException naming its id. The object holds only final view
 * references.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupMenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTop;

  /**
   * Container found under ll_menu; the entry TextViews are looked up from the root, not from this
   * container, so they only need to be somewhere below the root.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final TextView popupClose;

  @NonNull
  public final TextView popupMenuBtnCopyLink;

  @NonNull
  public final TextView popupMenuBtnOpenWithOtherBrowser;

  @NonNull
  public final TextView popupMenuBtnRefresh;

  @NonNull
  public final TextView popupMenuBtnShare;

  @NonNull
  public final TextView popupMenuReport;

  public PopupMenuBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivTop,
      @NonNull LinearLayout llMenu, @NonNull TextView popupClose,
      @NonNull TextView popupMenuBtnCopyLink, @NonNull TextView popupMenuBtnOpenWithOtherBrowser,
      @NonNull TextView popupMenuBtnRefresh, @NonNull TextView popupMenuBtnShare,
      @NonNull TextView popupMenuReport) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llMenu = llMenu;
    this.popupClose = popupClose;
    this.popupMenuBtnCopyLink = popupMenuBtnCopyLink;
    this.popupMenuBtnOpenWithOtherBrowser = popupMenuBtnOpenWithOtherBrowser;
    this.popupMenuBtnRefresh = popupMenuBtnRefresh;
    this.popupMenuBtnShare = popupMenuBtnShare;
    this.popupMenuReport = popupMenuReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added below, which needs a
    // non-null parent, and bind still runs on the inflated root.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing child breaks out with that id.
    int id;
    // Ids are checked from iv_top through popup_menu_report in field order; if popup_close and
    // popup_menu_report are both absent, only popup_close is reported.
    missingId: {
      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.popup_close;
      TextView popupClose = ViewBindings.findChildViewById(rootView, id);
      if (popupClose == null) {
        break missingId;
      }

      id = R.id.popup_menu_btn_copy_link;
      TextView popupMenuBtnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuBtnCopyLink == null) {
        break missingId;
      }

      id = R.id.popup_menu_btn_open_with_other_browser;
      TextView popupMenuBtnOpenWithOtherBrowser = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuBtnOpenWithOtherBrowser == null) {
        break missingId;
      }

      id = R.id.popup_menu_btn_refresh;
      TextView popupMenuBtnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuBtnRefresh == null) {
        break missingId;
      }

      id = R.id.popup_menu_btn_share;
      TextView popupMenuBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuBtnShare == null) {
        break missingId;
      }

      id = R.id.popup_menu_report;
      TextView popupMenuReport = ViewBindings.findChildViewById(rootView, id);
      if (popupMenuReport == null) {
        break missingId;
      }

      // The root is cast only after every child is found, and the cast throws ClassCastException
      // if the view passed to bind is not a ConstraintLayout.
      return new PopupMenuBinding((ConstraintLayout) rootView, ivTop, llMenu, popupClose,
          popupMenuBtnCopyLink, popupMenuBtnOpenWithOtherBrowser, popupMenuBtnRefresh,
          popupMenuBtnShare, popupMenuReport);
    }
    // Reached only via break, with id left on the failing lookup; its full resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
