/*
 * Gathers the app's fixed keys and codes (preference keys, intent actions and extras, notification
 * ids, sort codes, cache file names) together with mutable values that screens and services share
 * through this one object. The vars are plain fields with no locking, so every reader in the
 * process sees whatever the last writer stored, and they fall back to the defaults shown here
 * whenever the process restarts. ROOT_FOLDER is computed once, the first time the object is
 * touched.
 */
package com.ralretia.newbase.util

import android.graphics.Bitmap
import android.os.Environment

import com.ralretia.newbase.model.RingtoneModel
import com.ralretia.newbase.ui.other_rings.TypeOther

object AppConstant {
    const val EQUALIZER_PRESET_CUSTOM: Int = -1
    const val KEY_EQUALIZER_PRESET: String = "KEY_EQUALIZER_PRESET"
    const val KEY_EQUALIZER_PRESET_VALUE: String = "key_equalizer_custom_preset_value"
    const val EQUALIZER_ENABLE: String = "equalizer_enable"
    const val KEY_WARNING_BOOSTER: String = "KEY_WARNING_BOOSTER"
    const val NUM_REQUEST_FB_AD_FIRST: Int = 2
    var isOnline: Boolean = false
    const val WARNING_BOOSTER: Int = 50
    const val MAX_BOOST_VALUE: Float = 8000f
    const val SHARED_SAVE_RATE: String = "SHARED_SAVE_RATE"
    const val THEME_ID: String = "theme_id"
    const val EXTRA_THEME_ID: String = "extra_theme_id"
    const val EXTRA_AUDIO_SESSION_ID: String = "extra_audio_session_id"
    const val EXTRA_IS_VIP_THEME: String = "extra_is_vip_theme"
    const val EXTRA_FILE_NAME: String = "extra_file_name"
    const val ACTION_OPEN_APP: String = "open_app"
    const val ACTION_START_MUSIC: String = "start_music"
    const val ACTION_TOGGLE_MUSIC_STATE: String = "toggle_music_state"
    const val ACTION_START_DOWNLOAD: String = "start_download"
    const val ACTION_SET_AUDIO_SESSION_EFFECT: String = "set_audio_session_effect"
    const val EXTRA_MUSIC_PATH: String = "extra_music_path"
    const val EXTRA_DOWNLOAD_URL: String = "extra_download_url"
    const val EXTRA_THEME_MODEL: String = "extra_theme_model"
    /**
     * Both builders in NotificationUtils use this as the channel id. On Android O and later a
     * channel keeps its settings once created, so changing this string registers a separate
     * channel rather than altering the existing one.
     */
    const val NOTIFICATION_CHANNEL_ID: String = "com.ringtones.animalsringtones.funnyringtones"
    /**
     * The two ids differ so the boost and music notifications can be shown at the same time, since
     * posting with an id that is already shown replaces that notification.
     */
    const val NOTIFICATION_BOOST_ID: Int = 65537
    const val NOTIFICATION_MUSIC_ID: Int = 65538
    const val NOTIFICATION_MUSIC_ACTION_PLAY: String = "notification_music_action_play"
    const val NOTIFICATION_MUSIC_ACTION_CLOSE: String = "notification_music_action_close"
    const val NOTIFY_BOOST_UP: String = "notification_up"
    const val NOTIFY_BOOST_DOWN: String = "notification_down"
    const val SHARF_RELOAD_TIMER_OPEN_ADS: String = "BETWEEN_SHOW_OPEN_AD"
    const val SHARF_RELOAD_TIMER_SHOW_FULL_AD: String = "RELOAD_TIMER_SHOW_FULL_AD"

    const val PARENT_FOLDER_NAME: String = "VolumeBoosterSample"
    /**
     * Absolute path of a folder inside the public DCIM directory, always ending in a slash. For a
     * DCIM path of /storage/emulated/0/DCIM it becomes
     * /storage/emulated/0/DCIM/VolumeBoosterSample/. MusicUtils.getSong appends % to it for a LIKE
     * prefix match, so the trailing slash keeps sibling folders with longer names from matching.
     */
    internal var ROOT_FOLDER: String =
        "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString()}/${PARENT_FOLDER_NAME}/"

    /**
     * Already percent-encoded, so it can be inserted into a URL without further escaping.
     */
    const val WESTPOINT_PUB = "Example%20Studio"
    const val PREMIUM_PACK_ID = "exbooster.remove.ads"
    const val URL_PRIVACY = "https://privacy.example/policy"
    const val IS_FIRST_INSTALL_APP = "IS_FIRST_INSTALL_APP"
    const val PREMIUM_MEMBER = "premium_member"
    const val CACHE_AD_PARAMS = "cache_ad_params"
    const val PLAY_MUSIC = "play_music"
    const val PAUSE_MUSIC = "pause_music"

    const val CHECK_TIME_MULTI_CLICK = 500
    /**
     * An app package name is appended directly after id= to form a store listing address.
     */
    const val BASE_GOOGLE_PLAY: String = "https://play.google.com/store/apps/details?id="


    var noteSize: Int = 0
    /**
     * The four sort codes are distinct, so a single Int identifies the chosen order.
     */
    const val SORT_TIME_NEW: Int = 1
    const val SORT_BY_AZ: Int = 2
    const val SORT_BY_ZA: Int = 3
    const val SORT_TIME_OLD: Int = 4
    var isPreloadinter = false
    const val DISPLAY: Int = 1080
    var isShowInter = false
    var isShowInterPlay = false
    var checkInter = false
    var isSplash = true

    /**
     * Because it is held in this object, the bitmap stays reachable until something sets it back
     * to null.
     */
    var pictureResult: Bitmap? = null
    const val FORMAT_IMG = ".png"

    var fromZoom = false
    var positionCheck = 0
    var scrollYCache = 0
    var ringtoneCache = RingtoneModel()
    /**
     * Shared mutable list: anything added through one reference is seen by every reader of the
     * same list.
     */
    var listRingtoneCache: ArrayList<RingtoneModel> = arrayListOf()
    var isOpen = true
    var nameCate: String = ""
    var showDialogAds = true
    var isShowAnimation = true


    var isSetting = false
    var typeOther = TypeOther.SOUND_EFFECT
    var themesLock = arrayListOf(4, 5, 6, 7, 8)
    var currentScreen = ""
    var clickFavorites = true

    const val THEM_DATA_JSON_FILE_NAME = "theme_data.json"
    const val THEME_DETAIL_FILE_NAME = "theme_detail.json"
    /**
     * Both folder paths begin and end with a slash so they can sit between a base directory and a
     * file name, e.g. base + /JsonCache/ + theme_data.json.
     */
    const val JSON_CACHE_FOLDER_PATH = "/JsonCache/"
    const val THEME_DOWNLOADED_FOLDER_PATH = "/Theme/"
    const val APP_VERSION_CACHE_FILE_NAME = "app_version.json"
    const val SHARE_PREFS_CACHE_LOCALE: String = "CACHE_LOCALE_APP"
    const val SHARE_PREFS_CACHE_NAVIGATE_APP: String = "cache_navigate_app"


    const val LIMIT_SHOW_FULL_FB_COUNTRIES = ""

    const val API_ACTION_GET_DATA_THEME = "volume-booster-get-data-theme"
    const val API_ACTION_TEST_GET_DATA_THEME = "volume-booster-test-get-data-theme"
    const val API_ACTION_GET_APP_UPDATE = "volume-booster-get-app-update"

    const val TIME_TO_SHOW_FB_FULL = 40000

    const val FACEBOOK_DELAY_TIME = 800L
    const val VERSION_APP_INFO = "version_app_info"
    const val FIREBASE_DATA_VERSION_THEME = "version_theme"
    /**
     * Kept as a String, so the leading zeros are part of the value.
     */
    const val THEME_DEFAULT_ID = "0000"
    const val FREE = "Free"


}
