/*
 * Checks Home's navigation under Robolectric, each case on a freshly launched activity. One table
 * maps each button to its destination and, for the ringtone lists, the TypeOther left in
 * AppConstant. Other cases check that back on Home reaches the exit screen and finishes the
 * activity, that online buttons show the no-internet dialog while Home stays put, and that Saved
 * opens the system write-settings screen when that permission is missing.
 */
package com.ralretia.newbase

import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import android.view.View
import com.ralretia.newbase.TestSupport.app
import com.ralretia.newbase.TestSupport.destination
import com.ralretia.newbase.TestSupport.idle
import com.ralretia.newbase.TestSupport.launch
import com.ralretia.newbase.TestSupport.nextStarted
import com.ralretia.newbase.TestSupport.screen
import com.ralretia.newbase.TestSupport.tap
import com.ralretia.newbase.databinding.DialogNoInternetBinding
import com.ralretia.newbase.databinding.FragmentHomeBinding
import com.ralretia.newbase.ui.home.HomeFrag
import com.ralretia.newbase.ui.other_rings.TypeOther
import com.ralretia.newbase.util.AppConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Home's buttons, behind the write-settings check, the permissions and the internet check. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The cast fails if Home is not the screen on show.
     */
    private fun MainActivity.home() = (screen() as HomeFrag).binding

    @Test
    fun eachButtonOpensItsScreen() {
        // Each case is a button picker, the expected destination and the expected TypeOther, where
        // null means the type is not checked.
        val cases = listOf<Triple<(FragmentHomeBinding) -> View, Int, TypeOther?>>(
            Triple({ it.btnAnimal }, R.id.animalsFrag, TypeOther.ANIMALS),
            Triple({ it.btnSoundEffect }, R.id.otherRingsFrag, TypeOther.SOUND_EFFECT),
            Triple({ it.btnFunny }, R.id.otherRingsFrag, TypeOther.FUNNY),
            Triple({ it.btnAsrm }, R.id.otherRingsFrag, TypeOther.ASRM),
            Triple({ it.btnMore }, R.id.otherRingsFrag, TypeOther.MORE),
            Triple({ it.btnSetting }, R.id.settingFragment, null),
            Triple({ it.btnSaved }, R.id.myRingToneFragment, null),
        )
        for ((button, destination, type) in cases) {
            // A new activity per case, so every tap starts from Home.
            val activity = launch().get()
            activity.tap(button(activity.home()))
            assertEquals(destination, activity.destination())
            type?.let { assertEquals(it, AppConstant.typeOther) }
        }
    }

    @Test
    fun backOnHomeClosesTheApp() {
        val activity = launch().get()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Back on Home goes to the exit screen and finishes the activity.
        assertEquals(R.id.exitFragment, activity.destination())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offlineTheOnlineButtonsShowTheNoInternetDialog() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        for (button in listOf<(FragmentHomeBinding) -> View>({ it.btnAnimal }, { it.btnFunny })) {
            val activity = launch().get()
            // The network is dropped after launch, so only the tap sees it offline.
            shadowOf(connectivity).setActiveNetworkInfo(null)
            activity.tap(button(activity.home()))
            assertEquals(R.id.homeFrag, activity.destination())
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(dialog.isShowing)
            // Try Again dismisses the dialog even while the network is still gone.
            DialogNoInternetBinding.bind(shadowOf(dialog).view).btnTryAgainInternet.performClick()
            assertFalse(dialog.isShowing)
            // Reset so the next iteration's getLatestAlertDialog cannot return this dialog.
            ShadowAlertDialog.reset()
        }
    }

    @Test
    fun withoutWriteSettingsTheSystemScreenOpensInstead() {
        // Launched with the write-settings permission refused.
        val activity = launch(granted = false).get()
        activity.tap(activity.home().btnSaved)
        // The system write-settings screen is started, and navigation stays on Home.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, nextStarted()!!.action)
        assertEquals(R.id.homeFrag, activity.destination())
    }
}
