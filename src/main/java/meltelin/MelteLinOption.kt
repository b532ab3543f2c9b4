package meltelin

import app.items.ScpItemData
import app.model.LabeledOption
import app.users.enums.UserEntitlement

/** The tip jar's three tips; a tip makes the user a supporter. */
enum class MelteLinOption(override val title: String, private val option: LabeledOption) : ScpItemData {
    Option1("A small tip", LabeledOption("tip_small", "Tip", UserEntitlement.Supporter, null)),
    Option2("A medium tip", LabeledOption("tip_medium", "Tip", UserEntitlement.Supporter, null)),
    Option3("A large tip", LabeledOption("tip_large", "Tip", UserEntitlement.Supporter, null));

    override fun getOption(): LabeledOption = option
}
