package b

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity

/**
 * A contract that requests several permissions and reports for each one whether it was granted.
 */
class b_2 : a_2<Array<String>, Map<String, Boolean>>() {
    override fun a(context: ComponentActivity, input: Array<String>): Intent {
        return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
            .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input)
    }

    override fun c(
        intent: Intent?,
        resultCode: Int
    ): Map<String, Boolean> {
        // A cancelled or failed request gives an empty map, not every permission marked denied.
        if (resultCode != Activity.RESULT_OK) return emptyMap()
        if (intent == null) return emptyMap()

        val permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
        val grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
        // Without both extras there is no answer to pair up, so the map is empty.
        if (grantResults == null || permissions == null) return emptyMap()

        val resultSize = grantResults.size
        val result = ArrayList<Boolean>(resultSize)
        for (i in 0 until resultSize) {
            result.add(grantResults[i] == PackageManager.PERMISSION_GRANTED)
        }

        // zip stops at the shorter list, so 3 names with 2 results give 2 entries.
        return permissions.toList().zip(result).toMap()
    }

    override fun b(
        context: ComponentActivity,
        input: Array<String>
    ): a_2.a_3<Map<String, Boolean>>? {
        // An empty request needs no prompt and is answered at once with an empty map.
        if (input.isEmpty()) return a_2.a_3(emptyMap())
        val allGranted = input.all { y.a_2.a(context, it) == PackageManager.PERMISSION_GRANTED }
        return if (allGranted) {
            a_2.a_3(input.associateBy({ it }, { true }))
        } else {
            // null makes the caller start the request intent.
            null
        }
    }

}
