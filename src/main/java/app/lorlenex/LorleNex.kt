/*
 * Renders one SCP entry from LorleNexViewModel into a fragment: a header image sized to the
 * screen, then its content blocks as inflated data-binding views, plus an overflow menu of
 * actions. onViewCreated seeds the view model's scp from initialPage, wires its observers, loads
 * the image with Coil and builds one Markwon instance. It hands that instance to addContentBlocks,
 * which recurses through addContentBlock for nested blocks. Every text view shares the view
 * model's textScaleModel, and every audio view shares the player field. Menu actions flip flags on
 * the current Scp and report each change through updateItem.
 */
package app.lorlenex

import actions.ReadStatus
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.player.PlayerViewModel
import app.callbacks.EventRouter
import app.callbacks.MultiCallback
import app.extensions.findView
import app.extensions.screenWidth
import app.databinding.ComponentAudioBinding
import app.databinding.ComponentScpContentBlockCollapsibleBinding
import app.databinding.ComponentScpContentBlockMdContentBinding
import app.databinding.ComponentTableBinding
import app.databinding.ComponentTableColumnBinding
import app.databinding.ComponentTableHeaderBinding
import app.databinding.ComponentTableRowBinding
import app.databinding.LorleNexBindingBase
import app.databinding.componentTableLayout
import app.databinding.componentTableRow
import app.databinding.item
import app.databinding.model
import app.databinding.titleText
import app.scps.model.ContentBlock
import app.scps.model.Scp
import app.menus.PopupMenus
import app.markdown.images.MarkwonContextConfig
import app.markdown.images.MarkwonImagesPlugin
import app.ui.BaseFragment
import coil.imageLoader
import coil.request.ImageRequest
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.activities.MainActivity
import com.ralvovia.scp_001.scps.fragments.scp_fragment.LorleNexViewModel
import ui.ActivityHelpers

class LorleNex : BaseFragment<LorleNexBindingBase>(R.layout.fragment_scp) {

    companion object {
        /**
         * Fallback image height, used when the screen width is below 1.
         */
        const val DEFAULT_VALUE = 0
        const val CLASS_INIT = 0
    }

    /**
     * Scoped to this fragment by the viewModels delegate, so the same instance survives view
     * re-creation and backs both getter methods below.
     */
    private val viewModel: LorleNexViewModel by viewModels()
    /**
     * Must be assigned before any content block with audio is built, because addContentBlock reads
     * it; reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var player: PlayerViewModel
    /**
     * Only consulted while the view model has no scp yet.
     */
    var initialPage: Scp? = null

    fun getScpViewModel(): LorleNexViewModel {
        return viewModel
    }

    fun getScreenViewModel(): LorleNexViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = getScpViewModel()
        }
        // Seeding only when empty keeps an scp that the view model already holds when the view is
        // re-created, instead of resetting it to initialPage.
        if (getScpViewModel().scp.value == null) {
            getScpViewModel().scp.value = initialPage
        }
        getScpViewModel().openExternal.observe(viewLifecycleOwner, MultiCallback(22, this))
        // Failed actions and the low-memory notice are shown once.
        getScpViewModel().errorMessage.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // Clearing the value after handling means a re-delivered or re-observed value does
                // not act twice.
                activity?.let { ActivityHelpers.navigate(it, message) }
                getScpViewModel().errorMessage.value = null
            }
        }
        getScpViewModel().scp.value?.media?.also { media ->
            val width = (activity?.screenWidth() ?: 0)
            binding.fragmentScpImageView.apply imageView@{
                // Keep the image's aspect ratio at the full screen width
                layoutParams.apply {
                    // Height is media.height scaled by screenWidth / media.width; for example a
                    // 1080-pixel screen and an 800x600 image give 600 / (800 / 1080) = 810.
                    height = width
                        .takeIf { i -> i >= 1 }
                        ?.let {
                            (media.height / (media.width.toFloat() / it)).toInt()
                        }
                        ?: DEFAULT_VALUE
                }
                context.imageLoader
                    .enqueue(
                        ImageRequest.Builder(context)
                            .apply {
                                data(media.url)
                                target(this@imageView)
                                // Asks Coil to decode at 360 pixels rather than the full source
                                // size, while the view's layout height set above controls the
                                // shown size.
                                size(360)
                                crossfade(true)
                                // Both error and fallback show the cancel icon, so a failed load
                                // and a null url look the same.
                                error(R.drawable.ic_cancel).fallback(R.drawable.ic_cancel)
                            }
                            .build()
                    )
            }
        }
        // One Markwon instance is built per view creation and reused for every markdown block,
        // including nested ones.
        getScpViewModel().scp.value?.contentBlocks?.also { contentBlockList ->
            val markwon = Markwon.builder(requireContext())
                .apply {
                    usePlugin(SoftBreakAddsNewLinePlugin.create())
                    usePlugin(object : AbstractMarkwonPlugin() {
                        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                            // Routes link taps inside markdown to EventRouter.
                            builder.linkResolver(EventRouter(22, this@LorleNex))
                        }
                    })
                    val imagesContext = requireContext()
                    // Images inside markdown are loaded through the same Coil image loader as the
                    // header image.
                    usePlugin(MarkwonImagesPlugin(MarkwonContextConfig(imagesContext), imagesContext.imageLoader))
                }
                .build()
            // The memory check only runs when hosted by MainActivity; any other host yields null,
            // which is not true, so the blocks are rendered.
            if ((activity as? MainActivity)?.let {
                    val am = it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    val memInfo = ActivityManager.MemoryInfo().apply { am.getMemoryInfo(this) }
                    return@let memInfo.lowMemory
                } == true) {
                // On low memory no content blocks are built at all; the notice goes through the
                // errorMessage observer above.
                getScpViewModel().errorMessage.value = "Running low on memory"
            } else {
                binding.fragmentScpLinearLayoutContentBlocks.apply {
                    addContentBlocks(markwon, this, contentBlockList)
                }
            }
        }
    }

    /**
     * A single block may carry markdown content, a table, audio and nested blocks at once; each
     * one present is appended to parent in that order.
     */
    fun addContentBlock(markwon: Markwon, parent: LinearLayoutCompat, contentBlock: ContentBlock) {
        contentBlock.content?.also {
            // Inflated with attachToRoot false and added explicitly, so the binding is filled
            // before the view joins parent.
            DataBindingUtil.inflate<ComponentScpContentBlockMdContentBinding>(
                layoutInflater, R.layout.component_scp_content_block_md_content, parent, false
            ).apply {
                item = getScpViewModel().textScaleModel
                // Renders the block's markdown into titleText, so links and images use the plugins
                // set up in onViewCreated.
                markwon.setMarkdown(titleText, it)
                parent.addView(root)
            }
        }
        // The table is built as a header row, only when headers is non-null, followed by one row
        // view per entry of rows and one cell per string in that row.
        contentBlock.table?.also {
            DataBindingUtil.inflate<ComponentTableBinding>(
                layoutInflater, R.layout.component_table, parent, false
            ).also { tableLayout ->
                it.headers?.also { headerList ->
                    DataBindingUtil.inflate<ComponentTableRowBinding>(
                        layoutInflater, R.layout.component_table_row, tableLayout.componentTableLayout, false
                    ).also { tableRow ->
                        for (header in headerList) {
                            DataBindingUtil.inflate<ComponentTableHeaderBinding>(
                                layoutInflater, R.layout.component_table_header, tableRow.componentTableRow, false
                            ).also { headerItem ->
                                headerItem.model = getScpViewModel().textScaleModel
                                headerItem.scaleText.text = header
                                tableRow.componentTableRow.addView(headerItem.root)
                            }
                        }
                        // The header row is added before any data row, so it always sits on top.
                        tableLayout.componentTableLayout.addView(tableRow.root)
                    }
                }
                for (row in it.rows) {
                    DataBindingUtil.inflate<ComponentTableRowBinding>(
                        layoutInflater, R.layout.component_table_row, tableLayout.componentTableLayout, false
                    ).also { tableRow ->
                        for (column in row) {
                            DataBindingUtil.inflate<ComponentTableColumnBinding>(
                                layoutInflater, R.layout.component_table_column, tableRow.componentTableRow, false
                            ).also { columnItem ->
                                columnItem.model = getScpViewModel().textScaleModel
                                columnItem.scaleText.text = column
                                tableRow.componentTableRow.addView(columnItem.root)
                            }
                        }
                        tableLayout.componentTableLayout.addView(tableRow.root)
                    }
                }
                // The table is attached to parent only after all its rows are filled.
                parent.addView(tableLayout.root)
            }
        }
        contentBlock.audio?.also {
            DataBindingUtil.inflate<ComponentAudioBinding>(
                layoutInflater, R.layout.component_audio, parent, false
            ).apply {
                text = it
                // Every audio view binds the same player, so they share one playback state.
                state = player
                parent.addView(root)
            }
        }
        contentBlock.contentBlocks?.also {
            // Nested blocks go through addContentBlocks, so a nested block can itself be
            // collapsible.
            addContentBlocks(markwon, parent, it)
        }
    }

    fun addContentBlocks(
        markwon: Markwon,
        parent: LinearLayoutCompat,
        contentBlockList: List<ContentBlock>
    ) {
        // Blocks are appended in list order; an empty list adds nothing.
        contentBlockList.forEach { contentBlock ->
            if (contentBlock.collapsible) {
                DataBindingUtil.inflate<ComponentScpContentBlockCollapsibleBinding>(
                    layoutInflater, R.layout.component_scp_content_block_collapsible, parent, false
                ).apply {
                    componentScpContentBlockCollapsibleContainer
                        .also { linearLayout ->
                            item = getScpViewModel().textScaleModel
                            // Blocks without a title get a fixed default heading.
                            title.text = contentBlock.title ?: "Collapsible block"
                            cardView.setOnClickListener(CollapsibleClickListener(linearLayout))
                            // The container starts hidden; the block's content is built into it
                            // straight away, not when it is first shown.
                            linearLayout.visibility = View.GONE
                            // The block's content goes into the collapsible container instead of
                            // parent.
                            addContentBlock(markwon, linearLayout, contentBlock)
                            parent.addView(root)
                        }
                }
            } else {
                // Non-collapsible blocks are added directly to parent with no wrapper.
                addContentBlock(markwon, parent, contentBlock)
            }

        }
    }

    override fun getMenuResource(): Int? = R.menu.menu_fragment_scp

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        (activity?.findView(menuItem.itemId))
            .also { anchor ->
                when (menuItem.itemId) {
                    // The menu labels are computed when the item is tapped, so each reflects the
                    // current flag; a false flag gives the "do" label and true or a missing scp
                    // gives the "undo" label.
                    R.id.menu_fragment_scp_more -> {
                        getScpViewModel()
                            .run {
                                listOf(
                                    Pair("Open in wiki") {
                                        // The URL is set before the flag that the openExternal
                                        // observer from onViewCreated reacts to.
                                        openExternalEvent.value = scp.value?.sourceUrl
                                        openExternal.value = true
                                    },
                                    Pair("") {},
                                    Pair((if (scp.value?.read == false) "Mark as read" else "Mark as unread")) {
                                        scp.value?.also {
                                            // The flag is flipped on the Scp object first, and the
                                            // new value is what updateItem receives; with no scp
                                            // the action does nothing.
                                            it.read = !it.read
                                            updateItem(it, ReadStatus.READ, it.read)
                                        }
                                    },
                                    Pair((if (scp.value?.liked == false) "Like" else "Unlike")) {
                                        scp.value?.also {
                                            it.liked = !it.liked
                                            updateItem(it, ReadStatus.LIKED, it.liked)
                                        }
                                    },
                                    Pair((if (scp.value?.saved == false) "Bookmark" else "Remove bookmark")) {
                                        scp.value?.also {
                                            it.saved = !it.saved
                                            updateItem(it, ReadStatus.SAVED, it.saved)
                                        }
                                    }
                                ).also { list ->
                                    anchor?.also { view ->
                                        PopupMenus.show(
                                            view,
                                            list.map { it.first },
                                            { position -> list[position].second() }
                                        )
                                    }
                                }
                            }
                    }
                }
            }
        // Returns false after the popup is shown as well as for any other item id.
        return false
    }

    override fun getTitle(): String? {
        // Falls back to "SCP" when there is no scp or it has no name.
        return getScpViewModel().scp.value?.name ?: "SCP"
    }
}
