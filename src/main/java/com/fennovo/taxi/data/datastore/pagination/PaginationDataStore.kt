/*
 * Contract for paging state: page size, page advancing and setting, derived offset and total
 * count.
 */
package com.fennovo.taxi.data.datastore.pagination

interface PaginationDataStore {

    val pageSize: Int

    fun nextPage(): Int

    fun setCurrentPage(page: Int)

    val offset: Int

    var totalCount: Int

}
