package hiltflags

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

/** hilt's FragmentGetContextFix under the name EditPostBaseFragment uses. */
object GetContextFix {
    @JvmStatic
    fun isDisabled(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
