/*
 * Maps Android layout resource ids and root-view tags to the binding classes that attach to
 * inflated views, for the data-binding runtime. A static table turns each R.layout id into a dense
 * index from 1 to 71. getDataBinder(component, view, layoutId) looks up that index, checks the
 * root view's tag against the exact string expected for that layout and constructs the matching
 * binding, throwing on a missing or mismatched tag. LayoutTags holds the reverse path, from a tag
 * string back to an R.layout id, which getLayoutId reads. The dense index, the switch cases and
 * the tag table must stay in step: a layout present in one but absent from another either yields
 * null or fails its tag check.
 */
package com.ralvovia.scp_001;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.b_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.MainActivityBindingImpl;
import app.databinding.MediaAttachBindingImpl;
import app.databinding.IconBindingImpl;
import app.databinding.PreferenceItemBindingImpl;
import app.databinding.ClickableItemBindingImpl;
import app.databinding.EmailUpdateFragmentBindingImpl;
import app.databinding.LorleNexBindingImpl;
import app.databinding.ListOptionIconBindingImpl;
import app.databinding.ColorStatsBindingImpl;
import app.databinding.RecyclerBindingImpl;
import app.databinding.ScrollContainerBindingImpl;
import app.databinding.ScpsListBindingImpl;
import app.databinding.IconListOptionsBinding;
import app.databinding.DarkThemeBinding;
import app.databinding.PostItemBinding;
import app.databinding.LoginFormBinding;
import app.databinding.MelteLinBindingImpl;
import app.databinding.PlayerItemBinding;
import app.databinding.MidnightThemeBinding;
import app.databinding.TextItemBinding;
import app.databinding.RetrolightThemeBinding;
import app.databinding.AccountFragmentBindingImpl;
import app.databinding.LatestPostsBinding;
import app.databinding.UserProfileFragmentBindingImpl;
import app.databinding.TextInputBindingImpl;
import app.databinding.VoidThemeBinding;
import app.databinding.ComponentLoadCommentsBindingImpl;
import app.databinding.AdvancedAccountFragmentBindingImpl;
import app.databinding.PassUpdateFragmentBindingImpl;
import app.databinding.NicknameInputBinding;
import app.databinding.DualTextBinding;
import app.databinding.EmailEditTextBinding;
import app.databinding.SimpleTextBinding;
import app.databinding.AppearanceFragmentBinding;
import app.databinding.FragmentPostActionsBinding;
import app.databinding.ComponentScpCardBinding;
import app.databinding.ComponentTextBindingImpl;
import app.databinding.ComponentContainerBindingImpl;
import app.databinding.FragmentBehaviorBindingImpl;
import app.databinding.ComponentRecyclerBindingImpl;
import app.databinding.ComponentEditTextBindingImpl;
import app.databinding.MediaItemBinding;
import app.databinding.ContentBlockBinding;
import app.databinding.CreatePostFragmentBinding;
import app.databinding.PostsFragmentBinding;
import app.databinding.IconEditTextBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.TextSizeBindingImpl;
import app.databinding.CreatePostCommentBindingImpl;
import app.databinding.ProAccessFragmentBinding;
import app.databinding.IconEditTextFieldBinding;
import app.databinding.PostAuthorBinding;
import app.databinding.TableLayoutBinding;
import app.databinding.DeleteAccountFragmentBinding;
import app.databinding.FragmentProductPreviewBinding;
import app.databinding.ComponentFailToLoadPageBinding;
import app.databinding.ComponentPostBindingImpl;
import app.databinding.ComponentTableColumnBinding;
import app.databinding.FragmentDependenciesBinding;
import app.databinding.ProfileFragmentBinding;
import app.databinding.SecurityCardBinding;
import app.databinding.ComponentPostCommentBindingImpl;
import app.databinding.TableHeaderBindingImpl;
import app.databinding.EditPostFragmentBindingImpl;
import app.databinding.RegisterFragmentBindingImpl;
import app.databinding.ProfileHeaderBindingImpl;
import app.databinding.ComponentPostDetailsBindingImpl;
import app.databinding.TableRowBindingImpl;
import app.databinding.EditPostCommentFragmentBindingImpl;
import app.databinding.BelvoLinFragmentBindingImpl;
import app.databinding.ComponentHeaderFragmentUserProfileBinding;

/**
 * Each override answers one kind of runtime query: the binding for a view, the binding for several
 * views, the layout id for a tag, the name for a BR id, or the dependent mappers. No method keeps
 * per-call state. Every lookup goes through the two static tables, which the methods here read but
 * never change.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are indices from 1 to 71 that pick a switch case in
   * getDataBinder; 71 is the initial capacity and matches the entry count. SparseIntArray.get
   * returns 0 for an absent key, so 0 means "not one of these layouts" and no index here may be 0
   * or negative.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(71);

  static {
    // Indices follow the alphabetical order of layout names, start at 1 and rise by one with no
    // gaps. Each value must equal the case label that builds its binding; for example,
    // activity_main maps to 1 and so reaches case 1 and MainActivityBindingImpl. A new layout
    // needs an entry here, a case in the right group and a tag in LayoutTags.
    layoutIds.put(R.layout.activity_main, 1);
    layoutIds.put(R.layout.component_attach_media, 2);
    layoutIds.put(R.layout.component_audio, 3);
    layoutIds.put(R.layout.component_dependency, 4);
    layoutIds.put(R.layout.component_edit_text_edit, 5);
    layoutIds.put(R.layout.component_edit_text_email, 6);
    layoutIds.put(R.layout.component_edit_text_nickname, 7);
    layoutIds.put(R.layout.component_edit_text_password, 8);
    layoutIds.put(R.layout.component_edit_text_username, 9);
    layoutIds.put(R.layout.component_fail_to_load_page, 10);
    layoutIds.put(R.layout.component_form_input_flair, 11);
    layoutIds.put(R.layout.component_header_fragment_profile, 12);
    layoutIds.put(R.layout.component_header_fragment_user_profile, 13);
    layoutIds.put(R.layout.component_icon_edit_text, 14);
    layoutIds.put(R.layout.component_icon_list_option, 15);
    layoutIds.put(R.layout.component_list_option, 16);
    layoutIds.put(R.layout.component_list_option_section_title, 17);
    layoutIds.put(R.layout.component_load_comments, 18);
    layoutIds.put(R.layout.component_local_post_content, 19);
    layoutIds.put(R.layout.component_local_post_title, 20);
    layoutIds.put(R.layout.component_media, 21);
    layoutIds.put(R.layout.component_no_comments, 22);
    layoutIds.put(R.layout.component_post, 23);
    layoutIds.put(R.layout.component_post_author, 24);
    layoutIds.put(R.layout.component_post_comment, 25);
    layoutIds.put(R.layout.component_post_details, 26);
    layoutIds.put(R.layout.component_preference, 27);
    layoutIds.put(R.layout.component_preview_theme, 28);
    layoutIds.put(R.layout.component_preview_theme_dark, 29);
    layoutIds.put(R.layout.component_preview_theme_midnight, 30);
    layoutIds.put(R.layout.component_preview_theme_retrolight, 31);
    layoutIds.put(R.layout.component_preview_theme_void, 32);
    layoutIds.put(R.layout.component_pro_access_feature, 33);
    layoutIds.put(R.layout.component_scp, 34);
    layoutIds.put(R.layout.component_scp_content_block, 35);
    layoutIds.put(R.layout.component_scp_content_block_collapsible, 36);
    layoutIds.put(R.layout.component_scp_content_block_md_content, 37);
    layoutIds.put(R.layout.component_table, 38);
    layoutIds.put(R.layout.component_table_column, 39);
    layoutIds.put(R.layout.component_table_header, 40);
    layoutIds.put(R.layout.component_table_row, 41);
    layoutIds.put(R.layout.component_tip_jar_option, 42);
    layoutIds.put(R.layout.component_user_collection, 43);
    layoutIds.put(R.layout.component_user_collection_user, 44);
    layoutIds.put(R.layout.fragment_account, 45);
    layoutIds.put(R.layout.fragment_advanced_account, 46);
    layoutIds.put(R.layout.fragment_appearance, 47);
    layoutIds.put(R.layout.fragment_behavior, 48);
    layoutIds.put(R.layout.fragment_create_post, 49);
    layoutIds.put(R.layout.fragment_create_post_comment, 50);
    layoutIds.put(R.layout.fragment_delete_account, 51);
    layoutIds.put(R.layout.fragment_dependencies, 52);
    layoutIds.put(R.layout.fragment_edit_post, 53);
    layoutIds.put(R.layout.fragment_edit_post_comment, 54);
    layoutIds.put(R.layout.fragment_email_update, 55);
    layoutIds.put(R.layout.fragment_local_posts, 56);
    layoutIds.put(R.layout.fragment_login, 57);
    layoutIds.put(R.layout.fragment_media_collection, 58);
    layoutIds.put(R.layout.fragment_pass_update, 59);
    layoutIds.put(R.layout.fragment_post, 60);
    layoutIds.put(R.layout.fragment_post_actions, 61);
    layoutIds.put(R.layout.fragment_posts, 62);
    layoutIds.put(R.layout.fragment_pro_access, 63);
    layoutIds.put(R.layout.fragment_product_preview, 64);
    layoutIds.put(R.layout.fragment_profile, 65);
    layoutIds.put(R.layout.fragment_register, 66);
    layoutIds.put(R.layout.fragment_scp, 67);
    layoutIds.put(R.layout.fragment_scp_actions, 68);
    layoutIds.put(R.layout.fragment_scps, 69);
    layoutIds.put(R.layout.fragment_tip_jar, 70);
    // The last index, 71, lands in group (71 - 1) / 50 = 1, the highest group getDataBinder
    // checks. An index above 100 would compute group 2, match neither branch and make
    // getDataBinder return null instead of a binding.
    layoutIds.put(R.layout.fragment_user_profile, 71);
  }

  /**
   * Returns a new one-element list on each call, holding a fresh instance of the base-adapters
   * mapper from the data-binding library, so that mapper is reported alongside this one. The
   * capacity of 1 matches the single add.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one inflated root view. layoutId is an R.layout id; it is converted to
   * a dense index, which picks a group and then a switch case. A layout this mapper does not know
   * returns null without touching the view. For a known layout, a null tag throws
   * RuntimeException, and any tag other than "layout/<name>_0" for that layout throws
   * IllegalArgumentException naming the layout and the tag received. Only the "_0" form of each
   * tag is accepted.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 from SparseIntArray.get, which the next check treats as not
    // handled here.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Keeping the tag check inside this branch means a view passed with a foreign layout id
    // returns null even when it has no tag; only views of known layouts must carry one.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals in each case, so a tag that is not a
      // String never matches and goes to that case's IllegalArgumentException.
      final Object tag = view.getTag();
      // A view of a known layout with no tag throws rather than returning null as an unknown
      // layout does; this one check covers all 71 cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Indices 1 to 50 compute group 0; for example, index 50 gives (50 - 1) / 50 = 0. Every case
      // in this switch returns or throws, so control for those indices never leaves the switch and
      // never reaches the group 1 check.
      if (group == 0) {
        switch(localizedLayoutId) {
          // Each case follows one pattern: compare the tag with the expected literal, construct
          // the binding from view and component on a match, and throw otherwise. For index 1 the
          // tag must be exactly "layout/activity_main_0"; any other string, including the same
          // name with a different suffix, reaches the throw. Putting the literal first in equals
          // keeps the comparison defined even for a null tag, though a null tag has already been
          // rejected above.
          case  1: {
            if ("layout/activity_main_0".equals(tag)) {
              return new MainActivityBindingImpl(view, component);
            }
            // The message text and the received tag are both passed to b_2.c, whose result becomes
            // the exception message. The layout name in the text shows which case rejected the
            // tag.
            throw new IllegalArgumentException(b_2.c("The tag for activity_main is invalid. Received: ", tag));
          }
          case  2: {
            if ("layout/component_attach_media_0".equals(tag)) {
              return new MediaAttachBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_attach_media is invalid. Received: ", tag));
          }
          case  3: {
            if ("layout/component_audio_0".equals(tag)) {
              // The binding class is fixed per case and need not share the layout's name; here
              // component_audio builds PlayerItemBinding. Changes to which class a layout gets
              // must be made case by case, by index, not by matching names.
              return new PlayerItemBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_audio is invalid. Received: ", tag));
          }
          case  4: {
            if ("layout/component_dependency_0".equals(tag)) {
              return new TextInputBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_dependency is invalid. Received: ", tag));
          }
          case  5: {
            if ("layout/component_edit_text_edit_0".equals(tag)) {
              return new NicknameInputBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_edit_text_edit is invalid. Received: ", tag));
          }
          case  6: {
            if ("layout/component_edit_text_email_0".equals(tag)) {
              return new EmailEditTextBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_edit_text_email is invalid. Received: ", tag));
          }
          case  7: {
            if ("layout/component_edit_text_nickname_0".equals(tag)) {
              return new ComponentEditTextBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_edit_text_nickname is invalid. Received: ", tag));
          }
          case  8: {
            if ("layout/component_edit_text_password_0".equals(tag)) {
              return new IconEditTextBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_edit_text_password is invalid. Received: ", tag));
          }
          case  9: {
            if ("layout/component_edit_text_username_0".equals(tag)) {
              return new IconEditTextFieldBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_edit_text_username is invalid. Received: ", tag));
          }
          case  10: {
            if ("layout/component_fail_to_load_page_0".equals(tag)) {
              return new ComponentFailToLoadPageBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_fail_to_load_page is invalid. Received: ", tag));
          }
          case  11: {
            if ("layout/component_form_input_flair_0".equals(tag)) {
              return new SecurityCardBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_form_input_flair is invalid. Received: ", tag));
          }
          case  12: {
            if ("layout/component_header_fragment_profile_0".equals(tag)) {
              return new ProfileHeaderBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_header_fragment_profile is invalid. Received: ", tag));
          }
          case  13: {
            if ("layout/component_header_fragment_user_profile_0".equals(tag)) {
              return new ComponentHeaderFragmentUserProfileBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_header_fragment_user_profile is invalid. Received: ", tag));
          }
          case  14: {
            if ("layout/component_icon_edit_text_0".equals(tag)) {
              return new IconBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_icon_edit_text is invalid. Received: ", tag));
          }
          case  15: {
            if ("layout/component_icon_list_option_0".equals(tag)) {
              return new ListOptionIconBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_icon_list_option is invalid. Received: ", tag));
          }
          case  16: {
            if ("layout/component_list_option_0".equals(tag)) {
              return new IconListOptionsBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_list_option is invalid. Received: ", tag));
          }
          case  17: {
            if ("layout/component_list_option_section_title_0".equals(tag)) {
              return new TextItemBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_list_option_section_title is invalid. Received: ", tag));
          }
          case  18: {
            if ("layout/component_load_comments_0".equals(tag)) {
              return new ComponentLoadCommentsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_load_comments is invalid. Received: ", tag));
          }
          case  19: {
            if ("layout/component_local_post_content_0".equals(tag)) {
              return new SimpleTextBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_local_post_content is invalid. Received: ", tag));
          }
          case  20: {
            if ("layout/component_local_post_title_0".equals(tag)) {
              return new ComponentTextBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_local_post_title is invalid. Received: ", tag));
          }
          case  21: {
            if ("layout/component_media_0".equals(tag)) {
              return new MediaItemBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_media is invalid. Received: ", tag));
          }
          case  22: {
            if ("layout/component_no_comments_0".equals(tag)) {
              return new SingleTextBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_no_comments is invalid. Received: ", tag));
          }
          case  23: {
            if ("layout/component_post_0".equals(tag)) {
              return new ComponentPostBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_post is invalid. Received: ", tag));
          }
          case  24: {
            if ("layout/component_post_author_0".equals(tag)) {
              return new PostAuthorBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_post_author is invalid. Received: ", tag));
          }
          case  25: {
            if ("layout/component_post_comment_0".equals(tag)) {
              return new ComponentPostCommentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_post_comment is invalid. Received: ", tag));
          }
          case  26: {
            if ("layout/component_post_details_0".equals(tag)) {
              return new ComponentPostDetailsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_post_details is invalid. Received: ", tag));
          }
          case  27: {
            if ("layout/component_preference_0".equals(tag)) {
              return new PreferenceItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_preference is invalid. Received: ", tag));
          }
          case  28: {
            if ("layout/component_preview_theme_0".equals(tag)) {
              return new ColorStatsBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_preview_theme is invalid. Received: ", tag));
          }
          case  29: {
            if ("layout/component_preview_theme_dark_0".equals(tag)) {
              return new DarkThemeBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_preview_theme_dark is invalid. Received: ", tag));
          }
          case  30: {
            if ("layout/component_preview_theme_midnight_0".equals(tag)) {
              return new MidnightThemeBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_preview_theme_midnight is invalid. Received: ", tag));
          }
          case  31: {
            if ("layout/component_preview_theme_retrolight_0".equals(tag)) {
              return new RetrolightThemeBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_preview_theme_retrolight is invalid. Received: ", tag));
          }
          case  32: {
            if ("layout/component_preview_theme_void_0".equals(tag)) {
              return new VoidThemeBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_preview_theme_void is invalid. Received: ", tag));
          }
          case  33: {
            if ("layout/component_pro_access_feature_0".equals(tag)) {
              return new DualTextBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_pro_access_feature is invalid. Received: ", tag));
          }
          case  34: {
            if ("layout/component_scp_0".equals(tag)) {
              return new ComponentScpCardBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_scp is invalid. Received: ", tag));
          }
          case  35: {
            if ("layout/component_scp_content_block_0".equals(tag)) {
              return new ComponentContainerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_scp_content_block is invalid. Received: ", tag));
          }
          case  36: {
            if ("layout/component_scp_content_block_collapsible_0".equals(tag)) {
              return new ContentBlockBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_scp_content_block_collapsible is invalid. Received: ", tag));
          }
          case  37: {
            if ("layout/component_scp_content_block_md_content_0".equals(tag)) {
              return new TextSizeBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_scp_content_block_md_content is invalid. Received: ", tag));
          }
          case  38: {
            if ("layout/component_table_0".equals(tag)) {
              return new TableLayoutBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_table is invalid. Received: ", tag));
          }
          case  39: {
            if ("layout/component_table_column_0".equals(tag)) {
              return new ComponentTableColumnBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_table_column is invalid. Received: ", tag));
          }
          case  40: {
            if ("layout/component_table_header_0".equals(tag)) {
              return new TableHeaderBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_table_header is invalid. Received: ", tag));
          }
          case  41: {
            if ("layout/component_table_row_0".equals(tag)) {
              return new TableRowBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_table_row is invalid. Received: ", tag));
          }
          case  42: {
            if ("layout/component_tip_jar_option_0".equals(tag)) {
              return new ClickableItemBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_tip_jar_option is invalid. Received: ", tag));
          }
          case  43: {
            if ("layout/component_user_collection_0".equals(tag)) {
              return new RecyclerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_user_collection is invalid. Received: ", tag));
          }
          case  44: {
            if ("layout/component_user_collection_user_0".equals(tag)) {
              return new PostItemBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for component_user_collection_user is invalid. Received: ", tag));
          }
          // Index 45 starts the fragment_ layouts. activity_main alone holds 1, component_ layouts
          // take 2 to 44 and fragment_ layouts take 45 to 71, following the alphabetical order of
          // names.
          case  45: {
            if ("layout/fragment_account_0".equals(tag)) {
              return new AccountFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_account is invalid. Received: ", tag));
          }
          case  46: {
            if ("layout/fragment_advanced_account_0".equals(tag)) {
              return new AdvancedAccountFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_advanced_account is invalid. Received: ", tag));
          }
          case  47: {
            if ("layout/fragment_appearance_0".equals(tag)) {
              return new AppearanceFragmentBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_appearance is invalid. Received: ", tag));
          }
          case  48: {
            if ("layout/fragment_behavior_0".equals(tag)) {
              return new FragmentBehaviorBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_behavior is invalid. Received: ", tag));
          }
          case  49: {
            if ("layout/fragment_create_post_0".equals(tag)) {
              return new CreatePostFragmentBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_create_post is invalid. Received: ", tag));
          }
          // Index 50 is the last in group 0. Index 51 computes (51 - 1) / 50 = 1 and is handled by
          // the second switch.
          case  50: {
            if ("layout/fragment_create_post_comment_0".equals(tag)) {
              return new CreatePostCommentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_create_post_comment is invalid. Received: ", tag));
          }
        }
      }
      // Indices 51 to 71 compute group 1. A plain if works here instead of else-if because every
      // group 0 index has already returned or thrown above, so only group 1 indices, or indices
      // with no case, arrive here.
      if (group == 1) {
        switch(localizedLayoutId) {
          case  51: {
            if ("layout/fragment_delete_account_0".equals(tag)) {
              return new DeleteAccountFragmentBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_delete_account is invalid. Received: ", tag));
          }
          case  52: {
            if ("layout/fragment_dependencies_0".equals(tag)) {
              return new FragmentDependenciesBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_dependencies is invalid. Received: ", tag));
          }
          case  53: {
            if ("layout/fragment_edit_post_0".equals(tag)) {
              return new EditPostFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_edit_post is invalid. Received: ", tag));
          }
          case  54: {
            if ("layout/fragment_edit_post_comment_0".equals(tag)) {
              return new EditPostCommentFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_edit_post_comment is invalid. Received: ", tag));
          }
          case  55: {
            if ("layout/fragment_email_update_0".equals(tag)) {
              return new EmailUpdateFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_email_update is invalid. Received: ", tag));
          }
          case  56: {
            if ("layout/fragment_local_posts_0".equals(tag)) {
              return new ScrollContainerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_local_posts is invalid. Received: ", tag));
          }
          case  57: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new LoginFormBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_login is invalid. Received: ", tag));
          }
          case  58: {
            if ("layout/fragment_media_collection_0".equals(tag)) {
              return new LatestPostsBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_media_collection is invalid. Received: ", tag));
          }
          case  59: {
            if ("layout/fragment_pass_update_0".equals(tag)) {
              return new PassUpdateFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_pass_update is invalid. Received: ", tag));
          }
          case  60: {
            if ("layout/fragment_post_0".equals(tag)) {
              return new ComponentRecyclerBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_post is invalid. Received: ", tag));
          }
          case  61: {
            if ("layout/fragment_post_actions_0".equals(tag)) {
              return new FragmentPostActionsBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_post_actions is invalid. Received: ", tag));
          }
          case  62: {
            if ("layout/fragment_posts_0".equals(tag)) {
              return new PostsFragmentBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_posts is invalid. Received: ", tag));
          }
          case  63: {
            if ("layout/fragment_pro_access_0".equals(tag)) {
              return new ProAccessFragmentBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_pro_access is invalid. Received: ", tag));
          }
          case  64: {
            if ("layout/fragment_product_preview_0".equals(tag)) {
              return new FragmentProductPreviewBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_product_preview is invalid. Received: ", tag));
          }
          case  65: {
            if ("layout/fragment_profile_0".equals(tag)) {
              return new ProfileFragmentBinding(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_profile is invalid. Received: ", tag));
          }
          case  66: {
            if ("layout/fragment_register_0".equals(tag)) {
              return new RegisterFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_register is invalid. Received: ", tag));
          }
          case  67: {
            if ("layout/fragment_scp_0".equals(tag)) {
              // A fragment_scp view gets LorleNexBindingImpl; this pairing, not the class name,
              // decides which binding that layout receives.
              return new LorleNexBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_scp is invalid. Received: ", tag));
          }
          case  68: {
            if ("layout/fragment_scp_actions_0".equals(tag)) {
              return new BelvoLinFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_scp_actions is invalid. Received: ", tag));
          }
          case  69: {
            if ("layout/fragment_scps_0".equals(tag)) {
              return new ScpsListBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_scps is invalid. Received: ", tag));
          }
          case  70: {
            if ("layout/fragment_tip_jar_0".equals(tag)) {
              return new MelteLinBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_tip_jar is invalid. Received: ", tag));
          }
          // Index 71 is the highest in layoutIds. A new index from 72 to 100 still computes group
          // 1, so its case would go in this switch.
          case  71: {
            if ("layout/fragment_user_profile_0".equals(tag)) {
              return new UserProfileFragmentBindingImpl(view, component);
            }
            throw new IllegalArgumentException(b_2.c("The tag for fragment_user_profile is invalid. Received: ", tag));
          }
        }
      }
    }
    // Reached when the layout is unknown (index 0), or when a positive index has no case in its
    // group, such as an index above 100 whose group is neither 0 nor 1. Callers get null in these
    // cases rather than an exception.
    return null;
  }

  /** The name of a BR id, for the runtime's convertBrIdToString; null for an id no layout uses. */
  @Override
  public String convertBrIdToString(int localId) {
    return BR.nameOf(localId);
  }

  /**
   * Handles a layout whose root is several views. It returns null for an empty array or an unknown
   * layout, and throws RuntimeException when the first view has no tag. No case follows the tag
   * check, so every input that does not throw gets null.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component,
      View[] views, int layoutId) {
    // The length check runs first, so views[0] is never read from an empty array. A null array
    // would throw NullPointerException from views.length before any lookup.
    if (views.length == 0 || layoutIds.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is checked; the rest of the array is not inspected.
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, the reverse of the tag checks in
   * getDataBinder. A null tag, or a tag absent from LayoutTags, gives 0, the same "not found"
   * value that SparseIntArray returns from layoutIds.
   */
  @Override
  public final int getLayoutId(String tag) {
    // Returns 0 directly for null. No put in LayoutTags uses a null key, so the lookup would also
    // have found nothing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // The Integer is unboxed only after the null check, because unboxing null throws
    // NullPointerException; unknown tags therefore map to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag table in a nested class, so its static initializer runs on the first use of
   * LayoutTags, such as the first getLayoutId call, and not when DataBinderMapperImpl itself is
   * loaded.
   */
  public static final class LayoutTags {
    /**
     * Keys are the exact tag strings getDataBinder accepts and values are R.layout ids. With the
     * default 0.75 load factor, an initial capacity of 71 rounds up to a table of 128 with a
     * resize threshold of 96, so the 71 puts never trigger a resize.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(71);

    static {
      // Each tag names its layout and ends in "_0". Each entry must pair with the same string in
      // the matching getDataBinder case and the same R.layout key in layoutIds. For example,
      // "layout/activity_main_0" maps to R.layout.activity_main, whose index 1 checks that same
      // string.
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/component_attach_media_0", R.layout.component_attach_media);
      tagToLayoutId.put("layout/component_audio_0", R.layout.component_audio);
      tagToLayoutId.put("layout/component_dependency_0", R.layout.component_dependency);
      tagToLayoutId.put("layout/component_edit_text_edit_0", R.layout.component_edit_text_edit);
      tagToLayoutId.put("layout/component_edit_text_email_0", R.layout.component_edit_text_email);
      tagToLayoutId.put("layout/component_edit_text_nickname_0", R.layout.component_edit_text_nickname);
      tagToLayoutId.put("layout/component_edit_text_password_0", R.layout.component_edit_text_password);
      tagToLayoutId.put("layout/component_edit_text_username_0", R.layout.component_edit_text_username);
      tagToLayoutId.put("layout/component_fail_to_load_page_0", R.layout.component_fail_to_load_page);
      tagToLayoutId.put("layout/component_form_input_flair_0", R.layout.component_form_input_flair);
      tagToLayoutId.put("layout/component_header_fragment_profile_0", R.layout.component_header_fragment_profile);
      tagToLayoutId.put("layout/component_header_fragment_user_profile_0", R.layout.component_header_fragment_user_profile);
      tagToLayoutId.put("layout/component_icon_edit_text_0", R.layout.component_icon_edit_text);
      tagToLayoutId.put("layout/component_icon_list_option_0", R.layout.component_icon_list_option);
      tagToLayoutId.put("layout/component_list_option_0", R.layout.component_list_option);
      tagToLayoutId.put("layout/component_list_option_section_title_0", R.layout.component_list_option_section_title);
      tagToLayoutId.put("layout/component_load_comments_0", R.layout.component_load_comments);
      tagToLayoutId.put("layout/component_local_post_content_0", R.layout.component_local_post_content);
      tagToLayoutId.put("layout/component_local_post_title_0", R.layout.component_local_post_title);
      tagToLayoutId.put("layout/component_media_0", R.layout.component_media);
      tagToLayoutId.put("layout/component_no_comments_0", R.layout.component_no_comments);
      tagToLayoutId.put("layout/component_post_0", R.layout.component_post);
      tagToLayoutId.put("layout/component_post_author_0", R.layout.component_post_author);
      tagToLayoutId.put("layout/component_post_comment_0", R.layout.component_post_comment);
      tagToLayoutId.put("layout/component_post_details_0", R.layout.component_post_details);
      tagToLayoutId.put("layout/component_preference_0", R.layout.component_preference);
      tagToLayoutId.put("layout/component_preview_theme_0", R.layout.component_preview_theme);
      tagToLayoutId.put("layout/component_preview_theme_dark_0", R.layout.component_preview_theme_dark);
      tagToLayoutId.put("layout/component_preview_theme_midnight_0", R.layout.component_preview_theme_midnight);
      tagToLayoutId.put("layout/component_preview_theme_retrolight_0", R.layout.component_preview_theme_retrolight);
      tagToLayoutId.put("layout/component_preview_theme_void_0", R.layout.component_preview_theme_void);
      tagToLayoutId.put("layout/component_pro_access_feature_0", R.layout.component_pro_access_feature);
      tagToLayoutId.put("layout/component_scp_0", R.layout.component_scp);
      tagToLayoutId.put("layout/component_scp_content_block_0", R.layout.component_scp_content_block);
      tagToLayoutId.put("layout/component_scp_content_block_collapsible_0", R.layout.component_scp_content_block_collapsible);
      tagToLayoutId.put("layout/component_scp_content_block_md_content_0", R.layout.component_scp_content_block_md_content);
      tagToLayoutId.put("layout/component_table_0", R.layout.component_table);
      tagToLayoutId.put("layout/component_table_column_0", R.layout.component_table_column);
      tagToLayoutId.put("layout/component_table_header_0", R.layout.component_table_header);
      tagToLayoutId.put("layout/component_table_row_0", R.layout.component_table_row);
      tagToLayoutId.put("layout/component_tip_jar_option_0", R.layout.component_tip_jar_option);
      tagToLayoutId.put("layout/component_user_collection_0", R.layout.component_user_collection);
      tagToLayoutId.put("layout/component_user_collection_user_0", R.layout.component_user_collection_user);
      tagToLayoutId.put("layout/fragment_account_0", R.layout.fragment_account);
      tagToLayoutId.put("layout/fragment_advanced_account_0", R.layout.fragment_advanced_account);
      tagToLayoutId.put("layout/fragment_appearance_0", R.layout.fragment_appearance);
      tagToLayoutId.put("layout/fragment_behavior_0", R.layout.fragment_behavior);
      tagToLayoutId.put("layout/fragment_create_post_0", R.layout.fragment_create_post);
      tagToLayoutId.put("layout/fragment_create_post_comment_0", R.layout.fragment_create_post_comment);
      tagToLayoutId.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
      tagToLayoutId.put("layout/fragment_dependencies_0", R.layout.fragment_dependencies);
      tagToLayoutId.put("layout/fragment_edit_post_0", R.layout.fragment_edit_post);
      tagToLayoutId.put("layout/fragment_edit_post_comment_0", R.layout.fragment_edit_post_comment);
      tagToLayoutId.put("layout/fragment_email_update_0", R.layout.fragment_email_update);
      tagToLayoutId.put("layout/fragment_local_posts_0", R.layout.fragment_local_posts);
      tagToLayoutId.put("layout/fragment_login_0", R.layout.fragment_login);
      tagToLayoutId.put("layout/fragment_media_collection_0", R.layout.fragment_media_collection);
      tagToLayoutId.put("layout/fragment_pass_update_0", R.layout.fragment_pass_update);
      tagToLayoutId.put("layout/fragment_post_0", R.layout.fragment_post);
      tagToLayoutId.put("layout/fragment_post_actions_0", R.layout.fragment_post_actions);
      tagToLayoutId.put("layout/fragment_posts_0", R.layout.fragment_posts);
      tagToLayoutId.put("layout/fragment_pro_access_0", R.layout.fragment_pro_access);
      tagToLayoutId.put("layout/fragment_product_preview_0", R.layout.fragment_product_preview);
      tagToLayoutId.put("layout/fragment_profile_0", R.layout.fragment_profile);
      tagToLayoutId.put("layout/fragment_register_0", R.layout.fragment_register);
      tagToLayoutId.put("layout/fragment_scp_0", R.layout.fragment_scp);
      tagToLayoutId.put("layout/fragment_scp_actions_0", R.layout.fragment_scp_actions);
      tagToLayoutId.put("layout/fragment_scps_0", R.layout.fragment_scps);
      tagToLayoutId.put("layout/fragment_tip_jar_0", R.layout.fragment_tip_jar);
      // After this last put the table holds 71 tags, one per layoutIds entry. A duplicate key
      // would overwrite an entry rather than add one, so each tag must be unique for the two
      // counts to agree.
      tagToLayoutId.put("layout/fragment_user_profile_0", R.layout.fragment_user_profile);
    }
  }
}
