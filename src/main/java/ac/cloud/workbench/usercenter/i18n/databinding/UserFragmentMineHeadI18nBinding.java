/*
 * Exposes the views of the mine header layout, whose ConstraintLayout root holds constraint
 * helpers (a Barrier, two Groups, a Guideline) alongside images, texts and plain View dividers.
 * inflate creates the layout and passes its root to bind. bind resolves fifteen children by id in
 * field order and builds the instance only when all are present. The layout field is not a child
 * but the root itself, so it and rootView refer to the same object.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserFragmentMineHeadI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helpers that still sit in the view
   * hierarchy, so they are found by id like the visible widgets.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing this
   * field's visibility affects all the views the layout lists in it, not only one.
   */
  @NonNull
  public final Group groupShopMall;

  @NonNull
  public final Group groupShopOrder;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final AppCompatImageView ivShopMall;

  @NonNull
  public final AppCompatImageView ivShopOrder;

  @NonNull
  public final AppCompatImageView ivUserHead;

  /**
   * Same object as rootView, because bind assigns it from a cast of the root rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * line, line2, middleLine and vShopBg are typed only as View, so callers get no widget-specific
   * methods on them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View middleLine;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final AppCompatTextView tvShopMall;

  @NonNull
  public final AppCompatTextView tvShopOrder;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vShopBg;

  public UserFragmentMineHeadI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Group groupShopMall, @NonNull Group groupShopOrder,
      @NonNull Guideline guideLine, @NonNull AppCompatImageView ivShopMall,
      @NonNull AppCompatImageView ivShopOrder, @NonNull AppCompatImageView ivUserHead,
      @NonNull ConstraintLayout layout, @NonNull View line, @NonNull View line2,
      @NonNull View middleLine, @NonNull AppCompatImageView topBg,
      @NonNull AppCompatTextView tvShopMall, @NonNull AppCompatTextView tvShopOrder,
      @NonNull TextView tvUserName, @NonNull View vShopBg) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.groupShopMall = groupShopMall;
    this.groupShopOrder = groupShopOrder;
    this.guideLine = guideLine;
    this.ivShopMall = ivShopMall;
    this.ivShopOrder = ivShopOrder;
    this.ivUserHead = ivUserHead;
    this.layout = layout;
    this.line = line;
    this.line2 = line2;
    this.middleLine = middleLine;
    this.topBg = topBg;
    this.tvShopMall = tvShopMall;
    this.tvShopOrder = tvShopOrder;
    this.tvUserName = tvUserName;
    this.vShopBg = vShopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is also the value of the layout field.
    return rootView;
  }

  @NonNull
  public static UserFragmentMineHeadI18nBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineHeadI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root the inflated ConstraintLayout so bind works on it. Attaching
    // to parent happens afterwards and needs parent non-null.
    View root = inflater.inflate(R.layout.user_fragment_mine_head_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineHeadI18nBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The fifteen lookups go in field order, and the first null result leaves the block. A missing
    // v_shop_bg is therefore reported only when every earlier id was found.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.group_shop_mall;
      Group groupShopMall = ViewBindings.findChildViewById(rootView, id);
      if (groupShopMall == null) {
        break missingId;
      }

      id = R.id.group_shop_order;
      Group groupShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (groupShopOrder == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_shop_mall;
      AppCompatImageView ivShopMall = ViewBindings.findChildViewById(rootView, id);
      if (ivShopMall == null) {
        break missingId;
      }

      id = R.id.iv_shop_order;
      AppCompatImageView ivShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivShopOrder == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      AppCompatImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only after barrier through iv_user_head are all found, and before line
      // is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.middle_line;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.top_bg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_shop_mall;
      AppCompatTextView tvShopMall = ViewBindings.findChildViewById(rootView, id);
      if (tvShopMall == null) {
        break missingId;
      }

      id = R.id.tv_shop_order;
      AppCompatTextView tvShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOrder == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_shop_bg;
      View vShopBg = ViewBindings.findChildViewById(rootView, id);
      if (vShopBg == null) {
        break missingId;
      }

      // This second cast of the same root repeats the one above and cannot fail once that one has
      // succeeded.
      return new UserFragmentMineHeadI18nBinding((ConstraintLayout) rootView, barrier, groupShopMall,
          groupShopOrder, guideLine, ivShopMall, ivShopOrder, ivUserHead, layout, line, line2,
          middleLine, topBg, tvShopMall, tvShopOrder, tvUserName, vShopBg);
    }
    // id holds the resource id whose lookup returned null, and getResourceName turns it into its
    // package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
