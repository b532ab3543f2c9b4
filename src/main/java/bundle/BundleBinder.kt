package bundle

import android.os.Bundle
import android.os.IBinder

/**
 *
 * 将IBinder与给定的键关联起来，添加到Bundle中，以备后用
 *
 * Parameters:
 *
 * - __bundle__ – 目标Bundle
 * - __key__ – Bundle中存储IBinder值的键
 * - __value__ – 将要嵌入到Bundle中的IBinder值.
 */
public fun putBinder(bundle: Bundle, key: String, value: IBinder?) {
    // A null value is still stored under the key, replacing any earlier entry.
    bundle.putBinder(key, value)
}
