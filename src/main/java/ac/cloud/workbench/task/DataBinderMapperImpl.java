/*
 * Lets the data binding runtime resolve layouts for this module, which maps none of its own: every
 * lookup table here is empty or holds one entry. The work therefore falls to the mappers returned
 * by collectDependencies. Both getDataBinder methods only check tag requirements and then return
 * null, leaving the match to those other mappers.
 */
package ac.cloud.workbench.task;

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
   * The array is empty, so get returns its default 0 for every layout id and the tag checks below
   * never throw.
   */
  public static final SparseIntArray viewTagRequirements = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
    final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new ac.cloud.common.DataBinderMapperImpl());
    result.add(new ac.cloud.publicbean.DataBinderMapperImpl());
    result.add(new ac.cloud.reposervice.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talbenex.lib.video.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tag = viewTagRequirements.get(layoutId); 
    if(tag > 0 && view.getTag() == null) { 
      throw new RuntimeException("view must have a tag");
    }

    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) { 
      return null;
    }

    int tag = viewTagRequirements.get(layoutId); 
    if(tag > 0 && views[0].getTag() == null) { 
      throw new RuntimeException("view must have a tag");
    }

    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }

    // Unboxing a null from the empty map would throw, so a missing tag maps to 0 instead.
    final Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 has a name, "_all"; any other id gives null.
    return BrIdNames.brIdNames.get(id);
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);
  }

  public static class BrIdNames {
    public static final SparseArray<String> brIdNames = new SparseArray<>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

}
