/*
 * Drives the ring list screen through MainActivity: each test taps a Home button, waits for the
 * list to load and bind, then checks titles, playback, search, the offline dialog and the way on
 * to the Play screen. Every check reads the fragment's own state (arrRingTone, the isSelected
 * marks, mExoPlayer, ringPlaying) and its view binding. The helper open must come first in each
 * scenario, because it waits for both the loaded list and a bound first row. Taps go through
 * TestSupport.tap, so the click debounce has passed before the next step.
 */
package com.ralretia.newbase

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import com.ralretia.newbase.TestSupport.destination
import com.ralretia.newbase.TestSupport.launch
import com.ralretia.newbase.TestSupport.screen
import com.ralretia.newbase.TestSupport.tap
import com.ralretia.newbase.TestSupport.waitUntil
import com.ralretia.newbase.ui.home.HomeFrag
import com.ralretia.newbase.ui.other_rings.OtherRingsFrag
import com.ralretia.newbase.util.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkInfo

/** The ring list screen of each type, loaded from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class OtherRingsTest {
    /**
     * Takes a function that picks the Home button, so one helper serves all four list types, and
     * returns the activity with the list fragment now on screen.
     */
    private fun open(button: (com.ralretia.newbase.databinding.FragmentHomeBinding) -> View): Pair<MainActivity, OtherRingsFrag> {
        val activity = launch().get()
        activity.tap(button((activity.screen() as HomeFrag).binding))
        val frag = activity.screen() as OtherRingsFrag
        // Both conditions are needed: a filled arrRingTone does not yet mean the RecyclerView has
        // laid out a row that can be clicked.
        waitUntil("the list") { frag.arrRingTone.isNotEmpty() && frag.binding.rcvRing.findViewHolderForAdapterPosition(0) != null }
        return activity to frag
    }

    /**
     * Names of the rows whose isSelected equals 1, in list order; an empty list means no row is
     * marked, as after pausing.
     */
    private fun OtherRingsFrag.marked() = arrRingTone.filter { it.isSelected == 1 }.map { it.name }

    @Test
    fun eachTypeShowsItsTitleAndList() {
        // Each case pairs a Home button with the toolbar title and the first ringtone name it must
        // show; every type's list holds three rows.
        val cases = listOf<Triple<(com.ralretia.newbase.databinding.FragmentHomeBinding) -> View, String, String>>(
            Triple({ it.btnSoundEffect }, "Sound effect", "Door knock"),
            Triple({ it.btnFunny }, "Funny", "Laugh track"),
            Triple({ it.btnAsrm }, "ASRM", "Rain on window"),
            Triple({ it.btnMore }, "More", "Phone ring classic"),
        )
        // Each iteration launches a fresh activity through open, so a case never starts on the
        // screen the previous one left.
        for ((button, title, first) in cases) {
            val (_, frag) = open(button)
            assertEquals(title, frag.binding.tvTbTitle.text.toString())
            assertEquals(first, frag.arrRingTone.first().name)
            assertEquals(3, frag.binding.rcvRing.adapter!!.itemCount)
        }
    }

    @Test
    fun playNextWrapsSearchAndPlayScreen() {
        val (activity, frag) = open { it.btnSoundEffect }
        val b = frag.binding
        // Position 2 is the last of the three rows, so the next-button tap below must wrap around
        // to position 0.
        b.rcvRing.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        waitUntil("the player") { b.clPlay.visibility == View.VISIBLE && frag.mExoPlayer.isPlaying }
        assertEquals("Alarm beep", b.tvPlayerTitle.text.toString())
        assertEquals(listOf("Alarm beep"), frag.marked())

        // next after the last wraps to the first, and the mark moves with it
        activity.tap(b.btnNextPlayer)
        // ringPlaying is awaited along with the title, because the title can change before the new
        // track starts.
        waitUntil("the next ringtone") { frag.ringPlaying && b.tvPlayerTitle.text.toString() == "Door knock" }
        assertEquals(listOf("Door knock"), frag.marked())
        // Tapping play while playing pauses, and pausing clears every mark, so the marked list
        // goes from Door knock to empty.
        activity.tap(b.btnPlayPlayer)
        assertFalse(frag.mExoPlayer.isPlaying)
        assertEquals(emptyList<String>(), frag.marked())

        activity.tap(b.btnSearch)
        // Search filters as the text changes, with no submit; a query that matches nothing shows
        // both not-found views.
        b.edtSearch.setText("zzz")
        assertEquals(View.VISIBLE, b.tvNotFoundRing.visibility)
        assertEquals(View.VISIBLE, b.ivNotFoundRing.visibility)
        b.edtSearch.setText("glass")
        // The filter replaces arrRingTone itself, and matching ignores case: glass finds Glass
        // clink.
        assertEquals(listOf("Glass clink"), frag.arrRingTone.map { it.name })
        assertEquals(View.GONE, b.tvNotFoundRing.visibility)
        activity.tap(b.btnCloseSearch)
        assertEquals(View.GONE, b.rlSearch.visibility)
        // Closing search hides the bar and brings back all three rows.
        assertEquals(3, frag.arrRingTone.size)

        // offline, next shows the no-internet dialog instead
        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // A null active network reads as offline to the app.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity.tap(b.btnNextPlayer)
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        // The title is still Door knock, so the track did not advance while offline.
        assertEquals("Door knock", b.tvPlayerTitle.text.toString())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        // Connectivity is restored before Play is opened, so the rest of the test runs online.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

        activity.tap(b.clPlay)
        // Opening Play hands over the current track and the whole list through AppConstant's
        // caches.
        assertEquals(R.id.playFragment, activity.destination())
        assertEquals("Door knock", AppConstant.ringtoneCache.name)
        assertEquals(3, AppConstant.listRingtoneCache.size)
        activity.onBackPressedDispatcher.onBackPressed()
        // The looper runs for 100 ms after the back press so the pop completes before the list
        // screen is read.
        TestSupport.idle(100)
        activity.tap((activity.screen() as OtherRingsFrag).binding.btnBack)
        assertEquals(R.id.homeFrag, activity.destination())
    }
}
