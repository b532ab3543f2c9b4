/*
 * Shows the view model's post list in a RecyclerView. It reads the item count from the view model,
 * inflates each row through data binding and binds it with the shared width.
 */
package app.ui.post

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComponentPostBinding
import app.posts.PostListViewModel
import com.ralvovia.scp_001.R

class PostAdapter(private val vm: PostListViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: ComponentPostBinding

    /** The list's width in pixels, which fits each post's image. */
    var itemWidth = 0

    /**
     * If the list value is null, this returns zero, so the list shows no rows.
     */
    override fun getItemCount(): Int = vm.items.value?.size ?: 0



    /**
     * The view model is passed twice, and every holder gets the same itemWidth.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       (holder as PostViewHolder ).bind(position, vm, vm, itemWidth)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Each new row replaces the stored binding, so it always holds the most recently created
        // row.
        binding = DataBindingUtil.inflate<ComponentPostBinding>(inflater, R.layout.component_post,  parent,false)

        return PostViewHolder(
            binding
        )
    }
}
