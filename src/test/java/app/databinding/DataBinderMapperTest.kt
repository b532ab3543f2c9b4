/*
 * Checks the generated data binding mapper against a hand-kept table. Each layout id the mapper
 * lists is inflated through DataBindingUtil with a themed inflater, and the binding returned must
 * be exactly the class the table names for that layout. That binding must then be found again from
 * its root view, and a first binding pass runs on it with no variables set. The table and the
 * mapper's list must match in size, so a layout added on one side only fails either at the count
 * or at the class lookup.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ralvovia.scp_001.DataBinderMapperImpl
import com.ralvovia.scp_001.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every layout the app's mapper registers inflates through DataBindingUtil (the runtime's merged
 * mapper) to its binding class, with its included layouts bound, and runs a first binding pass.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {
    /**
     * Expected binding class for each layout resource id. The test compares with javaClass, so
     * each value must be the exact class DataBindingUtil hands back for that layout, not a
     * supertype. For example, component_audio must inflate to PlayerItemBinding itself and
     * activity_main to MainActivityBindingImpl. Map keys are unique, so the size check below
     * counts distinct layouts.
     */
    private val bindingOf = mapOf(
        R.layout.activity_main to MainActivityBindingImpl::class.java,
        R.layout.component_attach_media to MediaAttachBindingImpl::class.java,
        R.layout.component_audio to PlayerItemBinding::class.java,
        R.layout.component_dependency to TextInputBindingImpl::class.java,
        R.layout.component_edit_text_edit to NicknameInputBinding::class.java,
        R.layout.component_edit_text_email to EmailEditTextBinding::class.java,
        R.layout.component_edit_text_nickname to ComponentEditTextBindingImpl::class.java,
        R.layout.component_edit_text_password to IconEditTextBinding::class.java,
        R.layout.component_edit_text_username to IconEditTextFieldBinding::class.java,
        R.layout.component_fail_to_load_page to ComponentFailToLoadPageBinding::class.java,
        R.layout.component_form_input_flair to SecurityCardBinding::class.java,
        R.layout.component_header_fragment_profile to ProfileHeaderBindingImpl::class.java,
        R.layout.component_header_fragment_user_profile to ComponentHeaderFragmentUserProfileBinding::class.java,
        R.layout.component_icon_edit_text to IconBindingImpl::class.java,
        R.layout.component_icon_list_option to ListOptionIconBindingImpl::class.java,
        R.layout.component_list_option to IconListOptionsBinding::class.java,
        R.layout.component_list_option_section_title to TextItemBinding::class.java,
        R.layout.component_load_comments to ComponentLoadCommentsBindingImpl::class.java,
        R.layout.component_local_post_content to SimpleTextBinding::class.java,
        R.layout.component_local_post_title to ComponentTextBindingImpl::class.java,
        R.layout.component_media to MediaItemBinding::class.java,
        R.layout.component_no_comments to SingleTextBindingImpl::class.java,
        R.layout.component_post to ComponentPostBindingImpl::class.java,
        R.layout.component_post_author to PostAuthorBinding::class.java,
        R.layout.component_post_comment to ComponentPostCommentBindingImpl::class.java,
        R.layout.component_post_details to ComponentPostDetailsBindingImpl::class.java,
        R.layout.component_preference to PreferenceItemBindingImpl::class.java,
        R.layout.component_preview_theme to ColorStatsBindingImpl::class.java,
        R.layout.component_preview_theme_dark to DarkThemeBinding::class.java,
        R.layout.component_preview_theme_midnight to MidnightThemeBinding::class.java,
        R.layout.component_preview_theme_retrolight to RetrolightThemeBinding::class.java,
        R.layout.component_preview_theme_void to VoidThemeBinding::class.java,
        R.layout.component_pro_access_feature to DualTextBinding::class.java,
        R.layout.component_scp to ComponentScpCardBinding::class.java,
        R.layout.component_scp_content_block to ComponentContainerBindingImpl::class.java,
        R.layout.component_scp_content_block_collapsible to ContentBlockBinding::class.java,
        R.layout.component_scp_content_block_md_content to TextSizeBindingImpl::class.java,
        R.layout.component_table to TableLayoutBinding::class.java,
        R.layout.component_table_column to ComponentTableColumnBinding::class.java,
        R.layout.component_table_header to TableHeaderBindingImpl::class.java,
        R.layout.component_table_row to TableRowBindingImpl::class.java,
        R.layout.component_tip_jar_option to ClickableItemBindingImpl::class.java,
        R.layout.component_user_collection to RecyclerBindingImpl::class.java,
        R.layout.component_user_collection_user to PostItemBinding::class.java,
        R.layout.fragment_account to AccountFragmentBindingImpl::class.java,
        R.layout.fragment_advanced_account to AdvancedAccountFragmentBindingImpl::class.java,
        R.layout.fragment_appearance to AppearanceFragmentBinding::class.java,
        R.layout.fragment_behavior to FragmentBehaviorBindingImpl::class.java,
        R.layout.fragment_create_post to CreatePostFragmentBinding::class.java,
        R.layout.fragment_create_post_comment to CreatePostCommentBindingImpl::class.java,
        R.layout.fragment_delete_account to DeleteAccountFragmentBinding::class.java,
        R.layout.fragment_dependencies to FragmentDependenciesBinding::class.java,
        R.layout.fragment_edit_post to EditPostFragmentBindingImpl::class.java,
        R.layout.fragment_edit_post_comment to EditPostCommentFragmentBindingImpl::class.java,
        R.layout.fragment_email_update to EmailUpdateFragmentBindingImpl::class.java,
        R.layout.fragment_local_posts to ScrollContainerBindingImpl::class.java,
        R.layout.fragment_login to LoginFormBinding::class.java,
        R.layout.fragment_media_collection to LatestPostsBinding::class.java,
        R.layout.fragment_pass_update to PassUpdateFragmentBindingImpl::class.java,
        R.layout.fragment_post to ComponentRecyclerBindingImpl::class.java,
        R.layout.fragment_post_actions to FragmentPostActionsBinding::class.java,
        R.layout.fragment_posts to PostsFragmentBinding::class.java,
        R.layout.fragment_pro_access to ProAccessFragmentBinding::class.java,
        R.layout.fragment_product_preview to FragmentProductPreviewBinding::class.java,
        R.layout.fragment_profile to ProfileFragmentBinding::class.java,
        R.layout.fragment_register to RegisterFragmentBindingImpl::class.java,
        R.layout.fragment_scp to LorleNexBindingImpl::class.java,
        R.layout.fragment_scp_actions to BelvoLinFragmentBindingImpl::class.java,
        R.layout.fragment_scps to ScpsListBindingImpl::class.java,
        R.layout.fragment_tip_jar to MelteLinBindingImpl::class.java,
        R.layout.fragment_user_profile to UserProfileFragmentBindingImpl::class.java,
    )

    @Test
    fun everyMappedLayoutInflatesToItsBinding() {
        // Inflating under the app's theme lets attributes that the layouts take from the theme
        // resolve.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Scp001)
        val inflater = LayoutInflater.from(context)
        // The parent only supplies layout parameters for each root. Because inflate is called with
        // attachToRoot false, nothing is added to it, and the same empty frame serves every
        // layout.
        val parent = FrameLayout(context)
        // The mapper's lookup is keyed by layout resource id and walked by position with size()
        // and keyAt().
        val layouts = DataBinderMapperImpl.layoutIds
        // Equal counts alone don't prove equal key sets. A mapper id missing from the table still
        // fails below, where bindingOf[layout] is null and cannot equal a real class.
        assertEquals(bindingOf.size, layouts.size())
        for (index in 0 until layouts.size()) {
            val layout = layouts.keyAt(index)
            // The entry name is the message of every assertion in this pass, so a failure names
            // the layout, such as fragment_login, instead of a bare id.
            val name = context.resources.getResourceEntryName(layout)
            // inflate can give null for a layout it has no binding for. The safe call turns that
            // into a null class, which fails the comparison under the layout's name instead of
            // crashing.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)
            assertEquals(name, bindingOf[layout], binding?.javaClass)
            // The binding must be registered on its root view so that DataBindingUtil.getBinding
            // returns the very same instance. The !! cannot fail here, since the line above has
            // already required a non-null class.
            assertSame(name, binding, DataBindingUtil.getBinding<ViewDataBinding>(binding!!.root))
            // Runs the first evaluation of the layout's binding expressions while no variable has
            // been set, so each expression meets its null or default variables. An exception there
            // fails the test.
            binding.executePendingBindings()
        }
    }
}
