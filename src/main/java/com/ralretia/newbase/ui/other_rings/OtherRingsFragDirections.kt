/*
 * Navigation action from the ring list screen to the play screen, given as NavDirections with no
 * arguments for safeNav.
 */
package com.ralretia.newbase.ui.other_rings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralretia.newbase.R

class OtherRingsFragDirections private constructor() {
    companion object {
        fun actionOtherRingsFragToPlayFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_otherRingsFrag_to_playFragment)
    }
}
