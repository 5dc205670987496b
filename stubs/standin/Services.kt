/*
 * Stand-in server, services: the exchange API's /api/support/... (support chat tickets, listed per user, that collect
 * the user's messages, read/heartbeat/typing marks; no agent side is simulated), /api/me/push-token
 * (device tokens kept per user; nothing is pushed) and /api/app/config (update info from the
 * settings standin.latestVersionCode, standin.latestVersionName, standin.minSupportedVersionCode,
 * promos from standin.promos as a JSON array; defaults: version 1, no promos).
 */
package standin

import org.json.JSONArray
import org.json.JSONObject

private fun ticket(c: Call): Ticket {
    val me = c.sessionOrNull()?.user
    return st.tickets.firstOrNull { it.id == c.arg(0) && (it.user == null || it.user === me) } ?: throw Fail(404, "Ticket not found.")
}

private fun post(t: Ticket, text: String, image: String?, name: String): JSONObject {
    if (text.isBlank() && image.isNullOrBlank()) throw Fail(400, "Write a message or attach an image.")
    if ((image?.length ?: 0) > 7_000_000) throw Fail(413, "That file is too large. Please choose a smaller image and try again.")
    val m = JSONObject().put("id", st.nextId("SM")).put("sender", "user").put("senderName", name).put("text", text).put("createdAt", iso(now()))
    if (!image.isNullOrBlank()) m.put("image", image)
    t.messages += m
    t.lastSeen = now()
    return m
}

internal fun serviceRoutes() {
    on("POST", "/api/support/chat") { c ->
        val me = c.sessionOrNull()?.user
        val email = me?.email ?: c.str("email").lowercase()
        val name = c.opt("name") ?: me?.username ?: email.substringBefore('@')
        val open = st.tickets.firstOrNull { it.open && (if (me != null) it.user === me else it.user == null && it.email == email) }
        val t = open ?: Ticket(st.nextId("T"), me, email, name, c.opt("topic") ?: "general").also { st.tickets += it }
        post(t, c.opt("message") ?: "", c.opt("image"), name)
        JSONObject().put("ticketId", t.id).put("existing", open != null).put("topic", t.topic)
    }
    on("GET", "/api/support/tickets") { c ->
        val me = c.user()
        JSONObject().put("tickets", JSONArray(st.tickets.filter { it.user === me }.map { t ->
            val last = t.messages.lastOrNull()
            JSONObject().put("id", t.id).put("topic", t.topic).put("open", t.open)
                .put("updatedAt", last?.optString("createdAt") ?: iso(t.lastSeen)).put("lastMessage", last?.optString("text") ?: "")
        }))
    }
    on("GET", "/api/support/ticket/{id}/messages") { c -> JSONObject().put("messages", JSONArray(ticket(c).messages)) }
    on("POST", "/api/support/ticket/{id}/read") { c -> ticket(c).readAt = now(); ok() }
    on("POST", "/api/support/ticket/{id}/heartbeat") { c -> ticket(c).lastSeen = now(); ok() }
    on("POST", "/api/support/ticket/{id}/typing") { c -> ticket(c).typingAt = now(); ok() }
    on("POST", "/api/support/ticket/{id}/user-reply") { c ->
        val t = ticket(c)
        val m = post(t, c.opt("message") ?: "", c.opt("image"), c.opt("name") ?: t.name)
        JSONObject().put("messageId", m.getString("id"))
    }

    on("POST", "/api/me/push-token") { c ->
        val u = c.user()
        val token = c.str("token")
        st.users.forEach { it.pushTokens.remove(token) }
        u.pushTokens[token] = JSONObject(c.body.toString()).put("registeredAt", iso(now()))
        ok("Push token registered")
    }
    on("DELETE", "/api/me/push-token") { c -> c.user().pushTokens.remove(c.str("token")); ok("Push token removed") }

    on("GET", "/api/app/config") {
        JSONObject().put("android", JSONObject().put("latestVersionCode", setting("latestVersionCode", 1))
            .put("latestVersionName", System.getProperty("standin.latestVersionName") ?: "1.0.0")
            .put("apkUrl", "${StandInServer.baseUrl}/downloads/app.apk").put("releaseNotes", System.getProperty("standin.releaseNotes") ?: "")
            .put("minSupportedVersionCode", setting("minSupportedVersionCode", 1)))
            .put("promos", JSONArray(System.getProperty("standin.promos") ?: "[]"))
    }
}
