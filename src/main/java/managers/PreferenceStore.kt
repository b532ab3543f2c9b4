package managers

import android.content.Context
import android.content.SharedPreferences
import android.util.TypedValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.preferences.PreferenceKey
import fonts.FontSize

/**
 * The user's preferences, stored as strings under the key's name, with a LiveData per key that
 * follows every change (also from SettingsStore.clear()).
 */
class PreferenceStore(private val context: Context) {

    private val preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    private val values = PreferenceKey.values().associateWith { MutableLiveData(get<Any>(it)) }

    // Kept in a field: SharedPreferences holds its listeners weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ ->
        values.forEach { (key, data) -> get<Any>(key).let { if (data.value != it) data.value = it } }
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun getString(key: PreferenceKey): String? = preferences.getString(key.name, null)

    fun set(key: PreferenceKey, value: String) {
        preferences.edit().putString(key.name, value).apply()
    }

    /** The option in force for key: an enum constant of its type, or a Boolean. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: PreferenceKey): T = key.parse(getString(key)) as T

    fun liveData(key: PreferenceKey): LiveData<Any> = values.getValue(key)

    /** Text size in px of an SCP text level (0 smallest), scaled by the SCP font size. */
    fun getTextSize(level: Int): Float {
        val sp = BASE_SIZES_SP[level.coerceIn(0, BASE_SIZES_SP.size - 1)] * get<FontSize>(PreferenceKey.ScpFontSize).scale
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics)
    }

    fun textSize(level: Int) = getTextSize(level)

    companion object {
        const val FILE_NAME = "preferences"
        private val BASE_SIZES_SP = floatArrayOf(12f, 14f, 16f, 20f, 24f)
    }
}
