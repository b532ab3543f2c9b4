package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.preferences.PreferenceKey
import app.databinding.ComponentScpCardBinding
import app.scps.adapters.ScpCardViewHolder
import app.scps.items.ScpCardItem
import app.scps.model.Scp
import app.viewmodel.BaseListViewModel
import coil.imageLoader
import coil.request.ImageRequest
import com.ralvovia.scp_001.R
import managers.PreferenceStore
import scp.LoadScpImages

/**
 * The rows of an SCP list (archive, SCP actions): one card per SCP of the view model's items,
 * with its image when the SCP has one and the "Load SCP images" setting allows it.
 */
class ScpsAdapter<VM>(
    val viewModel: VM,
    val preferences: PreferenceStore
) : RecyclerView.Adapter<ScpCardViewHolder>() where VM : BaseListViewModel<Scp>, VM : ScpCardItem {

    /** The width the cards fill (the screen width); images are scaled to it. */
    var cardWidth = 0

    override fun getItemCount(): Int = viewModel.items.value?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScpCardViewHolder =
        ScpCardViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.component_scp, parent, false))

    override fun onBindViewHolder(holder: ScpCardViewHolder, position: Int) {
        val scp = viewModel.items.value!![position]
        val binding: ComponentScpCardBinding = holder.binding
        binding.setHandler(viewModel)
        binding.setScp(scp)
        binding.executePendingBindings()
        val media = scp.media
        val imageView = binding.imageView
        if (media == null || preferences.get<LoadScpImages>(PreferenceKey.LoadScpImages) != LoadScpImages.Always || media.width <= 0) {
            imageView.visibility = View.GONE
            return
        }
        imageView.visibility = View.VISIBLE
        if (cardWidth > 0) imageView.layoutParams = imageView.layoutParams.apply {
            height = media.height * cardWidth / media.width
        }
        imageView.context.imageLoader.enqueue(
            ImageRequest.Builder(imageView.context)
                .data(media.url)
                .target(imageView)
                .crossfade(true)
                .error(R.drawable.ic_cancel)
                .build()
        )
    }
}
