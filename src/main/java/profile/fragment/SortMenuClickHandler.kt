/*
 * Runs the action paired with the tapped popup position in items.
 */
package profile.fragment

class SortMenuClickHandler(private val items: List<Pair<String, () -> Unit>>):(Int) -> Unit {
    override fun invoke(position: Int) {
        items[position].second()
    }
}
