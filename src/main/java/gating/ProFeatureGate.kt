package gating

/** Pro-gated settings: an option that is not owned is applied only after its purchase succeeds. */
object ProFeatureGate {
    /** Holds the selection waiting on a purchase; onClear applies it once the purchase succeeds. */
    interface PendingActionClearer {
        fun onClear()
    }
}
