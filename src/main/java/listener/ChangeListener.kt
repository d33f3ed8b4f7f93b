package listener

/**
 * Hears the filter's selection change; an empty string means nothing is selected.
 */
fun interface ChangeListener {
    operator fun invoke(selectedItem: String)
}
