package app.items

import app.model.LabeledOption

/** An item of the tip jar: its title, and the product a tap on its button buys. */
interface ScpItemData {
    val title: String

    fun getOption(): LabeledOption
}
