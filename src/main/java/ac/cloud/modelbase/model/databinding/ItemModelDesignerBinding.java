/*
 * Holds typed references to the views of the item_model_designer layout: a MaterialCardView root
 * with two CardViews, three image views, a CircleImageView, three text views, a Barrier and a
 * Guideline. Callers either use an inflate overload or pass an inflated view to bind, and both
 * paths end in bind. bind finds every child by id and builds the binding in one step. A binding is
 * only returned with every field filled, because any absent view aborts bind with an exception.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.common.glide.widget.CircleImageView;
import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemModelDesignerBinding implements ViewBinding {
  /**
   * The layout's root, the same object getRoot returns; bind gets it by casting the view passed
   * in, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Every field is final and set once by the constructor, so a binding never changes which views
   * it points at.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cvFirst;

  @NonNull
  public final CardView cvSecond;

  @NonNull
  public final CircleImageView cvUserHead;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgDesignerArrow;

  @NonNull
  public final AppCompatImageView imgModelFirst;

  @NonNull
  public final AppCompatImageView imgModelSecond;

  @NonNull
  public final AppCompatTextView txtDesignerFollow;

  @NonNull
  public final AppCompatTextView txtDesignerModel;

  @NonNull
  public final AppCompatTextView txtDesignerTitle;

  /**
   * Stores the given views without checking them; bind is the path that guarantees each one was
   * found, so direct callers must supply a non-null view for every parameter.
   */
  public ItemModelDesignerBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull CardView cvFirst, @NonNull CardView cvSecond, @NonNull CircleImageView cvUserHead,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imgDesignerArrow,
      @NonNull AppCompatImageView imgModelFirst, @NonNull AppCompatImageView imgModelSecond,
      @NonNull AppCompatTextView txtDesignerFollow, @NonNull AppCompatTextView txtDesignerModel,
      @NonNull AppCompatTextView txtDesignerTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.cvFirst = cvFirst;
    this.cvSecond = cvSecond;
    this.cvUserHead = cvUserHead;
    this.guideline = guideline;
    this.imgDesignerArrow = imgDesignerArrow;
    this.imgModelFirst = imgModelFirst;
    this.imgModelSecond = imgModelSecond;
    this.txtDesignerFollow = txtDesignerFollow;
    this.txtDesignerModel = txtDesignerModel;
    this.txtDesignerTitle = txtDesignerTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelDesignerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelDesignerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so the inflater returns the layout's own root; with true
    // it would return parent, and bind would search and cast the wrong view. Passing parent still
    // lets the root receive layout parameters suited to it.
    View root = inflater.inflate(R.layout.item_model_designer, parent, false);
    // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns only when all eleven are found;
   * rootView must be a MaterialCardView, or the cast on return throws ClassCastException.
   */
  @NonNull
  public static ItemModelDesignerBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; the block otherwise
    // ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cv_first;
      CardView cvFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvFirst == null) {
        break missingId;
      }

      id = R.id.cv_second;
      CardView cvSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvSecond == null) {
        break missingId;
      }

      id = R.id.cv_user_head;
      CircleImageView cvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (cvUserHead == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_designer_arrow;
      AppCompatImageView imgDesignerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDesignerArrow == null) {
        break missingId;
      }

      id = R.id.img_model_first;
      AppCompatImageView imgModelFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgModelFirst == null) {
        break missingId;
      }

      id = R.id.img_model_second;
      AppCompatImageView imgModelSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgModelSecond == null) {
        break missingId;
      }

      id = R.id.txt_designer_follow;
      AppCompatTextView txtDesignerFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignerFollow == null) {
        break missingId;
      }

      id = R.id.txt_designer_model;
      AppCompatTextView txtDesignerModel = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignerModel == null) {
        break missingId;
      }

      id = R.id.txt_designer_title;
      AppCompatTextView txtDesignerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDesignerTitle == null) {
        break missingId;
      }

      return new ItemModelDesignerBinding((MaterialCardView) rootView, barrier, cvFirst, cvSecond,
          cvUserHead, guideline, imgDesignerArrow, imgModelFirst, imgModelSecond,
          txtDesignerFollow, txtDesignerModel, txtDesignerTitle);
    }
    // For example, if cv_second is absent, the first two lookups succeed, id is left at
    // R.id.cv_second, and getResourceName yields the package-qualified name ending in
    // id/cv_second, which is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
