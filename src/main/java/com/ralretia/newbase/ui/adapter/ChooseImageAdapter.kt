/*
 * Shows MediaModel images in a RecyclerView and loads each by URI with Glide. The adapter mutates
 * the caller's list in place, so selection changes are visible to the caller without a copy, and
 * each tap redraws only the touched cell.
 */
package com.ralretia.newbase.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralretia.newbase.R
import com.ralretia.newbase.model.MediaModel
import com.ralretia.newbase.util.gone
import com.ralretia.newbase.util.show

/**
 * Image cells. Outside [isTheme] the cell at index 0 is the take-photo cell: a tap on it calls
 * [onAction] with 0. Any other tap toggles that image's selection, then calls [onAction] with its
 * index.
 */
class ChooseImageAdapter(
    private val isTheme: Boolean,
    private val list: ArrayList<MediaModel>,
    private val onAction: (Int) -> Unit
) : RecyclerView.Adapter<ChooseImageAdapter.ImageViewHolder>() {

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
        val ivCheck: ImageView = view.findViewById(R.id.ivCheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_choose_image, parent, false)
    )

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val media = list[position]
        // Index 0 is special only outside theme mode; in theme mode every cell, the first
        // included, loads its image.
        val takePhoto = !isTheme && position == 0
        if (takePhoto) {
            holder.ivImage.setImageResource(R.drawable.ic_camera)
        } else {
            Glide.with(holder.ivImage).load(media.uri).into(holder.ivImage)
        }
        // Both branches are needed because holders are recycled; a cell reused from a selected
        // image would otherwise keep its check mark.
        if (media.isSelected) holder.ivCheck.show() else holder.ivCheck.gone()
        holder.itemView.setOnClickListener {
            // The position is read at click time, because the position given to bind can be stale
            // once items move.
            val index = holder.bindingAdapterPosition
            if (!takePhoto) {
                list[index].isSelected = !list[index].isSelected
                notifyItemChanged(index)
            }
            onAction(index)
        }
    }

    override fun getItemCount() = list.size
}
