// Stand-in for Firebase Cloud Messaging (FirebaseMessaging): push delivery needs Google's servers and a
// google-services config that this app lacks, so this hands out one device token per run and delivers nothing.
package push

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import java.util.UUID

class FirebaseMessaging private constructor() {
    /** This device's push token, as PushTokenSync registers it with the exchange. */
    val token: Deferred<String> = CompletableDeferred("standin-" + UUID.randomUUID())

    companion object {
        private val instance = FirebaseMessaging()

        fun getInstance(): FirebaseMessaging = instance
    }
}
