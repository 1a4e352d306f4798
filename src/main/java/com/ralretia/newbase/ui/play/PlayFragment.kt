/*
 * Runs the Play screen around one ExoPlayer that is built in init, set to loop, and fed by
 * playRing, while a main-thread runnable keeps the seek bar and clock in step with it. Previous
 * and next move an index into AppConstant.listRingtoneCache with wrap-around and write the new
 * ringtone back to AppConstant.ringtoneCache, which every action button reads at the moment it is
 * tapped. Setting a default sound, a contact ringtone, downloading and sharing all pass through
 * saveRing, which fetches the sound to a local file off the main thread, and then insertMedia,
 * which finds or adds that file's media-store row. The runnable and the player live until
 * onDestroyView, which stops the first and releases the second.
 */
package com.ralretia.newbase.ui.play

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.ralretia.newbase.R
import com.ralretia.newbase.base.BaseFragment
import com.ralretia.newbase.base.showAdsPreLoad
import com.ralretia.newbase.databinding.FragmentPlayBinding
import com.ralretia.newbase.model.RingtoneModel
import com.ralretia.newbase.util.AppConstant
import com.ralretia.newbase.util.PrefUtil
import com.ralretia.newbase.util.setPreventDoubleClickAlphaItemView
import com.ralretia.newbase.util.toTimeText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * Plays AppConstant.ringtoneCache within AppConstant.listRingtoneCache, and sets it as ringtone,
 * alarm, notification or a contact's ringtone, downloads, shares and marks it favourite.
 */
class PlayFragment(val prefUtil: PrefUtil) : BaseFragment<FragmentPlayBinding>(FragmentPlayBinding::inflate) {
    /**
     * Set in init; the runnable, the listeners and onStop all touch it, so none of them may run
     * before init or after onDestroyView has released it.
     */
    lateinit var mExoPlayer: SimpleExoPlayer
    /**
     * A getter, so the shared list is read afresh on every use rather than copied once.
     */
    private val listRing get() = AppConstant.listRingtoneCache
    /**
     * Index into listRing of the ringtone now playing; only moveTo changes it after init.
     */
    private var position = 0
    private val handler = Handler(Looper.getMainLooper())

    // Moves the seek bar and the current time every 200 ms
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            binding.sbPlay.progress = mExoPlayer.currentPosition.toInt()
            binding.tvTime.text = mExoPlayer.currentPosition.toTimeText()
            handler.postDelayed(this, 200)
        }
    }

    override fun init(view: View) {
        showAdsBanner(binding.adViewGroup, binding.layoutAds)
        // indexOfFirst gives -1 when the ringtone is not in the list; coerceAtLeast turns that
        // into 0, so next then goes to index 1.
        position = listRing.indexOfFirst { it.id == AppConstant.ringtoneCache.id }.coerceAtLeast(0)
        mExoPlayer = ExoPlayerFactory.newSimpleInstance(requireContext())
        // The single source loops, so a track restarts rather than ending and leaving the play
        // icon stuck.
        mExoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        mExoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // The player's duration is only known once it is ready; until then the seek bar
                // keeps its old max and the label shows the model's duration set in playRing.
                if (state == Player.STATE_READY) {
                    binding.sbPlay.max = mExoPlayer.duration.toInt()
                    binding.tvTimeMax.text = mExoPlayer.duration.toTimeText()
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // The icon follows the player's own state, so a pause made by onStop is shown as
                // well.
                binding.ivPlayPause.setImageResource(if (isPlaying) R.drawable.ic_play_item else R.drawable.ic_pause_item)
            }
        })
        playRing()
        initOnClick()
        // This first post starts the 200 ms loop.
        handler.post(runnable)
    }

    private fun playRing() {
        val ring = AppConstant.ringtoneCache
        binding.tvName.text = ring.name
        Glide.with(binding.ivAvatar).load(ring.thumb).into(binding.ivAvatar)
        binding.btnFavorites.isSelected = prefUtil.listFavorite.any { it.id == ring.id }
        binding.sbPlay.progress = 0
        binding.tvTimeMax.text = ring.duration.toTimeText()
        // A non-empty urlSound is streamed; otherwise pathSound is played as a file uri.
        val source = ExtractorMediaSource.Factory(DefaultDataSourceFactory(requireContext(), "ringtone"))
            .createMediaSource(Uri.parse(ring.urlSound.ifEmpty { Uri.fromFile(File(ring.pathSound)).toString() }))
        // Passing true resets the position, so a new track starts from zero rather than at the
        // last track's offset.
        mExoPlayer.setMediaSource(source, true)
        mExoPlayer.prepare()
        mExoPlayer.play()
    }

    /** Steps [step] places through the list, wrapping at both ends. */
    private fun moveTo(step: Int) {
        if (listRing.isEmpty()) return
        // Adding the size keeps the sum non-negative before the modulo; with 3 items, 0 with step
        // -1 gives (0-1+3)%3 = 2, and 2 with step 1 gives 0.
        position = (position + step + listRing.size) % listRing.size
        // Written back so the action buttons and the Play screen's caller see the new ringtone.
        AppConstant.ringtoneCache = listRing[position]
        playRing()
    }

    private fun initOnClick() {
        // Bound to viewLifecycleOwner, so the callback is removed with the view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) { onBackPress() }
        binding.ivBack.setPreventDoubleClickAlphaItemView { onBackPress() }
        binding.ivPlayPause.setPreventDoubleClickAlphaItemView {
            if (mExoPlayer.isPlaying) mExoPlayer.pause() else mExoPlayer.play()
        }
        binding.ivPre.setPreventDoubleClickAlphaItemView { moveTo(-1) }
        binding.ivNext.setPreventDoubleClickAlphaItemView { moveTo(1) }
        // Only user drags seek; the runnable sets progress every 200 ms, and without the fromUser
        // check each of those updates would seek too.
        binding.sbPlay.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    mExoPlayer.seekTo(progress.toLong())
                    binding.tvTime.text = progress.toLong().toTimeText()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.layoutRing.setPreventDoubleClickAlphaItemView {
            setDefaultSound(RingtoneManager.TYPE_RINGTONE, MediaStore.Audio.Media.IS_RINGTONE, R.string.set_ringtone_success)
        }
        binding.layoutAlarm.setPreventDoubleClickAlphaItemView {
            setDefaultSound(RingtoneManager.TYPE_ALARM, MediaStore.Audio.Media.IS_ALARM, R.string.set_alarm_success)
        }
        binding.layoutNoti.setPreventDoubleClickAlphaItemView {
            setDefaultSound(RingtoneManager.TYPE_NOTIFICATION, MediaStore.Audio.Media.IS_NOTIFICATION, R.string.set_notification_success)
        }
        // The pick result comes back in onActivityResult under REQUEST_CONTACT; nothing happens
        // unless both permissions are granted.
        binding.layoutContact.setPreventDoubleClickAlphaItemView {
            withPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS) {
                startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQUEST_CONTACT)
            }
        }
        binding.ivDownload.setPreventDoubleClickAlphaItemView {
            val ring = AppConstant.ringtoneCache
            // A file already on disk is only reported; no media-store row is added or flagged on
            // this path.
            if (ringFile(ring).exists()) {
                toast(R.string.download_success)
            } else {
                saveRing(ring) { file ->
                    insertMedia(ring, file, MediaStore.Audio.Media.IS_MUSIC, MediaStore.Audio.Media.IS_RINGTONE)
                    toast(R.string.download_success)
                }
            }
        }
        binding.btnFavorites.setPreventDoubleClickAlphaItemView {
            val ring = AppConstant.ringtoneCache
            val favorites = prefUtil.listFavorite
            // removeAll returns true when anything matched, so a tap removes every copy of a
            // favourite or else adds one.
            if (!favorites.removeAll { it.id == ring.id }) favorites.add(ring)
            // The getter builds a new list on each read, so edits only persist once assigned back.
            prefUtil.listFavorite = favorites
            binding.btnFavorites.isSelected = favorites.any { it.id == ring.id }
        }
        binding.ivShare.setPreventDoubleClickAlphaItemView {
            val ring = AppConstant.ringtoneCache
            saveRing(ring) { file ->
                val share = Intent(Intent.ACTION_SEND).setType("audio/*")
                    .putExtra(Intent.EXTRA_STREAM, insertMedia(ring, file))
                startActivity(Intent.createChooser(share, ring.name))
            }
        }
    }

    private fun onBackPress() {
        showAdsPreLoad(screenName(), "open_screen_2") {
            findNavController().popBackStack()
        }
    }

    /** Makes the current ringtone the default sound of [type], once writing settings is allowed. */
    private fun setDefaultSound(type: Int, column: String, message: Int) {
        // Without the permission the system page opens and nothing is set; the user has to tap
        // again after granting.
        if (!Settings.System.canWrite(requireContext())) {
            startActivity(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + requireContext().packageName)))
            return
        }
        val ring = AppConstant.ringtoneCache
        saveRing(ring) { file ->
            RingtoneManager.setActualDefaultRingtoneUri(requireContext(), type, insertMedia(ring, file, column))
            toast(message)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val contactUri = data?.data
        // Cancelled picks, other request codes and missing data all end here with nothing changed.
        if (requestCode != REQUEST_CONTACT || resultCode != Activity.RESULT_OK || contactUri == null) return
        val ring = AppConstant.ringtoneCache
        saveRing(ring) { file ->
            val values = ContentValues()
            values.put(ContactsContract.Contacts.CUSTOM_RINGTONE,
                insertMedia(ring, file, MediaStore.Audio.Media.IS_RINGTONE).toString())
            requireContext().contentResolver.update(contactUri, values, null, null)
            toast(R.string.set_contact_success)
        }
    }

    private fun withPermissions(vararg permissions: String, onGranted: () -> Unit) {
        Dexter.withContext(context).withPermissions(*permissions)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // onGranted runs only when every requested permission is granted; a null
                    // report counts as refused.
                    if (report?.areAllPermissionsGranted() == true) onGranted()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken?,
                ) {
                    // Continuing lets the system dialog show again instead of leaving the request
                    // pending.
                    token?.continuePermissionRequest()
                }
            }).check()
    }

    /**
     * A local path wins; otherwise the file is the name plus the url's extension, so "Dog bark"
     * with ".../a.mp3" becomes ROOT_FOLDER/Dog bark.mp3, and a url with no dot keeps the whole url
     * as its extension.
     */
    private fun ringFile(ring: RingtoneModel) =
        if (ring.pathSound.isNotEmpty()) File(ring.pathSound)
        else File(AppConstant.ROOT_FOLDER, ring.name + "." + ring.urlSound.substringAfterLast('.'))

    /** Saves the sound under AppConstant.ROOT_FOLDER unless it is there already, then hands on the file. */
    private fun saveRing(ring: RingtoneModel, onSaved: (File) -> Unit) {
        val file = ringFile(ring)
        // The view's lifecycle scope cancels the job when the view goes, so onSaved does not run
        // against a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            // The || short-circuits, so an existing file is never downloaded again.
            val saved = file.exists() || withContext(Dispatchers.IO) {
                try {
                    file.parentFile?.mkdirs()
                    URL(ring.urlSound).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                    true
                } catch (e: Exception) {
                    // A partial file is removed so a later exists() check does not take it for a
                    // finished download.
                    file.delete()
                    false
                }
            }
            if (saved) onSaved(file) else toast(R.string.play_sound_have_error)
        }
    }

    /**
     * Flags [file]'s media-store row with each of [columns] and returns its uri; the row is added
     * first where the media store has none for that path (it keeps one row per file).
     */
    private fun insertMedia(ring: RingtoneModel, file: File, vararg columns: String): Uri? {
        val resolver = requireContext().contentResolver
        val media = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Looks the row up by absolute path and takes the first match's id, or null when there is
        // none or the query returns no cursor.
        val id = resolver.query(media, arrayOf(MediaStore.MediaColumns._ID), MediaStore.MediaColumns.DATA + " = ?",
            arrayOf(file.absolutePath), null)?.use { if (it.moveToFirst()) it.getLong(0) else null }
        if (id != null) {
            val row = ContentUris.withAppendedId(media, id)
            val flags = ContentValues()
            columns.forEach { flags.put(it, 1) }
            // Share passes no columns, so an existing row is returned untouched.
            if (flags.size() > 0) resolver.update(row, flags, null, null)
            return row
        }
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        values.put(MediaStore.MediaColumns.TITLE, ring.name)
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        // The MIME type comes from the extension, so "mp3" gives "audio/mp3".
        values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/" + file.extension)
        values.put(MediaStore.Audio.Media.DURATION, ring.duration)
        columns.forEach { values.put(it, 1) }
        return resolver.insert(media, values)
    }

    private fun toast(message: Int) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    override fun onStop() {
        super.onStop()
        // Playback is paused only; nothing resumes it when the screen returns.
        mExoPlayer.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks are removed before release so the runnable cannot read a released player.
        handler.removeCallbacks(runnable)
        mExoPlayer.release()
    }

    override fun subscribeObserver(view: View) {
    }

    /**
     * Also the name passed to showAdsPreLoad when leaving this screen.
     */
    override fun screenName() = "open_screen_8"

    companion object {
        /**
         * Matched in onActivityResult to tell the contact pick apart from other results.
         */
        private const val REQUEST_CONTACT = 11
    }
}
