/*
 * Callback pair reporting that a load either finished or failed.
 */
package listeners

interface StateListener {
    fun onLoaded()
    fun onFailed()
}
