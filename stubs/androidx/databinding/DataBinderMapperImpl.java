// Stand-in for the app-wide androidx.databinding.DataBinderMapperImpl that the data-binding
// compiler generates into the app (in no artifact): it merges the app module's mapper,
// com.calbedor.news.DataBinderMapperImpl, with the mappers that one depends on. DataBindingUtil
// asks it for every binding. The app's mapper is named, not referenced, so that this stand-in
// compiles apart from the app's sources.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper("com.calbedor.news.DataBinderMapperImpl");
    }
}
