package u9

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

/** hilt's FragmentGetContextFix under the names the DI and the Hilt fragment bases use. */
object a_2 {
    @JvmStatic
    fun a(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

    /** The entry point: b() is the set of flags (empty = the fix disabled). */
    interface a_3 : FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        fun b(): Set<Boolean>

        override fun getDisableFragmentGetContextFix(): Set<Boolean> = b()
    }
}
