package com.zz.crashprotect.protect.activitystartup

import android.app.Activity
import android.app.Instrumentation
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import com.zz.crashprotect.CrashException
import java.lang.reflect.Modifier

/**
 * Stands in for ActivityThread's instrumentation. It takes over the original one's state, so the
 * calls it does not override behave as before; the start-up callbacks run through the original
 * one, and an exception that the app's own code throws there finishes that activity instead of
 * ending the process. Exceptions from system classes still propagate.
 */
class InstrumentationProxy(private val base: Instrumentation) : Instrumentation() {

    init {
        for (field in Instrumentation::class.java.declaredFields) {
            if (!Modifier.isStatic(field.modifiers)) {
                field.isAccessible = true
                field.set(this, field.get(base))
            }
        }
    }

    override fun callActivityOnCreate(activity: Activity, icicle: Bundle?) {
        guard(activity) { base.callActivityOnCreate(activity, icicle) }
    }

    override fun callActivityOnStart(activity: Activity) {
        guard(activity) { base.callActivityOnStart(activity) }
    }

    override fun callActivityOnResume(activity: Activity) {
        guard(activity) { base.callActivityOnResume(activity) }
    }

    override fun finish(resultCode: Int, results: Bundle?) {
        base.finish(resultCode, results)
    }

    /** Activities started from a guarded one go out through the original instrumentation. */
    override fun execStartActivity(
        who: Context, contextThread: IBinder?, token: IBinder?, target: Activity?,
        intent: Intent, requestCode: Int, options: Bundle?
    ): ActivityResult? =
        base.execStartActivity(who, contextThread, token, target, intent, requestCode, options)

    private fun guard(activity: Activity, call: () -> Unit) {
        try {
            call()
        } catch (e: Exception) {
            if (CrashException(e).isSystemException()) {
                throw e
            }
            e.printStackTrace()
            activity.finish()
        }
    }
}
