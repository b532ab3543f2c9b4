package v4

import dagger.hilt.EntryPoints

/** An entry point of the component behind a Hilt activity or application (hilt's EntryPoints.get). */
object Components {
    @JvmStatic
    fun <T> entryPoint(entryPoint: Class<T>, owner: Any): T = EntryPoints.get(owner, entryPoint)
}
