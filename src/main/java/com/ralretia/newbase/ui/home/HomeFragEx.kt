/*
 * Wires the home screen's buttons as extension functions on HomeFrag. A click first passes
 * checkSystemWritePermission, then a Dexter request for audio or storage access, then usually a
 * preloaded ad, and only after that navigates. Category buttons write the chosen TypeOther into
 * the shared AppConstant.typeOther before navigating, so that write must stay ahead of the
 * navigation call. loadNative fills the home ad slot when online and otherwise shows an
 * empty-state image.
 */
package com.ralretia.newbase.ui.home

import android.Manifest
import android.os.Build
import android.view.LayoutInflater
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.ralretia.newbase.R
import com.ralretia.newbase.base.haveInternet
import com.ralretia.newbase.base.showAdsPreLoad
import com.ralretia.newbase.ui.other_rings.TypeOther
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.gone
import com.ralretia.newbase.util.setPreventDoubleClickAlphaItemView
import com.ralretia.newbase.util.show
import com.ralretia.newbase.util.showDialogNoInternet

/**
 * This is the only button that checks connectivity before the permission chain, so offline users
 * get the dialog at once and never see the permission prompt or the ad.
 */
fun HomeFrag.initOnClick() {
    binding.btnAnimal.setPreventDoubleClickAlphaItemView(600) {

        if (!haveInternet()) {
            context?.showDialogNoInternet()
            return@setPreventDoubleClickAlphaItemView
        }
        // When checkSystemWritePermission returns false, the click does nothing here.
        if (checkSystemWritePermission()) {

            getPermissionsChecked {
                showAdsPreLoad(
                    "open_screen_2",
                    "open_screen_3"
                ) {

                    AppConstant.typeOther = TypeOther.ANIMALS
                    // typeOther is set before safeNav so the animals screen can read it from
                    // AppConstant.
                    safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToAnimalsFrag())
                }
            }
        }
    }
    // No interval is passed here, so this button uses whatever default the helper defines instead
    // of 600.
    binding.btnSoundEffect.setPreventDoubleClickAlphaItemView {

        if (checkSystemWritePermission()) {
            getPermissionsChecked {

                showAdsPreLoad("open_screen_2", "open_screen_4") {
                    onCLickRingOnline(TypeOther.SOUND_EFFECT)

                }
            }
        }
    }
    binding.btnFunny.setPreventDoubleClickAlphaItemView(600) {
        if (checkSystemWritePermission()) {
            getPermissionsChecked {
                showAdsPreLoad("open_screen_2", "open_screen_5") {
                    onCLickRingOnline(TypeOther.FUNNY)
                }
            }

        }
    }
    binding.btnAsrm.setPreventDoubleClickAlphaItemView(600) {
        if (checkSystemWritePermission()) {
            getPermissionsChecked {
                showAdsPreLoad("open_screen_2", "open_screen_6") { onCLickRingOnline(TypeOther.ASRM) }
            }
        }
    }
    binding.btnMore.setPreventDoubleClickAlphaItemView(600) {
        if (checkSystemWritePermission()) {
            getPermissionsChecked {
                showAdsPreLoad("open_screen_2", "open_screen_7") {
                    onCLickRingOnline(TypeOther.MORE)
                }
            }
        }
    }
    // Unlike the other buttons, settings opens right after the permission grant, with no ad step.
    binding.btnSetting.setPreventDoubleClickAlphaItemView {
        if (checkSystemWritePermission()) {
            getPermissionsChecked {
                safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToSettingFragment())
            }
        }
    }
    binding.btnSaved.setPreventDoubleClickAlphaItemView {
        if (checkSystemWritePermission()) {
            getPermissionsChecked {
                showAdsPreLoad("open_screen_2", "open_screen_13") {
                    safeNav(R.id.homeFrag, HomeFragDirections.actionHomeFragToMyRingToneFragment())
                }
            }
        }
    }
}

/**
 * typeOther is assigned even when offline, so the shared value changes although navigation may not
 * happen. The connectivity check here runs after the ad has finished.
 */
fun HomeFrag.onCLickRingOnline(typeOther: TypeOther) {
    AppConstant.typeOther = typeOther
    if (haveInternet()) {
        safeNav(R.id.homeFrag, R.id.action_homeFrag_to_otherRingsFrag)
    } else {
        context?.showDialogNoInternet()
    }
}

/**
 * Runs the callback only when every requested permission is granted. A null report or any denial
 * ends silently, so the click has no visible effect.
 */
fun HomeFrag.getPermissionsChecked(onPermissionsChecked: () -> Unit) {
    val listPer = ArrayList<String>()
    // Android 13+ replaces the storage permissions with the audio media permission
    if (Build.VERSION.SDK_INT >= 33) {
        listPer.add(Manifest.permission.READ_MEDIA_AUDIO)

    } else {
        listPer.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        listPer.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
    Dexter.withContext(context).withPermissions(
        listPer
    )
        .withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                if (report != null) {
                    if (report.areAllPermissionsGranted()) {
                        onPermissionsChecked.invoke()
                    }
                }
            }


            override fun onPermissionRationaleShouldBeShown(
                permissions: List<PermissionRequest>,
                token: PermissionToken?,
            ) {
                // Continues the request without showing any rationale.
                token?.continuePermissionRequest()

            }
        })
        .check()
}

fun HomeFrag.loadNative() {

    if (haveInternet()) {
        val layoutAds = LayoutInflater.from(context)
            .inflate(R.layout.layout_ads_native_large_home, null)
        // The first lambda is empty. The trailing lambda applies the same fallback as the offline
        // branch: it hides viewAds and shows imgEmpty.
        showAdsNative(
            "ADMOB_NATIVE",
            binding.viewAds,
            layoutAds,
            {

            }) {
            binding.viewAds.gone()
            binding.imgEmpty.show()
        }
    } else {
        binding.viewAds.gone()
        binding.imgEmpty.show()
    }
}
