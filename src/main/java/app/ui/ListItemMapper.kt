package app.ui

// Maps a list index to the selector's value for the item at that index.
internal fun <T> listItemMapper(items: List<T>, selector: (T) -> Any?): (Int) -> Any? =
    { index -> selector(items[index]) }
