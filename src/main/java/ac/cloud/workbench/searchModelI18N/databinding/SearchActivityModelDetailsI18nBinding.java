/*
 * Binds the search_activity_model_details_i18n layout: it finds eight child views under a
 * ConstraintLayout root and keeps them as final fields next to that root. Callers either inflate
 * the layout through one of the inflate overloads, which then calls bind, or pass an already
 * inflated root straight to bind. The object exists only when every lookup succeeds; the first ID
 * that is not found ends bind with a NullPointerException carrying its resource name.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.workbench.searchModelI18N.R;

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

public final class SearchActivityModelDetailsI18nBinding implements ViewBinding {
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
   * Stores the references without checking them; only bind guarantees that each one is a real view
   * in rootView's tree.
   */
  public SearchActivityModelDetailsI18nBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static SearchActivityModelDetailsI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which leaves the new tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityModelDetailsI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent is. With a parent, addView then
    // attaches the root at the end of its children; with a null parent and true, addView would
    // fail.
    View root = inflater.inflate(R.layout.search_activity_model_details_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityModelDetailsI18nBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    // Each lookup sets id before it runs, so a break always reports the view that actually failed.
    // The order of the checks decides which ID is reported when several are missing.
    missingId: {
      id = R.id.ctl_model_exception;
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

      // The toolbar here is a plain ConstraintLayout held directly, unlike the screens that wrap
      // it in a nested binding.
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

      return new SearchActivityModelDetailsI18nBinding((ConstraintLayout) rootView,
          ctlModelException, ivBack, ivMore, ivNotData, ivUserPhoto, rcyRecommend, toolbar,
          tvUserName);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource, instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
