/*
 * Binds the scan-code login screen layout rooted at a `FrameLayout`. `inflate` builds the view
 * tree from the layout resource, and `bind` resolves six required children by id into final
 * fields, among them a preview `FrameLayout` and a `ViewfinderView`. Every static path to an
 * instance goes through `bind`; the public constructor stores its arguments without checks. The
 * lookup halts at the first absent id and throws a `NullPointerException` with that id's resource
 * name.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.king.view.viewfinderview.ViewfinderView;

public final class UserScanCodeLoginActivityI18nBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final FrameLayout previewView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  public UserScanCodeLoginActivityI18nBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout ll,
      @NonNull FrameLayout previewView, @NonNull TextView tvTitle,
      @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ll = ll;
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
  public static UserScanCodeLoginActivityI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params; the caller
    // attaches `getRoot()` itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserScanCodeLoginActivityI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given `attachToRoot` false so it returns the layout root that `bind` must
    // receive instead of `parent`. Attaching afterwards needs a non-null `parent` whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.user_scan_code_login_activity_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserScanCodeLoginActivityI18nBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: `ivLeft` is checked first, so if `ivLeft` and
      // `viewfinderView` are both missing, the message names `ivLeft`.
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.previewView;
      FrameLayout previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (viewfinderView == null) {
        break missingId;
      }

      // This line is reached only after all six lookups succeed. The cast throws
      // `ClassCastException` if the given root is not a `FrameLayout`.
      return new UserScanCodeLoginActivityI18nBinding((FrameLayout) rootView, ivLeft, ivRight, ll,
          previewView, tvTitle, viewfinderView);
    }
    // `id` keeps the value set just before the failing break, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
