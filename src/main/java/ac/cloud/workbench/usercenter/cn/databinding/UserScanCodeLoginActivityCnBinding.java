/*
 * Binds the views of user_scan_code_login_activity_cn, whose root must be a FrameLayout, into
 * typed fields. These include a CameraX PreviewView and a ViewfinderView drawn over it. inflate
 * builds the tree and passes its root to bind. bind resolves six children by id in a fixed order,
 * from ivLeft to viewfinderView, and throws with the name of the first absent id. Unlike the other
 * bindings here, this one holds no nested toolbar binding.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;

public final class UserScanCodeLoginActivityCnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The view with id previewView must be an androidx.camera.view.PreviewView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the zxing ViewfinderView, so the view with id viewfinderView must be of that class.
   */
  @NonNull
  public final ViewfinderView viewfinderView;

  public UserScanCodeLoginActivityCnBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout linearLayout,
      @NonNull PreviewView previewView, @NonNull TextView tvTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.linearLayout = linearLayout;
    this.previewView = previewView;
    this.tvTitle = tvTitle;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserScanCodeLoginActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserScanCodeLoginActivityCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; the addView below attaches the root, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_scan_code_login_activity_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserScanCodeLoginActivityCnBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves id on the failing view; for example,
    // a layout without tvTitle reports tvTitle, and viewfinderView is not checked.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The id read here is ll, not linearLayout, so renaming that id in the layout makes bind
      // throw.
      id = R.id.ll;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new UserScanCodeLoginActivityCnBinding((FrameLayout) rootView, ivLeft, ivRight,
          linearLayout, previewView, tvTitle, viewfinderView);
    }
    // getResourceName returns the full package:type/entry form of id, which becomes the suffix of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
