package camera

/**
 * A capture aspect ratio as width to height, with its label.
 */
data class TakeScaleInfo(val name: String, val width: Int, val height: Int)
