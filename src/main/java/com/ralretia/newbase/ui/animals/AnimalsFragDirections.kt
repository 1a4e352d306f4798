/*
 * Supplies the one navigation action from the Animals screen to the play screen; it carries no
 * arguments.
 */
package com.ralretia.newbase.ui.animals

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ralretia.newbase.R

class AnimalsFragDirections private constructor() {
    companion object {
        fun actionAnimalsFragToPlayFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_animalsFrag_to_playFragment)
    }
}
