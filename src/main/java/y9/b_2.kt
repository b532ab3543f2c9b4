package y9

import dagger.hilt.internal.GeneratedComponentManager

/** hilt's GeneratedComponentManager under the names the Hilt fragment bases use: c() = generatedComponent(). */
interface b_2 : GeneratedComponentManager<Any> {
    fun c(): Any

    override fun generatedComponent(): Any = c()
}
