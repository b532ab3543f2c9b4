package app.register

import android.content.Intent
import androidx.lifecycle.Observer
import com.ralvovia.scp_001.app.activities.MainActivity

/** The register screen's flags: kind 0 follows isLoading, kind 1 starts the app again once signed up. */
class RegisterObserver(private val fragment: RegisterFragment, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        when (kind) {
            0 -> (fragment.activity as? MainActivity)?.setLoading(value)
            else -> if (value) {
                fragment.startActivity(Intent(fragment.requireContext(), MainActivity::class.java))
                fragment.activity?.finish()
            }
        }
    }
}
