/*
 * Shows two tabs over lists that are rebuilt on every resume: downloaded ringtones from
 * MusicUtils.getSong and favourites from prefUtil. Each list is owned here and shared by reference
 * with its adapter, so showTab, which notifies both adapters, must follow any refill. A tap copies
 * the ring and its list into AppConstant and moves to the play screen. The top bar and the Explore
 * button lead back.
 */
package com.ralretia.newbase.ui.my_ringtone

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralretia.newbase.R
import com.ralretia.newbase.base.BaseFragment
import com.ralretia.newbase.base.showAdsPreLoad
import com.ralretia.newbase.databinding.FragmentMyRingToneBinding
import com.ralretia.newbase.model.RingtoneModel
import com.ralretia.newbase.ui.animals.adapter.AdapterAnimalsRing
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.MusicUtils
import com.ralretia.newbase.util.PrefUtil
import com.ralretia.newbase.util.gone
import com.ralretia.newbase.util.setPreventDoubleClick
import com.ralretia.newbase.util.setPreventDoubleClickAlphaItemView
import com.ralretia.newbase.util.show

/** The Saved screen: the downloaded ringtones and the favourites, each on its tab. */
class MyRingToneFragment(val prefUtil: PrefUtil) : BaseFragment<FragmentMyRingToneBinding>(FragmentMyRingToneBinding::inflate) {
    private val listDownload = ArrayList<RingtoneModel>()
    private val listFavorite = ArrayList<RingtoneModel>()
    private val downloadAdapter = AdapterAnimalsRing { openPlay(it, listDownload) }
    private val favoriteAdapter = AdapterAnimalsRing { openPlay(it, listFavorite) }

    override fun init(view: View) {
        showAdsBanner(binding.adViewGroup, binding.layoutAds)
        binding.rvDownload.layoutManager = LinearLayoutManager(context)
        binding.rvDownload.adapter = downloadAdapter
        binding.rvFavorites.layoutManager = LinearLayoutManager(context)
        binding.rvFavorites.adapter = favoriteAdapter
        binding.btnDownload.setPreventDoubleClickAlphaItemView { showTab(false) }
        binding.btnFavorites.setPreventDoubleClickAlphaItemView { showTab(true) }
        binding.tvExplore.setPreventDoubleClickAlphaItemView {
            // Pops back to Home and keeps Home itself, whatever screens lie in between.
            findNavController().popBackStack(R.id.homeFrag, false)
        }
        binding.layoutTop.setPreventDoubleClick {
            showAdsPreLoad(screenName(), "open_screen_2") {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Reloading here rather than in init means that returning from the play screen picks up new
     * downloads and favourite changes.
     */
    override fun onResume() {
        super.onResume()
        listDownload.clear()
        listDownload.addAll(MusicUtils.getSong(requireContext()))
        downloadAdapter.submitList(listDownload)
        listFavorite.clear()
        listFavorite.addAll(prefUtil.listFavorite)
        favoriteAdapter.submitList(listFavorite)
        // Reads the current tab from which layout is visible, so a resume keeps the tab the user
        // left on.
        showTab(binding.layoutFavorites.visibility == View.VISIBLE)
    }

    private fun showTab(favorites: Boolean) {
        binding.btnDownload.isSelected = !favorites
        binding.btnFavorites.isSelected = favorites
        if (favorites) {
            binding.rvDownload.gone()
            binding.layoutFavorites.show()
        } else {
            binding.layoutFavorites.gone()
            binding.rvDownload.show()
        }
        // The empty views follow only the visible tab. For example, with three downloads and no
        // favourites, they show on Favourites only.
        val empty = if (favorites) listFavorite.isEmpty() else listDownload.isEmpty()
        binding.ivEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvEmpty.visibility = binding.ivEmpty.visibility
        downloadAdapter.notifyDataSetChanged()
        favoriteAdapter.notifyDataSetChanged()
    }

    private fun openPlay(ring: RingtoneModel, rings: ArrayList<RingtoneModel>) {
        AppConstant.ringtoneCache = ring
        // A copy is stored, so when the next onResume clears these lists, the cached list stays
        // intact.
        AppConstant.listRingtoneCache = ArrayList(rings)
        safeNav(R.id.myRingToneFragment, R.id.action_myRingToneFragment_to_playFragment)
    }

    override fun subscribeObserver(view: View) {
    }

    override fun screenName() = "open_screen_13"
}
