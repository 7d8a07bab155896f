/*
 * Room entity with four avatar size strings, where only original must be non-null.
 */
package com.fennovo.taxi.data.model.room

import androidx.room.Entity

@Entity
class AvatarsRoom(
        var thumbnail: String?,
        var medium: String?,
        var large: String?,
        var original: String
) {
    object Avatar

}
