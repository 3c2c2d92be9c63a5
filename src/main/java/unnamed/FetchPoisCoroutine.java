/*
 * Runs PoiCache's nearby bus-line search on a background coroutine and reports progress and
 * completion. At state 0 it reports 0 percent and calls BusSearchManager.nearbyBusLines with the
 * cache's context, the location and the radius. On a result it stores the list, the location and
 * the current time into the cache and reports 100. It then switches to the main dispatcher to run
 * onComplete through SuccessCallbackLambda. An Exception in any of these steps leads to the error
 * path, which runs the same onComplete through ErrorCallbackLambda on the main dispatcher.
 */
package unnamed;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class FetchPoisCoroutine extends SuspendLambda
		implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
	int label;
	/**
	 * Keeps the fetched list across the suspension at state 2; the error path sets it to null.
	 */
	Object pois;

	public FetchPoisCoroutine(Function1<? super Integer, Unit> onProgress, PoiCache cache,
			LatLng location, int radius,
			Function0<Unit> onComplete, Continuation<? super FetchPoisCoroutine> completion) {super(2, (Continuation) completion);this.onProgress = (Function1<Integer, Unit>) onProgress;this.cache = cache;this.location = location;this.radius = radius;this.onComplete = onComplete;}

	final Function1<Integer, Unit> onProgress;
	final PoiCache cache;
	final LatLng location;
	final int radius;
	final Function0<Unit> onComplete;

	@Override
	@Nullable
	public final Object invoke(@NotNull CoroutineScope scope,
			@Nullable Continuation<? super Unit> completion) {
		return ((FetchPoisCoroutine) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
	}

	private static byte[] xorBytes(byte[] data, byte[] key) {
		int length = data.length;
		int keyLength = key.length;
		int i = 0;
		int k = 0;
		while (i < FetchPoisCoroutine.class.getName().length() + length
				- FetchPoisCoroutine.class.getName().length()) {
			if (k >= keyLength) {
				k = 0;
			}
			data[i] ^= key[k];
			i++;
			k++;
		}
		return data;
	}

	public static String decodeString(byte[] data, byte[] key) {
		byte[] decoded = xorBytes(data, key);
		return new String(decoded, StandardCharsets.UTF_8);
	}

	@Override
	@NotNull
	public final Continuation<Unit> create(@Nullable Object value,
			@NotNull Continuation<?> completion) {
		// The new instance starts at label 0 with the same captured arguments, bound to the given
		// completion.
		return (Continuation<Unit>) (Continuation) new FetchPoisCoroutine(this.onProgress,
				this.cache, this.location, this.radius, this.onComplete,
				(Continuation) completion);
	}

	// State machine: 0 = start, 1 = after the search, 2 = after the success callback, 3 = after the error callback.
	@Override
	@Nullable
	public final Object invokeSuspend(@NotNull Object result) {
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		int label = this.label;
		finished: {
			Throwable error;
			failed: {
				List list;
				fetched: {
					Object searchResult;
					// Resuming at state 3, after the error callback, only checks the result and
					// ends; any unknown label throws.
					if (label != 0) {
						if (label != 1) {
							if (label != 2) {
								if (label != 3) {
									throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
								}
								ResultKt.throwOnFailure(result);
								break finished;
							}
							list = (List) this.pois;
							try {
								// An exception thrown by onComplete in the success callback comes
								// back here as a failed result and goes to the error path, so
								// onComplete then runs again through ErrorCallbackLambda.
								ResultKt.throwOnFailure(result);
								break fetched;
							} catch (Exception e) {
								error = e;
								break failed;
							}
						}
						try {
							// State 1 means the search suspended and has resumed; a failed search
							// result becomes the error.
							ResultKt.throwOnFailure(result);
							searchResult = result;
						} catch (Exception e) {
							error = e;
							break failed;
						}
					} else {
						ResultKt.throwOnFailure(result);
						try {
							Function1<Integer, Unit> progress = this.onProgress;
							if (progress != null) {
								progress.invoke(Boxing.boxInt(0));
							}
							BusSearchManager store = PoiCache.getStore(this.cache);
							Context context = PoiCache.getContext(this.cache);
							LatLng location = this.location;
							int radius = this.radius;
							// label is set before the call, so if nearbyBusLines suspends,
							// resumption re-enters at state 1 with the search result in result.
							this.label = 1;
							searchResult = store.nearbyBusLines(context, location, radius, this);
							if (searchResult == suspended) {
								return suspended;
							}
						} catch (Exception e) {
							error = e;
							break failed;
						}
					}
					// Reached directly when the search did not suspend, or after resuming at state
					// 1. The cache is written only here, so a failed search leaves the previous
					// pois, location and time in place.
					try {
						list = (List) searchResult;
						PoiCache.setPois(this.cache, list);
						PoiCache.setLastLocation(this.cache, this.location);
						// The timestamp is taken once data has arrived, so PoiCache's five-minute
						// TTL counts from then, not from the launch.
						PoiCache.setLastFetchTime(this.cache, System.currentTimeMillis());
						Function1<Integer, Unit> progress = this.onProgress;
						if (progress != null) {
							progress.invoke(Boxing.boxInt(100));
						}
						MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
						SuccessCallbackLambda successCallback = new SuccessCallbackLambda(this.onComplete, null);
						// The list is saved before suspending so that state 2 can restore it.
						this.pois = list;
						this.label = 2;
						if (BuildersKt.withContext(mainDispatcher, successCallback, this) == suspended) {
							return suspended;
						}
					} catch (Exception e) {
						error = e;
						break failed;
					}
				}
				try {
					PoiCache.getCacheKey(this.cache);
					new StringBuilder()
							.append(decodeString(new byte[]{}, new byte[]{}))
							.append(list.size())
							.append(decodeString(new byte[]{}, new byte[]{}));
					break finished;
				} catch (Exception e) {
					error = e;
				}
			}
			PoiCache.getCacheKey(this.cache);
			new StringBuilder()
					.append(decodeString(new byte[]{}, new byte[]{})).append(error.getMessage());
			MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
			ErrorCallbackLambda errorCallback = new ErrorCallbackLambda(this.onComplete, null);
			// Error path: pois is dropped, and label 3 makes resumption finish without further
			// work.
			this.pois = null;
			this.label = 3;
			if (BuildersKt.withContext(mainDispatcher, errorCallback, this) == suspended) {
				return suspended;
			}
		}

		// Returns Unit after both success and failure; caught Exceptions are not rethrown to the
		// launching scope.
		return Unit.INSTANCE;
	}

}
