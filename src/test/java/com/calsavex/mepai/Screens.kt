package com.calsavex.mepai

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ContentProvider
import android.content.pm.ConfigurationInfo
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.database.MatrixCursor
import androidx.fragment.app.Fragment
import com.calsavex.mepai.data.idphoto.ToolDatabase
import com.calsavex.mepai.ui.idphoto.tools.ToolFragment
import com.garlefen.beautycheckincamera.module.main.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import com.ahzy.base.util.FragmentContainerActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** Opens the screen that the app asked for last, as the system would. */
fun openNextScreen(): ActivityController<FragmentContainerActivity> {
    shadowOf(Looper.getMainLooper()).idle()
    val intent = shadowOf(RuntimeEnvironment.getApplication() as App).nextStartedActivity
    return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
}

val ActivityController<FragmentContainerActivity>.fragment: Fragment
    get() = get().supportFragmentManager.fragments.single()

/** Launches the app's home screen, taps the entry and opens the screen that it asks for. */
fun openFromHome(entry: Int): ActivityController<FragmentContainerActivity> {
    Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<View>(entry).performClick()
    return openNextScreen()
}

/** The TextView under this view that reads exactly [text]. */
fun View.withText(text: String): TextView {
    val views = ArrayList<View>()
    findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
    return views.single { (it as TextView).text == text } as TextView
}

/** The host poses as a phone with a granted camera and OpenGL ES 2, which the camera preview needs. */
fun poseAsCameraPhone() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(ActivityManager::class.java))
        .setDeviceConfigurationInfo(ConfigurationInfo().apply { reqGlEsVersion = 0x20000 })
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
}

/** Lets background work and the main thread run until the condition holds. */
fun idleUntil(condition: () -> Boolean) {
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met")
}

/** Picks the named gallery image through the history screen's upload control, then saves it in the format tool. */
fun pickAndSave(history: Activity, upload: View, name: String) {
    val app = RuntimeEnvironment.getApplication() as App
    val dao = ToolDatabase.getInstance(app).toolDao()
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
    upload.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val pick = shadowOf(app).nextStartedActivity
    assertEquals(Intent.ACTION_PICK, pick.action)
    shadowOf(history).receiveResult(pick, Activity.RESULT_OK, Intent().setDataAndType(Gallery.place(name, 30, 40), "image/png"))
    val tool = openNextScreen()
    val page = tool.fragment as ToolFragment
    idleUntil { page.mViewModel.mimeType.value == "image/png" }
    val before = dao.queryRecords(3).size
    tool.get().window.decorView.withText(app.getString(com.garlefen.beautycheckincamera.R.string.save)).performClick()
    idleUntil { dao.queryRecords(3).size == before + 1 }
    tool.pause().stop().destroy()
}

/** Writes a blank width x height PNG image to the file. */
fun writePng(file: File, width: Int, height: Int) = file.outputStream().use {
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
}

/** The host's gallery: answers for the images placed in its folder, as the media store does. */
class Gallery : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(file(uri).path)) }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY).also { opened += it }

    override fun getType(uri: Uri) = "image/png"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    private fun file(uri: Uri) = File(context!!.cacheDir, uri.lastPathSegment!!)

    companion object {
        /** The files the gallery handed out, so that a test can tell whether the app closed them. */
        val opened = mutableListOf<ParcelFileDescriptor>()

        /** Places a width x height PNG in the gallery and returns its content Uri. */
        fun place(name: String, width: Int, height: Int): Uri {
            writePng(File((RuntimeEnvironment.getApplication() as App).cacheDir, name), width, height)
            Robolectric.setupContentProvider(Gallery::class.java, "gallery")
            return Uri.parse("content://gallery/$name")
        }
    }
}
