/*
 * Walks the Animals screen end to end under Robolectric, starting from Home's Animals button. It
 * waits for the three category tabs and the first page's rows, then plays, pauses, resumes and
 * skips through the player bar. It searches across the pages, clears and closes the search, and
 * opens the Play screen to check the current ringtone and list handed over in AppConstant. Finally
 * it goes back through Animals to Home.
 */
package com.ralretia.newbase

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralretia.newbase.TestSupport.destination
import com.ralretia.newbase.TestSupport.idle
import com.ralretia.newbase.TestSupport.launch
import com.ralretia.newbase.TestSupport.screen
import com.ralretia.newbase.TestSupport.tap
import com.ralretia.newbase.TestSupport.waitUntil
import com.ralretia.newbase.ui.animals.AnimalsFrag
import com.ralretia.newbase.ui.animals.adapter.ListAnimalsFrag
import com.ralretia.newbase.ui.home.HomeFrag
import com.ralretia.newbase.util.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Animals screen, loaded from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AnimalsTest {
    /**
     * Finds the child page whose "position" argument matches; first throws if that page has not
     * been created yet.
     */
    private fun AnimalsFrag.page(position: Int) = childFragmentManager.fragments.filterIsInstance<ListAnimalsFrag>()
        .first { it.requireArguments().getInt("position") == position }.binding

    /**
     * Binds a fresh holder for every position, so it reads every adapter item and not only the
     * rows laid out on screen.
     */
    private fun RecyclerView.names() = (0 until adapter!!.itemCount).map {
        adapter!!.createViewHolder(this, 0).also { holder -> adapter!!.bindViewHolder(holder, it) }
            .itemView.findViewById<android.widget.TextView>(R.id.tvNameRing).text.toString()
    }

    @Test
    fun tabsPlaySearchAndPlayScreen() {
        val activity = launch().get()
        activity.tap((activity.screen() as HomeFrag).binding.btnAnimal)
        val animals = activity.screen() as AnimalsFrag
        val b = animals.binding
        // waitUntil polls until the tab count reaches three.
        waitUntil("the categories") { b.tabLayoutRing.tabCount == 3 }
        assertEquals(listOf("Dog", "Cat", "Bird"), (0..2).map { b.tabLayoutRing.getTabAt(it)!!.text })
        waitUntil("the first page's rows") { animals.page(0).rcvRing.findViewHolderForAdapterPosition(0) != null }
        assertEquals(listOf("Dog bark", "Puppy whine", "Dog howl"), animals.page(0).rcvRing.names())

        // a tap plays the ringtone, the player bar shows it
        animals.page(0).rcvRing.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits for both the bar to show and the player to start, since loading runs
        // asynchronously.
        waitUntil("the player") { b.clPlay.visibility == View.VISIBLE && animals.mExoPlayer.isPlaying }
        assertEquals("Dog bark", b.tvPlayerTitle.text.toString())
        assertEquals(View.GONE, b.loadingView.visibility)
        activity.tap(b.btnPlayPlayer)
        // A pause is checked at once, while a resume is waited for because playback starts
        // asynchronously.
        assertFalse(animals.mExoPlayer.isPlaying)
        activity.tap(b.btnPlayPlayer)
        waitUntil("playing again") { animals.mExoPlayer.isPlaying }
        activity.tap(b.btnNextPlayer)
        // Next moves from the first row to the second, "Puppy whine".
        waitUntil("the next ringtone") { b.tvPlayerTitle.text.toString() == "Puppy whine" && animals.mExoPlayer.isPlaying }

        // search filters every page; clear and close bring the lists back
        activity.tap(b.btnSearch)
        assertEquals(View.VISIBLE, b.rlSearch.visibility)
        b.edtSearch.setText("meow")
        // Gives the typed text time to reach every page before the lists are read.
        idle(100)
        assertEquals(listOf("Cat meow"), animals.page(1).rcvRing.names())
        // The Dog page has no match, so it shows its not-found label.
        assertEquals(View.VISIBLE, animals.page(0).tvNotFoundRing.visibility)
        activity.tap(b.btnClearSearch)
        // Clearing restores all three rows of the Cat page.
        assertEquals(3, animals.page(1).rcvRing.adapter!!.itemCount)
        assertEquals(View.GONE, animals.page(0).tvNotFoundRing.visibility)
        activity.tap(b.btnCloseSearch)
        assertEquals(View.GONE, b.rlSearch.visibility)

        // the player bar opens the Play screen with the current list; back returns to Home
        activity.tap(b.clPlay)
        assertEquals(R.id.playFragment, activity.destination())
        // The Play screen receives the ringtone reached by next and the page's full list, which
        // PlayFragment's init looks the ringtone up in.
        assertEquals("Puppy whine", AppConstant.ringtoneCache.name)
        assertEquals(listOf("Dog bark", "Puppy whine", "Dog howl"), AppConstant.listRingtoneCache.map { it.name })
        activity.onBackPressedDispatcher.onBackPressed()
        idle(100)
        // Back from Play returns to Animals, not Home.
        assertEquals(R.id.animalsFrag, activity.destination())
        activity.tap((activity.screen() as AnimalsFrag).binding.btnBack)
        assertEquals(R.id.homeFrag, activity.destination())
        assertTrue(AppConstant.isOpen)
    }
}
