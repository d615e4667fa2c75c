package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil looks up and the Gradle plugin would otherwise
 * generate: it joins this module's mapper and, through it, its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.module_haq_jian_bi_hua.DataBinderMapperImpl());
  }
}
