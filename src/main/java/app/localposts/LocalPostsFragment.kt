package app.localposts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ComponentLocalPostContentBinding
import app.databinding.ComponentLocalPostTitleBinding
import app.databinding.ScrollContainerBinding
import com.ralvovia.scp_001.posts.fragments.local_posts_fragment.LocalPostsFragmentViewModel
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import post.Post

class LocalPostsFragment: BindingFragment<ScrollContainerBinding>() {

  // Passed Data

  var passedTitle: String? = null

  var posts: List<Post>? = null

  // Properties

  override val title: String get()  = viewModel.f.value ?: ""

  private val viewModel: LocalPostsFragmentViewModel by viewModels()

  // Functions

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Set Binding Lifecycle

    binding.lifecycleOwner = viewLifecycleOwner

    // Set View Model Data

    if (viewModel.f.value == null)
      // Seeded only when unset, so values the view model already holds are not overwritten by the
      // passed fields when the view is re-created.
      viewModel.f.value = passedTitle

    if (viewModel.g.value == null)
      viewModel.g.value = posts

    // Register View Model Observers

    viewModel.e.observe(viewLifecycleOwner) { dispatch(it) }
    viewModel.i.observe(viewLifecycleOwner) { navigate(it) }

    // Runs after the view model is seeded, so g already holds the posts to render.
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

    val container = binding.fragmentLocalPostsContainer

    // Add Post Components to Scroll Container

    for (post in viewModel.g.value ?: emptyList()) {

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

  // Companion

  companion object {
    const val ZERO_VALUE = 0
  }
}
