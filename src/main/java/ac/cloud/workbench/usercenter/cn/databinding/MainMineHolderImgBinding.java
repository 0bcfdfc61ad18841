/*
 * Wraps the main_mine_holder_img layout: inflate builds the view tree from that layout and hands
 * its root to bind, which finds the two required children and keeps them, with the root, in final
 * fields. Both inflate methods end in bind, so both go through its missing-view check.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainMineHolderImgBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final View placeview;

  public MainMineHolderImgBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgItem, @NonNull View placeview) {
    this.rootView = rootView;
    this.imgItem = imgItem;
    this.placeview = placeview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMineHolderImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineHolderImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout parameters and the layout's own
    // root comes back. Attaching happens separately below, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_mine_holder_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMineHolderImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_item;
      AppCompatImageView imgItem = ViewBindings.findChildViewById(rootView, id);
      if (imgItem == null) {
        break missingId;
      }

      id = R.id.placeview;
      View placeview = ViewBindings.findChildViewById(rootView, id);
      if (placeview == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new MainMineHolderImgBinding((LinearLayout) rootView, imgItem, placeview);
    }
    // id still holds the last value assigned before the break, which is the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
