/*
 * Declares an empty class with no fields or behavior.
 */
package com.fennovo.taxi.domain.model.chat

class MediaCache
