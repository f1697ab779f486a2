package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates; the data-binding compiler would write it. It hands the
 * app's own mapper on, which adds the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.seldelix.new_record_notebook_260521_1965.DataBinderMapperImpl());
  }
}
