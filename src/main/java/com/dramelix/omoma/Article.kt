/*
 * Holds one article's text and from/to bounds, with a default category.
 */
package com.dramelix.omoma

data class Article(
    val id: Int,
    val title: String,
    val body: String,
    val from: Int,
    val to: Int,
    val category: String = "أسبوعي"
)
