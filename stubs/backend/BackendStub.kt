/*
 * Stand-in (stubs/) for the taxi service's servers, which can't be had here: the V5 and V4 REST APIs
 * (data/network/service/V5RetrofitService.kt, V4RetrofitService.kt), the geocoding API (GeocodingRetrofitService.kt),
 * the support-chat upload URL (RemoteSupportBufferDataStore), the card web page (PaymentCardsRepositoryImpl) and the
 * ActionCable-style event socket (data/network/socket/SocketService.kt). It runs on MockWebServer on this machine,
 * answers from in-memory state that the requests change (seeded from seed.json beside it), and plays the driver's and
 * the dispatcher's part when the run calls its public methods. The routes are in BackendApi.kt.
 *
 * One setting = root (http://localhost:PORT/); everything lies under it:
 *   api/v5/cus/...      V5 REST, the paths of V5RetrofitService (and chat_with_customers/upload_in_buffers, the upload URL)
 *   api/v4/cus/...      V4 REST (email/popup/check) and payment_card_requests/{id}/process, the card page
 *   geo/...             geocoding: geocode/..., tokens/status (needs a Geo-Token that geo_token issued)
 *   cable/{ws_token}    the socket: ws://localhost:PORT/cable/{ws_token} (an upgrade on any path ending in the token)
 *   files/{id}          uploaded avatars and chat images
 * A reply is {"success":0,"result":...}; an error is a non-2xx status with {"success":code,"message":...}, 401 when the
 * Auth-Token is unknown.
 */
package stubs.backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import java.net.InetAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.asin
import kotlin.math.ceil
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

internal val gson = Gson()

class Fail(val http: Int, val code: Int, message: String) : RuntimeException(message)

data class Pt(val lat: Double, val lng: Double)

class Customer(val id: String, val phone: String, val wsToken: String) {
    var name = ""
    var email: String? = null
    var birthday: String? = null
    var sendBill = false
    var avatar = ""
    var balance = 0.0
    var isNew = true
    var zoneId: String? = null
    var location: Pt? = null
    val devices = mutableSetOf<String>()
    val favourites = mutableListOf<JsonObject>()
    val cards = mutableListOf<JsonObject>()
    val promos = mutableListOf<JsonObject>()
    val bonus = mutableListOf<JsonObject>()
    val support = mutableListOf<JsonObject>()
    val buffer = mutableListOf<JsonObject>()
    val readNews = mutableSetOf<String>()
    val sockets = mutableListOf<WebSocket>()
}

class Order(val id: String, val number: Int, val customer: Customer, val zone: JsonObject, val dto: JsonObject) {
    var driver: JsonObject? = null
    var promoId: String? = null
    var hidden = false
    var comingOut = false
    var rate: JsonObject? = null
    val chat = mutableListOf<JsonObject>()
    val status get() = dto.s("order_status")
}

/** A price computed by calc_cost_logs for one car class along one route. */
class Calc(val id: String, val zone: JsonObject, val carType: String, val km: Double, val base: Double, val change: Double,
           val price: Double, val promoId: String?, val promoOff: Double, val discounts: List<JsonObject>, val details: List<String>) {
    /** The price without the customer's addition: an order's unchanged_price. */
    val unchanged get() = price - change
}

class GeoToken(val token: String, var calls: Int, val until: Long) {
    fun dto() = obj("geo_token" to token, "allow_calls" to calls, "secs_to_expire" to (until - now()) / 1000)
}

/** A push that the backend would hand to FCM: the run delivers payload as data["payload"] to the device. */
class Push(val deviceToken: String, val payload: String)

class BackendStub(seedJson: String = defaultSeed()) : Dispatcher() {
    internal val seed: JsonObject = JsonParser.parseString(seedJson).asJsonObject
    internal val zones = seed.list("zones")
    internal val drivers = seed.list("drivers")
    internal val addresses = seed.list("addresses")
    internal val customers = LinkedHashMap<String, Customer>()
    internal val sessions = HashMap<String, Customer>()
    internal val orders = LinkedHashMap<String, Order>()
    internal val calcs = HashMap<String, Calc>()
    internal val geoTokens = HashMap<String, GeoToken>()
    internal val payments = HashMap<String, JsonObject>()
    internal val cardRequests = HashMap<String, JsonObject>()
    internal val files = HashMap<String, Pair<String, ByteArray>>()
    internal val busy = HashMap<String, String>()
    internal val random = Random()
    private var seq = 1000
    private var pushSeq = 0L

    /** What the run may read: SMS codes by phone, pushes for FCM, receipts (to, text), ideas, address suggestions, push ids reported. */
    val sms = LinkedHashMap<String, String>()
    val pushes = mutableListOf<Push>()
    val mails = mutableListOf<Pair<String, String>>()
    val ideas = mutableListOf<Pair<String, String>>()
    val suggestions = mutableListOf<JsonObject>()
    val reportedPushIds = mutableListOf<Long>()
    var currentBuild = seed.o("version").i("current_build")
    /** While true every request but the socket's is cut off at the start, as when the phone has no connection. */
    @Volatile var offline = false
    var minBuild = seed.o("version").i("min_build")

    private val server = MockWebServer().also { it.dispatcher = this }
    private val pinger = Executors.newSingleThreadScheduledExecutor { Thread(it, "backend-ping").apply { isDaemon = true } }
    private val routes = ArrayList<Route>()

    init {
        api()
    }

    val root: String get() = server.url("/").toString()

    fun start(port: Int = 0): BackendStub {
        server.start(InetAddress.getLoopbackAddress(), port)
        pinger.scheduleAtFixedRate({ ping() }, 3, 3, TimeUnit.SECONDS)
        return this
    }

    fun stop() {
        pinger.shutdownNow()
        server.shutdown()
    }

    // ---- the driver's and the dispatcher's part, called by the run ----

    fun smsCode(phone: String): String? = synchronized(this) { sms[phone] }

    /** The id of the customer with this phone, and of his newest order. */
    fun customerId(phone: String): String? = synchronized(this) { customers.values.firstOrNull { it.phone == phone }?.id }

    fun lastOrderId(phone: String): String? = synchronized(this) { orders.values.lastOrNull { it.customer.phone == phone }?.id }

    /** Gives the order the nearest free driver of its car class (or the one named) and tells the customer. */
    fun assignDriver(orderId: String, driverId: String? = null): String = synchronized(this) {
        val o = order(orderId)
        check(o.status == "open") { "order $orderId is ${o.status}" }
        val from = place(o.dto.a("places")[0].asJsonObject)
        val driver = if (driverId != null) drivers.first { it.s("id") == driverId } else drivers
            .filter { it.s("id") !in busy && it.s("car_class_id") == o.dto.s("car_class_id") }
            .minByOrNull { km(from, place(it)) } ?: error("no free driver for order $orderId")
        val dist = Math.round(km(from, place(driver)) * 100) / 100.0
        val speed = o.zone.o("reference_info").o("geocoding_settings").d("zs_approximate_speed")
        busy[driver.s("id")!!] = orderId
        o.driver = driver
        o.dto.add("driver", driver.pick("id", "fname", "lname", "avatar_url", "lat", "lng", "car_class_id", "phone_numbers", "car"))
        o.dto.props("order_status" to "accepted", "driver_picked_up" to date(now()), "dist_between_drv_and_cus" to dist,
            "forecast_car_delivery_time" to date(now() + (dist / speed * 3600_000).toLong()))
        orderEvent(o, "order_accepted")
        driver.s("id")!!
    }

    /** Moves the order on: car_arrived, in_progress, closed, canceled_by_driver, drv_withdrawal or outdated. */
    fun moveOrder(orderId: String, to: String): Unit = synchronized(this) {
        val o = order(orderId)
        val (from, pushType) = MOVES[to] ?: error("unknown status $to")
        check(o.status!! in from.split(' ')) { "order $orderId is ${o.status}, can't go to $to" }
        val t = date(now())
        when (to) {
            "car_arrived" -> o.dto.props("car_arrived" to true, "driver_in_place" to t)
            "in_progress" -> o.dto.props("customer_sat_to_car" to t, "seat_confirm_date" to t)
            "closed" -> close(o)
            "drv_withdrawal" -> {
                reopen(o, to)
                o.dto.props("was_in_drv_withdrawal" to true, "time_allow_from_cancel_after_withdrawal_with_old_ccl" to 60)
            }
            "outdated" -> o.dto.props("is_dead_outdated" to true)
        }
        if (to != "car_arrived") o.dto.addProperty("order_status", to)
        if (to == "canceled_by_driver" || to == "closed") release(o)
        orderEvent(o, pushType)
    }

    /** Moves the driver; while he is on an order the customer gets his position. */
    fun moveDriver(driverId: String, lat: Double, lng: Double): Unit = synchronized(this) {
        val d = drivers.first { it.s("id") == driverId }
        d.props("lat" to lat, "lng" to lng)
        val o = busy[driverId]?.let { orders[it] } ?: return
        o.driver = d
        event(o.customer, "push_type" to "new_driver_location_in_order", "order_id" to o.id, "data" to obj("driver_id" to driverId,
            "location" to listOf(lng, lat), "cur_unix_time" to now() / 1000, "from_last_time_send" to 0))
    }

    /** The driver writes in the order's chat. */
    fun driverSays(orderId: String, text: String): String = synchronized(this) {
        val o = order(orderId)
        val m = chatMessage("Driver", o.driver?.s("id") ?: "", text, o.chat.size + 1L)
        o.chat += m
        event(o.customer, "push_type" to "chat_new_msg", "order_id" to o.id, "id" to m.s("id"), "alert" to text,
            "autor" to obj("type" to "Driver", "id" to m.s("autor_id")))
        m.s("id")!!
    }

    /** Support answers in the customer's support chat. */
    fun supportSays(customerId: String, text: String): String = synchronized(this) {
        val c = customers.getValue(customerId)
        val m = chatMessage("FranchiseMod::Client", "support", text, c.support.size + 1L)
        c.support += m
        event(c, "push_type" to "chat_with_cus_new_msg", "elem_cwc_id" to m.s("id"), "alert" to text)
        m.s("id")!!
    }

    /** Queues a push for each of the customer's device tokens; returns the payload (data["payload"] of the FCM message). */
    fun sendPush(customerId: String, pushType: String, alert: String, vararg extra: Pair<String, Any?>): String =
        synchronized(this) { push(customers.getValue(customerId).devices, "push_type" to pushType, "alert" to alert, *extra) }

    /** Sends an event over the customer's socket (any push_type the app handles, e.g. broadcast or customer_block). */
    fun sendEvent(customerId: String, vararg fields: Pair<String, Any?>): JsonObject =
        synchronized(this) { event(customers.getValue(customerId), *fields) }

    /** What the card page does when the customer submits a card number. */
    fun completeCardRequest(requestId: String, cardNumber: String): Unit = synchronized(this) {
        val r = cardRequests.getValue(requestId)
        val c = customers.getValue(r.s("customer")!!)
        val ok = cardNumber.length in 13..19 && cardNumber.all { it.isDigit() }
        if (ok) c.cards += obj("id" to id("card"), "type" to if (cardNumber[0] == '5') "master_card" else "visa",
            "title" to "**** " + cardNumber.takeLast(4), "icon_url" to "")
        r.props("is_completed" to true, "is_success" to ok, "message" to if (ok) "The card is added" else "Invalid card number",
            "addit_err_data" to if (ok) null else obj("is_invalid_card" to true))
    }

    // ---- HTTP ----

    private class Route(val method: String, val path: List<String>, val handler: Call.() -> Any?)

    internal fun on(method: String, path: String, handler: Call.() -> Any?) {
        routes += Route(method, path.split('/'), handler)
    }

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this) {
        val url = request.requestUrl!!
        if (request.getHeader("Upgrade").equals("websocket", true)) return socket(url.pathSegments.last())
        if (offline) return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
        val segments = url.pathSegments.let { if (it.last().isEmpty()) it.dropLast(1) else it }
        try {
            for (r in routes) {
                if (r.method != request.method || r.path.size != segments.size) continue
                val params = HashMap<String, String>()
                if (!r.path.indices.all { i -> r.path[i] == segments[i] || r.path[i].startsWith("{").also { if (it) params[r.path[i].trim('{', '}')] = segments[i] } }) continue
                val call = Call(this, request, params)
                val token = if (segments[0] == "geo") call.geoToken(segments.last() != "status") else null
                val reply = when (val result = r.handler(call)) {
                    is MockResponse -> result
                    is Paged -> json(200, obj("success" to 0, "result" to result.items, "paging" to result.paging))
                    else -> json(200, obj("success" to 0, "result" to result))
                }
                token?.let { reply.setHeader("geo-token-allow-calls", it.calls).setHeader("geo-token-until-end", (it.until - now()) / 1000) }
                return reply
            }
            throw Fail(404, 404, "No route for ${request.method} ${url.encodedPath}")
        } catch (f: Fail) {
            return json(f.http, obj("success" to f.code, "message" to f.message))
        }
    }

    private fun json(code: Int, body: JsonElement) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json; charset=utf-8").setBody(gson.toJson(body))

    // ---- the socket ----

    private fun socket(wsToken: String): MockResponse {
        val c = customers.values.firstOrNull { it.wsToken == wsToken } ?: return MockResponse().setResponseCode(404)
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                webSocket.send("""{"type":"welcome"}""")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val m = JsonParser.parseString(text).asJsonObject
                synchronized(this@BackendStub) {
                    when (m.s("command")) {
                        "subscribe" -> c.sockets += webSocket
                        "unsubscribe" -> c.sockets -= webSocket
                    }
                }
                if (m.s("command") == "subscribe") webSocket.send(gson.toJson(obj("identifier" to m.s("identifier"), "type" to "confirm_subscription")))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(1000, null)
                onFailure(webSocket, Exception(reason), null)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                synchronized(this@BackendStub) { c.sockets -= webSocket }
            }
        })
    }

    private fun ping() = synchronized(this) {
        val text = """{"type":"ping","message":${now()}}"""
        customers.values.forEach { c -> c.sockets.forEach { it.send(text) } }
    }

    internal fun event(c: Customer, vararg fields: Pair<String, Any?>): JsonObject {
        val m = obj(*fields).apply { addProperty("push_msg_id", ++pushSeq) }
        val text = gson.toJson(obj("identifier" to CHANNEL, "message" to m))
        c.sockets.forEach { it.send(text) }
        return m
    }

    internal fun push(devices: Collection<String>, vararg fields: Pair<String, Any?>): String {
        val payload = gson.toJson(obj(*fields).apply { addProperty("push_msg_id", ++pushSeq) })
        devices.forEach { pushes += Push(it, payload) }
        return payload
    }

    private fun orderEvent(o: Order, pushType: String) {
        val d = o.driver
        val alert = seed.o("alerts").s(pushType)?.replace("{driver}", d?.s("fname") ?: "")
            ?.replace("{car}", d?.o("car")?.let { it.s("color_title") + " " + it.s("vendor_title") + " " + it.s("model_title") } ?: "")
            ?.replace("{number}", d?.o("car")?.s("number") ?: "")?.replace("{price}", o.dto.d("approximate_price").toString())
        event(o.customer, "push_type" to pushType, "order_id" to o.id, "alert" to alert, "driver_id" to d?.s("id"))
    }

    // ---- shared state helpers (used by the routes) ----

    internal fun id(prefix: String) = "$prefix${++seq}"

    internal fun order(id: String?) = orders[id] ?: throw Fail(404, 404, "Order $id not found")

    internal fun zoneById(id: String?) = zones.firstOrNull { it.s("id") == id } ?: throw Fail(404, 404, "Zone $id not found")

    internal fun zoneAt(p: Pt?): JsonObject? = if (p == null) null else
        zones.filter { km(p, place(it.o("center"))) <= it.d("radius_km") }.minByOrNull { km(p, place(it.o("center"))) }

    internal fun release(o: Order) {
        o.driver?.let { busy.remove(it.s("id")) }
    }

    /** The order looks for a car again (renewed by the customer, or left by its driver). */
    internal fun reopen(o: Order, status: String = "open") {
        release(o)
        o.driver = null
        o.dto.props("order_status" to status, "driver" to null, "car_arrived" to false, "driver_picked_up" to null,
            "driver_in_place" to null, "forecast_car_delivery_time" to null, "dist_between_drv_and_cus" to null, "is_dead_outdated" to false)
    }

    /** The trip is done: bonus paid with, cashback earned, promo use counted, card payment taken. */
    private fun close(o: Order) {
        val c = o.customer
        val price = o.dto.d("approximate_price")
        val number = o.number.toString()
        when (o.dto.o("payment_method").s("payment_source")) {
            "bonus" -> bonus(c, -min(price, c.balance), "pay_for_order", "Paid for trip $number", number)
            "cashless" -> payments[o.dto.s("payment_operation_id")]?.addProperty("status", "paid")
        }
        val tariff = o.zone.list("car_types").first { it.s("id") == o.dto.s("car_class_id") }.o("tariff_data")
        val promo = c.promos.firstOrNull { it.s("promocode_id") == o.promoId }
        if (o.zone.o("zone_storage").b("zs_cus_bon_sys_en")) {
            val cashback = min(price * tariff.d("cus_bon_sys_app_perc") / 100, tariff.d("cus_bonus_limit"))
            if (cashback > 0) bonus(c, cashback, "order", "Cashback for trip $number", number)
        }
        if (promo != null) {
            val p = promo.o("promocode")
            when (p.s("appointment")) {
                "bonus" -> bonus(c, p.d("amount_value"), "award", promo.s("loc_title_txt")!!, number)
                "cashback" -> bonus(c, price * p.i("amount_percent") / 100, "award", promo.s("loc_title_txt")!!, number)
            }
            val left = promo.i("allowed_uses") - 1
            promo.props("allowed_uses" to left, "loc_allowed_uses_txt" to "$left left")
            if (left <= 0) promo.addProperty("status", "closed")
        }
    }

    internal fun bonus(c: Customer, sum: Double, method: String, title: String, orderNumber: String?) {
        val amount = Math.round(sum * 100) / 100.0
        val before = c.balance
        c.balance = Math.round((before + amount) * 100) / 100.0
        c.bonus += obj("country_id" to zones.firstOrNull { it.s("id") == c.zoneId }?.s("country_id"), "ct_comment" to title,
            "ct_method" to method, "ct_to_proc_at" to date(now()), "ct_tran_status" to "approved", "money_before" to before,
            "money_after" to c.balance, "order_number" to orderNumber, "tran_amount" to amount, "title" to title)
        event(c, "push_type" to "customer_balance_changed_v2", "acc_balance" to c.balance, "avail_acc_balance" to c.balance,
            "tran_amount" to amount, "tran_type" to method)
    }

    internal fun chatMessage(author: String, authorId: String, text: String, number: Long, media: List<JsonObject>? = null): JsonObject {
        val t = now()
        return obj("id" to id("msg"), "ce_msg_num" to number, "autor_type" to author, "created_at" to date(t), "created_at_ms" to t,
            "autor_id" to authorId, "it_text" to text, "it_is_read" to false, "is_auth_source" to (author == "Customer"),
            "was_delivered" to false, "has_media_content" to !media.isNullOrEmpty(), "media_content_arr" to media)
    }

    companion object {
        const val CHANNEL = """{"channel":"EventsChannel"}"""

        /** Each status the run may move an order to: the statuses it may come from, and the event the app gets. */
        private val MOVES = mapOf("car_arrived" to ("accepted" to "car_arrived"), "in_progress" to ("accepted" to "seat_confirmed"),
            "closed" to ("accepted in_progress" to "order_finished"), "canceled_by_driver" to ("accepted" to "order_cancelled"),
            "drv_withdrawal" to ("accepted" to "drv_remove_himself_from_order"), "outdated" to ("open" to "order_cancelled_system"))

        /** The picture a new customer has until he uploads his own (a plain grey square). */
        val DEFAULT_AVATAR: ByteArray by lazy {
            val image = java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB)
            for (x in 0 until 64) for (y in 0 until 64) image.setRGB(x, y, 0x9E9E9E)
            java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
        }

        fun defaultSeed(): String = BackendStub::class.java.getResource("/stubs/backend/seed.json")!!.readText()

        /** Starts a server on the port given (or any) and prints its root URL: the value of the app's backend setting. */
        @JvmStatic
        fun main(args: Array<String>) {
            val stub = BackendStub().start(args.firstOrNull()?.toInt() ?: 0)
            println(stub.root)
        }
    }
}

/** A page of a list: page numbers start at 1 (0 is read as 1). */
class Paged(all: List<JsonElement>, page: Int, perPage: Int) {
    private val from = (maxOf(page, 1) - 1) * perPage
    val items = all.drop(from).take(perPage)
    val paging = obj("current_page" to maxOf(page, 1), "total_count" to all.size,
        "total_pages" to (all.size + perPage - 1) / perPage, "per_page" to perPage.toString())
}

/** One request: its path parameters, query, body (JSON, form or multipart) and the customer its Auth-Token names. */
class Call(internal val stub: BackendStub, val request: RecordedRequest, private val params: Map<String, String>) {
    private val bytes = request.body.readByteArray()
    operator fun get(name: String) = params.getValue(name)
    fun query(name: String) = request.requestUrl!!.queryParameter(name)
    val json: JsonObject by lazy { if (bytes.isEmpty()) JsonObject() else JsonParser.parseString(String(bytes)).asJsonObject }
    val form: Map<String, String> by lazy {
        String(bytes).split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    }

    /** Multipart parts by name: (file name or null, bytes). */
    val parts: Map<String, Pair<String?, ByteArray>> by lazy {
        val boundary = request.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: return@lazy emptyMap()
        val reader = MultipartReader(Buffer().write(bytes), boundary)
        generateSequence { reader.nextPart() }.associate { part ->
            val disposition = part.headers["Content-Disposition"].orEmpty()
            fun attr(name: String) = Regex("""\b$name="([^"]*)"""").find(disposition)?.groupValues?.get(1)
            attr("name")!! to (attr("filename") to part.body.readByteArray())
        }
    }

    val meOrNull: Customer? get() = stub.sessions[request.getHeader("Auth-Token")]
    val me: Customer get() = meOrNull ?: throw Fail(401, 401, "Unauthorized")

    /** The point the HeaderInterceptor sends in zoneloc: base64 of [lng, lat]. */
    val here: Pt? get() = request.getHeader("zoneloc")?.let { decodePoint(it) }

    /** The zone of the request: where the device is, else the customer's last zone, else the first. */
    fun zone(): JsonObject = stub.zoneAt(here) ?: stub.zones.firstOrNull { it.s("id") == meOrNull?.zoneId } ?: stub.zones.first()

    internal fun geoToken(spend: Boolean): GeoToken {
        val t = stub.geoTokens[request.getHeader("Geo-Token")]
        if (t == null || t.until < now() || t.calls <= 0) throw Fail(403, 403, "Geo token is missing, expired or used up")
        if (spend) t.calls--
        return t
    }
}

// ---- JSON and geometry helpers ----

internal fun now() = System.currentTimeMillis()

internal fun date(ms: Long): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))

internal fun obj(vararg fields: Pair<String, Any?>) = JsonObject().apply { props(*fields) }

internal fun JsonObject.props(vararg fields: Pair<String, Any?>) =
    fields.forEach { (k, v) -> add(k, if (v == null) JsonNull.INSTANCE else v as? JsonElement ?: gson.toJsonTree(v)) }

internal fun JsonObject.pick(vararg keys: String) = JsonObject().also { o -> keys.forEach { k -> get(k)?.let { o.add(k, it.deepCopy()) } } }

private fun JsonObject.value(k: String) = get(k)?.takeUnless { it.isJsonNull }
internal fun JsonObject.s(k: String): String? = value(k)?.asString
internal fun JsonObject.d(k: String): Double = value(k)?.asDouble ?: 0.0
internal fun JsonObject.i(k: String): Int = value(k)?.asInt ?: 0
internal fun JsonObject.b(k: String): Boolean = value(k)?.asBoolean ?: false
internal fun JsonObject.o(k: String): JsonObject = value(k)?.asJsonObject ?: JsonObject()
internal fun JsonObject.a(k: String): JsonArray = value(k)?.asJsonArray ?: JsonArray()
internal fun JsonObject.list(k: String): List<JsonObject> = a(k).map { it.asJsonObject }

/** A point of a JSON place: lat/lng or latitude/longitude keys, a "location" of either kind, or [lng, lat]. */
internal fun place(e: JsonElement): Pt = when {
    e.isJsonArray -> Pt(e.asJsonArray[1].asDouble, e.asJsonArray[0].asDouble)
    e.asJsonObject.has("location") -> place(e.asJsonObject["location"])
    e.asJsonObject.has("latitude") -> Pt(e.asJsonObject.d("latitude"), e.asJsonObject.d("longitude"))
    else -> Pt(e.asJsonObject.d("lat"), e.asJsonObject.d("lng"))
}

internal fun decodePoint(base64: String): Pt? =
    runCatching { place(JsonParser.parseString(String(Base64.getMimeDecoder().decode(base64.trim())))) }.getOrNull()

/** Great-circle distance in km. */
internal fun km(a: Pt, b: Pt): Double {
    val r = Math.PI / 180
    val h = sin((b.lat - a.lat) * r / 2).let { it * it } + cos(a.lat * r) * cos(b.lat * r) * sin((b.lng - a.lng) * r / 2).let { it * it }
    return 2 * 6371.0 * asin(sqrt(h))
}

internal fun routeKm(points: List<Pt>) = points.zipWithNext { a, b -> km(a, b) }.sum()

internal fun money(x: Double) = ceil(x - 1e-9).coerceAtLeast(0.0)
