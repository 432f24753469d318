package androidx.databinding;

/** The app's mapper, which DataBindingUtil creates: the mappers of the modules, merged. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.lib.main.DataBinderMapperImpl());
        addMapper(new com.lib.login.DataBinderMapperImpl());
        addMapper(new com.lib.mine.DataBinderMapperImpl());
    }
}
