package themes

import com.ralvovia.scp_001.R

/** The app's themes; pro ones need the product or the pro entitlement. */
enum class AppTheme(val title: String, val styleResId: Int, val isPro: Boolean = false) {
    Default("Default", R.style.Theme_Scp001),
    Dark("Dark", R.style.Theme_Scp001_Dark, true),
    Midnight("Midnight", R.style.Theme_Scp001_Midnight, true),
    Retrolight("Retrolight", R.style.Theme_Scp001_Retrolight, true),
    Void("Void", R.style.Theme_Scp001_Void, true)
}
