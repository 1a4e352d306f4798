/*
 * Pairs an optional name with an optional value; either may be null.
 */
package com.ralretia.newbase.model

data class CustomFields(
    val name: String?,
    val value: String?,
)
