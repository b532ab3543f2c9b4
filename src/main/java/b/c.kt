package b

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * Starts the given intent unchanged and hands back the returned intent together with its result code.
 */
class c : a_2<Intent, androidx.activity.result.a_2>() {
    /**
     * The input intent is returned as is, so nothing is added before launch.
     */
    override fun a(context: ComponentActivity, input: Intent): Intent = input
    override fun c(intent: Intent?, resultCode: Int): androidx.activity.result.a_2 =
        androidx.activity.result.a_2(intent, resultCode)
}
