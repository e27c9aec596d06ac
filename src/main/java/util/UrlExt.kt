package util

import android.util.Patterns

/** True for an http or https web address. */
fun String?.isValidUrl(): Boolean =
    !isNullOrBlank() && (startsWith("http://") || startsWith("https://")) && Patterns.WEB_URL.matcher(this).matches()
