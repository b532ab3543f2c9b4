package scps.archives.ui

import app.scps.model.Scp
import com.ralvovia.scp_001.app.activities.MainActivity
import managers.Navigator

/** The archive asks to open this SCP's article. */
class ArticleFragmentState(val scp: Scp)

/** The archive asks to write an e-mail (nothing in the archive sends it yet). */
object SendMailState

/** The article screen. */
typealias ArticleFragment = app.lorlenex.LorleNex

/** The activity that hosts the archive. */
typealias NavigationFragmentActivity = MainActivity

/** The activity's navigator, which opens screens in its main container. */
val MainActivity.navigationManager: Navigator get() = navManager
