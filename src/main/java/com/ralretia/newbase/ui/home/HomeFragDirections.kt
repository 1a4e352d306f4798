/*
 * Navigation actions leading out of Home, each an action id with no arguments wrapped as
 * NavDirections for NavController.navigate. The private constructor limits the class to its
 * companion factories, and each action id must exist in the navigation graph.
 */
package com.ralretia.newbase.ui.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralretia.newbase.R

class HomeFragDirections private constructor() {
    companion object {
        fun actionHomeFragToAnimalsFrag(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFrag_to_animalsFrag)

        fun actionHomeFragToSettingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFrag_to_settingFragment)

        fun actionHomeFragToMyRingToneFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFrag_to_myRingToneFragment)

        fun actionHomeFragToExitFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFrag_to_exitFragment)
    }
}
