/*
 * Immutable news item with text, an image, an optional video and a creation date.
 */
package com.fennovo.taxi.domain.model.profile

import java.util.Date

data class News(
    val id: String,
    val title: String,
    val description: String,
    val image: String,
    val video: String?,
    val createdAt: Date
)
