package android.databinding;

/**
 * DataBindingUtil's static initializer does {@code new android.databinding.DataBinderMapperImpl()}:
 * no served artifact holds this class. It merges the app's own mapper, which names its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.callevik.user.DataBinderMapperImpl());
    }
}
