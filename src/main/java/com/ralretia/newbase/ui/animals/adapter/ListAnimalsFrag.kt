/*
 * Shows one category's ringtones from the shared ring-tone view model, chosen by the page position
 * stored in the fragment arguments, and keeps the rows in step with three LiveData values. A
 * change to the categories or the search key rebuilds listShown. A change to the playing ringtone
 * only flips isSelected flags and redraws the affected marks. listShown is the same object the
 * adapter holds, so it is refilled before the adapter is notified.
 */
package com.ralretia.newbase.ui.animals.adapter

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralretia.newbase.base.BaseFragment
import com.ralretia.newbase.databinding.FragmentListAnimalsBinding
import com.ralretia.newbase.model.RingtoneModel
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.gone
import com.ralretia.newbase.util.show

/** A page of the Animals screen: the ringtones of one category, filtered by the search text. */
class ListAnimalsFrag : BaseFragment<FragmentListAnimalsBinding>(FragmentListAnimalsBinding::inflate) {
    private val listShown = ArrayList<RingtoneModel>()
    private val ringAdapter = AdapterAnimalsRing {
        // A tap is what lets AnimalsFrag load the chosen ringtone.
        AppConstant.isOpen = false
        // The filtered list that is on screen, not the whole category, is passed along with the
        // tapped ring.
        ringToneViewModel.playRingTone(it, listShown)
    }

    override fun init(view: View) {
        binding.rcvRing.layoutManager = LinearLayoutManager(context)
        binding.rcvRing.adapter = ringAdapter
        binding.rcvRing.itemAnimator = null
    }

    override fun subscribeObserver(view: View) {
        ringToneViewModel.categoryRingTones.observe(viewLifecycleOwner) { showRings() }
        ringToneViewModel.searchKey.observe(viewLifecycleOwner) { showRings() }
        // Only rows whose flag actually changes are notified. When nothing is playing, current is
        // null and every row is set to 0.
        ringToneViewModel.currentPlayRingTone.observe(viewLifecycleOwner) { current ->
            listShown.forEachIndexed { index, ring ->
                val selected = if (ring.id == current?.id) 1 else 0
                if (ring.isSelected != selected) {
                    ring.isSelected = selected
                    ringAdapter.notifyItemChanged(index, AdapterAnimalsRing.payloadImage::class.java)
                }
            }
        }
    }

    private fun showRings() {
        val category = ringToneViewModel.categoryRingTones.value
            ?.getOrNull(requireArguments().getInt(KEY_POSITION)) ?: return
        val key = ringToneViewModel.searchKey.value.orEmpty().lowercase()
        listShown.clear()
        // filter keeps the category's own RingtoneModel objects, so flags set by the observer
        // above survive a rebuild. An empty key matches every name.
        listShown.addAll(category.listRing.filter { it.name.lowercase().contains(key) })
        if (listShown.isEmpty()) {
            binding.ivNotFoundRing.show()
            binding.tvNotFoundRing.show()
        } else {
            binding.ivNotFoundRing.gone()
            binding.tvNotFoundRing.gone()
        }
        ringAdapter.submitList(listShown)
        ringAdapter.notifyDataSetChanged()
    }

    override fun screenName() = "open_screen_3"

    companion object {
        private const val KEY_POSITION = "position"

        fun newInstance(position: Int) = ListAnimalsFrag().apply {
            arguments = bundleOf(KEY_POSITION to position)
        }
    }
}
