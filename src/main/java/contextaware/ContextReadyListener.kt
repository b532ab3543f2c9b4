package contextaware

/** Called once the activity's context is available (before its onCreate body). */
fun interface ContextReadyListener {
    fun onContextReady()
}
