/*
 * Puts a proxy in front of the existing default uncaught-exception handler, so uncaught exceptions
 * on background threads are dropped unless they come from system code.
 */
package com.zz.crashprotect.protect

import android.app.Application
import android.os.Looper
import com.zz.crashprotect.CrashException
import com.zz.crashprotect.IProtect

class ThreadProtect : IProtect {
    override fun protect(app: Application) {
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(
            UncaughtExceptionHandlerProxy(
                defaultUncaughtExceptionHandler
            )
        )
    }

    class UncaughtExceptionHandlerProxy(private val base: Thread.UncaughtExceptionHandler?) :
        Thread.UncaughtExceptionHandler {
        override fun uncaughtException(thread: Thread, throwable: Throwable) {
            // Only exceptions on the main thread or from system code reach the previous handler.
            // Others are ignored, and the failing thread just ends.
            if (thread == Looper.getMainLooper().thread || CrashException(throwable).isSystemException()) {
                base?.uncaughtException(thread, throwable)
            }
        }
    }
}
