package app.di

/** Injects the application; the singleton component implements it. */
interface AppInjector {
    fun injectApp()
}
