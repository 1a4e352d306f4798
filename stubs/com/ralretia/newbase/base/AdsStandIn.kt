/*
 * Stand-in for the ad network: no ad is ever available, so each caller takes its own no-ad path
 * (the banner area is hidden, a native ad calls its fail callback, an interstitial continues at
 * once).
 */
package com.ralretia.newbase.base

import androidx.fragment.app.Fragment

object AdsStandIn {
    fun loadBanner(onLoaded: () -> Unit, onFail: () -> Unit) = onFail()

    fun loadNative(name: String, onLoaded: () -> Unit, onFail: () -> Unit) = onFail()
}

/** Interstitial between screen [from] and screen [to]: none is ready, so [onDone] runs at once. */
fun Fragment.showAdsPreLoad(from: String, to: String, onDone: () -> Unit) = onDone()
