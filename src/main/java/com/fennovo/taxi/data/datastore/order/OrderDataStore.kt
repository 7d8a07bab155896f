/*
 * Declares the member-less contract that LocalOrderDataStore implements.
 */
package com.fennovo.taxi.data.datastore.order

interface OrderDataStore
