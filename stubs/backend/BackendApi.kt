/*
 * Stand-in (stubs/): the routes of BackendStub, the taxi service's REST and geocoding APIs, one per method of
 * data/network/service/{V5,V4,Geocoding}RetrofitService.kt (same verb and path), each answering with the JSON of the
 * response class that method declares. Literal paths come before the {parameter} paths they would also match.
 */
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min

private const val V5 = "api/v5/cus/"
private const val V4 = "api/v4/cus/"
private const val GEO = "geo/"

internal fun BackendStub.api() {
    // ---- start, session and profile ----
    on("GET", V5 + "others/version_status") {
        val build = Regex("""\((\d+)\)""").find(request.getHeader("appversion").orEmpty())?.groupValues?.get(1)?.toInt() ?: 0
        val status = when { build < minBuild -> "avc_deny"; build < currentBuild -> "avc_legacy"; else -> "avc_current" }
        obj("avc_st" to status, "avc_msg" to seed.o("version").s(status))
    }
    on("GET", V5 + "app_str_mod/messages/{lang}/android-clientv5") {
        val since = runCatching {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(query("from_time").orEmpty().take(19)).time
        }.getOrDefault(0L)
        val updated = seed.o("strings").o("updated_at").d(this["lang"]).toLong() * 1000
        if (updated <= since) emptyList() else seed.o("strings").o(this["lang"]).entrySet().map { obj("key" to it.key, "value" to it.value) }
    }
    on("GET", V5 + "countries") { seed.a("countries") }
    on("GET", V5 + "currencies") { seed.a("currencies") }
    on("POST", V5 + "login") {
        val phone = json.s("auth_id") ?: throw Fail(422, 1, "Phone number required")
        val code = json.s("sms_code")
        if (code == null) {
            sms[phone] = (1000 + random.nextInt(9000)).toString()
            null
        } else {
            if (sms[phone] != code) throw Fail(200, 49, "Wrong SMS code")
            sms.remove(phone)
            val c = customers.values.firstOrNull { it.phone == phone }?.also { it.isNew = false }
                ?: Customer(id("cus"), phone, id("ws") + random.nextInt(1_000_000)).also {
                    customers[it.id] = it
                    it.avatar = saveFile(BackendStub.DEFAULT_AVATAR, "image/png")
                    seed.d("welcome_bonus").takeIf { b -> b > 0 }?.let { b -> bonus(it, b, "init_balance", "Welcome bonus", null) }
                }
            val token = id("auth") + random.nextInt(1_000_000)
            sessions[token] = c
            obj("id" to c.id, "ws_token" to c.wsToken, "auth_token" to token)
        }
    }
    on("DELETE", V5 + "login/{id}") { me; sessions.remove(request.getHeader("Auth-Token")); null }
    on("PUT", V5 + "customers/set_device_token") { me.devices += json.s("deviceToken")!!; null }
    on("PUT", V5 + "customers/push_sent") {
        json.entrySet().filter { it.value.isJsonArray }.forEach { e -> e.value.asJsonArray.forEach { reportedPushIds += it.asLong } }
        null
    }
    on("GET", V5 + "profiles/{profile_id}/zones/{zone_id}") {
        zones.firstOrNull { it.s("id") == this["zone_id"] }?.let { me.zoneId = it.s("id") }
        customerDto(me)
    }
    on("PUT", V5 + "profiles/{id}") {
        val c = me
        parts["fname"]?.let { c.name = String(it.second) }
        parts["birthday"]?.let { c.birthday = String(it.second).ifBlank { null } }
        parts["email_new"]?.let { c.email = String(it.second).ifBlank { null } }
        parts["is_selected_send_bill"]?.let { c.sendBill = String(it.second).toBoolean() }
        parts["avatar"]?.let { c.avatar = saveFile(it.second, "image/png") }
        null
    }
    on("DELETE", V5 + "profiles/{id}") {
        val c = me
        customers.remove(c.id)
        sessions.values.removeAll { it === c }
        c.sockets.toList().forEach { it.close(1000, "deleted") }
        null
    }
    on("GET", V5 + "profiles/{profile_id}/balance") { balance(me) }
    on("GET", V5 + "profiles/{profile_id}/discounts") {
        val zone = zones.firstOrNull { it.s("id") == query("point") } ?: zone()
        obj("discounts" to if (trips(me) == 0 && zone.d("first_trip_discount") > 0) listOf(obj("discount_value" to zone.d("first_trip_discount"),
            "discount_type" to "apply_first_order", "value_type" to "percent", "num_trip" to 1, "max_amount" to 0)) else emptyList())
    }
    on("GET", V5 + "profiles/{profile_id}/zones/{zone_id}/bonus_history") {
        Paged(me.bonus.reversed(), query("page_num")?.toInt() ?: 1, query("per_page")?.toInt() ?: 10)
    }
    on("PUT", V5 + "geos/update_location") { me.location = place(json); null }
    on("GET", V4 + "email/popup/check") { obj("show" to me.email.isNullOrBlank()) }

    // ---- zones ----
    on("GET", V5 + "zones/search") {
        val z = zoneAt(Pt(query("lat")?.toDouble() ?: 0.0, query("lng")?.toDouble() ?: 0.0))
        z?.also { meOrNull?.zoneId = it.s("id") }?.pick("id", "country_id", "z_t_loc_translations_iso_639_1",
            "z_is_region_with_geo_problem", "z_phone_prefix", "zone_storage")
    }
    on("GET", V5 + "zones/reference_info") { JsonParser.parseString(gson.toJson(zone().o("reference_info")).replace("{root}", root)) }
    on("GET", V5 + "zones/{zoneId}/car_types") { zoneById(this["zoneId"]).a("car_types") }
    on("GET", V5 + "zones/{zoneId}/car_types/tariffs") { zoneById(this["zoneId"]).a("car_types") }
    on("GET", V5 + "zones/{zone_id}/order_details") {
        zoneById(this["zone_id"]).list("order_details").map { it.pick("id", "title", "od_short_uniq_label", "icon_url") }
    }

    // ---- geo tokens and geocoding ----
    on("POST", V5 + "geo_token") { me; newGeoToken().dto() }
    on("POST", V5 + "geo_token/unauth") {
        push(listOf(json.s("device_token")!!), "push_type" to "you_geo_token", "geo_token" to newGeoToken().dto())
        null
    }
    on("GET", GEO + "tokens/status") { geoTokens.getValue(request.getHeader("Geo-Token")!!).dto() }
    on("POST", GEO + "geocode/get_add_from_text") {
        val text = json.s("text").orEmpty().trim().lowercase()
        val from = json.get("cur_coor")?.let { place(it) }
        val limit = json.a("limit_arr").sumOf { it.asInt }.takeIf { it > 0 } ?: 10
        addresses.filter { a -> text.split(' ').all { w -> listOf("name", "address", "house_number", "city").any { a.s(it).orEmpty().lowercase().contains(w) } } }
            .sortedBy { if (from == null) 0.0 else km(from, place(it)) }.take(limit).map(::geoAddress)
    }
    on("POST", GEO + "geocode/coor_to_adr") {
        val at = place(json.o("coor"))
        addresses.filter { km(at, place(it)) <= 3.0 }.sortedBy { km(at, place(it)) }.take(json.i("limit").takeIf { it > 0 } ?: 1).map(::geoAddress)
    }
    on("POST", GEO + "geocode/distancematrix") {
        json.a("origin_arr").flatMap { o -> json.a("dest_arr").map { d -> obj("distance" to (km(place(o), place(d)) * 1000).toLong(), "origin" to o, "dest" to d) } }
    }
    on("POST", GEO + "geocode/calc_dist") {
        val way = json.a("coor_arr")
        obj("distance" to (routeKm(way.map { place(it) }) * 1000).toLong(), "origWay" to way, "calcWay" to way)
    }

    // ---- places ----
    on("GET", V5 + "favourite_places") { me.favourites }
    on("POST", V5 + "favourite_places") { saveFavourite(me, null, json.o("favourite_place")) }
    on("PUT", V5 + "favourite_places/{id}") { saveFavourite(me, this["id"], json.o("favourite_place")) }
    on("DELETE", V5 + "favourite_places/{id}") { me.favourites.removeIf { it.s("id") == this["id"] }; null }
    on("GET", V5 + "addresses/get_list_4bf44") {
        val c = meOrNull
        val words = query("search_str").orEmpty().trim().lowercase().split(' ').filter { it.isNotEmpty() }
        fun <T : JsonObject> List<T>.found() = filter { p -> words.all { w -> listOf("name", "address", "city").any { p.s(it).orEmpty().lowercase().contains(w) } } }
        val visited = c?.let { visitedPlaces(it) }.orEmpty()
        obj("auth_reply" to (c != null), "data" to obj(
            "popular_list" to zone().list("popular_places").found(),
            "qa_list" to addresses.filter { it.has("name") }.found().take(10).map { placeDto(it) },
            "favourite_list" to c?.favourites.orEmpty().found(),
            "last_visited_location_list" to visited.distinctBy { it.s("address") }.take(5).found(),
            "frequently_visited_list" to frequent(visited).found()))
    }
    on("GET", V5 + "customer_visited_locations/frequently_visited_4bf44") { frequent(visitedPlaces(me)) }
    on("POST", V5 + "quick_addr_new") { suggestions += json.also { it.addProperty("customer_id", meOrNull?.id) }; null }

    // ---- prices and orders ----
    on("POST", V5 + "calc_cost_logs") {
        val points = json.a("points").mapNotNull { decodePoint(it.asString) }
        val zone = zoneAt(points.firstOrNull()) ?: zone()
        val km = Math.round((if (points.size > 1) routeKm(points) else json.d("distance")) * 100) / 100.0
        val classes = zone.list("car_types")
        val ids = json.a("car_types_ids").map { it.asString }.ifEmpty { classes.map { it.s("id")!! } }
        val changes = json.a("cus_change_cost_arr").map { it.asDouble }
        ids.map { id ->
            val change = changes.getOrNull(if (changes.size == ids.size) ids.indexOf(id) else classes.indexOfFirst { it.s("id") == id }) ?: 0.0
            priceDto(calculate(meOrNull, zone, id, km, change, json.a("order_detail_ids").map { it.asString }))
        }
    }
    on("PUT", V5 + "calc_cost_logs/{id}/clone") {
        val c = calcs[this["id"]] ?: throw Fail(404, 404, "Price not found")
        priceDto(calculate(meOrNull, c.zone, c.carType, c.km, c.change, c.details))
    }
    on("POST", V5 + "orders") { createOrder(me, json).dto }
    on("GET", V5 + "orders/currents") { myOrders(me).filter { it.status in ACTIVE }.map { it.dto } }
    on("GET", V5 + "orders/current_orders_without_dw") { myOrders(me).filter { it.status in ACTIVE && it.status != "drv_withdrawal" }.map { it.dto } }
    on("GET", V5 + "orders") {
        val done = myOrders(me).filter { it.status !in ACTIVE && !it.hidden }.reversed()
        Paged(done.map(::historyDto), query("page_num")?.toInt() ?: 1, query("per_page")?.toInt() ?: 10)
    }
    on("GET", V5 + "orders/{id}") { mine(this["id"]).dto }
    on("PUT", V5 + "orders/{id}") {
        val o = mine(this["id"])
        val calc = calcOf(json.s("calc_cost_log_id")) ?: throw Fail(422, 30001, "The price is out of date")
        val places = JsonArray().apply { add(o.dto.a("places")[0]); json.a("destinations").forEach { add(placeDto(it.asJsonObject)) } }
        o.dto.props("places" to places, "approximate_price" to calc.price, "unchanged_price" to calc.unchanged, "approximate_distance" to calc.km, "calc_cost_log_id" to calc.id)
        o.dto
    }
    on("PUT", V5 + "orders/{orderId}/cancel") {
        val o = mine(this["orderId"])
        if (o.status !in ACTIVE) throw Fail(422, 30002, "The order is ${o.status}")
        o.dto.addProperty("order_status", "canceled_by_customer")
        release(o)
        null
    }
    on("PUT", V5 + "orders/{id}/coming_out") { mine(this["id"]).comingOut = true; null }
    on("PUT", V5 + "orders/{order_id}/change_cost") {
        val o = mine(this["order_id"])
        o.dto.addProperty("approximate_price", o.dto.d("approximate_price") + (query("amount_change")?.toDouble() ?: 0.0))
        null
    }
    on("PUT", V5 + "orders/{id}/renew") {
        val o = mine(this["id"])
        if (o.status !in listOf("open", "outdated", "canceled_by_customer", "canceled_by_driver")) throw Fail(422, 30002, "The order is ${o.status}")
        reopen(o)
        o.dto.addProperty("approximate_price", o.dto.d("unchanged_price") + json.d("cus_change_cost"))
        o.dto
    }
    on("PUT", V5 + "orders/{id}/renew_from_drv_withdrawal") {
        val o = mine(this["id"])
        if (o.status != "drv_withdrawal") throw Fail(422, 30002, "The order is ${o.status}")
        if (json.b("switch_payment_source_to_cash")) o.dto.add("payment_method", paymentMethods(o.customer, o.zone).first())
        reopen(o)
        o.dto
    }
    on("PUT", V5 + "orders/{id}/skip_from_drv_withdrawal") {
        mine(this["id"]).also { it.dto.props("order_status" to "canceled_by_customer", "is_skiped_clone" to true) }.dto
    }
    on("PUT", V5 + "orders/{orderId}/skip_outdated") { mine(this["orderId"]).dto.addProperty("order_status", "canceled_by_customer"); null }
    on("PUT", V5 + "orders/{id}/cus_predicted_travel_time") {
        mine(this["id"]).dto.addProperty("cus_predicted_travel_time", form["travel_time"]?.toDouble()?.toInt()); null
    }
    on("POST", V5 + "rates") { mine(json.s("order_id")).rate = json.o("rate"); null }
    on("DELETE", V5 + "orders/{order_id}/display") { mine(this["order_id"]).hidden = true; null }
    on("POST", V5 + "orders/{orderId}/send_bill_to_email") {
        val o = mine(this["orderId"])
        val to = json.s("email")?.takeIf { it.contains('@') } ?: throw Fail(422, 210, "A valid e-mail is needed for the receipt")
        val h = historyDto(o)
        mails += to to "Receipt for trip ${o.number}: ${h.a("addr_points").joinToString(" - ") { it.asString }}, " +
            "${h.o("trip_price").d("total_price")} ${o.zone.s("currency_id")} (${h.s("order_status_name")})"
        null
    }
    on("GET", V5 + "others/cars_near_point/{car_type_id}") {
        val at = Pt(query("lat")?.toDouble() ?: 0.0, query("lng")?.toDouble() ?: 0.0)
        freeDrivers(this["car_type_id"], at)
    }
    on("GET", V5 + "orders/{order_id}/neighboring_cars") {
        val o = mine(this["order_id"])
        freeDrivers(o.dto.s("car_class_id")!!, place(o.dto.a("places")[0]))
    }

    // ---- order chat ----
    on("GET", V5 + "orders/{order_id}/chats") { mine(this["order_id"]).chat }
    on("POST", V5 + "orders/{order_id}/chats") {
        val o = mine(this["order_id"])
        chatMessage("Customer", o.customer.id, form["text"].orEmpty(), form["ce_msg_num"]?.toLong() ?: 0).also { o.chat += it }
    }
    on("PUT", V5 + "orders/{order_id}/chats/read_msg_arr") { mark(mine(this["order_id"]).chat, json.a("chat_elem_ids"), "it_is_read"); null }
    on("PUT", V5 + "orders/{order_id}/chats/view_msg_arr") { mark(mine(this["order_id"]).chat, json.a("chat_elem_ids"), "was_delivered"); null }

    // ---- support chat ----
    on("GET", V5 + "chat_with_customers") {
        val all = me.support
        val page = maxOf(query("page_num")?.toInt() ?: 1, 1)
        all.subList(maxOf(all.size - page * 20, 0), maxOf(all.size - (page - 1) * 20, 0))
    }
    on("POST", V5 + "chat_with_customers") {
        val c = me
        val text = json.entrySet().firstOrNull { it.value.isJsonPrimitive }?.value?.asString.orEmpty()
        chatMessage("Customer", c.id, text, c.support.size + 1L, c.buffer.toList()).also { c.support += it; c.buffer.clear() }
    }
    on("POST", V5 + "chat_with_customers/upload_in_buffers") {
        val c = me
        val (_, data) = parts["media_data"] ?: throw Fail(422, 1, "media_data is missing")
        val url = saveFile(data, "image/jpeg")
        c.buffer += obj("img_file_url" to url, "img_file_ratio" to 1.0, "img_file_width" to 0, "img_file_height" to 0,
            "reduced_img_file_url" to url, "has_reduced_img" to false, "created_at" to date(now()))
        null
    }
    on("PUT", V5 + "chat_with_customers/read_msg_arr") { mark(me.support, json.a("elem_ids"), "it_is_read"); null }
    on("PUT", V5 + "chat_with_customers/delivered_msg_arr") { mark(me.support, json.a("elem_ids"), "was_delivered"); null }
    on("GET", V5 + "chat_with_customers/{elem_id}") { me.support.firstOrNull { it.s("id") == this["elem_id"] } }

    // ---- payments ----
    on("GET", V5 + "payment_cards") { me.cards }
    on("DELETE", V5 + "payment_cards/{id}") {
        val c = me
        if (myOrders(c).any { it.status in ACTIVE && it.dto.o("payment_method").s("id") == this["id"] })
            throw Fail(422, 35072, "The card pays for an active order")
        if (!c.cards.removeIf { it.s("id") == this["id"] }) throw Fail(404, 404, "Card not found")
        null
    }
    on("GET", V5 + "profiles/{profile_id}/payment_methods") { paymentMethods(me, zone()) }
    on("GET", V5 + "others/payment_methods") { paymentMethods(null, zone()) }
    on("POST", V5 + "payment_card_requests") {
        val request = id("pcr")
        cardRequests[request] = obj("customer" to me.id, "is_success" to null, "is_completed" to false, "message" to null)
        obj("id" to request, "callback_url" to root + V4 + "payment_card_requests/$request/done")
    }
    on("GET", V5 + "payment_card_requests/{id}") {
        (cardRequests[this["id"]] ?: throw Fail(404, 404, "Request not found")).pick("is_success", "is_completed", "message", "addit_err_data")
    }
    on("GET", V4 + "payment_card_requests/{id}/process") {
        html("<form method=\"post\"><input name=\"card_number\" inputmode=\"numeric\"><button>Add card</button></form>")
    }
    on("POST", V4 + "payment_card_requests/{id}/process") {
        completeCardRequest(this["id"], form["card_number"].orEmpty().filter { it.isDigit() })
        MockResponse().setResponseCode(302).setHeader("Location", root + V4 + "payment_card_requests/${this["id"]}/done")
    }
    on("GET", V4 + "payment_card_requests/{id}/done") { html("Done") }
    on("POST", V5 + "payment_operations") {
        val c = me
        val calc = calcs[json.s("calc_cost_log_id")] ?: throw Fail(422, 30001, "The price is out of date")
        val card = c.cards.any { it.s("id") == json.s("payment_card_id") }
        obj("id" to id("pay"), "amount" to calc.price, "status" to if (card) "in_hold" else "hold_failure",
            "payment_card_id" to json.s("payment_card_id"), "calc_cost_log_id" to calc.id).also { payments[it.s("id")!!] = it }
    }
    on("GET", V5 + "payment_operations/{id}") {
        val p = payments[this["id"]] ?: throw Fail(404, 404, "Payment not found")
        obj("status" to p.s("status"), "error_message" to if (p.s("status") == "hold_failure") "The card is not yours" else "", "addit_err_data" to null)
    }
    on("PUT", V5 + "payment_operations/{payment_operation_id}/cancel_hold") {
        (payments[this["payment_operation_id"]] ?: throw Fail(404, 404, "Payment not found")).addProperty("status", "hold_canceled"); null
    }

    // ---- promo codes ----
    on("GET", V5 + "promocodes/active") { me.promos.firstOrNull { it.s("status") == "enabled" } }
    on("GET", V5 + "promocodes") { me.promos }
    on("POST", V5 + "promocodes") { activatePromo(me, query("code").orEmpty().trim(), zone()) }
    on("PUT", V5 + "promocodes/{promocode_id}/toggle_status") {
        val p = me.promos.firstOrNull { it.s("promocode_id") == this["promocode_id"] } ?: throw Fail(404, 404, "Promo code not found")
        when (p.s("status")) {
            "enabled" -> p.addProperty("status", "disabled")
            "disabled" -> { me.promos.filter { it.s("status") == "enabled" }.forEach { it.addProperty("status", "disabled") }; p.addProperty("status", "enabled") }
            else -> throw Fail(422, 37003, "The promo code is ${p.s("status")}")
        }
        p
    }

    // ---- news, tariffs, ideas, files ----
    on("GET", V5 + "news_items") { Paged(seed.list("news"), query("page_num")?.toInt() ?: 1, query("per_page")?.toInt() ?: 10) }
    on("GET", V5 + "news_items/{id}") { seed.list("news").firstOrNull { it.s("id") == this["id"] } ?: throw Fail(404, 404, "News not found") }
    on("PUT", V5 + "news_items/{id}") { me.readNews += this["id"]; null }
    on("POST", V5 + "ideas") { ideas += me.id to form["text"].orEmpty(); null }
    on("GET", "docs/{name}") { html(seed.o("docs").s(this["name"]) ?: throw Fail(404, 404, "No such page")) }
    on("GET", "files/{id}") {
        val (type, data) = files[this["id"]] ?: throw Fail(404, 404, "File not found")
        MockResponse().setHeader("Content-Type", type).setBody(Buffer().write(data))
    }
}

private val ACTIVE = listOf("open", "accepted", "in_progress", "drv_withdrawal")

private fun html(body: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body>$body</body></html>")

/** The order, if it is the customer's own. */
private fun Call.mine(orderId: String?): Order =
    stub.order(orderId).takeIf { it.customer === me } ?: throw Fail(404, 404, "Order $orderId not found")

private fun mark(list: List<JsonObject>, ids: JsonArray, flag: String) {
    val wanted = ids.map { it.asString }.toSet()
    list.filter { it.s("id") in wanted }.forEach { it.addProperty(flag, true) }
}

private fun geoAddress(a: JsonObject) = a.pick("address", "city", "house_number", "lat", "lng")

/** A PlaceDTO from a place the app sent (Place, with its location) or one of the seed's addresses. */
internal fun placeDto(p: JsonObject): JsonObject {
    val pt = place(p)
    return obj("id" to p.s("id"), "address" to p.s("address").orEmpty(), "name" to p.s("name"), "city" to p.s("city"),
        "house_number" to p.s("house_number"), "lat" to pt.lat, "lng" to pt.lng, "loc_type" to (p.s("loc_type") ?: "address"),
        "loc_type_icon" to p.s("loc_type_icon").orEmpty(), "porch_number" to p.s("porch_number"), "comments" to p.s("comments"))
}

internal fun BackendStub.saveFile(data: ByteArray, type: String): String = id("file").also { files[it] = type to data }.let { root + "files/" + it }

internal fun BackendStub.newGeoToken(): GeoToken {
    val g = seed.o("geo_token")
    return GeoToken(id("geo") + random.nextInt(1_000_000), g.i("allow_calls"), now() + g.i("secs_to_expire") * 1000L).also { geoTokens[it.token] = it }
}

internal fun BackendStub.myOrders(c: Customer) = orders.values.filter { it.customer === c }

internal fun BackendStub.trips(c: Customer) = myOrders(c).count { it.status == "closed" }

internal fun BackendStub.balance(c: Customer) = obj("balance_format" to 2, "acc_balance" to c.balance, "avail_acc_balance" to c.balance)

internal fun BackendStub.customerDto(c: Customer): JsonObject {
    val mine = myOrders(c)
    val done = mine.filter { it.status == "closed" }
    val zone = zones.firstOrNull { it.s("id") == c.zoneId } ?: zones.first()
    return obj("id" to c.id, "birthday" to c.birthday, "cus_bon_sys_en" to zone.o("zone_storage").b("zs_cus_bon_sys_en"),
        "is_selected_send_bill" to c.sendBill, "email_cur" to c.email, "email_signed_arr" to listOfNotNull(c.email), "fname" to c.name,
        "phone" to c.phone, "user_avatar" to c.avatar, "u_avatars" to obj("medium" to c.avatar, "thumb" to c.avatar, "small" to c.avatar, "original" to c.avatar),
        "statistic" to obj("order_count" to mine.size, "order_succ_count" to done.size,
            "cancel_persent" to if (mine.isEmpty()) 0 else mine.count { it.status!!.startsWith("canceled") } * 100 / mine.size,
            "sum_distance" to done.sumOf { it.dto.d("approximate_distance") }, "sum_price" to done.sumOf { it.dto.d("approximate_price") }),
        "is_show_debug_screen" to (c.phone in seed.a("debug_phones").map { it.asString }), "cca" to balance(c),
        "cus_card_payment_en" to zone.o("zone_storage").b("zs_card_payment_en"), "trip_count" to done.size, "is_new_user" to c.isNew)
}

internal fun BackendStub.saveFavourite(c: Customer, favId: String?, req: JsonObject): JsonObject {
    val zone = zoneAt(place(req)) ?: zones.first()
    if (favId == null && c.favourites.size >= zone.i("max_favourites")) throw Fail(422, 26, "Too many favourite places")
    val old = c.favourites.firstOrNull { it.s("id") == favId }
    if (favId != null && old == null) throw Fail(404, 404, "Favourite place not found")
    val type = req.i("favourite_forced")
    val kind = seed.o("favourite_types").o(type.toString())
    val city = addresses.minByOrNull { km(place(req), place(it)) }?.s("city")
    val dto = obj("address" to req.s("address"), "lat" to place(req).lat.toString(), "lng" to place(req).lng.toString(),
        "porch_number" to req.s("porch_number"), "name" to (req.s("name") ?: kind.s("type_placeholder_name")), "id" to (favId ?: id("fav")),
        "city" to city, "type_name" to kind.s("type_name"), "type_icon" to kind.s("type_icon"),
        "type_placeholder_name" to kind.s("type_placeholder_name"), "favourite_forced" to type)
    if (old != null) c.favourites[c.favourites.indexOf(old)] = dto else c.favourites += dto
    return dto
}

/** Sources and stops of the customer's trips, newest first, as PlaceDTOs. */
internal fun BackendStub.visitedPlaces(c: Customer) = myOrders(c).reversed().flatMap { o -> o.dto.list("places") }

internal fun frequent(visited: List<JsonObject>) =
    visited.groupBy { it.s("address") }.entries.sortedByDescending { it.value.size }.take(5).map { it.value.first() }

internal fun BackendStub.calculate(c: Customer?, zone: JsonObject, carType: String, km: Double, change: Double, details: List<String>): Calc {
    val car = zone.list("car_types").firstOrNull { it.s("id") == carType } ?: throw Fail(404, 404, "Car type $carType not found")
    val t = car.o("tariff_data")
    val ride = t.d("zs_boarding_price") + maxOf(km - t.d("zs_min_distance"), 0.0) * t.d("zs_distance_price")
    val extras = zone.list("order_details").filter { it.s("id") in details }.sumOf { it.d("abs_val") + ride * it.d("persent") / 100 }
    val base = money(ride + extras)
    val promo = c?.promos?.firstOrNull { it.s("status") == "enabled" && it.o("promocode").s("appointment") == "discount" }
    val discounts = mutableListOf<JsonObject>()
    if (c != null && trips(c) == 0 && zone.d("first_trip_discount") > 0) discounts += obj("type" to "apply_first_order",
        "first_trip_discount" to zone.d("first_trip_discount"), "discount" to money(base * zone.d("first_trip_discount") / 100))
    var promoOff = 0.0
    promo?.o("promocode")?.let { p ->
        val off = p.d("amount_value") + base * p.i("amount_percent") / 100
        promoOff = money(if (p.i("max_amount") > 0) min(off, p.d("max_amount")) else off)
        discounts += obj("type" to "calc_promocode_discount", "id" to promo.s("promocode_id"), "discount" to promoOff,
            "max_amount" to p.i("max_amount"), "amount_value" to p.d("amount_value"), "amount_percent" to p.i("amount_percent"),
            "appointment" to p.s("appointment"), "usage_time_to" to p.s("usage_time_to"), "number_of_uses" to promo.i("allowed_uses"))
    }
    val price = money(base + change - discounts.sumOf { it.d("discount") })
    val calc = Calc(id("ccl"), zone, carType, km, base, change, price, promo?.s("promocode_id"), promoOff, discounts, details)
    calcs[calc.id] = calc
    return calc
}

internal fun priceDto(c: Calc) = obj("price" to c.price, "ccl_cus_price" to c.price, "car_type_id" to c.carType, "id" to c.id,
    "cus_change_cost" to c.change, "unchanged_price" to c.unchanged, "promocode_id" to c.promoId, "ccl_cus_promocode_discount" to c.promoOff,
    "ccl_ctz_apply_markups" to false, "price_before_discount_for_strikethrough" to c.base + c.change, "ccl_discounts" to c.discounts)

internal fun BackendStub.paymentMethods(c: Customer?, zone: JsonObject): List<JsonObject> {
    val settings = zone.o("zone_storage")
    val promo = c?.promos?.firstOrNull { it.s("status") == "enabled" }
    fun method(id: String, type: String, title: String, source: String, default: Boolean) = obj("id" to id, "type" to type,
        "title" to title, "payment_source" to source, "icon_url" to "", "has_active_promocode" to (promo != null),
        "promocode_title" to promo?.s("loc_title_txt"), "default_payment_method" to default)
    return listOf(method("cash", "cache", "Cash", "cache", true)) +
        (if (c != null && settings.b("zs_cus_bon_sys_en")) listOf(method("bonus", "bonus", "Bonuses", "bonus", false)) else emptyList()) +
        (if (c != null && settings.b("zs_card_payment_en")) c.cards.map { method(it.s("id")!!, it.s("type")!!, it.s("title")!!, "cashless", false) } else emptyList())
}

/** The price an order names: a card order names it by the payment operation that holds it (OrderRepositoryImpl.sendCashlessOrder). */
internal fun BackendStub.calcOf(id: String?): Calc? = calcs[id] ?: payments[id]?.let { calcs[it.s("calc_cost_log_id")] }

internal fun BackendStub.createOrder(c: Customer, req: JsonObject): Order {
    val o = req.o("order")
    val calc = calcOf(o.s("calc_cost_log_id")) ?: throw Fail(422, 30001, "The price is out of date")
    if (myOrders(c).any { it.status in ACTIVE } && !req.b("cuhoww")) throw Fail(422, 30003, "There is an active order")
    val source = o.s("payment_source") ?: "cache"
    val payment = payments.values.lastOrNull { it.s("calc_cost_log_id") == calc.id && it.s("status") == "in_hold" }
    val method = paymentMethods(c, calc.zone).firstOrNull {
        if (source == "cashless") it.s("id") == payment?.s("payment_card_id") else it.s("payment_source") == source
    } ?: throw Fail(422, 30004, "Payment by $source is not available")
    if (source == "bonus" && c.balance < calc.price) throw Fail(422, 30005, "Not enough bonuses")
    val places = listOf(o.o("source")) + o.list("destinations")
    val number = orders.size + 1
    val dto = obj("id" to id("ord"), "calc_cost_log_id" to calc.id, "approximate_price" to calc.price, "approximate_distance" to calc.km,
        "driver" to null, "created_at" to date(now()), "order_status" to "open", "car_arrived" to false, "poke_count" to 0,
        "order_details" to calc.zone.list("order_details").filter { it.s("id") in calc.details }.map { it.pick("id", "title", "od_short_uniq_label", "icon_url") },
        "places" to places.map { placeDto(it) }, "label_city_ext" to calc.zone.o("z_t_loc_translations_iso_639_1").s("en"),
        "car_class_id" to calc.carType, "unchanged_price" to calc.unchanged, "payment_method" to method, "currency_id" to calc.zone.s("currency_id"),
        "payment_operation_id" to payment?.s("id"), "is_dead_outdated" to false, "is_cloned" to false, "is_skiped_clone" to false,
        "was_in_drv_withdrawal" to false, "time_allow_from_cancel_after_withdrawal_with_old_ccl" to 0,
        "order_delivery_flow" to req.get("delivery_flow"),
        "comment_for_cargo" to o.s("comment_for_cargo"))
    c.zoneId = calc.zone.s("id")
    return Order(dto.s("id")!!, number, c, calc.zone, dto).also { it.promoId = calc.promoId; orders[it.id] = it }
}

internal fun historyDto(o: Order): JsonObject {
    val d = o.driver
    val price = o.dto.d("approximate_price")
    val method = o.dto.o("payment_method")
    return obj("id" to o.id, "addr_points" to o.dto.list("places").map { it.s("address") }, "onDate" to o.dto.s("created_at"),
        "trip_price" to obj("currency_id" to o.dto.s("currency_id"), "price" to price, "tips" to 0.0, "payment_source" to method.s("payment_source"),
            "total_price" to price, "payment_source_name" to method.s("title"), "payment_source_icon" to method.s("icon_url"), "payment_title" to method.s("title")),
        "ord_by_city_taxometer" to false, "ord_by_taxom_z" to false, "order_number" to o.number, "order_status" to o.status,
        "order_status_name" to o.status!!.replace('_', ' '),
        "driver" to d?.let { obj("id" to it.s("id"), "number" to it.i("number"), "full_name" to it.s("fname") + " " + it.s("lname"),
            "car_vendor_title" to it.o("car").s("vendor_title"), "car_model_title" to it.o("car").s("model_title"),
            "car_number" to it.o("car").s("number"), "driver_avatar_url" to it.s("avatar_url"), "car_photo_url" to it.o("car").s("avatar_url"),
            "car_color_title" to it.o("car").s("color_title")) })
}

/** Free drivers within 5 km of the point, nearest first; of the car class named, or of any class when the id is no class. */
internal fun BackendStub.freeDrivers(carType: String, at: Pt) = drivers
    .filter { it.s("id") !in busy && (it.s("car_class_id") == carType || zones.none { z -> z.list("car_types").any { c -> c.s("id") == carType } }) }
    .filter { km(at, place(it)) <= 5.0 }.sortedBy { km(at, place(it)) }
    .map { it.pick("id", "fname", "lname", "avatar_url", "lat", "lng", "car_class_id", "phone_numbers", "car") }

internal fun BackendStub.activatePromo(c: Customer, code: String, zone: JsonObject): JsonObject {
    val p = seed.list("promocodes").firstOrNull { it.s("code").equals(code, true) } ?: throw Fail(422, 37001, "No such promo code")
    val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(java.util.Date())
    when {
        day > p.s("usage_time_to")!!.take(10) || day < p.s("usage_time_from")!!.take(10) -> throw Fail(422, 37003, "The promo code has expired")
        c.promos.any { it.o("promocode").s("code") == p.s("code") } -> throw Fail(422, 37004, "The promo code is already used")
        zone.s("id") !in p.a("zones").map { it.asString } -> throw Fail(422, 37005, "The promo code is not valid here")
        p.b("first_order_only") && trips(c) > 0 -> throw Fail(422, 37008, "The promo code is for the first trip")
        p.b("needs_card") && c.cards.isEmpty() -> throw Fail(422, 37009, "The promo code needs a payment card")
    }
    c.promos.filter { it.s("status") == "enabled" }.forEach { it.addProperty("status", "disabled") }
    val promo = obj("loc_title_txt" to p.s("title"), "allowed_uses" to p.i("allowed_uses"), "loc_allowed_uses_txt" to "${p.i("allowed_uses")} left",
        "status" to "enabled", "pc_type" to "active", "promocode_id" to id("promo"),
        "promocode" to p.pick("usage_time_from", "usage_time_to", "code", "appointment", "use_type", "amount_value", "amount_percent", "allow_zones_list", "max_amount"),
        "loc_usage_time_to_text" to "till " + p.s("usage_time_to")!!.take(10))
    c.promos += promo
    return promo
}
