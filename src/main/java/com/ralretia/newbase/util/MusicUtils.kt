/*
 * Provides two stateless helpers for the audio feature. One reports which of the requested runtime
 * permissions are still denied. The other queries MediaStore for audio files stored under
 * AppConstant.ROOT_FOLDER and turns each usable row into a RingtoneModel, newest first.
 */
package com.ralretia.newbase.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore

import com.ralretia.newbase.model.RingtoneModel

import java.io.File

object MusicUtils {
    /**
     * Returns null when nothing is denied, including for an empty array; otherwise it returns the
     * denied names in input order. They are joined with semicolons and split back, e.g. A granted
     * with B and C denied gives B;C; then B;C then [B, C].
     */
    fun checkPermission(context: Context, permissions: Array<String>): Array<String>? {
        val deniedPermissions = StringBuilder()
        for (permission in permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.append(permission).append(";")
            }
        }
        val deniedPermissionStr = deniedPermissions.toString()
        return if (deniedPermissionStr == "") {
            null
        } else {
            deniedPermissionStr.removeSuffix(";").split(";").toTypedArray()
        }
    }

    @SuppressLint("Range")
    fun getSong(context: Context): ArrayList<RingtoneModel> {
        val listModel = arrayListOf<RingtoneModel>()
        val mProjection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.ARTIST,
            MediaStore.Audio.Media.TITLE,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION
        )
        // Keeps rows flagged as ringtone or music whose path starts with ROOT_FOLDER; the ? is
        // bound below to ROOT_FOLDER followed by %.
        val selection = "(is_ringtone != 0 OR is_music != 0) AND _data LIKE ?"
        val sortOrder = " " + MediaStore.Audio.Media.DATE_ADDED + " DESC "
        val uri: Uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val cursor = context.contentResolver
            .query(uri, mProjection, selection, arrayOf(AppConstant.ROOT_FOLDER + "%"), sortOrder)
        // A null cursor yields an empty list.
        if (cursor != null) {
            if (cursor.count > 0) {
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)
                val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                val artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
                while (cursor.moveToNext()) {
                    try {
                        val idStr = cursor.getString(idColumn)
                        val pathStr = cursor.getString(pathColumn)
                        val nameModel = cursor.getString(nameColumn)
                        val durationAudio = cursor.getLong(durationColumn)
                        cursor.getString(artistColumn)
                        // File(null) throws NullPointerException, so a row with no DATA value ends
                        // in the catch below and is skipped. A row whose file no longer exists on
                        // disk is dropped by the exists check.
                        val file = File(pathStr)
                        if (file.exists()) {
                            val audioFile = RingtoneModel().apply {
                                this.id = idStr.toInt()
                                this.name = nameModel
                                this.pathSound = pathStr
                                this.duration = durationAudio
                            }
                            // MediaStore durations are in milliseconds, so only clips longer than
                            // 100 ms are kept: 3000 passes, 80 is dropped.
                            if (durationAudio > 100) {
                                listModel.add(audioFile)
                            }
                        }
                    } catch (e: NullPointerException) {
                        // Rows with missing columns are skipped
                    }
                }
            }
            // Reached whether or not the cursor had rows.
            cursor.close()
        }

        return listModel
    }
}
