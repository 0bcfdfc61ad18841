/*
 * Wraps the main_activity_slice_file layout with typed access to its views and to three included
 * layouts. Two of them are separate instances of the slice file list layout, each bound through
 * SliceFileListInfoViewBinding; the third is the common toolbar. Inflate builds the tree and
 * defers to bind. Bind resolves the ids in a fixed order and either builds the binding or throws
 * on the first id it cannot find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivitySliceFileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView customImage;

  /**
   * Filled in bind from the id customTv, not from an id named customText, so the field name and
   * the layout id differ.
   */
  @NonNull
  public final AppCompatTextView customText;

  @NonNull
  public final RelativeLayout layoutReSlice;

  /**
   * mySlice and officialSlice share one binding type but wrap different root views, found under
   * different ids, so each gives access only to the children of its own include.
   */
  @NonNull
  public final SliceFileListInfoViewBinding mySlice;

  @NonNull
  public final SliceFileListInfoViewBinding officialSlice;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  public MainActivitySliceFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView customImage, @NonNull AppCompatTextView customText,
      @NonNull RelativeLayout layoutReSlice, @NonNull SliceFileListInfoViewBinding mySlice,
      @NonNull SliceFileListInfoViewBinding officialSlice, @NonNull NestedScrollView scrollView,
      @NonNull CommonToolbarBinding toolbar) {
    this.rootView = rootView;
    this.customImage = customImage;
    this.customText = customText;
    this.layoutReSlice = layoutReSlice;
    this.mySlice = mySlice;
    this.officialSlice = officialSlice;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivitySliceFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySliceFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, parent must be non-null for the
    // addView below; either way a given parent supplies the root's layout params.
    View root = inflater.inflate(R.layout.main_activity_slice_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivitySliceFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block to the throw, and id names the view that was
    // missing. Later ids are not checked, so with several views missing only the first in this
    // order is reported.
    missingId: {
      id = R.id.customImage;
      AppCompatImageView customImage = ViewBindings.findChildViewById(rootView, id);
      if (customImage == null) {
        break missingId;
      }

      id = R.id.customTv;
      AppCompatTextView customText = ViewBindings.findChildViewById(rootView, id);
      if (customText == null) {
        break missingId;
      }

      id = R.id.layoutReSlice;
      RelativeLayout layoutReSlice = ViewBindings.findChildViewById(rootView, id);
      if (layoutReSlice == null) {
        break missingId;
      }

      id = R.id.mySlice;
      // Found as a plain View because it is an included layout. If it is missing, officialSlice,
      // scrollView and toolbar are never looked up.
      View mySlice = ViewBindings.findChildViewById(rootView, id);
      if (mySlice == null) {
        break missingId;
      }
      SliceFileListInfoViewBinding binding_mySlice = SliceFileListInfoViewBinding.bind(mySlice);

      id = R.id.officialSlice;
      View officialSlice = ViewBindings.findChildViewById(rootView, id);
      if (officialSlice == null) {
        break missingId;
      }
      SliceFileListInfoViewBinding binding_officialSlice = SliceFileListInfoViewBinding.bind(officialSlice);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MainActivitySliceFileBinding((ConstraintLayout) rootView, customImage, customText,
          layoutReSlice, binding_mySlice, binding_officialSlice, scrollView, binding_toolbar);
    }
    // The full resource name, in package:id/entry form, goes into the message so the missing id is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
