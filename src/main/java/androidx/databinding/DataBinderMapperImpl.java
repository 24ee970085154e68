/*
 * Registers the app module's mapper once, in the constructor, so binding lookups through the
 * merged mapper reach it from the first call.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil asks, as the data-binding compiler writes it for the app module: it
 * merges the app's own mapper (com.ixrerex.app.DataBinderMapperImpl) and those it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrerex.app.DataBinderMapperImpl());
  }
}
