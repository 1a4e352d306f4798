/*
 * Home screen that, on init, sets the shared AppConstant flags, sends the back button to the exit
 * screen, loads a native ad, wires clicks and records the system default sounds. The default
 * ringtone, alarm and notification URIs are written to prefUtil only while the stored value is
 * empty, so the first values found persist across later launches. checkSystemWritePermission tests
 * for the write-settings grant and opens the system page when it is missing.
 */
package com.ralretia.newbase.ui.home

import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import android.view.View

import androidx.activity.addCallback

import com.ralretia.newbase.R
import com.ralretia.newbase.base.BaseFragment
import com.ralretia.newbase.databinding.FragmentHomeBinding
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.PrefUtil

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFrag(val prefUtil: PrefUtil) : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {
    override fun init(view: View) {
        AppConstant.isOpen = true
        AppConstant.isSplash = false
        AppConstant.clickFavorites = true
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not added
        // twice when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToExitFragment())
        }
        loadNative()
        initOnClick()
        saveRingDefault()
    }

    // Stores the current system default ringtone, alarm and notification sounds once
    private fun saveRingDefault() {
        try {
            if (prefUtil.uriDefault == ""){
                val defaultRingtoneUri: Uri? = RingtoneManager.getActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_RINGTONE
                )
                // A missing default is stored as empty, so the lookup runs again on the next init.
                prefUtil.uriDefault = defaultRingtoneUri?.toString() ?: ""
            }
            if (prefUtil.uriDefaultAlarm == ""){
                val defaultRingtoneUri: Uri? = RingtoneManager.getActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_ALARM
                )
                prefUtil.uriDefaultAlarm = defaultRingtoneUri?.toString() ?: ""
            }
            if (prefUtil.uriDefaultNotification == ""){
                val defaultRingtoneUri: Uri? = RingtoneManager.getActualDefaultRingtoneUri(
                    context,
                    RingtoneManager.TYPE_NOTIFICATION
                )
                prefUtil.uriDefaultNotification = defaultRingtoneUri?.toString() ?: ""
            }
        } catch (e: Exception) {
        }
    }
    fun checkSystemWritePermission(): Boolean {
        if (Settings.System.canWrite(activity)) {
            return true
        }
        // Returns false right after launching the settings screen, so a grant made there only
        // shows up on a later check.
        openAndroidPermissionsMenu()
        return false
    }
    private fun openAndroidPermissionsMenu() {
        val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
        intent.data = Uri.parse("package:" + requireContext().packageName)
        startActivityForResult(intent,0)
    }

    override fun subscribeObserver(view: View) {
    }

    override fun screenName(): String {
        return "open_screen_2"
    }
}
