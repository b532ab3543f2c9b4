package app.post.fragment

import androidx.lifecycle.Observer
import app.state.FetchState
import com.ralvovia.scp_001.app.activities.MainActivity

/**
 * The post page's observers. Kind 0 shows the activity's loading bar while comments are fetched;
 * kind 1 redraws the footer rows when the failed flag changes.
 */
class PostObserver(private val fragment: PostFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (kind == 0) {
            (fragment.activity as? MainActivity)?.setLoading(value == FetchState.Fetching)
        } else {
            fragment.viewModel.commentsListAdapter?.notifyDataSetChanged()
        }
    }
}
