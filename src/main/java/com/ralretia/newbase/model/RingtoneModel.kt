/*
 * Describes one ringtone as a mutable data class; every property has a default, so an empty
 * instance can be built and filled in later.
 */
package com.ralretia.newbase.model

data class RingtoneModel(
    var id:               Int = 0,
    var categoryId:       Int = 0,
    var name:             String = "",
    var description:      String = "",
    var credits:          String = "",
    var thumb:            String = "",
    var urlSound:          String = "",
    var pathSound:          String = "",
    var isFavorite:       Int = 0,
    var duration:         Long = 0,
    var isSelected:       Int = 0,
    var durationText: String = "",
)
