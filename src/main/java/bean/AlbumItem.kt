package bean

/**
 * One picture of the album; isSelected marks it while choosing.
 */
data class AlbumItem(@JvmField var path: String = "", var isSelected: Boolean = false)
