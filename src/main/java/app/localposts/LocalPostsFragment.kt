package app.localposts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.callbacks.MultiCallback
import app.callbacks.StateRouter
import app.databinding.TextViewBinding as ComponentLocalPostContentBinding
import app.databinding.ComponentTextBinding as ComponentLocalPostTitleBinding
import app.dispatch.DispatchingCallback
import app.ui.BaseFragment
import com.ralvovia.scp_001.R
import app.databinding.ScrollContainerBinding
import com.ralvovia.scp_001.posts.fragments.local_posts_fragment.LocalPostsFragmentViewModel
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import post.Post

open class LocalPostsFragment: BaseFragment<ScrollContainerBinding>(R.layout.fragment_local_posts) {

  // Passed Data

  var passedTitle: String? = null

  var posts: List<Post>? = null

  // Properties

  override fun getTitle(): String = viewModel.title.value ?: ""

  val viewModel: LocalPostsFragmentViewModel by viewModels()

  // Functions

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Set Binding Lifecycle

    binding.lifecycleOwner = viewLifecycleOwner

    // Set View Model Data

    if (viewModel.title.value == null)
      // Seeded only when unset, so values the view model already holds are not overwritten by the
      // passed fields when the view is re-created.
      viewModel.title.value = passedTitle

    if (viewModel.posts.value == null)
      viewModel.posts.value = posts

    // Register View Model Observers

    viewModel.errorMessage.observe(viewLifecycleOwner) { dispatch(it) }
    viewModel.openLink.observe(viewLifecycleOwner) { navigate(it) }

    // Runs after the view model is seeded, so its posts are there to render.
    setup()
  }

  private fun setup() {

    // Create Markwon Text View Maker

    val markwon = Markwon.builder(requireContext())
      .usePlugin(object: AbstractMarkwonPlugin() {
        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
          // Every Markdown link is handed to route instead of Markwon's default link handling.
          builder.linkResolver { _, link ->
            route(link)
          }
        }
      })
      .build()

    // Get Views

    val container = binding.container

    // Add Post Components to Scroll Container

    for (post in viewModel.posts.value ?: emptyList()) {

      // Add Title

      if (post.title.isNotEmpty()) {
        // A title view is added only for a non-empty title, but a content view is always added,
        // even for empty content.
        val binding = ComponentLocalPostTitleBinding.inflate(layoutInflater, container, false)
        binding.textView.text = post.title
        container.addView(binding.root)
      }

      // Add Contents

      val binding = ComponentLocalPostContentBinding.inflate(layoutInflater, container, false)
      markwon.setMarkdown(binding.textView, post.content)
      container.addView(binding.root)
    }
  }

  /** Shows a message once (then clears it). */
  private fun dispatch(message: String?) = DispatchingCallback(15, this).onChanged(message)

  /** Opens the tapped link once it is requested. */
  private fun navigate(requested: Boolean?) = MultiCallback(18, this).onChanged(requested)

  /** A tapped link: a wiki-relative link ("/x") gets the wiki's address, then the browser opens it. */
  private fun route(link: String) = StateRouter(0, this).onLinkClick(binding.root, link.removePrefix("/"))

  // Companion

  companion object {
    const val ZERO_VALUE = 0
    const val CLASS_INIT = 0
  }
}
