package androidx.databinding;

/**
 * The app's merged binding mapper, which DataBindingUtil creates by this name: the provider's and the
 * widget library's mappers, and the app's own mapper, which asks those and the base library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Registration order is lookup order: the first mapper that knows a layout supplies its
     * binding.
     */
    DataBinderMapperImpl() {
        addMapper(new com.dravevel.provider.DataBinderMapperImpl());
        addMapper(new dravevel.com.widget.DataBinderMapperImpl());
        addMapper(new com.dravevel.resource.resource.investigation.DataBinderMapperImpl());
    }
}
