package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object BinaryInvokeAdapter : Lambda<ResultValue>(2),
    Function2<Any?, Any?, ResultValue> {
    /**
     * Both arguments, nulls included, make a Pair in order.
     */
    override fun invoke(first: Any?, second: Any?): ResultValue {
        return first to second
    }
}
