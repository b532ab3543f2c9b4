package managers

import android.content.Context

/** The stored settings as a whole; clear() returns every preference to its default. */
class SettingsStore(context: Context) {

    private val preferences = context.getSharedPreferences(PreferenceStore.FILE_NAME, Context.MODE_PRIVATE)

    fun clear() {
        preferences.edit().clear().apply()
    }
}
