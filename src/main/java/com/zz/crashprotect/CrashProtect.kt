/*
 * Holds a fixed list of protection strategies and installs each one on the given Application, in
 * list order, when protectApp is called.
 */
package com.zz.crashprotect

import android.app.Application
import com.zz.crashprotect.protect.ThreadProtect
import com.zz.crashprotect.protect.activitystartup.ActivityStartUpProtect
import com.zz.crashprotect.protect.appprotect.AppProtect

object CrashProtect {
    private val protectStrategyList = arrayListOf<IProtect>(
        AppProtect(), ActivityStartUpProtect(), ThreadProtect()
    )


    fun protectApp(app: Application) {
        protectStrategyList.forEach {
            it.protect(app)
        }
    }
}
