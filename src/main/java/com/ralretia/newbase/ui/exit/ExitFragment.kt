/*
 * Closes the host activity as soon as this destination is created, before any view exists.
 */
package com.ralretia.newbase.ui.exit

import android.os.Bundle
import androidx.fragment.app.Fragment

/** Reached by back on Home: the app closes. */
class ExitFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().finish()
    }
}
