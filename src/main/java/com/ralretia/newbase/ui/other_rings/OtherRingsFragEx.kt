/*
 * Implements the ring list screen of OtherRingsFrag: loading, searching, online playback through
 * ExoPlayer and the playing mark on rows. getData observes the LiveData for AppConstant.typeOther
 * and requests it; resultData fills listRings, and searchRingTone rebuilds arrRingTone, the list
 * the adapter shows. A tap or Next sets idCurrentPlay, then onCLickPlayRing moves the isSelected
 * flag, stops the old sound and calls playSoundOnLine. The player listener reacts when audio
 * starts, fails or ends, guarded by ringPlaying, and drives the icon, the loading view, the
 * progress loop and the mark.
 */
package com.ralretia.newbase.ui.other_rings

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.ralretia.newbase.R
import com.ralretia.newbase.base.haveInternet
import com.ralretia.newbase.base.showAdsPreLoad
import com.ralretia.newbase.model.RingtoneModel
import com.ralretia.newbase.ui.animals.adapter.AdapterAnimalsRing
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.Tracking
import com.ralretia.newbase.util.gone
import com.ralretia.newbase.util.hideKeyboard
import com.ralretia.newbase.util.show
import com.ralretia.newbase.util.showDialogNoInternet
import com.ralretia.newbase.util.showKeyboard
import com.ralretia.newbase.util.setPreventDoubleClick
import com.ralretia.newbase.util.setPreventDoubleClickAlphaItemView

/**
 * Gives the list a vertical layout and the fragment's adapter.
 */
fun OtherRingsFrag.initRcvRingTone() {
    binding.apply {
        rcvRing.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rcvRing.adapter = ringAdapter
        // Without an item animator, the payload updates below redraw in place instead of
        // cross-fading.
        rcvRing.itemAnimator = null
    }
}

/**
 * Rebuilds arrRingTone from listRings using the current search text and refreshes the rows.
 */
fun OtherRingsFrag.searchRingTone() {
    binding.apply {
        arrRingTone.clear()
        // The match is trimmed and ignores case. An empty query matches every name, so clearing
        // the text restores the full list.
        arrRingTone.addAll(listRings.filter { it.name.lowercase().contains(edtSearch.text.toString().trim().lowercase()) })

        // The not-found views also appear when the loaded list itself is empty.
        if (arrRingTone.isNotEmpty()) {
            ivNotFoundRing.gone()
            tvNotFoundRing.gone()
        } else {

            ivNotFoundRing.show()
            tvNotFoundRing.show()
        }
        // The adapter gets the same list object on every search, so notifyDataSetChanged is what
        // forces the rows to rebind.
        ringAdapter.submitList(arrRingTone)
        ringAdapter.notifyDataSetChanged()
    }
}

/**
 * Sets up the back, search and player-bar clicks, plus the text watcher that reruns the search.
 */
fun OtherRingsFrag.initOnCLick() {
    binding.apply {
        btnBack.setPreventDoubleClickAlphaItemView {

            // Navigation back waits for the ad callback before popping.
            showAdsPreLoad(nameScreenNow, "open_screen_2") {
                findNavController().popBackStack()
            }


        }

        btnClearSearch.setPreventDoubleClickAlphaItemView {
            edtSearch.setText("")
        }
        // Besides the local reset that the text watcher performs on setText, this also passes an
        // empty search to the view model.
        btnCloseSearch.setPreventDoubleClickAlphaItemView {
            rlSearch.gone()
            edtSearch.setText("")
            edtSearch.clearFocus()
            edtSearch.hideKeyboard()
            ringToneViewModel.searchRingTone("")
        }
        btnSearch.setPreventDoubleClickAlphaItemView {
            when (AppConstant.typeOther) {
                TypeOther.SOUND_EFFECT -> Tracking.logEvent("hit_4_1")
                TypeOther.FUNNY -> Tracking.logEvent("hit_5_1")
                TypeOther.ASRM -> Tracking.logEvent("hit_6_1")
                TypeOther.ANIMALS -> Tracking.logEvent("")
                TypeOther.MORE -> Tracking.logEvent("hit_7_1")
            }
            // Focus is requested before the keyboard is shown, so the keyboard opens on the search
            // field.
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
                // This runs on every edit, including setText("") from the clear and close buttons,
                // so those also reset the filtered list.
                searchRingTone()
            }
        })

        clPlay.setPreventDoubleClick {
            // The ring opened here is the one onCLickPlayRing stored in AppConstant.ringtoneCache;
            // only the list is set at this point.
            if(haveInternet()){
                // This assigns the same list object, not a copy, so later searches change what the
                // cache holds.
                AppConstant.listRingtoneCache = arrRingTone
                when (AppConstant.typeOther) {
                    TypeOther.SOUND_EFFECT -> Tracking.logEvent("hit_4_3")
                    TypeOther.FUNNY -> Tracking.logEvent("hit_5_3")
                    TypeOther.ASRM -> Tracking.logEvent("hit_6_3")
                    TypeOther.ANIMALS -> Tracking.logEvent("")
                    TypeOther.MORE -> Tracking.logEvent("hit_7_3")
                }
                val direction = OtherRingsFragDirections.actionOtherRingsFragToPlayFragment()
                safeNav(R.id.otherRingsFrag, direction)
            } else {
                // context can be null if the click arrives after the fragment is detached.
                context?.showDialogNoInternet()
            }

        }
    }

}

/**
 * Moves the playing mark to the row whose id is idCurrentPlay, then replaces the sound. For
 * example, with rows A (marked), B and C, a tap on C gives currentIndexInCategory 0 and
 * nextIndexInCategory 2; A's flag becomes 0, C's becomes 1, and only rows 0 and 2 are redrawn.
 */
fun OtherRingsFrag.onCLickPlayRing(currentPlay: RingtoneModel) {
    // The ring is stored first, so a tap on clPlay opens the ring now loading even while its sound
    // is still buffering.
    AppConstant.ringtoneCache = currentPlay
    binding.apply {
        // idCurrentPlay is -1 until a ring has been chosen; only then is there an old selection to
        // move. Selection is an Int flag, 1 for selected and 0 for not.
        if (idCurrentPlay != -1) {
            val currentIndexInCategory = arrRingTone.indexOfFirst { it.isSelected == 1 }
            // listRings is scanned as well because the marked ring may be hidden from arrRingTone
            // by a search filter.
            val currentIndexInList = listRings.indexOfFirst { it.isSelected == 1 }
            Log.e("TAG", "onCLickPlayRing: $currentIndexInList")
            if (currentIndexInList != -1) {
                listRings[currentIndexInList].isSelected = 0
            }
            //next item
            val nextIndexInCategory = arrRingTone.indexOfFirst { it.id == idCurrentPlay }
            if (nextIndexInCategory != -1) {

                arrRingTone[nextIndexInCategory].isSelected = 1
                // If the tapped row is already the marked one, the clear runs after the set, so
                // its flag stays 0 until the player reports READY and marks it again.
                if (currentIndexInCategory != -1)
                    arrRingTone[currentIndexInCategory].isSelected = 0
                if (currentIndexInCategory != -1)
                    // Passing a payload lets the adapter update only the row's image instead of
                    // rebinding the whole row.
                    ringAdapter.notifyItemChanged(
                        currentIndexInCategory,
                        AdapterAnimalsRing.payloadImage::class.java
                    )
                ringAdapter.notifyItemChanged(
                    nextIndexInCategory,
                    AdapterAnimalsRing.payloadImage::class.java
                )

            }
        }
        // The loading view stays until the player reports READY or an error.
        loadingView.show()
        // stopSound sets ringPlaying to false, so the READY callback for the new source redoes the
        // icon, loading and selection updates.
        stopSound()
        tvPlayerTitle.text = currentPlay.name

        playSoundOnLine(currentPlay.urlSound)
    }

}


/**
 * Builds a progressive HTTP source for url and starts it. A new bandwidth meter and data source
 * factory are made on each call, so nothing from the previous sound's factory is reused.
 */
fun OtherRingsFrag.playSoundOnLine(url: String) {
    val mediaUri = Uri.parse(url)
    val newBandwidthMeter = DefaultBandwidthMeter()

    // If the property is null, toString() passes the text "null" as the user agent.
    val userAgent =  System.getProperty("http.agent")
    val newDataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory(
        userAgent.toString(),
        newBandwidthMeter
    )

    // DefaultExtractorsFactory lets the source detect the container format from the stream itself.
    val newMediaSource = ExtractorMediaSource.Factory(newDataSourceFactory)
        .setExtractorsFactory(DefaultExtractorsFactory())
        .createMediaSource(mediaUri)

    // Passing true resets the position, so the new sound starts from the beginning rather than the
    // old position.
    mExoPlayer.setMediaSource(newMediaSource, true)
    // prepare starts buffering; with playWhenReady already true, playback begins once enough data
    // is loaded.
    mExoPlayer.prepare()
    mExoPlayer.play()
}

/**
 * pause keeps the source and the position, so play() in btnPlayPlayer resumes from the same point.
 */
fun OtherRingsFrag.pauseRingtone() {
    binding.apply {
        // ic_pause_item is the idle icon here; ic_play_item is shown while a sound is playing.
        Glide.with(btnPlayPlayer).load(R.drawable.ic_pause_item).into(btnPlayPlayer)
        ringPlaying = false
        mExoPlayer.pause()
    }
}

/**
 * Wires the Next and Play buttons and creates the single player with its listener. The button
 * lambdas read mExoPlayer only when tapped, so they can be set up before the player is assigned
 * below.
 */
fun OtherRingsFrag.setMediaListener() {
    binding.apply {
        btnNextPlayer.setPreventDoubleClickAlphaItemView {
            if (!haveInternet()) {
                context?.showDialogNoInternet()
                return@setPreventDoubleClickAlphaItemView
            }

            // Next does nothing while the shown list is empty.
            if (arrRingTone.size > 0) {
                // indexOfFirst gives -1 when idCurrentPlay is not in the shown list, for example
                // after a search has hidden the playing ring.
                val currentIndex = arrRingTone.indexOfFirst { it.id == idCurrentPlay }

                // skips a native ad row; wraps to the start at the end of the list
                val nextPosition =
                    if (currentIndex < arrRingTone.size - 1) {
                        if (arrRingTone[currentIndex + 1].name == "ADS_NATIVE") {
                            if (currentIndex + 1 == arrRingTone.size - 1) 0 else currentIndex + 2
                        } else {
                            currentIndex + 1
                        }
                    } else {
                        0
                    }
                // Set before onCLickPlayRing, which moves the selection flag to the row whose id
                // matches idCurrentPlay.
                idCurrentPlay = arrRingTone[nextPosition].id

                // These when expressions have no else branch, so every TypeOther value must be
                // listed, and a new value needs a new branch here.
                val eventName = when (AppConstant.typeOther) {
                    TypeOther.SOUND_EFFECT -> "hit_4_4"
                    TypeOther.FUNNY -> "hit_5_4"
                    TypeOther.ASRM -> "hit_6_4"
                    TypeOther.MORE -> "hit_7_4"
                    TypeOther.ANIMALS -> "hit_4_4"
                }
                val nameCate = when (AppConstant.typeOther) {
                    TypeOther.SOUND_EFFECT -> "SOUND_EFFECT"
                    TypeOther.FUNNY -> "FUNNY"
                    TypeOther.ASRM -> "ASRM"
                    TypeOther.MORE -> "Other"
                    TypeOther.ANIMALS -> ""
                }

                // The analytics event carries the next ring's id, its categoryId and the category
                // name picked above.
                val bundle = Bundle()
                bundle.putString("Content_ID", idCurrentPlay.toString())
                bundle.putString("Category_ID", arrRingTone[nextPosition].categoryId.toString())
                bundle.putString("Category_Name", nameCate)
                Tracking.logEvent(eventName, bundle)
                onCLickPlayRing(arrRingTone[nextPosition])
            }

        }
        btnPlayPlayer.setPreventDoubleClickAlphaItemView {
            // While playing, this button pauses and clears the selection in both lists. Otherwise
            // it resumes, but only when online.
            if (mExoPlayer.isPlaying) {
                val currentIndexInCategory = arrRingTone.indexOfFirst { it.isSelected == 1 }
                val currentIndexInList = listRings.indexOfFirst { it.isSelected == 1 }
                Log.e("TAG", "onCLickPlayRing: $currentIndexInList")
                if (currentIndexInList != -1) {
                    listRings[currentIndexInList].isSelected = 0
                }
                if (currentIndexInCategory != -1) {
                    arrRingTone[currentIndexInCategory].isSelected = 0
                    ringAdapter.notifyItemChanged(
                        currentIndexInCategory,
                        AdapterAnimalsRing.payloadImage::class.java
                    )
                }
                pauseRingtone()
                return@setPreventDoubleClickAlphaItemView
            }
            // isPlaying is false while the source is still buffering, so a tap during loading
            // falls through to this branch.
            if (!haveInternet()) {
                context?.showDialogNoInternet()
                return@setPreventDoubleClickAlphaItemView
            } else {
                // play() sets playWhenReady, which brings a READY callback that re-marks the row
                // and restarts the progress loop.
                mExoPlayer.play()
            }
        }
        // The player is created once per view setup, and playWhenReady set to true makes every
        // prepared source start on its own.
        mExoPlayer = ExoPlayerFactory.newSimpleInstance(
            requireContext()
        )
        mExoPlayer.playWhenReady = true
        // With one source, REPEAT_MODE_ALL loops the sound instead of ending after one pass.
        mExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        mExoPlayer.addListener(object : Player.EventListener {
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            }

            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                Log.e("TAG", "onPlayerStateChanged: onPlayerStateChanged")
                // The ENDED branch undoes the started state only if the start block had run for
                // this sound.
                if (playbackState == Player.STATE_ENDED) {
                    if (ringPlaying) {
                        loadingView.gone()
                        Glide.with(btnPlayPlayer).load(R.drawable.ic_pause_item)
                            .into(btnPlayPlayer)
                        ringPlaying = false
                    }
                } else if (playbackState == Player.STATE_READY && playWhenReady) {
                    // media actually playing
                    Log.e("TAG", "onPlayerStateChanged: vào đây")
                    // ringPlaying makes this block run once per start, even if READY is reported
                    // again after rebuffering. stopSound and pauseRingtone reset it to false so
                    // the next start runs it again.
                    if (!ringPlaying) {
                        Glide.with(btnPlayPlayer).load(R.drawable.ic_play_item)
                            .into(btnPlayPlayer)
                        clPlay.show()
                        loadingView.gone()
                        // Starts the progress loop, which keeps reposting itself on the main
                        // handler.
                        runnable.run()
                        ringPlaying = true
                        // The mark is set here as well because a pause clears it in both lists;
                        // resuming then re-marks the row through this block.
                        val indexPlaying =
                            arrRingTone.indexOfFirst { it.id == idCurrentPlay }
                        if (indexPlaying != -1) {
                            if (indexPlaying < arrRingTone.size) {
                                arrRingTone[indexPlaying].isSelected = 1
                                val currentItemLst =
                                    listRings.firstOrNull { arrRingTone[indexPlaying].id == it.id }
                                currentItemLst?.isSelected = 1
                                ringAdapter.notifyItemChanged(
                                    indexPlaying,
                                    AdapterAnimalsRing.payloadImage::class.java
                                )
                            }

                        }
                    }


                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                loadingView.gone()
                Toast.makeText(context, getString(R.string.play_sound_have_error), Toast.LENGTH_SHORT)
                    .show()

                // On error the player bar is hidden and only the failing row in arrRingTone is
                // deselected.
                clPlay.gone()
                val indexError =
                    arrRingTone.indexOfFirst { it.id == idCurrentPlay }
                if (indexError != -1) {
                    arrRingTone[indexError].isSelected = 0
                    ringAdapter.notifyItemChanged(
                        indexError,
                        AdapterAnimalsRing.payloadImage::class.java
                    )
                }
            }

            override fun onPositionDiscontinuity(reason: Int) {
            }

            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            }

        })
    }

}


/**
 * Resets the icon and ringPlaying before a new sound, and stops the player if audio is playing;
 * after stop, the player can take the next source and prepare in playSoundOnLine.
 */
fun OtherRingsFrag.stopSound() {
    binding.apply {
        if (ringPlaying) {
            Glide.with(btnPlayPlayer).load(R.drawable.ic_pause_item).into(btnPlayPlayer)
            ringPlaying = false

        }
        // The handler callbacks are removed only when the player was actually playing.
        if (mExoPlayer.isPlaying) {
            mExoPlayer.stop()
            handler.removeCallbacks(runnable)
        }
    }
}

/**
 * Picks one of four LiveData sources, thumbnails and titles by AppConstant.typeOther; any other
 * value, such as ANIMALS, leaves the screen without data.
 */
fun OtherRingsFrag.getData() {
    binding.apply {
        when (AppConstant.typeOther) {
            TypeOther.SOUND_EFFECT -> {
                // The observer is tied to the view lifecycle, so it is removed when the view is
                // destroyed. It is attached before the request below, so the loaded list reaches
                // resultData.
                ringToneViewModel.soundEffect.observe(viewLifecycleOwner) {
                    resultData(it)
                }
                Glide.with(ivThumb).load(R.drawable.thumb_sound_effect).into(ivThumb)
                tvTbTitle.setText(R.string.sound_effect)
                // Each branch passes its own fixed number to getListRingFromCate, and the result
                // arrives through the observer above.
                ringToneViewModel.getListRingFromCate(prefUtil, 468)
            }
            TypeOther.FUNNY -> {
                // A LiveData that already holds a list from an earlier load gives it to a new
                // observer once the view starts, before the request answers.
                ringToneViewModel.funnyTone.observe(viewLifecycleOwner) {
                    resultData(it)
                }
                Glide.with(ivThumb).load(R.drawable.thumb_funny).into(ivThumb)
                tvTbTitle.setText(R.string.funny)
                ringToneViewModel.getListRingFromCate(prefUtil, 469)
            }
            TypeOther.ASRM -> {
                ringToneViewModel.asrmTone.observe(viewLifecycleOwner) {
                    resultData(it)
                }
                Glide.with(ivThumb).load(R.drawable.thumb_asrm).into(ivThumb)
                // This title is set from literal text, unlike the string resources used in the
                // other branches.
                tvTbTitle.text = "ASRM"
                ringToneViewModel.getListRingFromCate(prefUtil, 471)
            }


            TypeOther.MORE -> {
                ringToneViewModel.moreTone.observe(viewLifecycleOwner) {
                    resultData(it)
                }
                Glide.with(ivThumb).load(R.drawable.thumb_other).into(ivThumb)
                tvTbTitle.setText(R.string.other)
                ringToneViewModel.getListRingFromCate(prefUtil, 472)
            }

            else -> Unit
        }
    }

}

/**
 * Replaces the full list with the loaded one and refreshes what is shown.
 */
fun OtherRingsFrag.resultData(rings: ArrayList<RingtoneModel>) {
    // Both lists get the same RingtoneModel objects, so an isSelected flag set through one list is
    // seen through the other.
    listRings.clear()
    listRings.addAll(rings)
    arrRingTone.addAll(rings)
    // searchRingTone clears arrRingTone and rebuilds it from listRings using the current query, so
    // a query typed before the data arrived still applies to the new list.
    searchRingTone()
}
