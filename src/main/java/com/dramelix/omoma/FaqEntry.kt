/*
 * Holds one entry's id, text fields and keys, with a default category.
 */
package com.dramelix.omoma

data class FaqEntry(
    val id: Int,
    val q: String,
    val a: String,
    val keys: String,
    val category: String = "عام"
)
