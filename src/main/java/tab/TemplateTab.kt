package tab

/**
 * A tab of the template screen, keyed by its category id.
 */
interface TemplateTab {
    val categoryId: String
}
