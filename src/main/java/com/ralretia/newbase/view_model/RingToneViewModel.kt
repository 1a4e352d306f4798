/*
 * Shared state for the ringtone screens, loaded through Retrofit and exposed as LiveData. The
 * category calls run in viewModelScope, and any network error becomes an empty list, so observers
 * receive an empty list rather than nothing. playRingTone records the list a ringtone came from,
 * and nextRingTone walks that list while keeping AppConstant.ringtoneCache in step with
 * currentPlayRingTone.
 */
package com.ralretia.newbase.view_model

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralretia.newbase.R
import com.ralretia.newbase.model.CategoryRingTone
import com.ralretia.newbase.model.CategoryResponse
import com.ralretia.newbase.model.RingtoneModel
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.PrefUtil
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Loads the ringtone lists from the content server and holds what the screens play: the current
 * ringtone, the list it was picked from, the play status (0 paused, 2 playing) and the search text.
 */
class RingToneViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The server base url comes from the base_url string resource.
     */
    private val api = Retrofit.Builder()
        .baseUrl(application.getString(R.string.base_url))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RingToneApi::class.java)

    val categoryRingTones = MutableLiveData<ArrayList<CategoryRingTone>>()
    val soundEffect = MutableLiveData<ArrayList<RingtoneModel>>()
    val funnyTone = MutableLiveData<ArrayList<RingtoneModel>>()
    val asrmTone = MutableLiveData<ArrayList<RingtoneModel>>()
    val moreTone = MutableLiveData<ArrayList<RingtoneModel>>()
    val currentPlayRingTone = MutableLiveData<RingtoneModel?>()
    val statusPausePlay = MutableLiveData<Int>()
    val searchKey = MutableLiveData("")
    private var ringsCurrent = arrayListOf<RingtoneModel>()

    fun getListCateAnimal() {
        viewModelScope.launch {
            // Each animal category becomes one entry with its own ringtones, none of them marked
            // favourite.
            categoryRingTones.value = ArrayList(loadCategories(ID_CATE_ANIMALS).map { cate ->
                CategoryRingTone(cate.id, cate.name, cate.icon,
                    ArrayList(cate.items.map { it.toRingtoneModel(false) }))
            })
        }
    }

    /** Loads every ringtone under category [id]; the favourites kept in [prefUtil] come marked. */
    fun getListRingFromCate(prefUtil: PrefUtil, id: Int) {
        viewModelScope.launch {
            // Favourite ids are read once, at the start of each load.
            val favorites = prefUtil.listFavorite.map { it.id }
            val rings = loadCategories(id).flatMap { it.items }
                .map { it.toRingtoneModel(it.id in favorites) }
            // Ids 468, 469 and 471 each fill their own LiveData; any other id, ID_CATE_ANIMALS
            // included, fills moreTone.
            when (id) {
                468 -> soundEffect
                469 -> funnyTone
                471 -> asrmTone
                else -> moreTone
            }.value = ArrayList(rings)
        }
    }

    /**
     * A failure is logged and turned into an empty list.
     */
    private suspend fun loadCategories(parentId: Int): List<CategoryResponse> = try {
        api.getCategories(parentId)
    } catch (e: Exception) {
        Log.e("RingToneViewModel", "loading category $parentId failed", e)
        emptyList()
    }

    /** Plays [ring], picked from [rings], which next steps through. */
    fun playRingTone(ring: RingtoneModel, rings: ArrayList<RingtoneModel>) {
        ringsCurrent = rings
        setCurrentRingTone(ring)
    }

    private fun setCurrentRingTone(ring: RingtoneModel) {
        AppConstant.ringtoneCache = ring
        currentPlayRingTone.value = ring
    }

    fun getRingsCurrent() = ringsCurrent

    /** Moves to the ringtone after the current one, back to the first after the last. */
    fun nextRingTone(onNext: (RingtoneModel) -> Unit) {
        if (ringsCurrent.isEmpty()) return
        // The index is -1 when nothing is current or the current ringtone is not in the list, and
        // next then falls on index 0.
        val index = ringsCurrent.indexOfFirst { it.id == currentPlayRingTone.value?.id }
        // With 3 items, index 2 gives (2+1)%3 = 0.
        val next = ringsCurrent[(index + 1) % ringsCurrent.size]
        setCurrentRingTone(next)
        onNext(next)
    }

    fun resetRingTone() {
        // Clears only the LiveData; AppConstant.ringtoneCache keeps the last ringtone.
        currentPlayRingTone.value = null
    }

    fun setStatusPlayPause(status: Int) {
        statusPausePlay.value = status
    }

    fun searchRingTone(key: String) {
        searchKey.value = key
    }

    companion object {
        const val ID_CATE_ANIMALS = 470
    }
}
