/*
 * Binds the main_search_model_i18n_navigator layout, holding its ConstraintLayout root, an
 * AppCompatImageView and an AppCompatTextView. The inflate overloads build the tree and call bind.
 * bind either returns both views or throws, naming the first id it cannot find.
 */
package ac.cloud.workbench.main.databinding;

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

public final class MainSearchModelI18nNavigatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.iv, not by an id named icon; the field names here differ from their ids.
   */
  @NonNull
  public final AppCompatImageView icon;

  /**
   * Found by R.id.tv.
   */
  @NonNull
  public final AppCompatTextView text;

  /**
   * No null checks are made; bind ensures that both views exist before calling this.
   */
  public MainSearchModelI18nNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainSearchModelI18nNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSearchModelI18nNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.main_search_model_i18n_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainSearchModelI18nNavigatorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A missing view breaks out with id still set. For example, if iv is found but tv is not, the
    // exception names tv.
    missingId: {
      id = R.id.iv;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MainSearchModelI18nNavigatorBinding((ConstraintLayout) rootView, icon, text);
    }
    // getResourceName yields the package:type/entry name, or throws Resources.NotFoundException if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
