/*
 * Checks the first launch on Home: with the three system sound settings preset, Home shows the ad
 * slot's empty image and copies the three URIs into PrefUtil. A second launch after the ringtone
 * setting changes must leave the stored ringtone URI as it was, so the copy happens only once.
 */
package com.ralretia.newbase

import android.media.RingtoneManager
import android.provider.Settings
import android.view.View
import com.ralretia.newbase.TestSupport.app
import com.ralretia.newbase.TestSupport.destination
import com.ralretia.newbase.TestSupport.launch
import com.ralretia.newbase.TestSupport.screen
import com.ralretia.newbase.ui.home.HomeFrag
import com.ralretia.newbase.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts on Home, which stores the system default sounds once. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun homeShowsAndStoresTheDefaultSoundsOnce() {
        val resolver = app.contentResolver
        // Three distinct internal URIs let each PrefUtil field be matched to its own setting.
        Settings.System.putString(resolver, Settings.System.RINGTONE, "content://media/internal/audio/media/1")
        Settings.System.putString(resolver, Settings.System.ALARM_ALERT, "content://media/internal/audio/media/2")
        Settings.System.putString(resolver, Settings.System.NOTIFICATION_SOUND, "content://media/internal/audio/media/3")

        val activity = launch().get()
        assertEquals(R.id.homeFrag, activity.destination())
        val home = activity.screen() as HomeFrag
        // no ad is available: the native slot falls back to its empty image
        assertEquals(View.VISIBLE, home.binding.imgEmpty.visibility)
        assertEquals(View.GONE, home.binding.viewAds.visibility)

        val pref = PrefUtil(app)
        assertEquals("content://media/internal/audio/media/1", pref.uriDefault)
        assertEquals("content://media/internal/audio/media/2", pref.uriDefaultAlarm)
        assertEquals("content://media/internal/audio/media/3", pref.uriDefaultNotification)

        // a later open keeps what the first one stored
        RingtoneManager.setActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE, null)
        // The ringtone is cleared and then set to a new URI, so a launch that copied again would
        // store media/9 instead of media/1.
        Settings.System.putString(resolver, Settings.System.RINGTONE, "content://media/internal/audio/media/9")
        launch()
        assertEquals("content://media/internal/audio/media/1", PrefUtil(app).uriDefault)
    }
}
