/*
 * Binds the printable-file screen layout to typed view references. An inflate overload builds the
 * view tree from the layout resource and passes its root to bind. bind looks up each required
 * child by ID, wraps the included toolbar in its own binding and hands everything to the
 * constructor. The object only holds final references and does no further work. If any required
 * view cannot be found, binding stops with an exception rather than leaving a null field.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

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
import androidx.viewpager2.widget.ViewPager2;

public final class MainActivityPrintableFileNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlMagic;

  @NonNull
  public final AppCompatImageView ivCanPrint;

  @NonNull
  public final AppCompatImageView ivOther;

  /**
   * Nested binding for the included toolbar; its child views are reached through this object, not
   * looked up by this class.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvCloud;

  @NonNull
  public final AppCompatTextView tvLocal;

  @NonNull
  public final ViewPager2 viewpager2;

  public MainActivityPrintableFileNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlMagic, @NonNull AppCompatImageView ivCanPrint,
      @NonNull AppCompatImageView ivOther, @NonNull CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvCloud, @NonNull AppCompatTextView tvLocal,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ctlMagic = ctlMagic;
    this.ivCanPrint = ivCanPrint;
    this.ivOther = ivOther;
    this.toolbar = toolbar;
    this.tvCloud = tvCloud;
    this.tvLocal = tvLocal;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrintableFileNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrintableFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the new root is always returned, and the parent
    // still supplies layout parameters. Attaching is done by hand on the next line, so passing
    // attachToParent true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.main_activity_printable_file_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrintableFileNewBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first child that was
    // missing, in the lookup order below.
    int id;
    missingId: {
      id = R.id.ctl_magic;
      ConstraintLayout ctlMagic = ViewBindings.findChildViewById(rootView, id);
      if (ctlMagic == null) {
        break missingId;
      }

      id = R.id.iv_can_print;
      AppCompatImageView ivCanPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivCanPrint == null) {
        break missingId;
      }

      id = R.id.iv_other;
      AppCompatImageView ivOther = ViewBindings.findChildViewById(rootView, id);
      if (ivOther == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View and then given to CommonToolbarBinding.bind, because
      // its children belong to that nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_cloud;
      AppCompatTextView tvCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tv_local;
      AppCompatTextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException here, even when every child was found.
      return new MainActivityPrintableFileNewBinding((ConstraintLayout) rootView, ctlMagic,
          ivCanPrint, ivOther, binding_toolbar, tvCloud, tvLocal, viewpager2);
    }
    // Reached only by a break. getResourceName turns the numeric ID into its package:type/entry
    // name, so a missing tv_local view gives a message ending in id/tv_local.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
