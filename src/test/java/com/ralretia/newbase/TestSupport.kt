/*
 * Gives every test one way to start MainActivity with app ops and permissions already granted, to
 * move the main looper forward, to read the current navigation screen and to tap views. Background
 * work such as the network, the player and image loading runs outside the main looper, so
 * waitUntil alternates looper idling with real sleeps until a condition holds. Every tap passes
 * through answerDexter, because Dexter asks for permissions by starting its own activity, which
 * Robolectric records but never runs. registerMediaStore puts FakeMediaStore under MediaStore's
 * authority, so the app's media queries and inserts land in one in-memory SQLite table.
 */
package com.ralretia.newbase

import android.Manifest
import android.app.AppOpsManager
import android.app.Application
import android.os.Process
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** What the tests share: starting the app as the OS would, driving it, and the OS's media store. */
object TestSupport {
    /**
     * Read on each access rather than stored, because Robolectric gives each test a new
     * application.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts MainActivity with write-settings and the storage permissions granted. */
    fun launch(granted: Boolean = true): ActivityController<MainActivity> {
        // set by Android itself on a device, not by a plain JVM
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)")
        // WRITE_SETTINGS is an app op rather than a runtime permission, so it is set through
        // AppOpsManager; with granted false it is MODE_ERRORED and no runtime permissions are
        // granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
            if (granted) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
        if (granted) shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS
        )
        // setup runs create, start and resume; idle then runs the work those steps posted to the
        // main looper.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller
    }

    /**
     * The main looper runs only the tasks that fall due within ms; the default of 0 runs just
     * those already due.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets time pass until [condition] holds (the server, the player and Glide work on their own threads). */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // The limit is 15 seconds of wall time; once it passes, the assertion fails and names the
        // thing awaited.
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Each round advances looper time by 50 ms for posted work and sleeps 20 ms of real
            // time so other threads can progress.
            idle(50)
            Thread.sleep(20)
        }
    }

    fun MainActivity.screen(): Fragment {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The primary navigation fragment is the destination the NavHost currently shows.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun MainActivity.destination() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            as NavHostFragment).navController.currentDestination!!.id

    /** Taps [view], then lets the clicks' debounce time pass and answers Dexter's permission request. */
    fun MainActivity.tap(view: View) {
        // performClick returns false when the view has no click listener, so a tap on such a view
        // fails at once.
        assertTrue("tapped view is not clickable", view.performClick())
        // 600 ms of looper time covers the clicks' debounce.
        idle(600)
        answerDexter()
    }

    /** Dexter asks for permissions through its own activity: run it as the OS would. */
    fun MainActivity.answerDexter() {
        // The start may be recorded on the activity or on the application, so both are checked,
        // the activity first.
        val started = shadowOf(this).peekNextStartedActivity() ?: shadowOf(app).peekNextStartedActivity()
        if (started?.component?.className == DexterActivity::class.java.name) {
            // Consumes the recorded intent, so later peeks see the next start; the returned intent
            // is not needed.
            shadowOf(this).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            // The Dexter activity is built from the same intent and set up so it can check the
            // grants made in launch and report back, then it is destroyed.
            val dexter = Robolectric.buildActivity(DexterActivity::class.java, started).setup()
            idle(600)
            dexter.destroy()
            idle()
        }
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    fun registerMediaStore() = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
}

/**
 * The OS's media store, as far as the app uses it: audio and image rows in one SQLite table, one row
 * for each file path, as on a device (where a second insert for the same path fails).
 */
class FakeMediaStore : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT UNIQUE, title TEXT, _display_name TEXT, " +
                    "mime_type TEXT, duration INTEGER, artist TEXT, is_ringtone INTEGER DEFAULT 0, " +
                    "is_music INTEGER DEFAULT 0, is_alarm INTEGER DEFAULT 0, is_notification INTEGER DEFAULT 0, " +
                    "date_added INTEGER DEFAULT 0, media_type TEXT)"
        )
        return true
    }

    /**
     * URIs with an images path segment are image rows; every other URI counts as audio.
     */
    private fun mediaType(uri: Uri) = if (uri.pathSegments.contains("images")) "image" else "audio"

    /** The rows of [uri]'s media type, only its own row where [uri] ends in an id, that [selection] picks. */
    private fun where(uri: Uri, selection: String?, args: Array<String>?): Pair<String, Array<String>> {
        // For example, .../audio/media/12 gives id 12, the clause media_type = ? AND _id = ?, and
        // the args audio and 12 followed by the caller's args; a collection URI gives no id and no
        // _id test.
        val id = uri.lastPathSegment?.toLongOrNull()
        val clause = "media_type = ?" + (if (id != null) " AND _id = ?" else "") + (selection?.let { " AND ($it)" } ?: "")
        return clause to (listOfNotNull(mediaType(uri), id?.toString()) + args.orEmpty()).toTypedArray()
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Each row takes its media_type from the URI, so audio and image queries stay apart in the
        // one table.
        val row = ContentValues(values).apply { put("media_type", mediaType(uri)) }
        // A failed insert, such as a second row for the same _data under the UNIQUE constraint,
        // gives -1 and so a null URI; otherwise the URI gains the new _id.
        return db.insert("files", null, row).takeIf { it != -1L }?.let { ContentUris.withAppendedId(uri, it) }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
        where(uri, selection, args).let { (clause, all) -> db.query("files", projection, clause, all, null, null, sort) }

    /**
     * getType looks up by _id alone, whatever the media type; an unknown id gives null.
     */
    override fun getType(uri: Uri): String? = db.rawQuery("SELECT mime_type FROM files WHERE _id = ?", arrayOf(uri.lastPathSegment))
        .use { if (it.moveToFirst()) it.getString(0) else null }

    /**
     * Updates use the same filter as queries, so an id URI changes only its own row.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) =
        where(uri, selection, args).let { (clause, all) -> db.update("files", values, clause, all) }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}
