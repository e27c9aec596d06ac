package manager

import android.content.Context
import app.image2.FileStore
import bean.AlbumItem
import org.koin.java.KoinJavaComponent
import java.io.File

/**
 * Lists the pictures the app has saved. Type 0 is the app's files/Pictures folder
 * (FileStore.pictureDir), where each save of the ID-photo tool keeps its PNG copy; no other type
 * holds pictures.
 */
class AlbumRepository private constructor() {

    /** The pictures of that type, newest first. */
    fun getList(type: Int): List<AlbumItem> {
        if (type != 0) return emptyList()
        val context = KoinJavaComponent.get(Context::class.java)
        val files = FileStore.pictureDir(context).listFiles(File::isFile).orEmpty()
        return files.sortedWith(compareByDescending<File> { it.lastModified() }.thenByDescending { it.name })
            .map { AlbumItem(it.path) }
    }

    companion object {
        private val shared by lazy { AlbumRepository() }

        @JvmStatic
        fun getInstance(): AlbumRepository = shared
    }
}
