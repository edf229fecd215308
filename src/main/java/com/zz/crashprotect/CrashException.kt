/*
 * Wraps a caught throwable with its creation time and judges whether recovery may be tried, based
 * on where it was thrown and how soon it followed the previous one.
 */
package com.zz.crashprotect

class CrashException(cause: Throwable?) : Exception(cause) {
    private val createTime = System.currentTimeMillis()

    fun analysis(preException: CrashException?): Boolean {
        if (isSystemException()) {
            return false
        }
        // If the previous one was at 1000 ms and this one at 1050 ms, 50 < 100 gives false, so
        // quick repeats are refused.
        return if (preException == null) {
            true
        } else {
            (createTime - preException.createTime) >= 100
        }
    }

    fun isSystemException(): Boolean {
        val exceptionSourceClass = cause?.stackTrace?.first()?.let { Class.forName(it.className) } ?: return false
        // If the class of the top stack frame was loaded by the boot loader (null) or by
        // Exception's loader, it counts as system code.
        return exceptionSourceClass.classLoader == null || exceptionSourceClass.classLoader == Exception::class.java.classLoader
    }
}
