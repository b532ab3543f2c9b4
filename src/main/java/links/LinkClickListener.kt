package links

import android.view.View
import io.noties.markwon.LinkResolver

/** A Markdown link tapped in a text view; as Markwon's [LinkResolver] it gets every link Markwon resolves. */
interface LinkClickListener : LinkResolver {
    fun onLinkClick(view: View, link: String)

    override fun resolve(view: View, link: String) = onLinkClick(view, link)
}
