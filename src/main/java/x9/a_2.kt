package x9

import android.content.Context

/** The application context module: the application context the singletons are built with. */
class a_2(@JvmField val a: Context)
