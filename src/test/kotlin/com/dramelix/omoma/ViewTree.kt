package com.dramelix.omoma

import android.view.View
import android.view.ViewGroup

/** The first view of the given type in the tree under [view], depth first; null when there is none. */
fun <T> firstViewOf(type: Class<T>, view: View): T? = when {
    type.isInstance(view) -> type.cast(view)
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstViewOf(type, view.getChildAt(it)) }
    else -> null
}
