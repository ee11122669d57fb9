package androidx.databinding;

/**
 * The root mapper that the data-binding compiler writes for the app module and that DataBindingUtil
 * loads: it merges the app's mapper, which in turn lists the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new br.com.torrovex.mobile_copasa.DataBinderMapperImpl());
  }
}
