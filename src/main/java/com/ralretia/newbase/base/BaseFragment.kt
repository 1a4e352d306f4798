/*
 * Base screen that inflates its view binding through the inflate function given to its
 * constructor. On view creation it logs the screen name through Tracking, then calls the subclass
 * hooks in that order. It also adds navigation guards, ad-loading helpers, a mail intent and a
 * connectivity check that every screen can use.
 */
package com.ralretia.newbase.base

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.ralretia.newbase.util.Tracking
import com.ralretia.newbase.util.gone
import com.ralretia.newbase.view_model.RingToneViewModel

/**
 * A screen on a view binding: [init] sets the views up and [subscribeObserver] watches the data,
 * both once the view exists. [ringToneViewModel] is shared by all the activity's screens.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {
    /**
     * Assigned in onCreateView, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    val ringToneViewModel: RingToneViewModel by activityViewModels()

    abstract fun init(view: View)

    abstract fun subscribeObserver(view: View)

    /**
     * The name logged each time this screen's view is created.
     */
    abstract fun screenName(): String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, including a return from the back stack, and always before
        // init.
        Tracking.logEvent(screenName())
        init(view)
        subscribeObserver(view)
    }

    /** Navigates only while [currentId] is still the current destination, so a double tap cannot navigate twice. */
    fun safeNav(currentId: Int, directions: NavDirections) {
        if (findNavController().currentDestination?.id == currentId) {
            findNavController().navigate(directions)
        }
    }

    /**
     * Same destination guard as the NavDirections overload, for a plain action ID.
     */
    fun safeNav(currentId: Int, actionId: Int) {
        if (findNavController().currentDestination?.id == currentId) {
            findNavController().navigate(actionId)
        }
    }

    fun showAdsBanner(adViewGroup: LinearLayout, layoutAds: ConstraintLayout) {
        // Only the failure callback has an effect here: it hides layoutAds, so no empty ad area
        // stays on screen.
        AdsStandIn.loadBanner(onLoaded = { }, onFail = { layoutAds.gone() })
    }

    fun showAdsNative(
        name: String,
        viewAds: FrameLayout,
        layoutAds: View,
        onLoaded: () -> Unit,
        onFail: () -> Unit
    ) {
        // On load the container is emptied before layoutAds is added, so repeated loads keep a
        // single child. The caller's onLoaded runs after the view is in place, and failures go
        // straight to onFail.
        AdsStandIn.loadNative(name, onLoaded = {
            viewAds.removeAllViews()
            viewAds.addView(layoutAds)
            onLoaded()
        }, onFail = onFail)
    }

    /** Opens the mail app with a new message. */
    fun sendEmailMoree(context: Context, emails: Array<String>, subject: String, text: String) {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to mail apps. Recipients, subject
        // and body travel as extras. If no app handles the intent, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_EMAIL, emails)
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(intent)
    }
}

/**
 * Needs the fragment to be attached, because requireContext throws otherwise. With no active
 * network the safe call yields null, and the comparison turns that into false.
 */
fun Fragment.haveInternet(): Boolean {
    val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return manager.activeNetworkInfo?.isConnected == true
}
