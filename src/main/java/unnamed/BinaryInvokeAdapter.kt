package unnamed

import kotlin.jvm.functions.Function2

object BinaryInvokeAdapter : LottieViewAction<ResultValue>(2),
    Function2<Any?, Any?, ResultValue> {
    /**
     * Both arguments, nulls included, pass to EntryFactory.create in order.
     */
    override fun invoke(first: Any?, second: Any?): ResultValue {
        return EntryFactory.create(first, second)
    }
}
