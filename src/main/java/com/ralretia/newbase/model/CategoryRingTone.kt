package com.ralretia.newbase.model

/** One category of ringtones, as a tab of the Animals screen shows it. */
data class CategoryRingTone(
    val id: Int,
    val name: String,
    val thumb: String,
    val listRing: ArrayList<RingtoneModel>,
)
