package app.ui

// Selector that yields no value for any item, e.g. as a list item content type.
internal val nullSelector: (Any?) -> Any? = { null }
