package shared

import android.view.View
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener

/** Stands for androidx.customview.poolingcontainer's listener holder of a view: removing a listener hands on to the library. */
object PoolingViews {
    fun holderOf(view: View): Holder = Holder(view)

    class Holder(view: View) {
        val listeners = Listeners(view)
    }

    class Listeners(private val view: View) {
        fun remove(listener: PoolingContainerListener) = view.removePoolingContainerListener(listener)
    }
}
