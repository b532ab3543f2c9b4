/*
 * Exercises post work end to end through PostsKit against the test server's store. It covers
 * creating a post with attached media, editing and deleting an own post from its page, the
 * liked-posts list with its sort and row options, the app's local Markdown pages, and the create
 * screen's own check for empty fields. Navigation helpers reach the account and create screens the
 * way a user taps to them. Results are checked on screen and on the store, read under
 * synchronized(store).
 */
package posts

import account.AccountFragment
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.editpost.EditPostFragment
import app.localposts.LocalPostsFragment
import app.post.fragment.PostFragment
import app.posts.actions.PostActionsFragment
import com.ralvovia.scp_001.R
import com.revenuecat.purchases.Purchases
import createpost.CreatePostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import posts.PostsKit.Companion.post
import profile.fragment.UserProfileFragment
import scps.Screens
import server.Media
import server.PostAction
import server.User
import testsupport.AppLauncher
import testsupport.ServerRule
import testsupport.signedInUser
import testsupport.user

/** Create, edit and delete a post, the liked-posts list and the local pages, through the screens. */
@RunWith(RobolectricTestRunner::class)
class PostEditingJobsTest {
    @get:Rule
    val server = ServerRule()

    private val store get() = server.server.store

    /**
     * Runs after each test and hands null to Purchases.answerPaidForTest, so the paid answer given
     * for openOwnPost's pro user does not reach the next test.
     */
    @After
    fun unpaid() = Purchases.answerPaidForTest(null)

    private fun PostsKit.pickEntry(title: String) {
        Screens.pick(title)
        settle()
    }

    /** Profile tab, its header (the user's name) opens the account screen. */
    private fun PostsKit.openAccount(me: User) {
        // Waits for the header to show the user's name before tapping it, since the profile's data
        // comes from the server.
        tab(R.id.nav_profile)
        waitForText(me.name)
        tap(me.name)
        waitFor("the account screen") { screen is AccountFragment }
    }

    /** Account screen, My Profile, then its Post item: the new-post screen. */
    private fun PostsKit.openCreatePost(me: User) {
        openAccount(me)
        tap("My Profile")
        waitFor("the user's profile") { screen is UserProfileFragment }
        menu(R.id.menu_fragment_user_profile_post)
        waitFor("the new-post screen") { screen is CreatePostFragment }
    }

    /** The feed (fetched only for pro users, so the test's user is answered paid), then the post's page. */
    private fun openOwnPost(title: String): Triple<PostsKit, server.Post, User> {
        // The post is put in the store before launch. Its page counts as open once its content
        // text, About followed by the title, shows. The returned triple is the kit, the stored
        // post and its author.
        val me = server.signedInUser("writer", pro = true)
        val post = store.post(me, title)
        val kit = PostsKit.launch()
        kit.tab(R.id.nav_posts)
        kit.waitForText(title)
        kit.tap(title)
        kit.waitForText("About $title")
        return Triple(kit, post, me)
    }

    /**
     * Shown EditTexts in view-tree order; on the create and edit screens, index 0 is the title and
     * index 1 the content.
     */
    private fun PostsKit.fields() = PostsKit.all(screen?.view) { it is EditText && it.isShown }.map { it as EditText }

    /**
     * Reads the whole window rather than the fragment's view, so messages shown outside the
     * screen's own views are found too.
     */
    private fun PostsKit.windowTexts() = AppLauncher.visibleTexts(activity.window.decorView)

    @Test
    fun createPostWithMediaAndUpload() {
        val me = server.signedInUser("writer")
        // A 40 × 30 image placed straight in the store, the single item in the writer's collection
        // for the picker to offer.
        val media = synchronized(store) {
            Media(store.newId(), me.id, "pic.png", "image/png", ByteArray(8), 40, 30, store.now()).also { store.media[it.id] = it }
        }
        val kit = PostsKit.launch()
        kit.openCreatePost(me)

        kit.tap("Attach media")
        // Waits until the picker's list has bound at least one row, then taps around its first row
        // to select it.
        kit.waitFor("the media collection") { (PostsKit.find(kit.screen?.view) { it is RecyclerView } as? RecyclerView)?.childCount ?: 0 > 0 }
        kit.tapAround((PostsKit.find(kit.screen?.view) { it is RecyclerView } as RecyclerView).getChildAt(0))
        kit.menu(R.id.menu_fragment_media_collection_select)
        // Selecting returns to the new-post screen, where the Remove text shows that the media is
        // attached.
        kit.waitFor("the media attached") { kit.screen is CreatePostFragment && "Remove" in kit.texts() }

        kit.fields()[0].setText("Field report")
        kit.fields()[1].setText("Seen near the archive")
        kit.menu(R.id.menu_fragment_create_post_send)
        kit.pickEntry("Upload")
        kit.waitFor("the profile again") { kit.screen is UserProfileFragment }
        val post = synchronized(store) { store.posts.values.single() }
        // Upload leaves the post pending, and its media url is the stored image's url.
        assertEquals(listOf("Field report", "Seen near the archive", "pending", store.mediaUrl(media)),
            listOf(post.title, post.content, post.status, post.media?.url))
    }

    @Test
    fun editPostAndSaveAsDraft() {
        val (kit, post) = openOwnPost("Containment notes")
        kit.tapAround(kit.viewById(R.id.component_post_author_image_view_more))
        kit.pickEntry("Edit Post")
        // Both fields must be shown before they are read, since the edit screen fills them from
        // the post.
        kit.waitFor("the edit screen") { kit.screen is EditPostFragment && kit.fields().size == 2 }
        assertEquals(listOf("Containment notes", "About Containment notes"), kit.fields().map { it.text.toString() })

        kit.fields()[0].setText("Revised notes")
        kit.menu(R.id.menu_fragment_edit_post_edit)
        kit.pickEntry("Save as draft")
        kit.waitFor("the post page with the new title") { kit.screen is PostFragment && "Revised notes" in kit.texts() }
        // Reads the Post object taken before the edit, so the check passes only because the
        // store's post is changed in place.
        assertEquals(listOf("Revised notes", "About Containment notes", "draft"), listOf(post.title, post.content, post.status))
    }

    @Test
    fun deletePostAfterConfirming() {
        val (kit, post) = openOwnPost("Containment notes")
        kit.tapAround(kit.viewById(R.id.component_post_author_image_view_more))
        kit.pickEntry("Delete Post")
        // Picking Delete Post alone leaves the post on the server; only confirming removes it.
        assertTrue(synchronized(store) { post.id in store.posts })
        kit.confirm()
        kit.waitFor("the post gone from the server") { synchronized(store) { store.posts.isEmpty() } }
        // The page of a deleted post takes no new comment.
        kit.tap("Add comment")
        kit.waitFor("the message") { "This post has been deleted" in kit.windowTexts() }
    }

    @Test
    fun likedPostsListWithItsOptions() {
        val me = server.signedInUser("writer")
        val other = server.user("author")
        val older = store.post(other, "Older like")
        val mine = store.post(me, "My own post")
        // Both posts are liked by the writer, the older one first. The list shows the newest like
        // first, which puts My own post above Older like.
        synchronized(store) {
            for (post in listOf(older, mine)) store.postActions.add(PostAction(store.newId(), me.id, post.id).also {
                it.liked = true
                it.likedAt = store.now()
            })
        }
        val kit = PostsKit.launch()
        kit.openAccount(me)
        kit.tap("Liked Posts")
        kit.waitFor("the liked posts") { kit.screen is PostActionsFragment && "Older like" in kit.texts() }
        // Keeps only the two titles, in screen order, and ignores all other texts.
        fun titles() = kit.texts().filter { it == "Older like" || it == "My own post" }
        assertEquals(listOf("My own post", "Older like"), titles())

        kit.menu(R.id.menu_fragment_post_actions_sort)
        assertEquals(listOf("Liked*", "", "Oldest", "Newest*"), Screens.popupEntries())
        kit.pickEntry("Oldest")
        kit.waitFor("the oldest like first") { titles() == listOf("Older like", "My own post") }

        // After sorting by Oldest, row 0 is Older like and row 1 is My own post.
        kit.tapAround(kit.viewById(R.id.component_post_author_image_view_more, 0))
        kit.pickEntry("Unlike Post")
        kit.waitFor("the unlike on the server") { synchronized(store) { store.postActions.none { it.postId == older.id && it.liked } } }

        kit.tapAround(kit.viewById(R.id.component_post_author_image_view_more, 1))
        kit.pickEntry("Delete Post")
        kit.confirm()
        kit.waitFor("the post deleted") { synchronized(store) { mine.id !in store.posts } && "My own post" !in kit.texts() }
    }

    @Test
    fun localPagesRenderMarkdownAndRouteTheirLinks() {
        val me = server.signedInUser("writer")
        val kit = PostsKit.launch()
        kit.tab(R.id.nav_profile)
        kit.waitForText("About The Foundation")
        kit.tap("About The Foundation")
        kit.waitFor("the page") { kit.screen is LocalPostsFragment && "Classifications" in kit.texts() }
        assertTrue("Orientation" in kit.texts())
        val text = PostsKit.find(kit.screen?.view) { it is TextView && "Keter" in it.text.toString() } as TextView
        // No raw heading marks are left in the rendered text.
        assertFalse(text.text.contains("## "))
        // The Keter paragraph holds exactly one link, and clicking it must start an activity for
        // the object-classes page.
        val link = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single()
        link.onClick(text)
        kit.settle()
        assertEquals("https://scp-wiki.wikidot.com/object-classes", shadowOf(kit.activity).nextStartedActivity.dataString)

        kit.tab(R.id.nav_archives)
        kit.openCreatePost(me)
        kit.tap("Community guidelines")
        // The Markdown heading shows as its text, without its marks.
        kit.waitFor("the guidelines") { kit.screen is LocalPostsFragment && kit.texts().any { it.startsWith("Community Guidelines\n") && "Stay on topic" in it } }
    }

    @Test
    fun emptyTitleOrContentIsRefused() {
        val me = server.signedInUser("writer")
        val kit = PostsKit.launch()
        // The new-post screen checks its fields itself.
        kit.openCreatePost(me)
        // Only the title is filled, so the empty content alone must block saving.
        kit.fields()[0].setText("Only a title")
        kit.menu(R.id.menu_fragment_create_post_send)
        kit.pickEntry("Save as draft")
        kit.waitFor("the message") { "Missing title or content" in kit.windowTexts() }
        assertTrue(kit.screen is CreatePostFragment)
        // Nothing reached the server.
        assertEquals(0, synchronized(store) { store.posts.size })
    }
}
