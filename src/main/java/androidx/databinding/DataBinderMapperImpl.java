package androidx.databinding;

/** Normally generated into the app by the data-binding processor; DataBindingUtil instantiates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanbetra.now.DataBinderMapperImpl());
  }
}
