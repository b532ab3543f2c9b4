/*
 * Runs the action paired at the chosen index; an out-of-range index throws.
 */
package app.posts.actions

class PostActionSelector(private val actions: List<Pair<String, () -> kotlin.Unit>>) : (Int) -> kotlin.Unit {
    override operator fun invoke(index: Int) {
        actions[index].second()
    }
}
