package unnamed

/** The pair that BinaryInvokeAdapter makes of its two arguments. */
typealias ResultValue = kotlin.Pair<Any?, Any?>
