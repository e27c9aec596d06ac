package applog

import android.util.Log

/**
 * The app's log: error messages go to logcat under the tag AppLog.
 */
object AppLog {
    @JvmStatic
    fun e(message: String) {
        Log.e("AppLog", message)
    }
}
