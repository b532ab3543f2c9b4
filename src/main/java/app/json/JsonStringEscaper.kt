package app.json

/** Converts a String to a JSON-quoted string with proper escaping. */
object JsonStringEscaper {

    // Precompute escape table once
    val ESCAPE_TABLE: Array<String?> = buildEscapeTable()

    /**
     * Sized 0x5D so the highest index is '\\' (0x5C); characters at or above 0x5D have no entry.
     */
    private fun buildEscapeTable(): Array<String?> {
        val table = arrayOfNulls<String?>(0x5D) // indices up to '\\'
        for (i in 0x00..0x1F) {
            table[i] = "\\u" + toHexDigit(i shr 12) + toHexDigit(i shr 8) + toHexDigit(i shr 4) + toHexDigit(i)
        }
        table['"'.code] = "\\\""
        table['\\'.code] = "\\\\"
        table['\t'.code] = "\\t"
        table['\b'.code] = "\\b"
        table['\n'.code] = "\\n"
        table['\r'.code] = "\\r"
        table[0x0C] = "\\f"
        return table
    }

    // Escape markers: 1 for \u escapes, otherwise the character written after the backslash
    val NEEDS_ESCAPE: ByteArray = buildNeedsEscape()

    private fun buildNeedsEscape(): ByteArray {
        val arr = ByteArray(0x5D)
        for (i in 0x00..0x1F) arr[i] = 1
        arr['"'.code] = '"'.code.toByte()
        arr['\\'.code] = '\\'.code.toByte()
        arr['\t'.code] = 't'.code.toByte()
        arr['\b'.code] = 'b'.code.toByte()
        arr['\n'.code] = 'n'.code.toByte()
        arr['\r'.code] = 'r'.code.toByte()
        arr[0x0C] = 'f'.code.toByte()
        return arr
    }

    /** Public entry. Appends a JSON string (with quotes) to the given StringBuilder. */
    fun appendJsonString(value: String, builder: StringBuilder) {
        builder.append('"')
        var start = 0
        val last = value.length - 1

        // An empty value leaves last at -1, so the loop is skipped and the output is "".
        for (i in 0..last) {
            val c = value[i]
            val code = c.code

            // Characters past the table, including surrogates, are copied unchanged.
            val esc = if (code < ESCAPE_TABLE.size) ESCAPE_TABLE[code] else null
            if (esc != null) {
                // flush pending chunk
                builder.append(value, start, i)
                builder.append(esc)
                start = i + 1
            }
        }

        // When nothing was escaped, the whole value is appended at once.
        if (start != 0) builder.append(value, start, value.length) else builder.append(value)
        builder.append('"')
    }

    fun toHexDigit(i: Int): Char {
        val d = i and 0xF
        // Only the low four bits count: 11 gives 'b', 0x1A gives 'a'.
        return if (d < 10) ('0' + d) else ('a' + (d - 10))
    }
}
