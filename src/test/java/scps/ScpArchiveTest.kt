/*
 * Checks searching, sorting and filtering the SCP archive against the server's five sample SCPs.
 * Each step waits until the shown titles equal the expected list in order.
 */
package scps

import androidx.appcompat.widget.SearchView
import app.databinding.ComponentScpCardBinding
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppLauncher
import testsupport.ServerRule

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class ScpArchiveTest {
    @get:Rule
    val server = ServerRule()

    private fun titles(activity: MainActivity) = Screens.rows<ComponentScpCardBinding>(activity).map { it.title.text.toString() }

    /**
     * Polls until the shown titles match in full and in order, so a partial or misordered list
     * keeps waiting.
     */
    private fun showsExactly(activity: MainActivity, vararg names: String) {
        AppLauncher.waitUntil { titles(activity) == names.toList() }
    }

    @Test
    fun searchSortAndFilterTheArchive() {
        val activity = AppLauncher.launch().get()
        // The default sort: by number, ascending.
        showsExactly(activity, "The Patient Metronome", "Cartographer's Fog", "A Door That Knocks Back",
            "Lending Library of Unwritten Books", "The Quiet Elevator")

        // Submits the query; "door" matches one title only.
        Screens.all<SearchView>(activity.window.decorView).first().setQuery("door", true)
        showsExactly(activity, "A Door That Knocks Back")
        // Clears the search so the sort below sees all five.
        Screens.all<SearchView>(activity.window.decorView).first().setQuery("", true)

        Screens.tapMenu(activity, R.id.menu_fragment_scps_sort)
        // The starred entry is the current sort; empty entries sit between groups.
        assertEquals(listOf("Series (All)", "", "Number*", "Name", "Date Added", "Date Updated", "", "Random"), Screens.popupEntries())
        Screens.pick("Name")
        // The order is picked straight after the field, with no second tapMenu call.
        Screens.pick("Descending")
        showsExactly(activity, "The Quiet Elevator", "The Patient Metronome", "Lending Library of Unwritten Books",
            "Cartographer's Fog", "A Door That Knocks Back")

        Screens.tapMenu(activity, R.id.menu_fragment_scps_sort)
        Screens.pick("Series (All)")
        // Series 2 holds a single SCP of the five.
        Screens.pick("Series 2")
        showsExactly(activity, "Cartographer's Fog")
    }
}
