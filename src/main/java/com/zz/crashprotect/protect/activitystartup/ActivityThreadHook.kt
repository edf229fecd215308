/*
 * Replaces the mInstrumentation field of the current ActivityThread with an InstrumentationProxy
 * that wraps the previous instance, reaching the hidden class through ReflexUtil. Any failure is
 * printed and leaves the original in place.
 */
package com.zz.crashprotect.protect.activitystartup

import android.app.Instrumentation
import com.zz.crashprotect.ReflexUtil

object ActivityThreadHook {
    fun hookInstrumentation() {
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")

            val currentActivityThread = ReflexUtil.getMethod(activityThreadClass, "currentActivityThread")!!
            // The method is static, so it is invoked with a null receiver and returns the
            // process's ActivityThread instance.
            val activityThread = currentActivityThread.invoke(null)
            val mInstrumentationField = ReflexUtil.getField(activityThreadClass, "mInstrumentation")
            mInstrumentationField!!.isAccessible = true
            val mInstrumentationO =
                mInstrumentationField[activityThread]
            val oldInstrument = mInstrumentationO as Instrumentation
            mInstrumentationField[activityThread] = InstrumentationProxy(oldInstrument)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
