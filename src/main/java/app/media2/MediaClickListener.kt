package app.media2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tap on a media tile selects it; a tap on the selected tile clears the selection. The
 * selection's observer redraws the tiles and the menu.
 */
class MediaClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: MediaCollectionAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        val viewModel = adapter.viewModel
        if (viewModel.selectedIndex == position) {
            viewModel.selectedIndex = -1
            viewModel.selectedMedia.value = null
        } else {
            viewModel.selectedIndex = position
            viewModel.selectedMedia.value = viewModel.items.value?.getOrNull(position)
        }
    }
}
