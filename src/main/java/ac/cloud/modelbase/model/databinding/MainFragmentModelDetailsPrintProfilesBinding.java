/*
 * Binds the main_fragment_model_details_print_profiles layout, a FrameLayout root with a content
 * LinearLayout, two RecyclerViews and a text view, into one holder. Both inflate variants end in
 * bind. Bind looks up the four children in a fixed order and returns the holder only when all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainFragmentModelDetailsPrintProfilesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llProfilesContent;

  @NonNull
  public final RecyclerView rvProfiles;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final AppCompatTextView txtNext;

  public MainFragmentModelDetailsPrintProfilesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llProfilesContent, @NonNull RecyclerView rvProfiles,
      @NonNull RecyclerView rvTab, @NonNull AppCompatTextView txtNext) {
    this.rootView = rootView;
    this.llProfilesContent = llProfilesContent;
    this.rvProfiles = rvProfiles;
    this.rvTab = rvTab;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentModelDetailsPrintProfilesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentModelDetailsPrintProfilesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, comes back; the parent only
    // resolves layout params until the optional addView below.
    View root = inflater.inflate(R.layout.main_fragment_model_details_print_profiles, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentModelDetailsPrintProfilesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the absent view.
    int id;
    missingId: {
      // Lookups run in the order ll_profiles_content, rv_profiles, rv_tab, txt_next; for example,
      // with rv_tab and txt_next both absent, the exception names rv_tab.
      id = R.id.ll_profiles_content;
      LinearLayout llProfilesContent = ViewBindings.findChildViewById(rootView, id);
      if (llProfilesContent == null) {
        break missingId;
      }

      id = R.id.rv_profiles;
      RecyclerView rvProfiles = ViewBindings.findChildViewById(rootView, id);
      if (rvProfiles == null) {
        break missingId;
      }

      id = R.id.rv_tab;
      RecyclerView rvTab = ViewBindings.findChildViewById(rootView, id);
      if (rvTab == null) {
        break missingId;
      }

      id = R.id.txt_next;
      AppCompatTextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException.
      return new MainFragmentModelDetailsPrintProfilesBinding((FrameLayout) rootView,
          llProfilesContent, rvProfiles, rvTab, txtNext);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
