package ja

/** javax.inject.Provider under the name the DI's provider fields use. */
interface a_2<T> : javax.inject.Provider<T>
