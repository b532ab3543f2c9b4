package androidx.databinding

/**
 * The mapper that DataBindingUtil loads by this name, as the data-binding compiler generates it:
 * it merges the app's mapper (and, through it, the library's base-adapters mapper).
 */
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(com.ralvovia.scp_001.DataBinderMapperImpl())
    }
}
