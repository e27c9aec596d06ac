/*
 * Reads boolean and int values from the app's private preferences file, giving the default when
 * the key is absent.
 */
package prefs

import android.content.Context

private const val PREFS_NAME = "app_prefs"

fun Context.getBooleanPref(key: String, default: Boolean = false): Boolean =
    getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(key, default)

fun Context.getIntPref(key: String, default: Int = 0): Int =
    getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt(key, default)
