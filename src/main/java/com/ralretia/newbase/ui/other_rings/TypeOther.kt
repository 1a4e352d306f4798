/*
 * Lists the five ringtone kinds; a Home button's choice lands in AppConstant.typeOther.
 */
package com.ralretia.newbase.ui.other_rings

/** Which ringtone list a screen shows. */
enum class TypeOther {
    SOUND_EFFECT, FUNNY, ASRM, ANIMALS, MORE
}
