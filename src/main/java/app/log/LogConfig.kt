/*
 * Holds mutable logger settings: level, file size limits, log folder, file-name and tag prefixes.
 */
package app.log

import com.rainy.log.mode.LogLevel

data class LogConfig(
    var mLogLevel: LogLevel,
    var maxFileSize: Int,// 日志文件的大小
    var maxFileLength:Long,
    var logPath:String,//日志文件夹
    var preFixName:String,// 日志文件前缀名
    var preTagName:String,// 日志tag前缀

){
    /**
     * Lists all six properties in declaration order, as LogConfig(mLogLevel=..., ...).
     */
    override fun toString(): String {
        return "LogConfig(mLogLevel=$mLogLevel, maxFileSize=$maxFileSize, maxFileLength=$maxFileLength, logPath=$logPath, preFixName=$preFixName, preTagName=$preTagName)"
    }

}
