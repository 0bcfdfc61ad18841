package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil uses for every data-binding layout: one mapper per module
 * whose data-binding layouts are in the build; each brings the mappers of its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ac.cloud.workbench.shop.DataBinderMapperImpl());
  }
}
