package b

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * A contract specifying that an activity can be called with an input of type [I]
 * and produce an output of type [O].
 */
abstract class a_2<I, O> {

    /**
     * Result container that [b] can return when a result is already available.
     */
    class a_3<T>(val a: T)

    /**
     * Creates the intent that starts the activity for the given input.
     */
    abstract fun a(context: ComponentActivity, input: I): Intent

    /**
     * Optional method that computes a result without starting the activity.
     * Returns null when the activity has to be started.
     */
    open fun b(context: ComponentActivity, input: I): a_3<O>? = null

    /**
     * Converts the returned intent and result code to an output of type [O].
     */
    abstract fun c(intent: Intent?, resultCode: Int): O?
}
