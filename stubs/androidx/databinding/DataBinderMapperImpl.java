// What the data-binding compiler would generate for this app (no such compiler runs in this
// build): the mapper that DataBindingUtil loads, joining the app's mapper and, through it, the
// mappers the app depends on.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quarenex.waterdrinking.DataBinderMapperImpl());
    }
}
