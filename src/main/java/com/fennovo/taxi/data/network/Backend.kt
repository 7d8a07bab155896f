package com.fennovo.taxi.data.network

/**
 * The one backend setting: the system property taxi.backend.url, the root URL under which the
 * service answers (api/v5/cus/, api/v4/cus/, geo/, and the socket at cable/). A run or a test sets
 * it to point the app at another server; without it each caller keeps its own fixed URL.
 */
object Backend {
    const val PROPERTY = "taxi.backend.url"

    val root: String?
        get() = System.getProperty(PROPERTY)
}
