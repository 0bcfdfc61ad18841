/*
 * Binds the search_activity_model_details_cn layout: a ConstraintLayout root that holds a toolbar,
 * four image views, a RecyclerView, a text view and a second ConstraintLayout. Callers inflate
 * through either overload or call bind on a view they already have. Both paths resolve the eight
 * children by ID in a fixed sequence and build an immutable holder, or throw naming the first ID
 * found missing.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchActivityModelDetailsCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlModelException;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNotData;

  @NonNull
  public final AppCompatImageView ivUserPhoto;

  @NonNull
  public final RecyclerView rcyRecommend;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Only assigns fields; no check is made here. Code that calls this constructor directly, without
   * bind, must pass views from the same hierarchy and in this order.
   */
  public SearchActivityModelDetailsCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlModelException, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivNotData,
      @NonNull AppCompatImageView ivUserPhoto, @NonNull RecyclerView rcyRecommend,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ctlModelException = ctlModelException;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivNotData = ivNotData;
    this.ivUserPhoto = ivUserPhoto;
    this.rcyRecommend = rcyRecommend;
    this.toolbar = toolbar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was given at construction; it is the view to hand to setContentView or
    // to add to a parent.
    return rootView;
  }

  @NonNull
  public static SearchActivityModelDetailsCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityModelDetailsCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root correct layout parameters without attaching it.
    // Attachment then depends only on the flag, and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.search_activity_model_details_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityModelDetailsCnBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.ctl_model_exception;
      // The lookups run in the same order as the constructor parameters; the first null result
      // ends the block with id left set to that view's ID.
      ConstraintLayout ctlModelException = rootView.findViewById(id);
      if (ctlModelException == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_not_data;
      AppCompatImageView ivNotData = rootView.findViewById(id);
      if (ivNotData == null) {
        break missingId;
      }

      id = R.id.iv_user_photo;
      AppCompatImageView ivUserPhoto = rootView.findViewById(id);
      if (ivUserPhoto == null) {
        break missingId;
      }

      id = R.id.rcy_recommend;
      RecyclerView rcyRecommend = rootView.findViewById(id);
      if (rcyRecommend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The unchecked cast still needs the root
      // itself to be a ConstraintLayout.
      return new SearchActivityModelDetailsCnBinding((ConstraintLayout) rootView,
          ctlModelException, ivBack, ivMore, ivNotData, ivUserPhoto, rcyRecommend, toolbar,
          tvUserName);
    }
    // Example: if ctl_model_exception through iv_more are found but iv_not_data is not, id equals
    // R.id.iv_not_data and the message ends with its full resource name. An ID the resources
    // cannot name makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
