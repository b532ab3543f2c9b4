package ib

/*
    Formats a map entry as "key=value", printing the contents of array values
    instead of their identities.
*/
object c: (Map.Entry<String, Any>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, Any>): String {
        val (key, value) = entry
        // Without these branches arrays print as identities; arrays nested inside an Array still
        // do.
        val formattedValue = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        // For example, key "ids" with IntArray(1, 2) gives "ids=[1, 2]".
        return "$key=$formattedValue"
    }
}
