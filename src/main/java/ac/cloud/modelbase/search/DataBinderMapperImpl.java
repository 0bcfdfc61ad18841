/*
 * Registers the binding mappers of six dependency modules and answers this module's own layout and
 * variable queries. As initialised here, the layout tables are empty and the variable-name table
 * maps only id 0 to "_all". So getDataBinder returns null and getLayoutId returns 0 for any input.
 */
package ac.cloud.modelbase.search;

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
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six mappers added below, and the list keeps the order in which
        // they are added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(6);
        result.add(new ac.cloud.common.DataBinderMapperImpl());
        result.add(new ac.cloud.publicbean.DataBinderMapperImpl());
        result.add(new ac.cloud.reposervice.DataBinderMapperImpl());
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.ypx.imagepicker.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
        int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so the tag check runs only for layouts
        // stored with a positive value. With the table empty, the method reaches the null return.
        if (LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
        int layoutId) {
        // Same check as the single-view overload, but applied only to the first view. A null or
        // empty array skips it entirely.
        if (views != null && views.length != 0 && LAYOUT_ID_LOOKUP.get(layoutId) > 0
            && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LayoutIdLookup.keys.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }

    @Override
    public String convertBrIdToString(int localizedId) {
        // SparseArray.get yields null for any id other than 0, the only key stored below.
        return sBrIdToVariableNames.names.get(localizedId);
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> keys = new HashMap<>(0);
    }

    public static class sBrIdToVariableNames {
        public static final SparseArray<String> names = new SparseArray<String>(1);

        static {
            names.put(
                /* _all */ 0,
                "_all");
        }
    }
}
