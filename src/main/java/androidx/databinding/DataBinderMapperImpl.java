/*
 * Registers the com.soltefen.gsz215 mapper with the merged binding-mapper lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.soltefen.gsz215.DataBinderMapperImpl());
    }
}
