package posts

import android.view.View
import app.post.fragment.PostFragment
import com.ralvovia.scp_001.R
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import posts.PostsKit.Companion.comment
import posts.PostsKit.Companion.post
import server.Post
import testsupport.ServerRule
import testsupport.signedInUser
import testsupport.user

/**
 * One test per posts job, driven through the app's screens against the server stand-in. The feed
 * is fetched only for pro users (PostsObserver): each test signs in a user whom the RevenueCat
 * stand-in answers paid through its test hook (signedInUser(pro = true)), the only way to the feed.
 */
@RunWith(RobolectricTestRunner::class)
class PostsJobsTest {
    @get:Rule
    val server = ServerRule()

    private val store get() = server.server.store

    @After
    fun unpaid() = Purchases.answerPaidForTest(null)

    /** Signs in a pro reader, adds [title] by a writer, and opens it from the feed. */
    private fun openPost(title: String, comments: Int = 0): Triple<PostsKit, Post, server.User> {
        val me = server.signedInUser("reader", pro = true)
        val post = store.post(server.user("writer"), title)
        for (i in 1..comments) store.comment(me, post, "Comment $i")
        val kit = PostsKit.launch(tallWindow = false)
        kit.tab(R.id.nav_posts)
        kit.waitForText(title)
        kit.tap(title)
        kit.waitForText("About $title")
        return Triple(kit, post, me)
    }

    @Test
    fun feedRefreshesAndPagesToTheEnd() {
        val me = server.signedInUser("reader", pro = true)
        for (i in 1..21) store.post(me, "Post $i")
        val kit = PostsKit.launch(tallWindow = false)
        kit.tab(R.id.nav_posts)
        kit.waitForText("Post 21")

        store.post(me, "Post 22")
        kit.pullToRefresh()
        kit.waitForText("Post 22")

        // The first page held Post 22..3; reaching the list's end loads the rest.
        kit.scrollTo()
        kit.waitFor("the last page") { "Post 1" in kit.texts().also { kit.scrollTo() } }

        // A short page was the end: at the end again, the feed asks no more (no fetch starts).
        synchronized(store) { store.posts["old"] = Post("old", me.id, "Older post", "", null, null, "public", "pending", "2000-01-01T00:00:00.000Z") }
        kit.scrollTo()
        assertFalse(kit.activity.binding.progressBar.visibility == View.VISIBLE)
        kit.settle(500)
        assertFalse("Older post" in kit.texts())
    }

    @Test
    fun postPageShowsDetailsAuthorAndPagedComments() {
        val (kit) = openPost("Containment notes", comments = 21)
        assertTrue("@writer" in kit.texts())

        kit.tap("Load comments")
        kit.waitForText("Comment 21")
        // A comment row reads its author's nickname, then @username, then the comment.
        assertTrue(listOf("Reader", "@reader", "Comment 21") in kit.texts().windowed(3))
        // The next page loads when the user stops with the last comment (row 20, after the
        // details) at the list's bottom.
        kit.scrollTo(20)
        kit.waitFor("the next comments") { "Comment 1" in kit.texts().also { kit.scrollTo() } }
    }

    @Test
    fun likeAndUnlikeAPost() {
        val (kit, post, me) = openPost("Containment notes")
        fun liked() = synchronized(store) { store.postActions.any { it.userId == me.id && it.postId == post.id && it.liked } }

        kit.tapAround(kit.postMore())
        kit.pick("Like Post")
        kit.waitFor("the like on the server") { liked() }

        // The menu now offers the other way.
        kit.tapAround(kit.postMore())
        kit.pick("Unlike Post")
        kit.waitFor("the unlike on the server") { !liked() }
    }

    @Test
    fun reportAPostAndAComment() {
        val (kit, post, me) = openPost("Containment notes", comments = 1)
        val comment = store.comments.values.single()
        fun reported(kind: String, id: String) = synchronized(store) { store.records.any { it.kind == kind && it.target == id && it.userId == me.id } }

        kit.tapAround(kit.postMore())
        kit.pick("Report Post")
        kit.confirm()
        kit.waitFor("the post's report") { reported("post", post.id) }

        kit.tap("Load comments")
        kit.waitForText("Comment 1")
        kit.tapAround(kit.commentMore())
        kit.pick("Report Comment")
        kit.confirm()
        kit.waitFor("the comment's report") { reported("comment", comment.id) }
    }

    @Test
    fun writeEditAndDeleteAComment() {
        val (kit, post) = openPost("Containment notes")
        fun onPost(text: String) = kit.screen is PostFragment && text in kit.texts()
        val list = (kit.screen as PostFragment).viewModel.concatAdapter!!

        kit.tap("Add comment")
        // The post page's view is gone; its rows, kept by the view model, hold no list of it.
        assertFalse(list.hasObservers())
        kit.type("First thoughts")
        kit.menu(R.id.menu_fragment_create_post_comment_send)
        kit.waitFor("the new comment") { onPost("First thoughts") }
        val comment = synchronized(store) { store.comments.values.single() }
        assertEquals(post.id to "First thoughts", comment.postId to comment.content)

        kit.tapAround(kit.commentMore())
        kit.pick("Edit Comment")
        kit.waitFor("the comment's text to edit") { "First thoughts" in kit.texts() && kit.screen !is PostFragment }
        kit.type("Second thoughts")
        kit.menu(R.id.menu_fragment_edit_post_comment_edit)
        kit.waitFor("the edited comment") { onPost("Second thoughts") }
        assertEquals("Second thoughts", comment.content)

        kit.tapAround(kit.commentMore())
        kit.pick("Delete Comment")
        kit.confirm()
        kit.waitFor("the comment gone") { synchronized(store) { store.comments.isEmpty() } && !onPost("Second thoughts") && kit.screen is PostFragment }
    }
}
