/*
 * Checks the Play screen, which is reached only through Home, the Sound effect list and its player
 * bar; the @Before method walks that path for every test and leaves play already playing the first
 * row. The tests then step through tracks, download a track and set it as a system sound, toggle
 * the favourite, share, and set a contact ringtone. They read the results from the player,
 * Settings.System, the media store provider, PrefUtil and the intents Robolectric records. The
 * media store is registered and the app folder emptied before launch, so each download starts with
 * no file and no row.
 */
package com.ralretia.newbase

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import com.ralretia.newbase.TestSupport.app
import com.ralretia.newbase.TestSupport.destination
import com.ralretia.newbase.TestSupport.launch
import com.ralretia.newbase.TestSupport.registerMediaStore
import com.ralretia.newbase.TestSupport.screen
import com.ralretia.newbase.TestSupport.tap
import com.ralretia.newbase.TestSupport.waitUntil
import com.ralretia.newbase.ui.home.HomeFrag
import com.ralretia.newbase.ui.my_ringtone.MyRingToneFragment
import com.ralretia.newbase.ui.other_rings.OtherRingsFrag
import com.ralretia.newbase.ui.play.PlayFragment
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The Play screen, reached from the Sound effect list. */
@RunWith(RobolectricTestRunner::class)
class PlayTest {
    /**
     * Both fields are set anew by openPlay before each test; play is the fragment on screen once
     * playback has begun.
     */
    private lateinit var activity: MainActivity
    private lateinit var play: PlayFragment

    @Before
    fun openPlay() {
        registerMediaStore()
        // Removing ROOT_FOLDER makes each run download afresh, so the row count checked later
        // starts from zero.
        File(AppConstant.ROOT_FOLDER).deleteRecursively()
        activity = launch().get()
        activity.tap((activity.screen() as HomeFrag).binding.btnSoundEffect)
        val list = activity.screen() as OtherRingsFrag
        waitUntil("the list") { list.binding.rcvRing.findViewHolderForAdapterPosition(0) != null }
        // Row 0 is Door knock, the track every test expects first.
        list.binding.rcvRing.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil("the player bar") { list.binding.clPlay.visibility == View.VISIBLE }
        activity.tap(list.binding.clPlay)
        play = activity.screen() as PlayFragment
        // Waiting here means every test starts with the player already running.
        waitUntil("playing") { play.mExoPlayer.isPlaying }
    }

    private fun name() = play.binding.tvName.text.toString()

    @Test
    fun playsStepsThroughTheListAndGoesBack() {
        val b = play.binding
        assertEquals("Door knock", name())
        // The seek bar's max of 1000 and the 00:01 label both come from the loaded track;
        // testRingTone stays hidden on this screen.
        assertEquals(1000, b.sbPlay.max)
        assertEquals("00:01", b.tvTimeMax.text.toString())
        assertEquals(View.GONE, b.testRingTone.visibility)
        // Next from Door knock gives Glass clink; the two taps back from there pass Door knock and
        // wrap to Alarm beep, the last row.
        activity.tap(b.ivNext)
        assertEquals("Glass clink", name())
        activity.tap(b.ivPre)
        activity.tap(b.ivPre)
        assertEquals("Alarm beep", name())
        // The name changes before the player and ringtoneCache catch up, so the wait covers both
        // before pausing.
        waitUntil("the next sound") { play.mExoPlayer.isPlaying && AppConstant.ringtoneCache.name == "Alarm beep" }
        activity.tap(b.ivPlayPause)
        assertFalse(play.mExoPlayer.isPlaying)
        activity.tap(b.ivBack)
        assertEquals(R.id.otherRingsFrag, activity.destination())
    }

    @Test
    fun downloadsThenSetsTheDefaultSoundsOnOneRow() {
        val b = play.binding
        val file = File(AppConstant.ROOT_FOLDER, "Door knock.wav")
        // Returns the _id of every media store row whose _data is the downloaded file's path; use
        // closes the cursor.
        val rowsOfFile = {
            app.contentResolver.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf("_id"), "_data = ?",
                arrayOf(file.absolutePath), null)!!.use { c -> List(c.count) { c.moveToNext(); c.getLong(0) } }
        }
        activity.tap(b.ivDownload)
        // The download finishes on another thread, so the test waits for its row to appear.
        waitUntil("the download's row") { rowsOfFile().isNotEmpty() }
        // The saved file must be exactly as long as the served source file.
        assertEquals(File("stubs/ringtone-server/files/sound_1001.wav").length(), file.length())

        // Each Play screen button is paired with the Settings.System key it must change.
        val cases = listOf(b.layoutRing to Settings.System.RINGTONE, b.layoutAlarm to Settings.System.ALARM_ALERT,
            b.layoutNoti to Settings.System.NOTIFICATION_SOUND)
        // single() fails unless the download made exactly one row; the expected setting value is
        // that row's content URI.
        val row = "content://media/external/audio/media/" + rowsOfFile().single()
        for ((button, setting) in cases) {
            activity.tap(button)
            // Each setting is written off the main thread, so the test waits until it equals that
            // row's URI.
            waitUntil("the $setting setting") { Settings.System.getString(app.contentResolver, setting) == row }
        }
        // Setting all three sounds reuses the download's row, so the count stays at one; the
        // provider's UNIQUE _data makes a second insert for the path fail.
        assertEquals(1, rowsOfFile().size)

        // Back on Home, the downloaded file then appears as one row in the Saved screen's download
        // list.
        activity.tap(b.ivBack)
        activity.tap((activity.screen() as OtherRingsFrag).binding.btnBack)
        activity.tap((activity.screen() as HomeFrag).binding.btnSaved)
        assertEquals(1, (activity.screen() as MyRingToneFragment).binding.rvDownload.adapter!!.itemCount)
    }

    @Test
    fun favouriteShareAndContact() {
        val b = play.binding
        // The favourite button toggles: the first tap stores the track in PrefUtil and selects the
        // button, and the second tap removes it.
        activity.tap(b.btnFavorites)
        assertEquals(listOf("Door knock"), PrefUtil(app).listFavorite.map { it.name })
        assertTrue(b.btnFavorites.isSelected)
        activity.tap(b.btnFavorites)
        assertEquals(emptyList<String>(), PrefUtil(app).listFavorite.map { it.name })

        activity.tap(b.ivShare)
        // The share chooser starts asynchronously, so the test waits for a started activity to be
        // recorded.
        waitUntil("the share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT; its stream is a media store
        // audio URI.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).toString().contains("media/external/audio"))

        // The contact button starts ACTION_PICK; the test answers it with contact 7, as though the
        // user had picked that contact.
        activity.tap(b.layoutContact)
        val pick = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        val contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(contact))
        // The ringtone is written through ContentResolver.update, which Robolectric records; the
        // last update must target the picked contact and carry an audio URI in CUSTOM_RINGTONE.
        waitUntil("the contact's ringtone") { shadowOf(app.contentResolver).updateStatements.isNotEmpty() }
        val update = shadowOf(app.contentResolver).updateStatements.last()
        assertEquals(contact, update.uri)
        assertTrue(update.contentValues.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE).contains("media/external/audio"))
    }
}
