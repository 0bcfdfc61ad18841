/*
 * Binds the cloud "move" popup layout to typed fields covering its header icons, path strip,
 * folder list, empty and loading panels, and action texts. inflate loads the layout and hands its
 * root to bind. bind resolves ten required children by ID and passes them, together with the root
 * cast to LinearLayout, to the constructor. Every field is final and set once, so a binding
 * instance always refers to the same view objects for its whole life. A missing child stops
 * binding with an exception that names it.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPopupStorageCloudMoveBinding implements ViewBinding {
  /**
   * The layout's outermost view, which getRoot exposes. It has to be a LinearLayout because bind
   * casts the given root to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearLayout layoutPath;

  @NonNull
  public final RecyclerView recyclerFolders;

  @NonNull
  public final HorizontalScrollView scrollPath;

  @NonNull
  public final TextView tvMoveHere;

  @NonNull
  public final TextView tvNewFolder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain assignment of every view. No lookup or null check happens here, which is why bind is the
   * usual entry point.
   */
  public MainPopupStorageCloudMoveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutLoading, @NonNull LinearLayout layoutPath,
      @NonNull RecyclerView recyclerFolders, @NonNull HorizontalScrollView scrollPath,
      @NonNull TextView tvMoveHere, @NonNull TextView tvNewFolder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutPath = layoutPath;
    this.recyclerFolders = recyclerFolders;
    this.scrollPath = scrollPath;
    this.tvMoveHere = tvMoveHere;
    this.tvNewFolder = tvNewFolder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupStorageCloudMoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached. The returned root has no parent and no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupStorageCloudMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded as false so the inflater only uses parent for layout params. The
    // explicit addView below does the attaching. That addView dereferences parent, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_popup_storage_cloud_move, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupStorageCloudMoveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // updated before every search, it names the first absent view. For example, if layoutPath is
    // missing, ivBack through layoutLoading succeed and id ends as R.id.layoutPath.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutLoading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.layoutPath;
      LinearLayout layoutPath = ViewBindings.findChildViewById(rootView, id);
      if (layoutPath == null) {
        break missingId;
      }

      id = R.id.recyclerFolders;
      // RecyclerView and HorizontalScrollView are looked up the same way as plain views. A view
      // with the right ID but an incompatible class fails at this assignment with
      // ClassCastException, not with the missing-ID message.
      RecyclerView recyclerFolders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFolders == null) {
        break missingId;
      }

      id = R.id.scrollPath;
      HorizontalScrollView scrollPath = ViewBindings.findChildViewById(rootView, id);
      if (scrollPath == null) {
        break missingId;
      }

      id = R.id.tvMoveHere;
      TextView tvMoveHere = ViewBindings.findChildViewById(rootView, id);
      if (tvMoveHere == null) {
        break missingId;
      }

      id = R.id.tvNewFolder;
      TextView tvNewFolder = ViewBindings.findChildViewById(rootView, id);
      if (tvNewFolder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all ten lookups return non-null. The cast requires the inflated root to
      // be a LinearLayout.
      return new MainPopupStorageCloudMoveBinding((LinearLayout) rootView, ivBack, ivClose,
          layoutEmpty, layoutLoading, layoutPath, recyclerFolders, scrollPath, tvMoveHere,
          tvNewFolder, tvTitle);
    }
    // Converts the ID left in id into its resource name so the thrown message is readable. The
    // exception type is NullPointerException even though the cause is a layout mismatch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
