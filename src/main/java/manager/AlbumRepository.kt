package manager

import bean.AlbumItem

/**
 * Keeps the pictures saved by the app, one list per album type.
 */
class AlbumRepository private constructor() {

    private val lists = HashMap<Int, MutableList<AlbumItem>>()

    fun getList(type: Int): List<AlbumItem> = lists[type]?.toList() ?: emptyList()

    fun add(type: Int, item: AlbumItem) {
        lists.getOrPut(type) { ArrayList() }.add(item)
    }

    companion object {
        private val shared by lazy { AlbumRepository() }

        @JvmStatic
        fun getInstance(): AlbumRepository = shared
    }
}
