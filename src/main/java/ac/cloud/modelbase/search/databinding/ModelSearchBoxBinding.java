/*
 * Binds a search box made of a search text button, an edit field and back, clear, image and search
 * icons. Unlike the activity bindings it offers only bind and no inflate, so callers must already
 * hold an inflated view whose children carry the six model_search_* ids. The root is kept as a
 * plain View and not cast, so any view type is accepted as long as the six children are found
 * beneath it.
 */
package ac.cloud.modelbase.search.databinding;

import ac.cloud.modelbase.search.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelSearchBoxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView btSearch;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivSearch;

  public ModelSearchBoxBinding(@NonNull View rootView, @NonNull AppCompatTextView btSearch,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivSearch) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivImage = ivImage;
    this.ivSearch = ivSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSearchBoxBinding bind(@NonNull View rootView) {
    int id;
    // The six ids are tried in declared order; the first one not found ends the block and is the
    // one named in the exception.
    missingId: {
      id = R.id.model_search_bt_search;
      AppCompatTextView btSearch = ViewBindings.findChildViewById(rootView, id);
      if (btSearch == null) {
        break missingId;
      }

      id = R.id.model_search_et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.model_search_iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.model_search_iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.model_search_iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.model_search_iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // rootView is stored as passed, so getRoot returns exactly the view given to bind.
      return new ModelSearchBoxBinding(rootView, btSearch, etContent, ivBack, ivClear, ivImage,
          ivSearch);
    }
    // Throws NullPointerException rather than returning null, so a caller never receives a partly
    // bound box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
