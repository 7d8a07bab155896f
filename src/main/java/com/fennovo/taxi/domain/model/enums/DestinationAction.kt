/*
 * Plain enum with no serialized names, so Gson uses ADD, EDIT and REMOVE as written.
 */
package com.fennovo.taxi.domain.model.enums

enum class DestinationAction() {
    ADD,
    EDIT,
    REMOVE
}
