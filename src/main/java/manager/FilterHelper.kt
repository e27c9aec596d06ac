package manager

/**
 * Keeps the names of the templates the user has collected.
 */
class FilterHelper private constructor() {

    private val collected = LinkedHashSet<String>()

    fun isCollected(name: String): Boolean = name in collected

    fun setCollected(name: String, isCollected: Boolean) {
        if (isCollected) collected.add(name) else collected.remove(name)
    }

    companion object {
        private val shared by lazy { FilterHelper() }

        @JvmStatic
        fun getInstance(): FilterHelper = shared
    }
}
