/*
 * Drives the Animals screen through extension functions on AnimalsFrag: click handlers for search,
 * back and the mini player, one ExoPlayer with its state listener, the category pager, and
 * view-model observers that switch tracks. They share the fragment's mExoPlayer, ringPlaying flag,
 * handler and runnable, arrCategory and pager adapter, plus AppConstant.nameCate and
 * listRingtoneCache. setMediaListener and setViewPagerRing must run before getData and
 * initOnClickMediaPlayer, which use the player and adapter those two create. ringPlaying marks
 * that the start branch of STATE_READY has run for the current track, and pause, stop, end and a
 * new track clear it.
 */
package com.ralretia.newbase.ui.animals

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.ralretia.newbase.R
import com.ralretia.newbase.base.showAdsPreLoad
import com.ralretia.newbase.ui.animals.adapter.ViewPagerAnimalsAdapter
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.Tracking
import com.ralretia.newbase.util.gone
import com.ralretia.newbase.util.hideKeyboard
import com.ralretia.newbase.util.setPreventDoubleClick
import com.ralretia.newbase.util.setPreventDoubleClickAlphaItemView
import com.ralretia.newbase.util.show
import com.ralretia.newbase.util.showKeyboard

/**
 * Both system back and the on-screen back button go through onBackPress, so the same ad-then-pop
 * path always runs.
 */
fun AnimalsFrag.initOnClick() {
    binding.apply {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            onBackPress()
        }

        btnBack.setPreventDoubleClickAlphaItemView {
            onBackPress()
        }

        btnClearSearch.setPreventDoubleClickAlphaItemView {
            // Clearing the text also fires afterTextChanged, which resets the search to an empty
            // query.
            edtSearch.setText("")
        }

        btnCloseSearch.setPreventDoubleClickAlphaItemView {
            rlSearch.gone()
            edtSearch.setText("")
            edtSearch.clearFocus()
            edtSearch.hideKeyboard()
            // The query is reset explicitly so the full list comes back even if the text was
            // already empty.
            ringToneViewModel.searchRingTone("")
        }

        // Opening search only shows and focuses the bar; filtering happens in the text watcher
        // below as the user types.
        btnSearch.setPreventDoubleClickAlphaItemView {
            Tracking.logEvent("hit_3_1")
            rlSearch.show()
            edtSearch.requestFocus()
            edtSearch.showKeyboard()
        }

        edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Reads the field's text rather than the Editable argument and trims it, so "  cat
                // " searches for "cat".
                ringToneViewModel.searchRingTone(edtSearch.text.toString().trim())
            }
        })

        clPlay.setPreventDoubleClick {
            Tracking.logEvent("hit_3_4")
            // The play screen reads the current list from this shared cache, so it must be set
            // before navigating.
            AppConstant.listRingtoneCache = ringToneViewModel.getRingsCurrent()
            safeNav(R.id.animalsFrag, AnimalsFragDirections.actionAnimalsFragToPlayFragment())

        }
    }
}

/**
 * Play/pause and next for the mini player; mExoPlayer must already exist, from setMediaListener.
 */
fun AnimalsFrag.initOnClickMediaPlayer() {

    binding.apply {
        // When paused, play() resumes the prepared source. Because pauseRingtone cleared
        // ringPlaying, the STATE_READY branch then restores the icon and sets status 2 again.
        btnPlayPlayer.setPreventDoubleClickAlphaItemView {
            // Setting status 0 also fires the statusPausePlay observer, which calls pauseRingtone
            // again; pausing twice has no further effect.
            if (mExoPlayer.isPlaying) {
                ringToneViewModel.setStatusPlayPause(0)
                pauseRingtone()
            } else mExoPlayer.play()
        }

        btnNextPlayer.setPreventDoubleClickAlphaItemView {
            // The callback only logs an event with the ringtone's IDs. The category name comes
            // from AppConstant.nameCate, which the pager updates on page changes.
            ringToneViewModel.nextRingTone {
                val param = Bundle()
                param.putString("Content_ID", it.id.toString())
                param.putString("Category_ID", it.categoryId.toString())
                param.putString("Category_Name", AppConstant.nameCate)
                Tracking.logEvent("hit_3_5", param)
            }

        }
    }
}

/**
 * The pop happens inside showAdsPreLoad's callback, so the screen leaves only when that call
 * invokes it.
 */
fun AnimalsFrag.onBackPress() {
    showAdsPreLoad("open_screen_3", "open_screen_2"){
        // false keeps homeFrag on the stack and removes only the screens above it.
        findNavController().popBackStack(R.id.homeFrag, false)
    }
}

 /**
  * Clearing ringPlaying before pausing lets the next STATE_READY with playWhenReady rerun the
  * start branch.
  */
 fun AnimalsFrag.pauseRingtone() {
    ringPlaying = false
    mExoPlayer.pause()
}

 /**
  * Registers three observers tied to viewLifecycleOwner, so they are dropped with the view, and
  * only then starts loading categories. adapterViewpager and mExoPlayer must be set up before this
  * runs.
  */
 fun AnimalsFrag.getData() {
    binding.apply {
        ringToneViewModel.statusPausePlay.observe(viewLifecycleOwner) {
            // Only status 0 acts here; status 2, which the listener sets when playback starts, is
            // ignored.
            if (it != null && it == 0) {
                Glide.with(btnPlayPlayer).load(R.drawable.ic_pause_item).into(btnPlayPlayer)
                pauseRingtone()
            }
        }
        ringToneViewModel.currentPlayRingTone.observe(viewLifecycleOwner) {
           // When AppConstant.isOpen is true the selected ringtone is not loaded; the status is
           // forced to 0 instead, which pauses any current sound.
           if (!AppConstant.isOpen){
               it?.let {
                   // The loader stays visible until STATE_READY or onPlayerError hides it.
                   loadingView.show()
                   // Resetting ringPlaying here lets the STATE_READY branch run again for the new
                   // track, so the button icon, loader and progress runnable all reset once per
                   // track.
                   stopSound()
                   Glide.with(ivThumb).load(it.thumb).into(ivThumb)
                   // Title and thumbnail change at once, before the new sound is ready.
                   tvPlayerTitle.text = it.name
                   playSoundOnLine(it.urlSound)
               }
           } else {
               ringToneViewModel.setStatusPlayPause(0)
           }
        }

        ringToneViewModel.categoryRingTones.observe(viewLifecycleOwner) {
            // The list is refilled in place because the pager adapter was built with this same
            // instance.
            arrCategory.clear()
            arrCategory.addAll(it)
            adapterViewpager.notifyDataSetChanged()
            // Guarding against an empty result avoids an index error on element 0.
            if (arrCategory.isNotEmpty()) {
                // With an empty list, nameCate keeps its previous value.
                AppConstant.nameCate = arrCategory[0].name
            }
        }

        // Loading starts only after all three observers are in place.
        ringToneViewModel.getListCateAnimal()

    }
}

 /**
  * Streams the URL over HTTP, using the system http.agent property as the user agent; if that
  * property is unset, toString yields the text "null".
  */
 fun AnimalsFrag.playSoundOnLine(url: String) {
    val bandwidthMeter = DefaultBandwidthMeter()
    val dataSourceFactory =
        DefaultHttpDataSourceFactory(System.getProperty("http.agent").toString(), bandwidthMeter)
    // DefaultExtractorsFactory detects the audio format from the stream itself, not from the URL.
    val audioSource: MediaSource = ExtractorMediaSource.Factory(
        dataSourceFactory
    ).setExtractorsFactory(DefaultExtractorsFactory())
        .createMediaSource(Uri.parse(url))
    // Passing true resets the position, so every track starts from the beginning.
    mExoPlayer.setMediaSource(audioSource, true)
    mExoPlayer.prepare()
    // play() sets playWhenReady, so the listener's STATE_READY branch runs once buffering
    // finishes.
    mExoPlayer.play()
}

 /**
  * Resets the button icon and the playing flag, then stops the player, which leaves it idle until
  * playSoundOnLine prepares it again.
  */
 fun AnimalsFrag.stopSound() {
    binding.apply {
        if (ringPlaying) {
            Glide.with(btnPlayPlayer).load(R.drawable.ic_pause_item)
                .into(btnPlayPlayer)
            ringPlaying = false
        }
        // A paused player is not stopped here; setMediaSource in playSoundOnLine replaces its
        // source anyway.
        if (mExoPlayer.isPlaying) {
            mExoPlayer.stop()
            // The progress runnable is removed only when the player was actually playing.
            handler.removeCallbacks(runnable)
        }
    }
}

 /**
  * Creates the single player this screen uses and maps its states onto the mini-player views and
  * the view model's play status. REPEAT_MODE_ALL restarts the track when it finishes.
  */
 fun AnimalsFrag.setMediaListener() {
    binding.apply {
        mExoPlayer =
            ExoPlayerFactory.newSimpleInstance(requireContext())
        // Nothing plays until play() is called in playSoundOnLine or from the play button.
        mExoPlayer.playWhenReady = false
        mExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        mExoPlayer.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {

            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                Log.e("TAG", "onPlayerStateChanged: onPlayerStateChanged")

                // Only READY and ENDED are handled; BUFFERING and IDLE change nothing on screen.
                when (playbackState) {
                    Player.STATE_READY -> {
                        if (playWhenReady) {
                            Log.e("TAG", "onPlayerStateChanged: vào đây")
                            // ringPlaying makes this branch run once per start, since STATE_READY
                            // with playWhenReady can be reported repeatedly.
                            if (!ringPlaying) {
                                Glide.with(btnPlayPlayer).load(R.drawable.ic_play_item)
                                    .into(btnPlayPlayer)
                                // The now-playing bar appears only once a track is actually ready,
                                // and onPlayerError hides it again.
                                clPlay.show()
                                loadingView.gone()
                                // runnable is run once per start; stopSound removes it from
                                // handler when a playing track is stopped.
                                runnable.run()
                                ringPlaying = true
                                // Status 2 marks playback as running; status 0 means paused, and
                                // the statusPausePlay observer reacts only to 0.
                                ringToneViewModel.setStatusPlayPause(2)
                            }
                        }
                    }

                    Player.STATE_ENDED -> {
                        // The guard stops a repeated ENDED report from resetting the status and
                        // icon twice.
                        if (ringPlaying) {
                            loadingView.gone()
                            ringToneViewModel.setStatusPlayPause(0)
                            Glide.with(btnPlayPlayer).load(R.drawable.ic_pause_item)
                                .into(btnPlayPlayer)
                            ringPlaying = false
                        }
                    }
                }
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {

            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {

            }

            // On any playback error the loader and now-playing bar are hidden and status 0 is set,
            // which, through the statusPausePlay observer, also pauses the player and clears
            // ringPlaying.
            override fun onPlayerError(error: ExoPlaybackException) {
                Log.e("TAG", "onPlayerError: " + error.message)
                loadingView.gone()

                Toast.makeText(
                    context,
                    getString(R.string.play_sound_have_error),
                    Toast.LENGTH_SHORT
                ).show()
                ringToneViewModel.setStatusPlayPause(0)
                clPlay.gone()
            }

            override fun onPositionDiscontinuity(reason: Int) {

            }

            override fun onTimelineChanged(
                timeline: Timeline,
                @Player.TimelineChangeReason reason: Int
            ) {

            }

        })
    }

}

 /**
  * Builds the pager over arrCategory itself, so the categoryRingTones observer can refill that
  * list and notify the adapter; this must run before getData.
  */
 fun AnimalsFrag.setViewPagerRing() {
    binding.apply {
        adapterViewpager = ViewPagerAnimalsAdapter(childFragmentManager, arrCategory)
        viewPagerRing.adapter = adapterViewpager
        viewPagerRing.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab indicator in step with swipes; passing true also marks that tab as
                // selected.
                tabLayoutRing.setScrollPosition(position, 0f, true)
                // Page positions match arrCategory indices because the adapter reads the same
                // list.
                AppConstant.nameCate = arrCategory[position].name
                Log.i("TAG", AppConstant.nameCate)

                val params = Bundle()
                params.putString("Category_ID", arrCategory[position].id.toString())
                params.putString("Category_Name", arrCategory[position].name)
                // Each page change logs the ID and name of the category selected; the same name is
                // kept in AppConstant.nameCate for the next-button event.
                Tracking.logEvent("hit_3_2", params)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Runs after the adapter is set so the tabs are built from its pages.
        tabLayoutRing.setupWithViewPager(viewPagerRing)
    }
}
