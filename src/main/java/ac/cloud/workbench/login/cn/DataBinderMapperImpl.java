/*
 * Data-binding mapper for this module that declares no binding layouts of its own. The layout flag
 * table and the layout-name table are empty, and the BR-name table holds one entry, so its own
 * lookups find nothing. collectDependencies hands back the mappers of other modules, so that
 * layouts this module does not cover can be looked up there.
 */
package ac.cloud.workbench.login.cn;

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
  /**
   * Created empty, so get returns its default of 0 for every layout id and both getDataBinder
   * overloads return null at their first check.
   */
  public static final SparseIntArray layoutTagFlags = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    if (layoutTagFlags.get(layoutId) <= 0) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    if (layoutTagFlags.get(layoutId) <= 0) {
      return null;
    }
    Object tag = views[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the table; while idsByName stays empty, every other
    // tag also gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdsByName.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an unknown id; only id 0, named "_all", is present.
    String tmpVal = BrIdNames.namesById.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 10 matches the ten mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new ac.cloud.common.DataBinderMapperImpl());
    result.add(new ac.cloud.publicbean.DataBinderMapperImpl());
    result.add(new ac.cloud.reposervice.DataBinderMapperImpl());
    result.add(new ac.cloud.resource.DataBinderMapperImpl());
    result.add(new ac.cloud.uikit.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.cloud.internet.DataBinderMapperImpl());
    result.add(new com.cloud.mqttservice.DataBinderMapperImpl());
    result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNames {
    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      namesById.put(0, "_all");
    }
  }

  public static class LayoutIdsByName {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
