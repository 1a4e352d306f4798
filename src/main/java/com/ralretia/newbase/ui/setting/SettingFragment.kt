/*
 * Runs the Setting screen, where each row either opens a confirmation dialog or navigates, and the
 * actual work runs in the dialog's confirm block. Reset writes back the three default sound uris
 * kept in PrefUtil and skips any that was never stored. Delete empties ROOT_FOLDER, the folder
 * PlayFragment downloads into. The top bar leaves the screen only once the preloaded ad step calls
 * back.
 */
package com.ralretia.newbase.ui.setting

import android.media.RingtoneManager
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.ralretia.newbase.R
import com.ralretia.newbase.base.BaseFragment
import com.ralretia.newbase.base.showAdsPreLoad
import com.ralretia.newbase.databinding.FragmentManagerBinding
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.PrefUtil
import com.ralretia.newbase.util.setPreventDoubleClick
import com.ralretia.newbase.util.setPreventDoubleClickAlphaItemView
import com.ralretia.newbase.util.showDialogDelete
import com.ralretia.newbase.util.showDialogReset
import java.io.File

/** The Setting screen: reset the default sounds, delete the downloads, request a ringtone. */
class SettingFragment(val prefUtil: PrefUtil) : BaseFragment<FragmentManagerBinding>(FragmentManagerBinding::inflate) {
    override fun init(view: View) {
        showAdsBanner(binding.adViewGroup, binding.layoutAds)
        binding.layoutTop.setPreventDoubleClick {
            showAdsPreLoad(screenName(), "open_screen_2") {
                findNavController().popBackStack()
            }
        }
        binding.layoutReset.setPreventDoubleClickAlphaItemView {
            requireContext().showDialogReset({}) {
                // Puts back the system defaults that Home stored on first open.
                restore(RingtoneManager.TYPE_RINGTONE, prefUtil.uriDefault)
                restore(RingtoneManager.TYPE_ALARM, prefUtil.uriDefaultAlarm)
                restore(RingtoneManager.TYPE_NOTIFICATION, prefUtil.uriDefaultNotification)
                Toast.makeText(context, R.string.reset_success, Toast.LENGTH_SHORT).show()
            }
        }
        binding.layoutTrash.setPreventDoubleClickAlphaItemView {
            requireContext().showDialogDelete({}) {
                // listFiles gives null when the folder is missing, so nothing is deleted then;
                // only its direct entries are removed, and a non-empty subfolder stays, since
                // File.delete fails on one.
                File(AppConstant.ROOT_FOLDER).listFiles()?.forEach { it.delete() }
                Toast.makeText(context, R.string.delete_success, Toast.LENGTH_SHORT).show()
            }
        }
        binding.btnSendRequest.setPreventDoubleClickAlphaItemView {
            // The navigation is made through safeNav from this screen's own destination.
            safeNav(R.id.settingFragment, R.id.action_settingFragment_to_requestFragment)
        }
    }

    private fun restore(type: Int, uri: String) {
        // An empty string means nothing was stored, so that sound type keeps its current default.
        if (uri.isNotEmpty()) {
            RingtoneManager.setActualDefaultRingtoneUri(requireContext(), type, Uri.parse(uri))
        }
    }

    override fun subscribeObserver(view: View) {
    }

    override fun screenName() = "open_screen_12"
}
