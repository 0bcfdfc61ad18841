/*
 * Binds the item_model_theme layout, a MaterialCardView root holding a guideline, two images, and
 * title and content text. The inflate overloads build the view tree and always go through bind,
 * which resolves the five children in a fixed order and returns a holder once all are found. If
 * any child is absent, the id recorded just before its lookup is turned into a resource name and
 * thrown in a NullPointerException. The root is stored only as rootView, with no separate alias.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemModelThemeBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The guideline is looked up like any other child, so bind fails if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgThemeFirst;

  @NonNull
  public final AppCompatImageView imgThemeSecond;

  @NonNull
  public final AppCompatTextView txtThemeContent;

  @NonNull
  public final AppCompatTextView txtThemeTitle;

  public ItemModelThemeBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgThemeFirst, @NonNull AppCompatImageView imgThemeSecond,
      @NonNull AppCompatTextView txtThemeContent, @NonNull AppCompatTextView txtThemeTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgThemeFirst = imgThemeFirst;
    this.imgThemeSecond = imgThemeSecond;
    this.txtThemeContent = txtThemeContent;
    this.txtThemeTitle = txtThemeTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; a true attachToParent adds it through addView
    // and so needs a non-null parent.
    View root = inflater.inflate(R.layout.item_model_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup; later ones are skipped as soon as one fails, because break
      // leaves the whole labeled block.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_theme_first;
      AppCompatImageView imgThemeFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeFirst == null) {
        break missingId;
      }

      id = R.id.img_theme_second;
      AppCompatImageView imgThemeSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgThemeSecond == null) {
        break missingId;
      }

      id = R.id.txt_theme_content;
      AppCompatTextView txtThemeContent = ViewBindings.findChildViewById(rootView, id);
      if (txtThemeContent == null) {
        break missingId;
      }

      id = R.id.txt_theme_title;
      AppCompatTextView txtThemeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtThemeTitle == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only after all lookups, so a wrong root type with
      // every child present gives ClassCastException here.
      return new ItemModelThemeBinding((MaterialCardView) rootView, guideline, imgThemeFirst,
          imgThemeSecond, txtThemeContent, txtThemeTitle);
    }
    // Example: with img_theme_second absent, id was last set to R.id.img_theme_second, and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
