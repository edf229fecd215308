/*
 * Registers activity tracking, then runs a nested Looper.loop() inside a main-thread message so
 * exceptions from later messages land in its catch. A recoverable exception starts a fresh nested
 * loop and finishes the activity it came from. Any other exception is rethrown.
 */
package com.zz.crashprotect.protect.appprotect

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.zz.crashprotect.CrashException
import com.zz.crashprotect.IProtect

class AppProtect : IProtect {
    override fun protect(app: Application) {
        ActivityStackManager.init(app)
        protectApp(null)
    }

    private fun protectApp(preException: CrashException?) {
        // Runs the main looper inside a posted message so exceptions thrown by it can be caught here
        Handler(Looper.getMainLooper()).post {
            try {
                Looper.loop()
            } catch (e: Exception) {
                val crashException = CrashException(e)
                if (crashException.analysis(preException)) {
                    val exceptionBirthplaceActivity =
                        ActivityStackManager.exceptionBirthplaceActivity(e)
                    if (exceptionBirthplaceActivity != null) {
                        // Posts the loop again and passes this exception along, so a following one
                        // within 100 ms is rethrown instead of being absorbed.
                        protectApp(crashException)
                        exceptionBirthplaceActivity.finish()
                    } else {
                        throw e
                    }
                } else {
                    throw e
                }
            }
        }
    }
}
