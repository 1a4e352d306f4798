/*
 * Stand-in for the analytics service: each event and its params are written to Logcat.
 */
package com.ralretia.newbase.util

import android.os.Bundle
import android.util.Log

object Tracking {
    fun logEvent(name: String, params: Bundle? = null) {
        Log.i("Tracking", "$name ${params?.keySet()?.associateWith { params.get(it) } ?: ""}")
    }
}
