/*
 * Binds the main_model_goto_print_popup layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager2. inflate builds the tree and hands the root to bind. bind looks up both children by
 * id and throws an exception naming the first one that is missing. Nothing here links the tabs to
 * the pager; the class only holds the references.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class MainModelGotoPrintPopupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, obtained in bind by casting the root.
   */
  @NonNull
  public final LinearLayout mainModelGotoPrintPopup;

  @NonNull
  public final TabLayout tlFileType;

  @NonNull
  public final ViewPager2 viewPagerFile;

  public MainModelGotoPrintPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainModelGotoPrintPopup, @NonNull TabLayout tlFileType,
      @NonNull ViewPager2 viewPagerFile) {
    this.rootView = rootView;
    this.mainModelGotoPrintPopup = mainModelGotoPrintPopup;
    this.tlFileType = tlFileType;
    this.viewPagerFile = viewPagerFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainModelGotoPrintPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainModelGotoPrintPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not parent; parent,
    // if given, only lends layout params.
    View root = inflater.inflate(R.layout.main_model_goto_print_popup, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainModelGotoPrintPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of another type throws ClassCastException
      // before any child is searched.
      LinearLayout mainModelGotoPrintPopup = (LinearLayout) rootView;
      id = R.id.tl_file_type;
      TabLayout tlFileType = ViewBindings.findChildViewById(rootView, id);
      if (tlFileType == null) {
        break missingId;
      }
      // Example: if only view_pager_file is absent, the break below leaves id at
      // R.id.view_pager_file, and the exception names that view.
      id = R.id.view_pager_file;
      ViewPager2 viewPagerFile = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFile == null) {
        break missingId;
      }

      return new MainModelGotoPrintPopupBinding((LinearLayout) rootView, mainModelGotoPrintPopup,
          tlFileType, viewPagerFile);
    }
    // Turns the recorded id into its resource name and reports it as a NullPointerException, so
    // bind never returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
