/*
 * Tracks live activities through lifecycle callbacks, newest first, and uses that list to judge
 * whether an exception was thrown from the most recently created activity.
 */
package com.zz.crashprotect.protect.appprotect

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList

object ActivityStackManager {
    /**
     * The head is the most recently created activity that has not yet been destroyed. The list
     * stays empty until init has run.
     */
    private val activityList = LinkedList<Activity>()


    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityList.addFirst(activity)
            }

            override fun onActivityStarted(activity: Activity) {

            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {
                activityList.remove(activity)
            }
        })
    }

    fun exceptionBirthplaceActivity(e: Exception): Activity? {
        // With no tracked activity there is no candidate, and the caller then rethrows.
        if (activityList.isEmpty()) {
            return null
        }

        // Only the newest activity is checked. For example, a top frame class
        // com.x.MainActivity$onClick$1 contains com.x.MainActivity, so that activity is returned.
        val exceptionBirthplaceClassName = activityList.first.javaClass.name
        val nextElement = e.stackTrace.first()
        val className = nextElement.className
        if (className.contains(exceptionBirthplaceClassName)) {
            return activityList.first
        }
        return null
    }
}
