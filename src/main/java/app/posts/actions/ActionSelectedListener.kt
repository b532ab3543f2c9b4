/*
 * Runs the callback paired with the chosen menu index; an index outside the list throws.
 */
package app.posts.actions

internal class ActionSelectedListener(private val items: List<Pair<String, () -> Unit>>) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val item = items[index].second
        item.invoke()
    }
}
