package util.random

import random.RandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : RandomSource() {
    /**
     * Fetched on every access; caching this Random would share it across threads.
     */
    override val current: Random
        get() = ThreadLocalRandom.current()

    /**
     * until is exclusive; from must be less than until or ThreadLocalRandom throws.
     */
    override fun nextInt(from: Int, until: Int): Int {
        return ThreadLocalRandom.current().nextInt(from, until)
    }
}
