package compat

import androidx.appcompat.app.AppCompatActivity
import contextaware.ContextReadyListener

/** AppCompatActivity with the context-ready listener under the name HiltBaseActivity uses. */
abstract class CompatActivity : AppCompatActivity() {
    fun addContextReadyListener(listener: ContextReadyListener) =
        addOnContextAvailableListener { listener.onContextReady() }
}
