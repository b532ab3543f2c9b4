package posts

import com.ralvovia.scp_001.R
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import posts.PostsKit.Companion.post
import server.Comment
import testsupport.ServerRule
import testsupport.signedInUser
import testsupport.user

/** One test per posts job, driven through the app's screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PostsJobsTest {
    @get:Rule
    val server = ServerRule()

    private val store get() = server.server.store

    @After
    fun unpaid() = Purchases.answerPaidForTest(null)

    // The feed is fetched only for pro users (PostsObserver): these tests set paid through the
    // stand-in's test hook (signedInUser(pro = true)).
    @Test
    fun feedShowsPostsAndPullToRefreshLoadsNewOnes() {
        val me = server.signedInUser("reader", pro = true)
        store.post(me, "First post")
        store.post(me, "Second post")
        val kit = PostsKit.launch()
        kit.tab(R.id.nav_posts)
        kit.waitForText("Second post")
        assertTrue("First post" in kit.texts())

        store.post(me, "Third post")
        kit.pullToRefresh()
        kit.waitForText("Third post")
    }

    @Test
    fun postPageShowsDetailsAuthorAndComments() {
        val me = server.signedInUser("reader", pro = true)
        val author = server.user("writer")
        val post = store.post(author, "Containment notes")
        synchronized(store) {
            store.comments["c1"] = Comment("c1", me.id, post.id, "Well written", store.now())
        }
        val kit = PostsKit.launch()
        kit.tab(R.id.nav_posts)
        kit.waitForText("Containment notes")
        kit.tap("Containment notes")
        kit.waitForText("About Containment notes")
        assertTrue("@writer" in kit.texts())

        kit.tap("Load comments")
        kit.waitForText("Well written")
        assertTrue("@reader" in kit.texts())
    }
}
