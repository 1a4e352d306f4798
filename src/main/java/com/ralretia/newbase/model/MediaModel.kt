package com.ralretia.newbase.model

/** An image of the device's media store; id -1 is the take-photo cell. */
data class MediaModel(
    var id: Long = 0,
    var uri: String = "",
    var isSelected: Boolean = false,
)
