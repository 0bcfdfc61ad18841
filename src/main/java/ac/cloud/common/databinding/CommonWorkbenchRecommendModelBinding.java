/*
 * Binds a recommended-model card rooted in a ConstraintLayout, holding a SelectImageView, two
 * image views and two text views. The inflate overloads create the tree and hand it to bind. bind
 * must find all five children by id before it builds the binding, and it throws for the first one
 * that is absent.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;
import ac.cloud.uikit.SelectImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 这个类是由ViewBinding自动生成的，用于简化每个布局文件的绑定。
 */
public final class CommonWorkbenchRecommendModelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is typed as the uikit SelectImageView. The view with id iv_model must be that class
   * or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final SelectImageView modelImage;

  @NonNull
  public final AppCompatImageView netLogoImage;

  @NonNull
  public final AppCompatImageView payImage;

  @NonNull
  public final AppCompatTextView modelNameText;

  @NonNull
  public final AppCompatTextView netNameText;

  public CommonWorkbenchRecommendModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectImageView modelImage, @NonNull AppCompatImageView netLogoImage,
      @NonNull AppCompatImageView payImage, @NonNull AppCompatTextView modelNameText,
      @NonNull AppCompatTextView netNameText) {
    this.rootView = rootView;
    this.modelImage = modelImage;
    this.netLogoImage = netLogoImage;
    this.payImage = payImage;
    this.modelNameText = modelNameText;
    this.netNameText = netNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonWorkbenchRecommendModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonWorkbenchRecommendModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this card's root for bind. Attaching then uses
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_workbench_recommend_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonWorkbenchRecommendModelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order iv_model, iv_net_logo, iv_pay, tv_model_name, tv_net_name, and id
      // follows the current lookup. If only iv_pay is missing, the error names iv_pay and the two
      // text views are never looked up.
      id = R.id.iv_model;
      SelectImageView modelImage = ViewBindings.findChildViewById(rootView, id);
      if (modelImage == null) {
        break missingId;
      }

      id = R.id.iv_net_logo;
      AppCompatImageView netLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (netLogoImage == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      AppCompatImageView payImage = ViewBindings.findChildViewById(rootView, id);
      if (payImage == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView modelNameText = ViewBindings.findChildViewById(rootView, id);
      if (modelNameText == null) {
        break missingId;
      }

      id = R.id.tv_net_name;
      AppCompatTextView netNameText = ViewBindings.findChildViewById(rootView, id);
      if (netNameText == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The root cast requires a
      // ConstraintLayout root.
      return new CommonWorkbenchRecommendModelBinding((ConstraintLayout) rootView, modelImage,
          netLogoImage, payImage, modelNameText, netNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
