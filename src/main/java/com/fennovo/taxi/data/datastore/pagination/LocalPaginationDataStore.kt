/*
 * Holds in-memory paging state with fixed pages of ten: nextPage advances a counter, offset
 * derives the first index from it, and totalCount stores what callers assign.
 */
package com.fennovo.taxi.data.datastore.pagination

class LocalPaginationDataStore : PaginationDataStore {

    override val pageSize = 10

    private var currentPage = 0

    override var totalCount = 0
        set(value) {
            field = value
        }

    override val offset: Int
        get() = currentPage * pageSize - pageSize

    override fun nextPage(): Int {
        return ++currentPage
    }

    override fun setCurrentPage(page: Int) {
        currentPage = page
    }


}
