/*
 * View helpers for visibility, the soft keyboard and debounced clicks, plus a millisecond
 * formatter. The debounce keeps its last-click time inside each listener's closure, so each view,
 * and each new listener on it, is timed separately.
 */
package com.ralretia.newbase.util

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.gone() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Runs [action] on a click, ignoring clicks that come within [debounceTime] ms of the last one. */
fun View.setPreventDoubleClick(
    debounceTime: Int = AppConstant.CHECK_TIME_MULTI_CLICK,
    action: () -> Unit
) {
    // Starting at minus the window lets the first click pass: at now = 0 with a 500 ms window, 0 -
    // (-500) = 500, and 500 ≥ 500.
    var lastClick = -debounceTime.toLong()
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= debounceTime) {
            // Only accepted clicks move lastClick, so a burst of taps does not keep pushing the
            // window forward.
            lastClick = now
            action()
        }
    }
}

/** Like setPreventDoubleClick, and the view dims briefly to show the tap. */
fun View.setPreventDoubleClickAlphaItemView(
    debounceTime: Int = AppConstant.CHECK_TIME_MULTI_CLICK,
    action: () -> Unit
) = setPreventDoubleClick(debounceTime) {
    // The view dims before the action runs and is restored 100 ms later through its own message
    // queue.
    alpha = 0.5f
    postDelayed({ alpha = 1f }, 100)
    action()
}

/** Names the screen that native ads are logged under. */
fun setNameLogNative(name: String) {
    AppConstant.currentScreen = name
}

/** Milliseconds as "mm:ss". */
fun Long.toTimeText(): String = String.format("%02d:%02d", this / 60000, this / 1000 % 60)
