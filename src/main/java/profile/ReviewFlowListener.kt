package profile

import android.app.Activity
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager

/**
 * Gets the answer to the Play in-app review request (the profile's "Rate this app"): once the
 * review info has come, the review flow is launched over [activity] while [fragment] is still
 * added. A failed request (no Play Store, no quota) shows nothing.
 */
class ReviewFlowListener(
    private val reviewManager: ReviewManager,
    private val activity: Activity,
    private val fragment: Fragment,
) : OnCompleteListener<ReviewInfo> {

    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful && fragment.isAdded) {
            reviewManager.launchReviewFlow(activity, task.result)
        }
    }
}
