/*
 * Holds typed references to the views of the file_zoom_popup layout, so callers read fields
 * instead of calling findViewById. A caller gets an instance from inflate, which inflates the
 * layout and passes its root to bind, or calls bind directly on a root it already has. bind
 * resolves all nineteen child views by id in a fixed order. It then either builds the binding or
 * throws NullPointerException naming the first id it could not find. The fields are final and set
 * once in the constructor, so an instance always refers to the views of one root.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding only requires getRoot; every other member here belongs to this one layout.
 */
public final class FileZoomPopupBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout, cast to ConstraintLayout in bind rather than looked
   * up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final Button percentBtn;

  @NonNull
  public final TextView reset;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvX;

  @NonNull
  public final TextView tvY;

  @NonNull
  public final TextView tvZ;

  /**
   * The x, y and z sets repeat the same four fields per letter (xPer, xPercent, xValue, xmm, and
   * likewise for y and z), each matched to its own id in bind.
   */
  @NonNull
  public final TextView xPer;

  @NonNull
  public final EditText xPercent;

  @NonNull
  public final EditText xValue;

  @NonNull
  public final TextView xmm;

  @NonNull
  public final TextView yPer;

  @NonNull
  public final EditText yPercent;

  @NonNull
  public final EditText yValue;

  @NonNull
  public final TextView ymm;

  @NonNull
  public final TextView zPer;

  @NonNull
  public final EditText zPercent;

  @NonNull
  public final EditText zValue;

  @NonNull
  public final TextView zmm;

  /**
   * Stores the views as given without checking them; only bind guarantees that every argument was
   * actually found, so a direct caller must supply non-null views itself.
   */
  public FileZoomPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ok,
      @NonNull Button percentBtn, @NonNull TextView reset, @NonNull TextView title,
      @NonNull TextView tvX, @NonNull TextView tvY, @NonNull TextView tvZ, @NonNull TextView xPer,
      @NonNull EditText xPercent, @NonNull EditText xValue, @NonNull TextView xmm,
      @NonNull TextView yPer, @NonNull EditText yPercent, @NonNull EditText yValue,
      @NonNull TextView ymm, @NonNull TextView zPer, @NonNull EditText zPercent,
      @NonNull EditText zValue, @NonNull TextView zmm) {
    this.rootView = rootView;
    this.ok = ok;
    this.percentBtn = percentBtn;
    this.reset = reset;
    this.title = title;
    this.tvX = tvX;
    this.tvY = tvY;
    this.tvZ = tvZ;
    this.xPer = xPer;
    this.xPercent = xPercent;
    this.xValue = xValue;
    this.xmm = xmm;
    this.yPer = yPer;
    this.yPercent = yPercent;
    this.yValue = yValue;
    this.ymm = ymm;
    this.zPer = zPer;
    this.zPercent = zPercent;
    this.zValue = zValue;
    this.zmm = zmm;
  }

  /**
   * Returns the root passed to bind, with the return type narrowed from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FileZoomPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches with addView only when attachToParent is
   * true; the parent still supplies layout parameters for the root. A true flag requires a
   * non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FileZoomPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_zoom_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileZoomPopupBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id of
    // the view that was not found.
    int id;
    // Each lookup sets id first and breaks out of this block on null; reaching the return inside
    // the block means all nineteen views were found. If two ids are absent, the one checked
    // earlier is reported, e.g. reset rather than title.
    missingId: {
      id = R.id.ok;
      // findChildViewById searches below rootView, so it returns null both when the id is absent
      // and when the root is not a ViewGroup.
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.percent_btn;
      Button percentBtn = ViewBindings.findChildViewById(rootView, id);
      if (percentBtn == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvX;
      TextView tvX = ViewBindings.findChildViewById(rootView, id);
      if (tvX == null) {
        break missingId;
      }

      id = R.id.tvY;
      TextView tvY = ViewBindings.findChildViewById(rootView, id);
      if (tvY == null) {
        break missingId;
      }

      id = R.id.tvZ;
      TextView tvZ = ViewBindings.findChildViewById(rootView, id);
      if (tvZ == null) {
        break missingId;
      }

      id = R.id.xPer;
      TextView xPer = ViewBindings.findChildViewById(rootView, id);
      if (xPer == null) {
        break missingId;
      }

      id = R.id.xPercent;
      EditText xPercent = ViewBindings.findChildViewById(rootView, id);
      if (xPercent == null) {
        break missingId;
      }

      id = R.id.xValue;
      EditText xValue = ViewBindings.findChildViewById(rootView, id);
      if (xValue == null) {
        break missingId;
      }

      id = R.id.xmm;
      TextView xmm = ViewBindings.findChildViewById(rootView, id);
      if (xmm == null) {
        break missingId;
      }

      id = R.id.yPer;
      TextView yPer = ViewBindings.findChildViewById(rootView, id);
      if (yPer == null) {
        break missingId;
      }

      id = R.id.yPercent;
      EditText yPercent = ViewBindings.findChildViewById(rootView, id);
      if (yPercent == null) {
        break missingId;
      }

      id = R.id.yValue;
      EditText yValue = ViewBindings.findChildViewById(rootView, id);
      if (yValue == null) {
        break missingId;
      }

      id = R.id.ymm;
      TextView ymm = ViewBindings.findChildViewById(rootView, id);
      if (ymm == null) {
        break missingId;
      }

      id = R.id.zPer;
      TextView zPer = ViewBindings.findChildViewById(rootView, id);
      if (zPer == null) {
        break missingId;
      }

      id = R.id.zPercent;
      EditText zPercent = ViewBindings.findChildViewById(rootView, id);
      if (zPercent == null) {
        break missingId;
      }

      id = R.id.zValue;
      EditText zValue = ViewBindings.findChildViewById(rootView, id);
      if (zValue == null) {
        break missingId;
      }

      id = R.id.zmm;
      TextView zmm = ViewBindings.findChildViewById(rootView, id);
      if (zmm == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException rather than through the missing-id path.
      return new FileZoomPopupBinding((ConstraintLayout) rootView, ok, percentBtn, reset, title,
          tvX, tvY, tvZ, xPer, xPercent, xValue, xmm, yPer, yPercent, yValue, ymm, zPer, zPercent,
          zValue, zmm);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name,
    // so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
