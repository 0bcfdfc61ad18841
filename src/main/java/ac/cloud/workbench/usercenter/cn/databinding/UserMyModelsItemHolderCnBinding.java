/*
 * Binds the views of the user_my_models_item_holder_cn layout into one object of typed fields; the
 * root must be a ConstraintLayout. inflate builds the tree from that layout and hands its root to
 * bind. bind resolves seven children by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. None of the seven is optional: a single absent id makes the
 * whole bind fail, so callers never receive a partly filled instance.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.uikit.SelectImageView;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UserMyModelsItemHolderCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is typed SelectImageView, so the view with id iv_model must be that class or a
   * subclass; otherwise the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final SelectImageView ivModel;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPay;

  @NonNull
  public final AppCompatImageView ivSection;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final TextView tvModelStatus;

  /**
   * Stores the references as given; bind is the path that has already checked each one for null.
   */
  public UserMyModelsItemHolderCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectImageView ivModel, @NonNull ImageView ivMore, @NonNull AppCompatImageView ivPay,
      @NonNull AppCompatImageView ivSection, @NonNull RelativeLayout layoutMore,
      @NonNull AppCompatTextView tvModelName, @NonNull TextView tvModelStatus) {
    this.rootView = rootView;
    this.ivModel = ivModel;
    this.ivMore = ivMore;
    this.ivPay = ivPay;
    this.ivSection = ivSection;
    this.layoutMore = layoutMore;
    this.tvModelName = tvModelName;
    this.tvModelStatus = tvModelStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMyModelsItemHolderCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no container
    // layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyModelsItemHolderCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attaching happens
    // separately below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.user_my_models_item_holder_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyModelsItemHolderCnBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so breaking out of this labeled block leaves id on the view
    // that failed. For example, if iv_pay is absent, the later iv_section through tv_model_status
    // are never searched, and the message names iv_pay.
    missingId: {
      id = R.id.iv_model;
      SelectImageView ivModel = rootView.findViewById(id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      AppCompatImageView ivPay = rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_section;
      AppCompatImageView ivSection = rootView.findViewById(id);
      if (ivSection == null) {
        break missingId;
      }

      id = R.id.layout_more;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_model_status;
      TextView tvModelStatus = rootView.findViewById(id);
      if (tvModelStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new UserMyModelsItemHolderCnBinding((ConstraintLayout) rootView, ivModel, ivMore,
          ivPay, ivSection, layoutMore, tvModelName, tvModelStatus);
    }
    // The name has the full package:type/entry form, so a missing tv_model_status yields a message
    // ending in id/tv_model_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
