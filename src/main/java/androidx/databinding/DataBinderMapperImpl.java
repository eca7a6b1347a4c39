package androidx.databinding;

/**
 * What the data-binding compiler would generate: the entry mapper that DataBindingUtil loads by
 * name, handing every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * DataBindingUtil constructs this class directly, so its name, package and constructor must stay
   * as they are.
   */
  DataBinderMapperImpl() {
    // Without this registration, lookups for the app's layouts find no binding.
    addMapper(new com.telravio.privacy.DataBinderMapperImpl());
  }
}
