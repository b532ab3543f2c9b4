package app.preferences

import app.model.LabeledOption
import app.users.enums.UserEntitlement
import fonts.FontSize
import scp.LoadScpImages as LoadScpImagesOption
import scp.ScpSortField
import sorting.SortOrder
import tabs.AppLaunchTab
import themes.AppTheme

/**
 * The user's preferences. Each has a list of options, stored by their value string (the enum
 * name, or "true"/"false"); pro options end their title in " ♦" and are sold as products.
 */
enum class PreferenceKey(private val options: List<Any>, val default: Any) {
    Theme(AppTheme.values().toList(), AppTheme.Default),
    AppFontSize(FontSize.values().toList(), FontSize.Default),
    ScpFontSize(FontSize.values().toList(), FontSize.Default),
    DefaultLaunchTab(AppLaunchTab.values().toList(), AppLaunchTab.Archives),
    DefaultScpSortField(ScpSortField.values().toList(), ScpSortField.Number),
    DefaultScpSortOrder(SortOrder.values().toList(), SortOrder.Ascending),
    LoadScpImages(LoadScpImagesOption.values().toList(), LoadScpImagesOption.Always),
    LoadScpWiki(listOf(false, true), false);

    fun getOptionValues(): ArrayList<String> = options.mapTo(ArrayList()) { it.toString() }

    fun getOptionTitles(): ArrayList<String> =
        options.mapTo(ArrayList()) { if (isPro(it)) titleOf(it) + " ♦" else titleOf(it) }

    /** The option stored as value, or the default when nothing (or something unknown) is stored. */
    fun parse(value: String?): Any = options.firstOrNull { it.toString() == value } ?: default

    /** The product that unlocks the pro option stored as value; null for free options. */
    fun findProduct(value: String): LabeledOption? {
        val option = options.firstOrNull { it.toString() == value && isPro(it) } ?: return null
        return LabeledOption("${name}_$value".lowercase(), titleOf(option), UserEntitlement.Pro, null)
    }

    private fun isPro(option: Any) = option is AppTheme && option.isPro || this == LoadScpWiki && option == true

    private fun titleOf(option: Any): String = when (option) {
        is AppTheme -> option.title
        is FontSize -> option.title
        is AppLaunchTab -> option.title
        is ScpSortField -> option.title
        is LoadScpImagesOption -> option.title
        is Boolean -> if (option) "On" else "Off"
        else -> option.toString()
    }
}
