/*
 * Holds the state of the ring list screen; the behaviour lives in extension functions in
 * OtherRingsFragEx, which init calls in order. setMediaListener creates mExoPlayer, so it runs
 * before getData and before anything else that plays sound.
 */
package com.ralretia.newbase.ui.other_rings

import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer
import com.ralretia.newbase.base.BaseFragment
import com.ralretia.newbase.databinding.FragmentOtherRingsBinding
import com.ralretia.newbase.model.RingtoneModel
import com.ralretia.newbase.ui.animals.adapter.AdapterAnimalsRing
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.PrefUtil
import dagger.hilt.android.AndroidEntryPoint

/** The ring list screen of the type in AppConstant.typeOther. */
@AndroidEntryPoint
class OtherRingsFrag(val prefUtil: PrefUtil) : BaseFragment<FragmentOtherRingsBinding>(FragmentOtherRingsBinding::inflate) {
    lateinit var mExoPlayer: SimpleExoPlayer
    var ringPlaying = false
    var idCurrentPlay = -1
    /**
     * listRings holds every loaded ring; arrRingTone holds the search result that the adapter
     * shows.
     */
    val listRings = ArrayList<RingtoneModel>()
    val arrRingTone = ArrayList<RingtoneModel>()
    val handler = Handler(Looper.getMainLooper())
    /**
     * This is a getter, so it follows AppConstant.typeOther as it is at each read.
     */
    val nameScreenNow get() = screenName()
    /**
     * idCurrentPlay is set before onCLickPlayRing because that function finds the new row by this
     * id.
     */
    val ringAdapter = AdapterAnimalsRing {
        idCurrentPlay = it.id
        onCLickPlayRing(it)
    }

    // Updates the playback progress bar every 200 ms
    var runnable: Runnable = object : Runnable {
        override fun run() {
            binding.pgPlayer.progress =
                (mExoPlayer.currentPosition.toFloat() / mExoPlayer.duration * binding.pgPlayer.max).toInt()
            handler.postDelayed(this, 200)
        }
    }

    override fun init(view: View) {
        showAdsBanner(binding.adViewGroup, binding.layoutAds)
        initRcvRingTone()
        setMediaListener()
        initOnCLick()
        getData()
    }

    override fun onStop() {
        super.onStop()
        pauseRingtone()
        stopSound()
    }

    override fun subscribeObserver(view: View) {
    }

    override fun screenName() = when (AppConstant.typeOther) {
        TypeOther.FUNNY -> "open_screen_5"
        TypeOther.ASRM -> "open_screen_6"
        TypeOther.MORE -> "open_screen_7"
        else -> "open_screen_4"
    }
}
