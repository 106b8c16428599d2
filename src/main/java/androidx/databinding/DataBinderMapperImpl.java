package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up by name. The Android build generates it; here it is written
 * by hand because no DataBinding compiler runs. The library mappers (baseAdapters, BGA) are added
 * through the app mapper's collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in the androidx.databinding package can create it.
     */
    DataBinderMapperImpl() {
        // This is the only mapper added here. The library mappers come in through this one.
        addMapper(new com.tellaza.cn.DataBinderMapperImpl());
    }
}
