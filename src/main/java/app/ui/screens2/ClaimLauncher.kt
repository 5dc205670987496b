/*
 * Launches an EarnPositionLoader for the captured symbol on the captured scope, from a
 * two-argument suspend lambda. create copies symbol, scope and errorState onto the new completion,
 * invoke runs that copy once with a success result, and invokeSuspend starts the loader only when
 * symbol is non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.screens2

import androidx.compose.runtime.MutableState
import com.fenvero.app.data.BitegitApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class ClaimLauncher(
    val symbol: String?,
    val scope: CoroutineScope,
    val errorState: MutableState<*>,
    completion: Continuation<Any?>?,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit?> {
        val scope = this.scope
        val errorState = this.errorState
        return ClaimLauncher(this.symbol, scope, errorState, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val launcher = create(p1, p2 as Continuation<*>) as ClaimLauncher
        launcher.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val obj = tabNames
        val symbol = this.symbol
        // Only start loading once a symbol is known.
        if (symbol != null) {
            val loader = EarnPositionLoader(symbol, this.errorState as MutableState<BitegitApi.EarnPosition?>)
            // launch returns at once, so invokeSuspend never suspends, and invoke returns Unit
            // whatever the load later does.
            scope.launch { loader(this) }
        }
        return Unit
    }
}
