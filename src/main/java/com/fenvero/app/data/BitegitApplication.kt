/*
 * Application subclass that stores itself in the companion field instance on startup, then calls
 * PushChannels.ensure.
 */
package com.fenvero.app.data

import android.app.Application

class BitegitApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        PushChannels.ensure(this)
    }

    companion object {
        lateinit var instance: Application
            private set
    }
}
