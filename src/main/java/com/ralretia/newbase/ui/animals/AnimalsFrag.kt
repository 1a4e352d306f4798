/*
 * Ringtone browsing screen that, on init, sets up a banner ad, player controls, a view pager,
 * player listeners, data loading and clicks, in that order. A main-looper runnable polls
 * mExoPlayer every 200 ms to move the progress bar. onStop resets the search box and the view
 * model's playback state, then pauses and stops sound.
 */
package com.ralretia.newbase.ui.animals

import android.os.Handler
import android.os.Looper
import android.view.View

import com.google.android.exoplayer2.SimpleExoPlayer
import com.ralretia.newbase.base.BaseFragment
import com.ralretia.newbase.databinding.FragmentAnimalsBinding
import com.ralretia.newbase.model.CategoryRingTone
import com.ralretia.newbase.ui.animals.adapter.ViewPagerAnimalsAdapter
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.PrefUtil
import com.ralretia.newbase.util.setNameLogNative

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnimalsFrag(val prefUtil: PrefUtil) : BaseFragment<FragmentAnimalsBinding>(FragmentAnimalsBinding::inflate) {
    lateinit var adapterViewpager: ViewPagerAnimalsAdapter
    /**
     * Must be assigned before runnable is first posted, because run reads it.
     */
    lateinit var mExoPlayer : SimpleExoPlayer
    var ringPlaying = false
    var arrCategory = ArrayList<CategoryRingTone>()
    val handler = Handler(Looper.getMainLooper())

    // Updates the playback progress bar every 200 ms
    var runnable: Runnable = object : Runnable {
        override fun run() {
            // Scales elapsed time to the bar's range: 3000 ms of 12000 ms with a max of 100 gives
            // 25.
            val currentPos = (mExoPlayer.currentPosition.toFloat() / mExoPlayer.duration * binding.pgPlayer.max).toInt()
            binding.pgPlayer.progress = currentPos
            // Posting itself again keeps the loop going until the runnable is removed from
            // handler.
            handler.postDelayed(this, 200)
        }
    }
    override fun init(view: View) {
        showAdsBanner(binding.adViewGroup, binding.layoutAds)
        initOnClickMediaPlayer()
        setViewPagerRing()
        setMediaListener()
        getData()
        initOnClick()
        setNameLogNative("open_screen_3")
    }
    override fun onStop() {
        super.onStop()
        AppConstant.isOpen = true
        binding.edtSearch.setText("")
        ringToneViewModel.setStatusPlayPause(0)
        ringToneViewModel.resetRingTone()
        pauseRingtone()
        stopSound()
    }
    override fun subscribeObserver(view: View) {
    }

    override fun screenName(): String {
       return "open_screen_3"
    }
}
