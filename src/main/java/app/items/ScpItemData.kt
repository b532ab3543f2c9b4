package app.items

import app.model.LabeledOption

/** An item of the tip jar: its title, and the product a tap on its button buys. */
interface ScpItemData {
    val title: String

    fun getOption(): LabeledOption

    /** The product, as the tip purchase reads it (details.sku is its store id). */
    val details: LabeledOption get() = getOption()
}
