package unnamed;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

final class FetchPoisCoroutine extends nmnNmmnnnNnNmmm
		implements Function2<mmMnmmMmMnnnnmn, mmMmnnmmMnmMnmMmM<? super l1lLllLlLl1lL1l>, Object> {
	int label;
	Object pois;

	public FetchPoisCoroutine(Function1<? super Integer, l1lLllLlLl1lL1l> onProgress, PoiCache cache,
			LatLng location, int radius,
			Function0<l1lLllLlLl1lL1l> onComplete, mmMmnnmmMnmMnmMmM<? super FetchPoisCoroutine> completion) {super(2, (mmMmnnmmMnmMnmMmM) completion);this.onProgress = (Function1<Integer, l1lLllLlLl1lL1l>) onProgress;this.cache = cache;this.location = location;this.radius = radius;this.onComplete = onComplete;}

	final Function1<Integer, l1lLllLlLl1lL1l> onProgress;
	final PoiCache cache;
	final LatLng location;
	final int radius;
	final Function0<l1lLllLlLl1lL1l> onComplete;

	@Override
	@llL1llLllL1lLlLl
	public final Object invoke(@l1llllLlLlLlL1lLlLlL mmMnmmMmMnnnnmn scope,
			@llL1llLllL1lLlLl mmMmnnmmMnmMnmMmM<? super l1lLllLlLl1lL1l> completion) {
		return ((FetchPoisCoroutine) (Object) this.create(scope, completion)).invokeSuspend(l1lLllLlLl1lL1l.mnmMmMmMmMmmMnmMmn);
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
	@l1llllLlLlLlL1lLlLlL
	public final mmMmnnmmMnmMnmMmM<l1lLllLlLl1lL1l> create(@llL1llLllL1lLlLl Object value,
			@l1llllLlLlLlL1lLlLlL mmMmnnmmMnmMnmMmM<?> completion) {
		return (mmMmnnmmMnmMnmMmM<l1lLllLlLl1lL1l>) (mmMmnnmmMnmMnmMmM) new FetchPoisCoroutine(this.onProgress,
				this.cache, this.location, this.radius, this.onComplete,
				(mmMmnnmmMnmMnmMmM) completion);
	}

	// State machine: 0 = start, 1 = after the search, 2 = after the success callback, 3 = after the error callback.
	@Override
	@llL1llLllL1lLlLl
	public final Object invokeSuspend(@l1llllLlLlLlL1lLlLlL Object result) {
		Object suspended = llLllLlLlLlLllL1l1.mnmMnnmMmMnmMmMnm();
		int label = this.label;
		finished: {
			Throwable error;
			failed: {
				List list;
				fetched: {
					Object searchResult;
					if (label != 0) {
						if (label != 1) {
							if (label != 2) {
								if (label != 3) {
									throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
								}
								i1iii1iiI1iiiI1.l1ll1l111llLl(result);
								break finished;
							}
							list = (List) this.pois;
							try {
								i1iii1iiI1iiiI1.l1ll1l111llLl(result);
								break fetched;
							} catch (Exception e) {
								error = e;
								break failed;
							}
						}
						try {
							i1iii1iiI1iiiI1.l1ll1l111llLl(result);
							searchResult = result;
						} catch (Exception e) {
							error = e;
							break failed;
						}
					} else {
						i1iii1iiI1iiiI1.l1ll1l111llLl(result);
						try {
							Function1<Integer, l1lLllLlLl1lL1l> progress = this.onProgress;
							if (progress != null) {
								progress.invoke(nmmnNnNmnNnnnnNm.llLlL1llL11ll(0));
							}
							BusSearchManager store = PoiCache.getStore(this.cache);
							Context context = PoiCache.getContext(this.cache);
							LatLng location = this.location;
							int radius = this.radius;
							this.label = 1;
							searchResult = store.searchNearby(context, location, radius, this);
							if (searchResult == suspended) {
								return suspended;
							}
						} catch (Exception e) {
							error = e;
							break failed;
						}
					}
					try {
						list = (List) searchResult;
						PoiCache.setPois(this.cache, list);
						PoiCache.setLastLocation(this.cache, this.location);
						PoiCache.setLastFetchTime(this.cache, System.currentTimeMillis());
						Function1<Integer, l1lLllLlLl1lL1l> progress = this.onProgress;
						if (progress != null) {
							progress.invoke(nmmnNnNmnNnnnnNm.llLlL1llL11ll(100));
						}
						mnmmnnmmmMmMmMmn mainDispatcher = mmMnmMmMnnmM.oOoOOoOOoOOOoOoOooo();
						SuccessCallbackLambda successCallback = new SuccessCallbackLambda(this.onComplete, null);
						this.pois = list;
						this.label = 2;
						if (nmnNnmnNnNnNnNnNnN.mnmnmmMmMnnmMmmM(mainDispatcher, successCallback, this) == suspended) {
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
			mnmmnnmmmMmMmMmn mainDispatcher = mmMnmMmMnnmM.oOoOOoOOoOOOoOoOooo();
			ErrorCallbackLambda errorCallback = new ErrorCallbackLambda(this.onComplete, null);
			this.pois = null;
			this.label = 3;
			if (nmnNnmnNnNnNnNnNnN.mnmnmmMmMnnmMmmM(mainDispatcher, errorCallback, this) == suspended) {
				return suspended;
			}
		}

		return l1lLllLlLl1lL1l.mnmMmMmMmMmmMnmMmn;
	}

}
