package template

import androidx.annotation.DrawableRes
import tab.TemplateTab

/** A template category: its id and display name. */
data class TemplateCategory(val id: String, val name: String)

/** The tab of one category with its selected and unselected icons. */
data class TemplateTabItem(
    override val categoryId: String,
    @DrawableRes override val selectedIcon: Int,
    @DrawableRes override val unselectedIcon: Int
) : TemplateTab
