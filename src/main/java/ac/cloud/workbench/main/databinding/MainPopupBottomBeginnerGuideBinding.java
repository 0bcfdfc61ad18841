/*
 * Binds the main_popup_bottom_beginner_guide layout to typed fields: two AppCompatButtons and two
 * AppCompatTextViews under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * resolves the four children by id in order and either returns a fully populated binding or throws
 * for the first one missing.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPopupBottomBeginnerGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btLeft;

  @NonNull
  public final AppCompatButton btRight;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  public MainPopupBottomBeginnerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btLeft, @NonNull AppCompatButton btRight,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupBottomBeginnerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupBottomBeginnerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the inflater itself does not attach. If attachToParent
    // is true, the next line adds the root to parent, which then must not be null.
    View root = inflater.inflate(R.layout.main_popup_bottom_beginner_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupBottomBeginnerGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, and a null breaks out of this block to the throw. So when several
    // views are missing, only the earliest in this order is reported. A view found under an id but
    // not of the declared AppCompat type fails the assignment's cast with ClassCastException
    // instead.
    missingId: {
      id = R.id.bt_left;
      AppCompatButton btLeft = ViewBindings.findChildViewById(rootView, id);
      if (btLeft == null) {
        break missingId;
      }

      id = R.id.bt_right;
      AppCompatButton btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The root is cast to ConstraintLayout, so a different root type
      // fails here.
      return new MainPopupBottomBeginnerGuideBinding((ConstraintLayout) rootView, btLeft, btRight,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id that broke out of the block, not its raw
    // number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
