// The article's names for its row bindings and their views (see LorleNex); the classes are the
// bindings of the same layouts.
package app.databinding

import managers.PreferenceStore

/** component_scp_content_block_md_content */
typealias ComponentScpContentBlockMdContentBinding = TextSizeBinding

var TextSizeBinding.item: PreferenceStore?
    get() = textModel
    set(value) = setTextModel(value)
val TextSizeBinding.titleText get() = textView

/** component_table */
typealias ComponentTableBinding = TableLayoutBindingBase

val TableLayoutBindingBase.componentTableLayout get() = tableLayout

/** component_table_row */
typealias ComponentTableRowBinding = TableRowBinding

val TableRowBinding.componentTableRow get() = row

/** component_table_header */
typealias ComponentTableHeaderBinding = TableHeaderBinding

var TableHeaderBinding.model: PreferenceStore?
    get() = mModel
    set(value) = setModel(value)

/** component_audio */
typealias ComponentAudioBinding = ProgressImageBinding

/** component_scp_content_block_collapsible */
typealias ComponentScpContentBlockCollapsibleBinding = ComponentCardBinding
