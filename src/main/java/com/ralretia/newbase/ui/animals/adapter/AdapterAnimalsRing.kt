/*
 * Binds ringtone rows for a RecyclerView: a thumbnail through Glide, the name, the duration text
 * and a play mark chosen from the row's isSelected flag. Callers pass their own list to submitList
 * and then call a notify method themselves, because submitList only swaps the reference. A full
 * bind sets every view and the click handler. A bind with any payload redraws only the mark, so a
 * selection change does not reload the thumbnail.
 */
package com.ralretia.newbase.ui.animals.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralretia.newbase.R
import com.ralretia.newbase.model.RingtoneModel
import com.ralretia.newbase.util.setPreventDoubleClick

/** Ringtone rows; the selected row (isSelected 1) shows the playing mark. */
class AdapterAnimalsRing(private val onClickRing: (RingtoneModel) -> Unit) :
    RecyclerView.Adapter<AdapterAnimalsRing.RingViewHolder>() {
    /**
     * The list is held by reference, so changes the caller makes to it after submitList show up on
     * the next bind.
     */
    private var listRing: List<RingtoneModel> = emptyList()

    /** Redraws only the playing mark of a row. */
    object payloadImage

    class RingViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivThumb: ImageView = view.findViewById(R.id.ivThumbRing)
        val tvName: TextView = view.findViewById(R.id.tvNameRing)
        val tvDuration: TextView = view.findViewById(R.id.tvDurationRing)
        val ivPlay: ImageView = view.findViewById(R.id.ivPlayRing)

        fun bindMark(ring: RingtoneModel) {
            ivPlay.setImageResource(if (ring.isSelected == 1) R.drawable.ic_play_item else R.drawable.ic_pause_item)
        }
    }

    fun submitList(list: List<RingtoneModel>) {
        listRing = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RingViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_ring, parent, false)
    )

    override fun onBindViewHolder(holder: RingViewHolder, position: Int) {
        val ring = listRing[position]
        Glide.with(holder.ivThumb).load(ring.thumb).into(holder.ivThumb)
        holder.tvName.text = ring.name
        holder.tvDuration.text = ring.durationText
        holder.bindMark(ring)
        holder.itemView.setPreventDoubleClick { onClickRing(ring) }
    }

    override fun onBindViewHolder(holder: RingViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any non-empty payload list takes the mark-only path; the payload's value is never
        // inspected.
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else holder.bindMark(listRing[position])
    }

    override fun getItemCount() = listRing.size
}
