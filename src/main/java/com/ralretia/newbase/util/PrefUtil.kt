/*
 * Wraps one private SharedPreferences file in typed properties. The three default sound uris read
 * as an empty string when unset, which SettingFragment treats as nothing to restore. Favourites
 * are stored as a Gson JSON array, decoded into a new list on every read.
 */
package com.ralretia.newbase.util

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralretia.newbase.model.RingtoneModel

/**
 * The app's settings, kept in SharedPreferences: the system default sounds stored on first open,
 * the sort order and the favourite ringtones.
 */
class PrefUtil(context: Context) {
    /**
     * One private file holds every key below.
     */
    private val prefs = context.getSharedPreferences("pref_util", Context.MODE_PRIVATE)

    /**
     * A missing value and a stored null both read as "".
     */
    var uriDefault: String
        get() = prefs.getString("uri_default", "") ?: ""
        set(value) = prefs.edit().putString("uri_default", value).apply()

    var uriDefaultAlarm: String
        get() = prefs.getString("uri_default_alarm", "") ?: ""
        set(value) = prefs.edit().putString("uri_default_alarm", value).apply()

    var uriDefaultNotification: String
        get() = prefs.getString("uri_default_notification", "") ?: ""
        set(value) = prefs.edit().putString("uri_default_notification", value).apply()

    /**
     * Each read decodes into a new list, so a caller must assign the list back for its edits to be
     * kept; an unset key decodes "[]" into an empty list.
     */
    var listFavorite: ArrayList<RingtoneModel>
        get() = Gson().fromJson(
            prefs.getString("list_favorite", "[]"),
            object : TypeToken<ArrayList<RingtoneModel>>() {}.type
        )
        set(value) = prefs.edit().putString("list_favorite", Gson().toJson(value)).apply()

    /**
     * With no stored value the sort order is AppConstant.SORT_TIME_NEW.
     */
    fun getSortBy(): Int = prefs.getInt("sort_by", AppConstant.SORT_TIME_NEW)

    fun setSortBy(sortBy: Int) = prefs.edit().putInt("sort_by", sortBy).apply()
}
