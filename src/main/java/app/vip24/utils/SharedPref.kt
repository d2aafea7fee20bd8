package app.vip24.utils

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Key-value store of the app (the default preferences file). The default passed to getData picks
 * the type returned; a value stored under another type is converted, e.g. "3" read with 0 gives 3.
 */
@Singleton
class SharedPref @Inject constructor(@ApplicationContext context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Returns the stored value as the default's type (String, Boolean, Int, Long or Float), or the
     * default when the key is absent or the stored value cannot be converted.
     */
    fun getData(key: String, defaultValue: Any): Any? {
        val stored = prefs.all[key] ?: return defaultValue
        return when (defaultValue) {
            is String -> stored.toString()
            is Boolean -> stored as? Boolean ?: stored.toString().trim().toBooleanStrictOrNull() ?: defaultValue
            is Int -> (stored as? Number)?.toInt() ?: stored.toString().trim().toIntOrNull() ?: defaultValue
            is Long -> (stored as? Number)?.toLong() ?: stored.toString().trim().toLongOrNull() ?: defaultValue
            is Float -> (stored as? Number)?.toFloat() ?: stored.toString().trim().toFloatOrNull() ?: defaultValue
            else -> stored
        }
    }

    /**
     * Stores String, Boolean, Int, Long and Float as themselves, anything else as its text. A null
     * value removes the key.
     */
    fun saveData(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun clearData(key: String) {
        prefs.edit().remove(key).apply()
    }

    /** Removes every key; used on logout. */
    fun clearAllData() {
        prefs.edit().clear().apply()
    }
}
