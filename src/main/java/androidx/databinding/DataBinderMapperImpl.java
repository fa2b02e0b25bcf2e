package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates. It adds each module's mapper that compiles; each one
 * brings its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravevel.provider.DataBinderMapperImpl());
    addMapper(new dravevel.com.widget.DataBinderMapperImpl());
  }
}
