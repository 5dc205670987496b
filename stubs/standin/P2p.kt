/*
 * Stand-in server, P2P: the exchange API's /api/p2p/... — ads (post, edit, pause, delete, list by
 * side), orders between two users with the seller's crypto in escrow (CREATED -> PAID -> RELEASED,
 * cancel, expiry after the payment window, appeal and cancel-appeal, rating), order chat with
 * images and read marks, payment methods, blocked users, notification settings, nickname and KYC
 * (submitted KYC is approved after standin.kycReviewSeconds, default 5).
 */
package standin

import org.json.JSONArray
import org.json.JSONObject

private val ACTIVE = setOf("CREATED", "PAID", "DISPUTED")

private fun stats(u: User): Pair<Int, Double> {
    val done = st.orders.filter { (it.buyer === u || it.seller === u) && it.status !in ACTIVE }
    val completed = done.count { it.status == "RELEASED" }
    return completed to if (done.isEmpty()) 0.0 else r2(completed * 100.0 / done.size)
}

private fun offerJson(o: Offer): JSONObject {
    val (orders, rate) = stats(o.owner)
    return JSONObject().put("id", o.id).put("type", o.type).put("asset", o.asset).put("fiat", "INR").put("price", o.price)
        .put("availableAmount", o.available).put("totalAmount", o.total).put("minLimit", o.minLimit)
        .put("maxLimit", minOf(o.maxLimit, r2(o.available * o.price))).put("completionRate", rate).put("orders", orders)
        .put("payments", JSONArray(o.payments)).put("paymentWindow", o.window).put("remark", o.remark).put("status", o.status)
        .put("advertiser", o.owner.username).put("advertiserId", o.owner.id).put("createdAt", iso(o.createdAt))
}

private fun orderJson(o: Order, viewer: User): JSONObject {
    val role = o.roleOf(viewer)
    return JSONObject().put("id", o.id).put("offerId", o.offer.id).put("buyerUserId", o.buyer.id).put("sellerUserId", o.seller.id)
        .put("buyerUsername", o.buyer.username).put("sellerUsername", o.seller.username).put("asset", o.offer.asset)
        .put("assetAmount", o.assetAmount).put("amountInr", o.amountInr).put("price", o.offer.price).put("paymentMethod", o.paymentMethod)
        .put("status", o.status).put("myRole", role).put("side", if (role == "buyer") "buy" else "sell")
        .put("appealedByRole", o.appealedBy ?: JSONObject.NULL).put("reference", o.reference).put("createdAt", iso(o.createdAt))
        .put("updatedAt", iso(o.updatedAt)).put("paidAt", o.paidAt?.let { iso(it) } ?: JSONObject.NULL)
        .put("releasedAt", o.releasedAt?.let { iso(it) } ?: JSONObject.NULL).put("completedAt", o.releasedAt?.let { iso(it) } ?: JSONObject.NULL)
        .apply { if (o.status == "CREATED") put("remainingSeconds", remaining(o)) }
}

private fun remaining(o: Order) = maxOf(0L, (o.createdAt + o.offer.window * 60_000L - now()) / 1000).toInt()

private fun system(o: Order, text: String, role: String = "all") {
    o.messages += JSONObject().put("id", st.nextId("M")).put("sender", "System").put("senderRole", "system").put("role", role)
        .put("text", text).put("createdAt", iso(now())).put("isSystem", true).put("messageType", "system")
        .put("readByBuyer", false).put("readBySeller", false)
}

/** Ends the order: the seller's escrow goes back to the seller and to the ad. */
private fun refund(o: Order, status: String, text: String) {
    o.status = status
    o.updatedAt = now()
    o.seller.unlock(o.offer.asset, o.assetAmount, refund = true)
    if (o.offer in st.offers) o.offer.available = r8(o.offer.available + o.assetAmount)
    system(o, text)
}

/** Expires unpaid orders whose payment window has passed. */
private fun sweep() {
    for (o in st.orders) if (o.status == "CREATED" && remaining(o) == 0) refund(o, "EXPIRED", "The payment window ended; the order expired.")
}

private fun order(c: Call, u: User): Order {
    sweep()
    return st.orders.firstOrNull { it.id == c.arg(0) && (it.buyer === u || it.seller === u) } ?: throw Fail(404, "Order not found.")
}

private fun myOffer(c: Call, u: User) = st.offers.firstOrNull { it.id == c.arg(0) && it.owner === u } ?: throw Fail(404, "Ad not found.")

private fun paymentMethod(c: Call, into: JSONObject): JSONObject {
    val type = c.str("type").uppercase()
    val holder = c.str("accountHolder")
    val id = when (type) { "UPI" -> c.str("upiId"); "BANK" -> c.opt("accountNumber") ?: c.str("details"); else -> c.str("details") }
    if (type == "UPI" && !Regex("[\\w.-]{2,}@[A-Za-z]{2,}").matches(id)) throw Fail(400, "Enter a valid UPI ID.")
    for (key in c.body.keys()) into.put(key, c.body.get(key))
    return into.put("type", type).put("provider", c.opt("provider") ?: c.opt("nickname") ?: type).put("accountHolder", holder)
}

internal fun p2pRoutes() {
    on("GET", "/api/p2p/offers") { c ->
        val type = if ((c.query["side"] ?: "buy").lowercase() == "buy") "SELL" else "BUY"
        val asset = (c.query["asset"] ?: "USDT").uppercase()
        val list = st.offers.filter { it.type == type && it.asset == asset && it.status == "ACTIVE" && it.available * it.price >= it.minLimit }
        JSONObject().put("offers", JSONArray((if (type == "SELL") list.sortedBy { it.price } else list.sortedByDescending { it.price }).map { offerJson(it) }))
    }
    on("POST", "/api/p2p/offers") { c ->
        val u = c.user()
        if (u.kycState != "VERIFIED") throw Fail(403, "Complete identity verification (KYC) to post ads.")
        val type = c.str("type").uppercase().also { if (it != "BUY" && it != "SELL") throw Fail(400, "type must be BUY or SELL") }
        val asset = knownAsset(c, "asset")
        val amount = c.num("availableAmount")
        val min = c.num("minLimit")
        val max = c.num("maxLimit")
        if (max < min) throw Fail(400, "The maximum limit must not be below the minimum.")
        if (type == "SELL" && amount > u.bal(asset)) throw Fail(400, "Insufficient $asset balance for this ad.")
        val payments = c.body.optJSONArray("payments")?.let { a -> (0 until a.length()).map { a.getString(it) } }.orEmpty()
        if (payments.isEmpty()) throw Fail(400, "Pick at least one payment method.")
        val window = c.body.optInt("paymentWindow", 15).also { if (it !in 5..120) throw Fail(400, "The payment window must be 5 to 120 minutes.") }
        val o = Offer(st.nextId("AD"), u, type, asset, c.num("price"), amount, min, max, payments, window, c.opt("remark") ?: "")
        st.offers += o
        JSONObject().put("message", "Ad posted").put("offer", offerJson(o))
    }
    on("PATCH", "/api/p2p/offers/{id}") { c ->
        val o = myOffer(c, c.user())
        c.optNum("price")?.let { if (it <= 0) throw Fail(400, "price must be positive"); o.price = it }
        c.optNum("minLimit")?.let { o.minLimit = it }
        c.optNum("maxLimit")?.let { o.maxLimit = it }
        if (o.maxLimit < o.minLimit) throw Fail(400, "The maximum limit must not be below the minimum.")
        c.body.optJSONArray("payments")?.let { a -> o.payments = (0 until a.length()).map { a.getString(it) } }
        c.opt("status")?.uppercase()?.let { if (it != "ACTIVE" && it != "PAUSED") throw Fail(400, "status must be ACTIVE or PAUSED"); o.status = it }
        c.opt("remark")?.let { o.remark = it }
        c.optNum("totalAmount")?.let {
            val sold = o.total - o.available
            if (it < sold) throw Fail(400, "The total can't be below the $sold already traded.")
            o.total = it
            o.available = r8(it - sold)
        }
        JSONObject().put("message", "Ad updated").put("offer", offerJson(o))
    }
    on("DELETE", "/api/p2p/offers/{id}") { c ->
        val o = myOffer(c, c.user())
        sweep()
        if (st.orders.any { it.offer === o && it.status in ACTIVE }) throw Fail(409, "This ad has orders in progress.")
        st.offers.remove(o)
        ok("Ad deleted")
    }
    on("GET", "/api/p2p/my-ads") { c -> val u = c.user(); JSONObject().put("offers", JSONArray(st.offers.filter { it.owner === u }.map { offerJson(it) })) }

    on("GET", "/api/p2p/orders/bootstrap") { c ->
        val u = c.user()
        sweep()
        val mine = st.orders.filter { it.buyer === u || it.seller === u }.sortedByDescending { it.createdAt }
        val (active, history) = mine.partition { it.status in ACTIVE }
        JSONObject().put("activeOrders", JSONArray(active.take(c.query["activeLimit"]?.toIntOrNull() ?: 50).map { orderJson(it, u) }))
            .put("historyOrders", JSONArray(history.take(c.query["historyLimit"]?.toIntOrNull() ?: 50).map { orderJson(it, u) }))
    }
    on("POST", "/api/p2p/orders") { c ->
        val u = c.user()
        sweep()
        val offer = st.offers.firstOrNull { it.id == c.str("offerId") } ?: throw Fail(404, "This ad is no longer available.")
        if (offer.status != "ACTIVE") throw Fail(409, "This ad is paused.")
        if (offer.owner === u) throw Fail(400, "You can't trade with your own ad.")
        if (u.id in offer.owner.blocked || offer.owner.id in u.blocked) throw Fail(403, "You can't trade with this user.")
        val inr = c.num("amountInr")
        if (inr < offer.minLimit || inr > offer.maxLimit) throw Fail(400, "Enter an amount from ${offer.minLimit} to ${offer.maxLimit} INR.")
        val amount = r8(inr / offer.price)
        if (amount > offer.available + 1e-9) throw Fail(400, "The ad has only ${offer.available} ${offer.asset} left.")
        val method = c.str("paymentMethod")
        if (offer.payments.none { it.equals(method, true) }) throw Fail(400, "This ad doesn't accept $method.")
        val seller = if (offer.type == "SELL") offer.owner else u
        val buyer = if (offer.type == "SELL") u else offer.owner
        try { seller.lock(offer.asset, amount) } catch (f: Fail) {
            throw Fail(400, if (seller === u) f.message!! else "The advertiser can't cover this order right now.")
        }
        offer.available = r8(offer.available - amount)
        val o = Order(st.nextId("PO"), offer, buyer, seller, amount, inr, method)
        st.orders += o
        system(o, "Order created. ${buyer.username} pays $inr INR by $method within ${offer.window} minutes; $amount ${offer.asset} is held in escrow until ${seller.username} releases it.")
        JSONObject().put("message", "Order created").put("order", orderJson(o, u))
    }
    on("POST", "/api/p2p/orders/{id}/status") { c ->
        val u = c.user()
        val o = order(c, u)
        val role = o.roleOf(u)
        when (c.str("action")) {
            "cancel" -> {
                if (role != "buyer") throw Fail(403, "Only the buyer can cancel this order.")
                if (o.status != "CREATED" && o.status != "PAID") throw Fail(409, "This order can't be cancelled now.")
                o.cancelReason = c.opt("reason") ?: ""
                refund(o, "CANCELLED", "The buyer cancelled the order." + (if (o.cancelReason.isEmpty()) "" else " Reason: ${o.cancelReason}"))
            }
            "mark_paid" -> {
                if (role != "buyer") throw Fail(403, "Only the buyer can mark the order paid.")
                if (o.status != "CREATED") throw Fail(409, "This order can't be marked paid now.")
                o.status = "PAID"
                o.paidAt = now()
                system(o, "The buyer marked the payment as sent. Check your account, then release the crypto.", "seller")
                system(o, "You marked the payment as sent. Waiting for the seller to release.", "buyer")
            }
            "release" -> {
                if (role != "seller") throw Fail(403, "Only the seller can release the crypto.")
                if (o.status != "PAID" && o.status != "DISPUTED") throw Fail(409, "The buyer hasn't marked this order paid.")
                o.status = "RELEASED"
                o.releasedAt = now()
                o.appealedBy = null
                o.seller.unlock(o.offer.asset, o.assetAmount, refund = false)
                o.buyer.credit(o.offer.asset, o.assetAmount)
                system(o, "The seller released ${o.assetAmount} ${o.offer.asset}. The order is complete.")
            }
            else -> throw Fail(400, "Unknown action.")
        }
        o.updatedAt = now()
        JSONObject().put("order", orderJson(o, u))
    }
    on("POST", "/api/p2p/orders/{id}/appeal") { c ->
        val u = c.user()
        val o = order(c, u)
        if (o.status != "PAID") throw Fail(409, "An appeal can be raised once the order is marked paid.")
        val reason = c.str("reason")
        o.status = "DISPUTED"
        o.appealedBy = o.roleOf(u)
        o.updatedAt = now()
        val images = c.body.optJSONArray("images") ?: JSONArray()
        system(o, "The ${o.appealedBy} opened an appeal: $reason. ${c.opt("description") ?: ""} (${images.length()} image(s)). Support will review the order.".replace(".  (", ". ("))
        JSONObject().put("message", "Appeal submitted").put("order", orderJson(o, u))
    }
    on("POST", "/api/p2p/orders/{id}/cancel-appeal") { c ->
        val u = c.user()
        val o = order(c, u)
        if (o.status != "DISPUTED") throw Fail(409, "This order has no open appeal.")
        if (o.appealedBy != o.roleOf(u)) throw Fail(403, "Only the side that appealed can cancel the appeal.")
        o.status = "PAID"
        o.appealedBy = null
        o.updatedAt = now()
        system(o, "The appeal was cancelled.")
        JSONObject().put("message", "Appeal cancelled").put("order", orderJson(o, u))
    }
    on("POST", "/api/p2p/orders/{id}/rate") { c ->
        val u = c.user()
        val o = order(c, u)
        if (o.status != "RELEASED") throw Fail(409, "Completed orders only can be rated.")
        val stars = c.body.optInt("stars", 0).also { if (it !in 1..5) throw Fail(400, "Give 1 to 5 stars.") }
        if (o.ratings.containsKey(o.roleOf(u))) throw Fail(409, "You already rated this order.")
        o.ratings[o.roleOf(u)] = JSONObject().put("stars", stars).put("comment", c.opt("comment") ?: "")
        JSONObject().put("message", "Thanks for your feedback")
    }
    on("GET", "/api/p2p/orders/{id}/messages") { c ->
        val u = c.user()
        val o = order(c, u)
        val mark = if (o.roleOf(u) == "buyer") "readByBuyer" else "readBySeller"
        val shown = JSONArray(o.messages.map { JSONObject(it.toString()) })
        o.messages.forEach { it.put(mark, true) }
        JSONObject().put("messages", shown)
    }
    on("POST", "/api/p2p/orders/{id}/messages") { c ->
        val u = c.user()
        val o = order(c, u)
        val role = o.roleOf(u)
        val text = c.opt("text")
        val image = c.opt("imageBase64")
        if (text == null && image == null) throw Fail(400, "Write a message or attach an image.")
        if ((text?.length ?: 0) > 2000) throw Fail(400, "Messages are limited to 2000 characters.")
        if ((image?.length ?: 0) > 7_000_000) throw Fail(413, "That file is too large. Please choose a smaller image and try again.")
        val m = JSONObject().put("id", st.nextId("M")).put("sender", u.id).put("senderRole", role).put("role", role)
            .put("text", text ?: "").apply { if (image != null) put("imageBase64", image) }.put("createdAt", iso(now())).put("isSystem", false)
            .put("messageType", if (image != null) "image" else "text").put("readByBuyer", role == "buyer").put("readBySeller", role == "seller")
        o.messages += m
        JSONObject().put("ok", true).put("chatMessage", m)
    }

    on("GET", "/api/p2p/payment-methods") { c -> JSONObject().put("methods", JSONArray(c.user().methods)) }
    on("POST", "/api/p2p/payment-methods") { c ->
        val u = c.user()
        val m = paymentMethod(c, JSONObject().put("id", st.nextId("PM")).put("createdAt", iso(now())))
        u.methods += m
        JSONObject().put("method", m)
    }
    on("PATCH", "/api/p2p/payment-methods/{id}") { c ->
        val m = c.user().methods.firstOrNull { it.getString("id") == c.arg(0) } ?: throw Fail(404, "Payment method not found.")
        JSONObject().put("method", paymentMethod(c, m).put("id", c.arg(0)))
    }
    on("DELETE", "/api/p2p/payment-methods/{id}") { c ->
        if (!c.user().methods.removeAll { it.getString("id") == c.arg(0) }) throw Fail(404, "Payment method not found.")
        ok("Payment method deleted")
    }
    on("POST", "/api/p2p/block/{uid}") { c ->
        val u = c.user()
        val other = st.userById(c.arg(0)) ?: throw Fail(404, "User not found.")
        if (other === u) throw Fail(400, "You can't block yourself.")
        u.blocked += other.id
        ok("User blocked")
    }
    on("DELETE", "/api/p2p/block/{uid}") { c -> c.user().blocked.remove(c.arg(0)); ok("User unblocked") }
    on("GET", "/api/p2p/blocked-users") { c -> JSONObject().put("blockedUsers", JSONArray(c.user().blocked.toList())) }
    on("GET", "/api/p2p/security-deposit") { c ->
        val u = c.user()
        JSONObject().put("canPostAds", u.kycState == "VERIFIED").put("securityDeposit", 0.0)
    }
    on("GET", "/api/p2p/notifications") { c -> JSONObject(c.user().notif as Map<*, *>) }
    on("PUT", "/api/p2p/notifications") { c ->
        val u = c.user()
        for (key in c.body.keys()) if (key in u.notif) u.notif[key] = c.body.optBoolean(key, u.notif[key]!!)
        JSONObject(u.notif as Map<*, *>)
    }
    on("PUT", "/api/p2p/profile") { c ->
        val u = c.user()
        val name = c.str("nickname")
        if (!Regex("[A-Za-z0-9_]{3,20}").matches(name)) throw Fail(400, "Use 3 to 20 letters, digits or _.")
        if (st.users.any { it !== u && it.username.equals(name, true) }) throw Fail(409, "That nickname is taken.")
        u.username = name
        JSONObject().put("ok", true).put("username", name)
    }
    on("GET", "/api/p2p/kyc/status") { c -> JSONObject().put("kyc", JSONObject().put("status", c.user().kycState)) }
    on("POST", "/api/p2p/kyc/basic-details") { c ->
        val u = c.user()
        for (key in c.body.keys()) u.kyc.put(key, c.body.get(key))
        ok("Details saved")
    }
    on("POST", "/api/p2p/kyc/submit") { c ->
        val u = c.user()
        if (u.kycState == "VERIFIED" || u.kycState == "PENDING") throw Fail(409, "Your verification is already ${u.kycState.lowercase()}.")
        if (!c.body.optBoolean("consent", false)) throw Fail(400, "Consent is required.")
        if (!Regex("\\d{12}").matches(c.str("aadhaarNumber").replace(" ", ""))) throw Fail(400, "Enter the 12-digit Aadhaar number.")
        for (key in listOf("aadhaarFrontImage", "aadhaarBackImage", "selfieWithDocumentImage", "fullName", "dob", "country")) c.str(key)
        for (key in c.body.keys()) u.kyc.put(key, c.body.get(key))
        u.kycStatus = "PENDING"
        u.kycReviewAt = now() + setting("kycReviewSeconds", 5) * 1000
        JSONObject().put("message", "Submitted for review").put("kyc", JSONObject().put("status", "PENDING"))
    }
}
