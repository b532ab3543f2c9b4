package collect

/** Collects map contributions in insertion order (the DI's view-model map). */
class MapCollector<K, V>(expectedSize: Int) {
    @JvmField
    val contributions = LinkedHashMap<K, V>(maxOf(expectedSize, 16))

    fun put(key: K, value: V): MapCollector<K, V> {
        contributions[key] = value
        return this
    }
}
