package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object BinaryInvokeAdapter : Lambda<ResultValue>(2),
    Function2<Any?, Any?, ResultValue> {
    /**
     * Both arguments, nulls included, pass to EntryFactory.create in order.
     */
    override fun invoke(first: Any?, second: Any?): ResultValue {
        return EntryFactory.create(first, second)
    }
}
