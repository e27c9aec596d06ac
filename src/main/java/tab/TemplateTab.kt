package tab

import androidx.annotation.DrawableRes

/**
 * A tab of the template screen, keyed by its category id, with the icon it shows while its
 * category is loaded and the one it shows otherwise.
 */
interface TemplateTab {
    val categoryId: String
    @get:DrawableRes val selectedIcon: Int
    @get:DrawableRes val unselectedIcon: Int
}
