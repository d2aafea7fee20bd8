package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by name; the data binding compiler would
 * generate it. It delegates to the app's own mapper, which adds its dependencies in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.vip24.DataBinderMapperImpl());
  }
}
