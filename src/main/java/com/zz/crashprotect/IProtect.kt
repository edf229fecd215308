/*
 * Contract for one crash-protection strategy installed against the Application.
 */
package com.zz.crashprotect

import android.app.Application

interface IProtect {
    fun protect(app: Application)
}
