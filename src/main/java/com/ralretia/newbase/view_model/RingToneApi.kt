/*
 * Retrofit turns getCategories into a GET on "categories" with parent_id as a query, such as
 * categories?parent_id=470.
 */
package com.ralretia.newbase.view_model

import com.ralretia.newbase.model.CategoryResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The content server: the categories under a parent category, each with its ringtones. */
interface RingToneApi {
    @GET("categories")
    suspend fun getCategories(@Query("parent_id") parentId: Int): ArrayList<CategoryResponse>
}
