/*
 * Reads image ids from the media store, newest first, on the IO dispatcher, and builds a content
 * uri for each one. getAllImage hands the finished list to its callback back on viewModelScope's
 * main dispatcher, and the work is cancelled if the ViewModel is cleared.
 */
package com.ralretia.newbase.view_model

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.ralretia.newbase.model.MediaModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Reads the device's images from the media store. */
class ImageViewModel(application: Application) : AndroidViewModel(application) {

    /** Hands the images, newest first, to [onDone] on the main thread. */
    fun getAllImage(onDone: (ArrayList<MediaModel>) -> Unit) {
        viewModelScope.launch {
            // The query runs on IO and the callback runs after withContext returns, back on the
            // main thread.
            onDone(withContext(Dispatchers.IO) { queryImages() })
        }
    }

    private fun queryImages(): ArrayList<MediaModel> {
        val list = arrayListOf<MediaModel>()
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // A null cursor skips the block, so the list comes back empty.
        getApplication<Application>().contentResolver.query(
            uri, arrayOf(MediaStore.Images.Media._ID), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                // Each uri is the collection uri with the id appended, so id 42 ends in "/42".
                list.add(MediaModel(id, ContentUris.withAppendedId(uri, id).toString()))
            }
        }
        return list
    }
}
