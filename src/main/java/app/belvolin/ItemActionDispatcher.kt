package app.belvolin

/** Dispatches selection from the popup menu. */
class ItemActionDispatcher(
    private val actions: List<Pair<String, () -> Unit>>,
): (Int) -> Unit {

    override fun invoke(
        index: Int
    ) {
        // The index must lie inside actions, or the lookup throws IndexOutOfBoundsException.
        actions[index].second()
    }

}
