package bundle

import android.os.Bundle
import android.util.Size
import android.util.SizeF

/**
 *
 * 插入此可持久包的给定值，用给定的键覆盖现有值
 *
 * Parameters:
 *
 * - __bundle__ – The target Bundle.
 * - __key__ – The key by which the object can be retrieved.
 * - __value__ – The Size object to be inserted.
 */
public fun putSize(bundle: Bundle, key: String, value: Size?) {
    // Needs API level 21 or higher; a null value still stores an entry under key.
    bundle.putSize(key, value)
}

/**
 *
 * 插入此可持久包的给定值，用给定的键覆盖现有值
 *
 * Parameters:
 *
 * - __bundle__ – The target Bundle.
 * - __key__ – The key by which the object can be retrieved.
 * - __value__ – The SizeF object to be inserted.
 */
public fun putSizeF(bundle: Bundle, key: String, value: SizeF?) {
    // Same API level rule and null handling as putSize.
    bundle.putSizeF(key, value)
}
