/*
 * Binds the views of the model_activity_search_model_result layout under a ConstraintLayout root:
 * a toolbar ConstraintLayout, four image views, a text view and a result RecyclerView. inflate
 * creates the layout without attaching it, optionally adds it to the parent, and passes the root
 * to bind. bind resolves seven child ids in sequence. A binding exists only when every one
 * resolves, so each final field is non-null for the object's lifetime.
 */
package ac.cloud.modelbase.search.databinding;

import ac.cloud.modelbase.search.R;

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
import androidx.viewbinding.ViewBindings;

public final class ModelActivitySearchModelResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvContent;

  public ModelActivitySearchModelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivClear,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivSearch,
      @NonNull RecyclerView resultList, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivImage = ivImage;
    this.ivSearch = ivSearch;
    this.resultList = resultList;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelActivitySearchModelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelActivitySearchModelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned view is the layout root itself rather than
    // the parent; attachment happens separately below.
    View root = inflater.inflate(R.layout.model_activity_search_model_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelActivitySearchModelResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this block on the first miss. For example, if iv_image is absent,
    // iv_search and the later ids are never checked, and id still holds R.id.iv_image when the
    // exception is built.
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // rcy_search_result is the same id name used by the model_activity_search binding; each
      // binding looks it up only under its own root.
      id = R.id.rcy_search_result;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so only the seven children are checked by id. A
      // root that is not a ConstraintLayout throws ClassCastException.
      return new ModelActivitySearchModelResultBinding((ConstraintLayout) rootView, ivBack, ivClear,
          ivImage, ivSearch, resultList, toolbar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
