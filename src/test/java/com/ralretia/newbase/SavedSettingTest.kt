/*
 * Checks the Saved screen's download and favourite tabs with their empty views, and the Setting
 * screen's reset, delete-all and request-mail actions. saveDownload makes downloads without the
 * network by writing a file under ROOT_FOLDER and inserting a matching audio row, and favourites
 * are written straight into PrefUtil. The screens read this state when opened, so each arrangement
 * is followed by a fresh launch. In the settings test the default RINGTONE is put in place before
 * launch so Home stores it, and it is changed afterwards so that reset has something to restore.
 */
package com.ralretia.newbase

import android.content.ContentValues
import android.content.Intent
import android.media.RingtoneManager
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import com.ralretia.newbase.TestSupport.app
import com.ralretia.newbase.TestSupport.destination
import com.ralretia.newbase.TestSupport.idle
import com.ralretia.newbase.TestSupport.launch
import com.ralretia.newbase.TestSupport.registerMediaStore
import com.ralretia.newbase.TestSupport.screen
import com.ralretia.newbase.TestSupport.tap
import com.ralretia.newbase.databinding.DialogDeleteBinding
import com.ralretia.newbase.databinding.DialogResetBinding
import com.ralretia.newbase.model.RingtoneModel
import com.ralretia.newbase.ui.home.HomeFrag
import com.ralretia.newbase.ui.my_ringtone.MyRingToneFragment
import com.ralretia.newbase.ui.setting.RequestFragment
import com.ralretia.newbase.ui.setting.SettingFragment
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The Saved screen, the Setting screen and the request mail. */
@RunWith(RobolectricTestRunner::class)
class SavedSettingTest {
    /**
     * Makes a downloaded ringtone: a file under ROOT_FOLDER plus an audio row with is_ringtone 1
     * and duration 1000 whose _data is that file's path. The file holds only the text RIFF; what
     * matters is that it exists at the path the row names.
     */
    private fun saveDownload(name: String): File {
        val file = File(AppConstant.ROOT_FOLDER, "$name.wav").apply { parentFile!!.mkdirs(); writeText("RIFF") }
        app.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put("_data", file.path); put("_display_name", name); put("duration", 1000); put("is_music", 1)
            put("is_ringtone", 1); put("mime_type", "audio/wav")
        })
        return file
    }

    @Test
    fun savedListsDownloadsAndFavouritesWithEmptyViews() {
        registerMediaStore()
        File(AppConstant.ROOT_FOLDER).deleteRecursively()
        // One favourite and no downloads: the download tab shows its empty views, and the
        // favourites tab shows one row.
        PrefUtil(app).listFavorite = arrayListOf(RingtoneModel(id = 1, name = "Cat meow"))
        var activity = launch().get()
        activity.tap((activity.screen() as HomeFrag).binding.btnSaved)
        var saved = (activity.screen() as MyRingToneFragment).binding
        assertEquals(View.VISIBLE, saved.tvEmpty.visibility)
        assertEquals(View.VISIBLE, saved.ivEmpty.visibility)
        activity.tap(saved.btnFavorites)
        assertEquals(View.VISIBLE, saved.layoutFavorites.visibility)
        assertEquals(1, saved.rvFavorites.adapter!!.itemCount)
        assertEquals(View.GONE, saved.tvEmpty.visibility)
        // tvExplore on the empty view leads back to Home.
        activity.tap(saved.tvExplore)
        assertEquals(R.id.homeFrag, activity.destination())

        // Now there is one download and no favourites, read by a new launch, so the results swap:
        // one download row, and the empty view on the favourites tab.
        saveDownload("Dog bark")
        PrefUtil(app).listFavorite = arrayListOf()
        activity = launch().get()
        activity.tap((activity.screen() as HomeFrag).binding.btnSaved)
        saved = (activity.screen() as MyRingToneFragment).binding
        assertEquals(1, saved.rvDownload.adapter!!.itemCount)
        assertEquals(View.GONE, saved.tvEmpty.visibility)
        activity.tap(saved.btnFavorites)
        assertEquals(View.VISIBLE, saved.tvEmpty.visibility)
    }

    @Test
    fun settingResetsDeletesAndSendsARequest() {
        registerMediaStore()
        // The insert makes an internal audio row, and its URI becomes the system ringtone that
        // launch stores as the default.
        val default = app.contentResolver.insert(MediaStore.Audio.Media.INTERNAL_CONTENT_URI,
            ContentValues().apply { put("mime_type", "audio/ogg") })
        Settings.System.putString(app.contentResolver, Settings.System.RINGTONE, default.toString())
        val activity = launch().get()
        val downloaded = saveDownload("Owl hoot")
        activity.tap((activity.screen() as HomeFrag).binding.btnSetting)
        val setting = (activity.screen() as SettingFragment).binding

        // The ringtone is changed after launch, so reset must bring back the value stored at
        // launch rather than this one.
        Settings.System.putString(app.contentResolver, Settings.System.RINGTONE, "content://media/external/audio/media/5")
        activity.tap(setting.layoutReset)
        // The reset and delete dialogs are AlertDialogs with custom views, so their OK buttons are
        // reached by binding the dialog's view.
        activity.tap(DialogResetBinding.bind(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view).tvOk)
        assertEquals(default.toString(),
            RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE).toString())

        activity.tap(setting.layoutTrash)
        activity.tap(DialogDeleteBinding.bind(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).view).tvOk)
        // Deleting all removes the downloaded file from disk.
        assertFalse(downloaded.exists())

        activity.tap(setting.btnSendRequest)
        val request = (activity.screen() as RequestFragment).binding
        request.edtRing.setText("Tiger roar")
        activity.tap(request.btnSendRequest)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The request mail is an ACTION_SENDTO whose text is the fixed prefix followed by the
        // typed name.
        assertEquals("Name Ringtone: Tiger roar", mail.getStringExtra(Intent.EXTRA_TEXT))
        activity.tap(request.layoutTop)
        assertEquals(R.id.settingFragment, activity.destination())
        activity.tap((activity.screen() as SettingFragment).binding.layoutTop)
        // layoutTop acts as back; idle lets the navigation finish before the destination is read.
        idle()
        assertEquals(R.id.homeFrag, activity.destination())
    }
}
