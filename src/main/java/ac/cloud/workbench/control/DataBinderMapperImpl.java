/*
 * Registers six other mappers for the data binding runtime to consult, while contributing no
 * layouts itself. Its tables match those of the publicbean and reposervice mappers: only BR id 0
 * is named, the layout-tag map is empty so getLayoutId returns 0, and the empty tagRequiredIds
 * means the tag check in either getDataBinder overload cannot throw before null is returned.
 */
package ac.cloud.workbench.control;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new ac.cloud.common.DataBinderMapperImpl());
    // The reposervice mapper added next also lists publicbean and baseAdapters among its own
    // dependencies, so those appear both here and through it.
    result.add(new ac.cloud.publicbean.DataBinderMapperImpl());
    result.add(new ac.cloud.reposervice.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view,
      int layoutId) {
    if (tagRequiredIds.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer the empty map gives for any other tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent,
      View[] views, int layoutId) {
    // This guard keeps the views[0] read below from throwing on an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredIds.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
        sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
