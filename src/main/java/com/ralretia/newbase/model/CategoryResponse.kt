/*
 * Holds one category record with its ordering priority, integer flags, optional custom fields and
 * its items.
 */
package com.ralretia.newbase.model

data class CategoryResponse  (
    val id: Int,
    val category_id: Int,
    val priority: Int,
    val name: String,
    val icon: String,
    val status: Int,
    var is_pro: Int,
    val is_new: Int,
    val custom_fields: ArrayList<CustomFields>?=null,
    var items: ArrayList<ItemResponseNetworkEntity> = arrayListOf(),
)
