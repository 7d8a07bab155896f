package com.fennovo.taxi.data.datastore.orderhistory

/**
 * Marker interface with no members, implemented by the remote order-history store.
 */
interface OrderHistoryDataStore
