/*
 * Wraps a nullable changed cost as the JSON body field cus_change_cost.
 */
package com.fennovo.taxi.data.network.request

import com.google.gson.annotations.SerializedName

class ChangeCostRequest(@SerializedName("cus_change_cost") private var cusChangeCost: Float?)
