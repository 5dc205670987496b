/*
 * Loads grid bots from a two-argument suspend lambda: invoke copies the captured filter onto a new
 * completion and returns invokeSuspend's value directly.
 */
package app.ui.screens2

import com.fenvero.app.data.BitegitApi
import kotlin.coroutines.Continuation

class GridBotsLoader(
    val filter: String?,
    completion: Continuation<Any?>?,
) : L3.j_2(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> {
        return GridBotsLoader(this.filter, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val loader = create(p1, p2 as Continuation<*>) as GridBotsLoader
        return loader.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A null filter returns an empty list without calling listGridBots.
        return BitegitApi.listGridBots(this.filter ?: return emptyList<BitegitApi.GridBotDto>(), null)
    }
}
