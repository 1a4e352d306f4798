/*
 * A ringtone record from the server, converted into the app's RingtoneModel, with its snake_case
 * fields mapped to the model's names.
 */
package com.ralretia.newbase.model

import com.ralretia.newbase.util.toTimeText

/** A ringtone as the content server sends it. */
data class ItemResponseNetworkEntity(
    val id: Int,
    val category_id: Int,
    val name: String,
    val description: String,
    val credits: String,
    val thumb: String,
    val url_sound: String,
    val duration: Long,
) {
    /**
     * The favorite flag comes from the caller, not from the record, and is stored as 1 or 0.
     * durationText is derived from duration via toTimeText.
     */
    fun toRingtoneModel(isFavorite: Boolean) = RingtoneModel(
        id = id,
        categoryId = category_id,
        name = name,
        description = description,
        credits = credits,
        thumb = thumb,
        urlSound = url_sound,
        isFavorite = if (isFavorite) 1 else 0,
        duration = duration,
        durationText = duration.toTimeText(),
    )
}
