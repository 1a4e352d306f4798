/*
 * Screen where the user types a ringtone name and sends it as a request message. Opening shows a
 * banner ad, and leaving by system back or the top bar first shows a preloaded ad, then pops the
 * navigation back stack.
 */
package com.ralretia.newbase.ui.setting

import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import com.ralretia.newbase.base.BaseFragment
import com.ralretia.newbase.base.showAdsPreLoad
import com.ralretia.newbase.databinding.FragmentRequestBinding
import com.ralretia.newbase.util.PrefUtil
import com.ralretia.newbase.util.setPreventDoubleClick
import com.ralretia.newbase.util.setPreventDoubleClickAlphaItemView

class RequestFragment(val prefUtil: PrefUtil) : BaseFragment<FragmentRequestBinding>(FragmentRequestBinding::inflate) {
    override fun init(view: View) {
        showAdsBanner(binding.adViewGroup, binding.layoutAds)
       // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed;
       // passing true makes it take over system back.
       activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            true,
            onBackPressed = {
                showAdsPreLoad("open_screen_14", "open_screen_12") {
                    // The pop runs only when showAdsPreLoad invokes this lambda.
                    findNavController().popBackStack()
                }
            }
        )
        binding.layoutTop.setPreventDoubleClick {
            showAdsPreLoad("open_screen_14", "open_screen_12") {
                findNavController().popBackStack()
            }
        }

        binding.btnSendRequest.setPreventDoubleClickAlphaItemView {
            // With no context, the tap does nothing.
            context?.let {
                sendEmailMoree(
                    it, arrayOf("feedback@ringtone.example"),
                    "Request New Ringtone", "Name Ringtone: ${binding.edtRing.text}")
            }
        }
    }

    override fun subscribeObserver(view: View) {
    }

    override fun screenName() = "open_screen_14"
}
