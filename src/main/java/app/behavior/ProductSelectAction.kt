/*
 * Stores productIds[index] into the source preference when invoked; ProductClickHandler queues it
 * as a pending action before opening the purchase screen.
 */
package app.behavior

import app.preferences.PreferenceKey
import com.ralvovia.scp_001.app.fragments.behavior_fragment.BehaviorFragmentViewModel

class ProductSelectAction(
    val model: BehaviorFragmentViewModel,
    val source: PreferenceKey,
    val productIds: List<String>,
    val index: Int,
) : () -> Unit {
    override fun invoke () {
        model.preferences.set(source, productIds[index])
    }
}
