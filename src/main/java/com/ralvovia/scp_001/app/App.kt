package com.ralvovia.scp_001.app

import android.app.Application
import android.content.Context
import app.di.AppInjector
import app.di.AppComponent
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager

/** The application: owns the singleton component that every activity and fragment resolves from. */
class App : Application(), GeneratedComponentManager<Any> {

    private val componentManager = ApplicationComponentManager {
        AppComponent(ApplicationContextModule(this))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        // The singletons read the context when they are first built.
        context = this
        (generatedComponent() as AppInjector).injectApp()
        super.onCreate()
    }

    companion object {
        /** The application context; Java reads it as App.t. */
        @JvmField
        var t: Context? = null

        var context: Context
            get() = t ?: throw UninitializedPropertyAccessException("lateinit property context has not been initialized")
            set(value) {
                t = value
            }
    }
}
