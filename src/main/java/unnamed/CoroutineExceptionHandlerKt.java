package unnamed;




import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineExceptionHandlerKt {
	/**
	 * Returns the original exception if the handler failed with that same instance;
	 * otherwise wraps the handler's failure in a RuntimeException that carries the
	 * original exception as suppressed.
	 */
	@NotNull
	public static final Throwable combineExceptions(@NotNull Throwable original, @NotNull Throwable thrown) {
		if (original == thrown) return original;
		final RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", thrown);
		kotlin.ExceptionsKt.addSuppressed(runtimeException, original);
		return runtimeException;

	}

	/**
	 * Handles the exception with the context's {@link CoroutineExceptionHandler} if one is present.
	 * Otherwise, or if that handler throws, the exception goes to the fallback handling.
	 *
	 * @see #combineExceptions
	 */
	@kotlinx.coroutines.InternalCoroutinesApi
	public static final void handleCoroutineException(@NotNull CoroutineContext context, @NotNull Throwable exception) {
		try {
			final CoroutineExceptionHandler element = context.get(CoroutineExceptionHandler.Key);
			if (element != null) {
				element.handleException(context, exception);
				return;
			}
		} catch (final Throwable obj) {
			kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, CoroutineExceptionHandlerKt.combineExceptions(exception, obj));
			return;
		}
		kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
	}

	@NotNull
	public static final CoroutineExceptionHandler createExceptionHandler(@NotNull Function2<? super CoroutineContext, ? super Throwable, Unit> handler) {
		// Context element that forwards every exception to the given function
		final class FunctionExceptionHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements CoroutineExceptionHandler {
			public FunctionExceptionHandler(CoroutineContext.Key key) {
				super(key);
			}

			@Override
			public void handleException(@NotNull CoroutineContext coroutineContext, @NotNull Throwable throwable) {
				handler.invoke(coroutineContext, throwable);
			}
		}
		return new FunctionExceptionHandler(CoroutineExceptionHandler.Key);
	}
}
