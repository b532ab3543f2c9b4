/*
 * Shows the view model's media items as square image tiles; an absent item list counts as empty.
 * Each bind sets the item and the view model on the tile's binding and attaches a click listener
 * that holds the holder. It then enqueues a Coil load of the item's url into the tile.
 */
package app.media2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentSquareImageBinding
import com.ralvovia.scp_001.R
import com.ralvovia.scp_001.app.views.SquareImageView
import com.ralvovia.scp_001.media.fragments.media_collection_fragment.MediaCollectionFragmentViewModel
import androidx.databinding.DataBindingUtil
import coil.imageLoader
import coil.request.ImageRequest

class MediaCollectionAdapter(
    val viewModel: MediaCollectionFragmentViewModel,
) : RecyclerView.Adapter<MediaCollectionAdapter.MediaViewHolder>() {

    /**
     * Starts at -1, so no tile is selected at first.
     */
    @JvmField
    var selectedPosition: Int = -1
    lateinit var binding: ComponentSquareImageBinding

    class MediaViewHolder(val binding: ComponentSquareImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return viewModel.items.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: MediaViewHolder, position: Int) {
        // Bind runs only for positions below the item count, which is 0 while the list is null, so
        // the list is present here.
        val item = viewModel.items.value!![position]

        holder.binding.setViewModel(viewModel)
        holder.binding.setItem(item)

        // The listener reads the holder's position at the tap, so it follows inserts and removals.
        holder.binding.imageView.setOnClickListener(MediaClickListener(
            holder = holder,
            adapter = this
        ))

        // Load the item's image into the view
        val imageView: SquareImageView = holder.binding.imageView
        val imageUrl = item.url
        val imageLoader = imageView.context.imageLoader
        val request = ImageRequest.Builder(imageView.context)
        request.data(imageUrl)
        request.target(imageView)
        // Decodes at 240 by 240 pixels rather than at the image's full size.
        request.size(240)
        request.crossfade(true)
        // The cancel icon shows when the load fails or the url is null.
        request.error(R.drawable.ic_cancel).fallback(R.drawable.ic_cancel)
        imageLoader.enqueue(request.build())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The field holds the most recently inflated tile binding; each holder keeps its own.
        binding = DataBindingUtil.inflate(inflater, R.layout.component_media, parent, false)
        return MediaViewHolder(binding)
    }

    /** Redraws the tile at [position] (a selection change); -1 means none. */
    fun refreshItem(position: Int) {
        if (position >= 0) notifyItemChanged(position)
    }

}
