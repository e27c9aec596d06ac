// Stand-in for com.rainy.log.mode.LogLevel (a private logging library, not served).
package com.rainy.log.mode

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR }
