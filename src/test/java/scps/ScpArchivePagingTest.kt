/*
 * Checks that the archive loads further pages as its list is dragged to the end, and stops asking
 * once a page comes back short. Before the class runs, it writes 25 SCPs to a temporary JSON file
 * and points the scp001.serverData system property at it; after the class, both are removed. The
 * test waits for the first page of 20 and drags to the end with real touch events. It then checks
 * that the fetch state reaches Bottom with all 25 items, and that a second drag at the end causes
 * no further fetch state.
 */
package scps

import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentScpCardBinding
import app.state.FetchState
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scps.archives.ui.ArchivesFragment
import testsupport.AppLauncher
import testsupport.ServerRule

/** The archive pages on as the list is scrolled to its end, and stops asking once the server has no more. */
@RunWith(RobolectricTestRunner::class)
class ScpArchivePagingTest {
    companion object {
        /**
         * One temporary file for the whole class.
         */
        private val data = File.createTempFile("scps", ".json")

        /** The server's archive for this test: 25 SCPs, more than one page (20). */
        @BeforeClass @JvmStatic
        fun writeData() {
            val sample = Json.parseToJsonElement(File("stubs/server/scps.json").readText()) as JsonArray
            // Each entry copies the sample's fifth SCP, and the added map wins on shared keys: n =
            // 7 gives id "scp-7", number 7, name "Paging Test 7".
            data.writeText(JsonArray((1..25).map { n ->
                JsonObject(sample[4] as JsonObject + mapOf("id" to JsonPrimitive("scp-$n"),
                    "number" to JsonPrimitive(n), "name" to JsonPrimitive("Paging Test $n")))
            }).toString())
            System.setProperty("scp001.serverData", data.path)
        }

        @AfterClass @JvmStatic
        fun dropData() {
            // Cleared so later test classes do not see this data.
            System.clearProperty("scp001.serverData")
            data.delete()
        }
    }

    @get:Rule
    val server = ServerRule()

    /** Jumps near the list's end, then drags it up to its last row, holds still and lets go (no fling). */
    private fun dragToEnd(list: RecyclerView) {
        // Starts one row short of the end, so a short drag reaches the last row.
        list.scrollToPosition(list.adapter!!.itemCount - 2)
        AppLauncher.idle()
        val x = list.width / 2f
        val y = list.height / 2f
        val t = SystemClock.uptimeMillis()
        // The finger moves up 100, then 400 px, rests at 400 px, and lifts at the time and place
        // of the last move; with no speed at release there is no fling.
        for ((dt, action, dy) in listOf(Triple(0, MotionEvent.ACTION_DOWN, 0f), Triple(500, MotionEvent.ACTION_MOVE, 100f),
                Triple(1000, MotionEvent.ACTION_MOVE, 400f), Triple(1500, MotionEvent.ACTION_MOVE, 400f),
                Triple(1500, MotionEvent.ACTION_UP, 400f))) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, x, y - dy, 0))
        }
        AppLauncher.idle()
    }

    private fun lastShown(list: RecyclerView) = (list.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

    @Test
    fun pagingStopsAtTheEnd() {
        val activity = AppLauncher.launch().get()
        val archive = AppLauncher.shownScreen(activity) as ArchivesFragment
        val viewModel = archive.getViewModel()
        // The first page (20 items) must be loaded and the state idle before dragging, or the drag
        // could meet a fetch already running.
        AppLauncher.waitUntil { viewModel.items.value?.size == 20 && viewModel.fetchState.value == FetchState.Idle }

        val list = archive.binding.recyclerView
        dragToEnd(list)
        assertEquals(20, lastShown(list))
        // The second page brings only 5 of 25, a short page, so the state becomes Bottom.
        AppLauncher.waitUntil { viewModel.fetchState.value == FetchState.Bottom }
        assertEquals((1..25).map { "Paging Test $it" }, viewModel.items.value!!.map { it.name })

        // At the end, scrolling down to the last row asks the server for nothing more.
        val states = ArrayList<FetchState?>()
        // observeForever delivers the current value at once, so states starts with Bottom.
        viewModel.fetchState.observeForever { states += it }
        dragToEnd(list)
        assertEquals(25, lastShown(list))
        assertTrue(Screens.rows<ComponentScpCardBinding>(activity).any { it.title.text == "Paging Test 25" })
        // Only that first Bottom was recorded: the drag at the end started no fetch.
        assertEquals(listOf(FetchState.Bottom), states)
        assertEquals(25, viewModel.items.value!!.size)
    }
}
