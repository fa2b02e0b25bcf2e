package androidx.databinding;

/**
 * The app's merged binding mapper, which DataBindingUtil creates by this name: the app's own mapper,
 * which in turn asks the provider's, the widget library's and the base library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dravevel.resource.resource.investigation");
    }
}
