/*
 * Binds the views of the main_activity_scan_code_backup layout to typed final fields: two image
 * views, a LinearLayout, a title TextView, a CameraX PreviewView and a ViewfinderView from the
 * ZXing scanning library. inflate creates the tree and passes its root to bind, which looks up six
 * ids in order and either returns a fully filled binding or throws for the first missing id.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;

public final class MainActivityScanCodeBackupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewfinderView viewfinderView;

  public MainActivityScanCodeBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout ll,
      @NonNull PreviewView previewView, @NonNull TextView tvTitle,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityScanCodeBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityScanCodeBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, then added by addView when asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.main_activity_scan_code_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityScanCodeBackupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break carries the failing id to the message. With
    // ivLeft present and ivRight absent, the message names ivRight.
    missingId: {
      id = R.id.ivLeft;
      ImageView ivLeft = (ImageView) rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = (ImageView) rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = (PreviewView) rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = (ViewfinderView) rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // rootView is cast here, so a layout whose root is not a ConstraintLayout fails with
      // ClassCastException, but only after all six lookups succeed.
      return new MainActivityScanCodeBackupBinding((ConstraintLayout) rootView, ivLeft, ivRight, ll,
          previewView, tvTitle, viewfinderView);
    }
    // Resolves the failing int id to its resource name so the NullPointerException text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
