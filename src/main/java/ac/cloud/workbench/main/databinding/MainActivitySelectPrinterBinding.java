/*
 * Wraps the main_activity_select_printer layout so callers get typed references to its views
 * instead of looking each id up again. Either inflate overload builds the view tree and hands its
 * root to bind. Bind finds every required id under that root, turns the included toolbar into a
 * CommonToolbarBinding, and passes all of it to the constructor. The object holds only final
 * references set once and keeps no other state. If any required id is missing, bind throws before
 * a binding object exists.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivitySelectPrinterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView addPrinter;

  @NonNull
  public final TextView countUnused;

  @NonNull
  public final TextView countUsed;

  @NonNull
  public final RelativeLayout layoutPrintingAdd;

  @NonNull
  public final RelativeLayout layoutUnUsed;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Holds the binding of the included toolbar layout rather than a plain View, so the toolbar's
   * own child views are reached through this object.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final ImageView unusedImage;

  @NonNull
  public final TextView unusedPrinter;

  @NonNull
  public final RecyclerView unusedRecycler;

  @NonNull
  public final TextView usedPrinter;

  @NonNull
  public final RecyclerView usedRecycler;

  /**
   * Stores the given references unchanged and checks nothing. Bind is the path that takes every
   * argument from one inflated tree, so other callers must supply matching views themselves.
   */
  public MainActivitySelectPrinterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addPrinter, @NonNull TextView countUnused, @NonNull TextView countUsed,
      @NonNull RelativeLayout layoutPrintingAdd, @NonNull RelativeLayout layoutUnUsed,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull CommonToolbarBinding toolbar, @NonNull ImageView unusedImage,
      @NonNull TextView unusedPrinter, @NonNull RecyclerView unusedRecycler,
      @NonNull TextView usedPrinter, @NonNull RecyclerView usedRecycler) {
    this.rootView = rootView;
    this.addPrinter = addPrinter;
    this.countUnused = countUnused;
    this.countUsed = countUsed;
    this.layoutPrintingAdd = layoutPrintingAdd;
    this.layoutUnUsed = layoutUnUsed;
    this.scrollView = scrollView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.unusedImage = unusedImage;
    this.unusedPrinter = unusedPrinter;
    this.unusedRecycler = unusedRecycler;
    this.usedPrinter = usedPrinter;
    this.usedRecycler = usedRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost view, typed as RelativeLayout rather than View. This is the view to
    // put on screen or add to a container.
    return rootView;
  }

  @NonNull
  public static MainActivitySelectPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivitySelectPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent still supplies layout params for the
    // root, and attaching is done below with addView. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_activity_select_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a layout missing an id throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static MainActivitySelectPrinterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block, skips the return and lands on the throw
    // below, with id still holding the id that failed. Lookups run in a fixed order, so only the
    // first missing view is reported. For example, if add_printer is found but countUnused is not,
    // the message names countUnused and the later ids are never checked.
    missingId: {
      id = R.id.add_printer;
      TextView addPrinter = ViewBindings.findChildViewById(rootView, id);
      if (addPrinter == null) {
        break missingId;
      }

      id = R.id.countUnused;
      TextView countUnused = ViewBindings.findChildViewById(rootView, id);
      if (countUnused == null) {
        break missingId;
      }

      id = R.id.countUsed;
      TextView countUsed = ViewBindings.findChildViewById(rootView, id);
      if (countUsed == null) {
        break missingId;
      }

      id = R.id.layout_printing_add;
      RelativeLayout layoutPrintingAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrintingAdd == null) {
        break missingId;
      }

      id = R.id.layout_un_used;
      RelativeLayout layoutUnUsed = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnUsed == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is found as a plain View; its binding is built
      // from it next and stored instead of the view.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.unusedImage;
      ImageView unusedImage = ViewBindings.findChildViewById(rootView, id);
      if (unusedImage == null) {
        break missingId;
      }

      id = R.id.unusedPrinter;
      TextView unusedPrinter = ViewBindings.findChildViewById(rootView, id);
      if (unusedPrinter == null) {
        break missingId;
      }

      id = R.id.unusedRecycler;
      RecyclerView unusedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (unusedRecycler == null) {
        break missingId;
      }

      id = R.id.usedPrinter;
      TextView usedPrinter = ViewBindings.findChildViewById(rootView, id);
      if (usedPrinter == null) {
        break missingId;
      }

      id = R.id.usedRecycler;
      RecyclerView usedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (usedRecycler == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the given
      // root is not a RelativeLayout.
      return new MainActivitySelectPrinterBinding((RelativeLayout) rootView, addPrinter,
          countUnused, countUsed, layoutPrintingAdd, layoutUnUsed, scrollView, swipeRefresh,
          binding_toolbar, unusedImage, unusedPrinter, unusedRecycler, usedPrinter, usedRecycler);
    }
    // getResourceName gives the full name in package:type/entry form, such as
    // <package>:id/countUnused, so the message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means every field of a returned binding is non-null, as
    // its annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
