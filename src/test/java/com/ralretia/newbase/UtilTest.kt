/*
 * Exercises the util package's public helpers directly rather than through screens: the
 * image-picker bottom sheets, the loading, sort, delete and reset dialogs, the custom toast, the
 * notification builders and MusicUtils. Each test launches MainActivity only to host the dialogs.
 * It then reads results through callbacks it passes in, through PrefUtil, or through Robolectric's
 * records of the latest dialog, toast and started activity. The sheets load images on other
 * threads, so imageSheet waits until the expected cells are bound before any cell is tapped.
 */
package com.ralretia.newbase

import android.Manifest
import android.app.NotificationManager
import android.app.Service
import android.content.ContentValues
import android.content.Intent
import android.os.IBinder
import android.provider.MediaStore
import android.widget.RemoteViews
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralretia.newbase.TestSupport.app
import com.ralretia.newbase.TestSupport.idle
import com.ralretia.newbase.TestSupport.launch
import com.ralretia.newbase.TestSupport.registerMediaStore
import com.ralretia.newbase.TestSupport.waitUntil
import com.ralretia.newbase.databinding.DialogDeleteBinding
import com.ralretia.newbase.databinding.DialogResetBinding
import com.ralretia.newbase.databinding.DialogSortBinding
import com.ralretia.newbase.model.MediaModel
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.MusicUtils
import com.ralretia.newbase.util.NotificationUtils
import com.ralretia.newbase.util.PrefUtil
import com.ralretia.newbase.util.dismissDialogLoadReward
import com.ralretia.newbase.util.showBottomSelectImage
import com.ralretia.newbase.util.showBottomSelectImageTheme
import com.ralretia.newbase.util.showCustomToast
import com.ralretia.newbase.util.showDialogDelete
import com.ralretia.newbase.util.showDialogLoadReward
import com.ralretia.newbase.util.showDialogReset
import com.ralretia.newbase.util.showSortBy
import com.ralretia.newbase.view_model.ImageViewModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The public calls of util. */
@RunWith(RobolectricTestRunner::class)
class UtilTest {
    /**
     * A bare Service, so notificationBoostService can be given a created Service; binding returns
     * null.
     */
    class BoostService : Service() {
        override fun onBind(intent: Intent?): IBinder? = null
    }

    /**
     * Waits until the latest dialog's photo list holds cells items and has bound the last one,
     * then returns the list; cells counts any leading extra cell, so two images plus the camera
     * cell make 3.
     */
    private fun imageSheet(cells: Int): RecyclerView {
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvPhoto)
        waitUntil("the images") { rv.adapter!!.itemCount == cells && rv.findViewHolderForAdapterPosition(cells - 1) != null }
        return rv
    }

    /**
     * Fails with a null-pointer error when the cell at position has not been bound.
     */
    private fun RecyclerView.tapCell(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun imagePickerSheets() {
        registerMediaStore()
        // Two image rows give the sheets two images to show.
        repeat(2) { app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put("mime_type", "image/png") }) }
        val activity = launch().get()
        val images = ViewModelProvider(activity)[ImageViewModel::class.java]
        var chosen: List<MediaModel>? = null
        var tookPhoto = false
        var cancelled = false

        // the first cell takes a photo; the others toggle; Done hands over the selected ones
        activity.showBottomSelectImage(activity.lifecycle, images, { chosen = it }, { tookPhoto = true }, { cancelled = true })
        var rv = imageSheet(3)
        // Cell 1 is selected, and cell 2 is selected and then deselected, so Done hands over
        // exactly one image.
        rv.tapCell(1); rv.tapCell(2); rv.tapCell(2)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ivDone).performClick()
        assertEquals(1, chosen!!.size)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        activity.showBottomSelectImage(activity.lifecycle, images, { chosen = it }, { tookPhoto = true }, { cancelled = true })
        // Cell 0 is the camera cell: tapping it calls the photo callback instead of toggling a
        // selection.
        imageSheet(3).tapCell(0)
        assertTrue(tookPhoto)
        // Lets the debounce pass before the next sheet opens.
        idle(600)
        activity.showBottomSelectImage(activity.lifecycle, images, { chosen = it }, { tookPhoto = true }, { cancelled = true })
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ivClose).performClick()
        assertTrue(cancelled)

        // the theme sheet hands over a tapped image, then the last selected one or null
        var clicked: MediaModel? = null
        // Starts non-null, so the later assertNull shows that Done with nothing chosen reports
        // null.
        var themeChoice: MediaModel? = MediaModel()
        activity.showBottomSelectImageTheme(activity.lifecycle, images, { clicked = it }, { themeChoice = it }, {})
        // The theme sheet has no camera cell, so two images make two cells.
        rv = imageSheet(2)
        rv.tapCell(1)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ivDone).performClick()
        // Done on the theme sheet hands over the same image the click callback received.
        assertEquals(clicked, themeChoice)
        idle(600)
        activity.showBottomSelectImageTheme(activity.lifecycle, images, { clicked = it }, { themeChoice = it }, {})
        imageSheet(2)
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.ivDone).performClick()
        assertNull(themeChoice)
    }

    @Test
    fun dialogsAndToast() {
        val activity = launch().get()
        activity.showDialogLoadReward()
        val reward = ShadowDialog.getLatestDialog()
        assertTrue(reward.isShowing)
        // shown twice before it is dismissed: neither loader stays
        activity.showDialogLoadReward()
        activity.dismissDialogLoadReward()
        assertFalse(reward.isShowing)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        val pref = PrefUtil(app)
        // SORT_TIME_OLD is stored first, so the dialog must open with that saved choice checked.
        pref.setSortBy(AppConstant.SORT_TIME_OLD)
        var sorted = false
        activity.showSortBy(pref) { sorted = true }
        val sort = DialogSortBinding.bind(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view)
        assertTrue(sort.rbTimeOld.isChecked)
        sort.rbZA.isChecked = true
        // OK writes the checked option to PrefUtil and then calls the callback.
        sort.tvOk.performClick()
        assertEquals(AppConstant.SORT_BY_ZA, pref.getSortBy())
        assertTrue(sorted)

        activity.showCustomToast("Saved!")
        // The toast uses a custom view whose text sits in the R.id.text TextView.
        assertEquals("Saved!", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text)

        var cancels = 0
        // The OK callbacks throw, so reaching a count of 2 shows that Cancel runs only the cancel
        // callback on both dialogs.
        activity.showDialogDelete({ cancels++ }) { throw AssertionError("deleted on cancel") }
        DialogDeleteBinding.bind(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view).tvCancel.performClick()
        activity.showDialogReset({ cancels++ }) { throw AssertionError("reset on cancel") }
        DialogResetBinding.bind(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view).tvCancel.performClick()
        assertEquals(2, cancels)
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
    }

    @Test
    fun notificationsBuildOnTheirChannelAndOpenTheApp() {
        val starting = NotificationUtils.notificationStartingBoostService(app)
        assertEquals(AppConstant.NOTIFICATION_CHANNEL_ID, starting.channelId)
        assertEquals(R.drawable.ic_small_notify, starting.smallIcon.resId)
        val manager = app.getSystemService(NotificationManager::class.java)
        // Building the first notification has also created its channel, which the manager reports
        // with low importance.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.getNotificationChannel(AppConstant.NOTIFICATION_CHANNEL_ID).importance)

        val service = Robolectric.buildService(BoostService::class.java).create().get()
        val boost = NotificationUtils.notificationBoostService(service, RemoteViews(app.packageName, R.layout.layout_custom_toast))
        assertEquals(R.drawable.ic_small_notify, boost.smallIcon.resId)
        // Sending the content intent and idling records the started activity on the application;
        // it must open MainActivity with ACTION_OPEN_APP.
        boost.contentIntent.send()
        idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals(AppConstant.ACTION_OPEN_APP, opened.action)
    }

    @Test
    fun musicUtils() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_CONTACTS)
        // checkPermission returns only the permissions not granted, here WRITE_CONTACTS, and null
        // when all of them are granted.
        assertArrayEquals(arrayOf(Manifest.permission.WRITE_CONTACTS),
            MusicUtils.checkPermission(app, arrayOf(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_CONTACTS)))
        assertNull(MusicUtils.checkPermission(app, arrayOf(Manifest.permission.READ_MEDIA_AUDIO)))

        registerMediaStore()
        val dir = File(AppConstant.ROOT_FOLDER).apply { mkdirs() }
        // Inserts one audio row with is_music 1; exists false leaves the file unwritten, and
        // folder moves the file out of ROOT_FOLDER.
        fun row(name: String, duration: Int, exists: Boolean = true, ringtone: Int = 1, folder: File = dir) =
            app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                val file = File(folder, "$name.wav").apply { if (exists) { parentFile!!.mkdirs(); writeText("RIFF") } }
                put("_data", file.path); put("_display_name", name); put("duration", duration)
                put("is_ringtone", ringtone); put("is_music", 1)
            })
        // getSong keeps a row only when its file exists inside ROOT_FOLDER and its duration is
        // long enough, and is_ringtone does not matter: long and music only stay, while short at
        // 50, gone with no file and elsewhere drop out.
        row("long", 1200)
        row("short", 50)
        row("gone", 1200, exists = false)
        row("music only", 1200, ringtone = 0)
        // a ringtone outside the app's folder is none of its downloads
        row("elsewhere", 1200, folder = File(dir.parentFile, "Other"))
        val songs = MusicUtils.getSong(app)
        assertEquals(setOf("long", "music only"), songs.map { it.name }.toSet())
        // Both kept rows have a duration of 1200, so the first one's duration can be checked
        // whatever order they come in.
        assertEquals(1200L, songs[0].duration)
    }
}
