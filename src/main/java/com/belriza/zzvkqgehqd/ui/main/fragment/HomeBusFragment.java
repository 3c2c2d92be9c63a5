/*
 * Shows a home panel with current weather and shortcut cards, and updates it from records sent by
 * a shared StateNotifier. onCreate creates a WeatherSearch tied to WeatherResultListener and gets
 * the PoiCache instance. bindViews then finds each view, attaches click handlers, sets the weather
 * texts to their fallback values and registers the fragment as a listener, so onStateChanged can
 * only arrive once the views exist. Each record puts its label into moreText and passes its two
 * coordinates to requestWeather and to loadPois; the weather result comes back asynchronously to
 * the listener, and loadPois runs a PoiCache fetch in a lifecycle coroutine. Card clicks each
 * start an activity, and onDestroy unregisters the fragment and destroys the search.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import cn.android.service.JTransitActivity;
import cn.jpush.android.api.InstrumentedListActivity;
import cn.jpush.android.service.DownloadActivity;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener;
import com.baidu.mapapi.search.weather.WeatherDataType;
import com.baidu.mapapi.search.weather.WeatherResult;
import com.baidu.mapapi.search.weather.WeatherSearch;
import com.baidu.mapapi.search.weather.WeatherSearchForecasts;
import com.baidu.mapapi.search.weather.WeatherSearchOption;
import com.baidu.mapapi.search.weather.WeatherSearchRealTime;
import com.mbridge.msdk.activity.DomainMBCommonActivity;
import com.valratra.im.uikit.chat.ChatActivity;

import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function2;

import unnamed.PoiCache;
import unnamed.StateListener;
import kotlin.ResultKt;
import unnamed.EncodedRecord;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import unnamed.StateNotifier;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Fragment that implements StateListener, so it receives onStateChanged calls for the whole time
 * it is registered with stateNotifier.
 */
public final class HomeBusFragment extends BaseFragment implements StateListener {
    @NotNull
    private static final String emptyText = decrypt(new byte[]{}, new byte[]{});
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * Each view field below is set in bindViews and is null before that. Every read goes through a
     * guard that throws UninitializedPropertyAccessException, so an early access fails there
     * rather than with a NullPointerException.
     */
    private CardView downloadCard;
    private CardView adCard;
    private CardView chatCard;
    private TextView titleText;
    private TextView moreText;
    private ImageView backImage;
    private TextView temperatureText;
    private TextView phenomenonText;
    private TextView tempRangeText;
    private TextView windText;
    private ImageView weatherIcon;
    private CardView listCard;
    private CardView transitCard;
    private CardView routeCard;
    private View listView;
    private TextView subtitleText;
    private View dividerView;
    private View footerView;
    private View bottomView;
    @Nullable
    private WeatherSearch weatherSearch;
    /**
     * Set in onCreate from PoiCache's companion getInstance. If that step throws, the field stays
     * null and the coroutine in loadPois hits the unset-field guard, which that coroutine's own
     * catch absorbs.
     */
    private PoiCache poiCache;
    @NotNull
    private final StateNotifier stateNotifier = StateNotifier.holder.get();

    @NotNull
    private final WeatherResultListener weatherListener = new WeatherResultListener();

    /**
     * Factory holder: newInstance returns a new fragment built with the no-argument constructor.
     */
    public static final class Companion {

        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the marker is ignored, and the static field
         * passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final HomeBusFragment newInstance() {
            return new HomeBusFragment();
        }
    }

    /**
     * Receives weather results for requests made by requestWeather and copies them into the four
     * weather text views.
     */
    private final class WeatherResultListener implements OnGetWeatherResultListener {

        // XORs the data in place with the key, repeated as needed.
        private static byte[] xor(byte[] data, byte[] key) {
            int length = data.length;
            int keyLength = key.length;
            int i = 0;
            int j = 0;
            // The bound adds and then subtracts the same class-name length, so it reduces to
            // data.length. j wraps back to 0 when it reaches keyLength; with 5 data bytes and a
            // 2-byte key, the key indices run 0,1,0,1,0.
            while (i < WeatherResultListener.class.getName().length() + length
                    - WeatherResultListener.class.getName().length()) {
                if (j >= keyLength) {
                    j = 0;
                }
                data[i] ^= key[j];
                i++;
                j++;
            }
            return data;
        }

        /**
         * Runs xor over data, which modifies the caller's array in place, then reads the result as
         * UTF-8 text.
         */
        public static String decrypt(byte[] data, byte[] key) {
            byte[] bytes = xor(data, key);
            return new String(bytes, StandardCharsets.UTF_8);
        }

        @Override
        public void onGetWeatherResultListener(@Nullable WeatherResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                decrypt(new byte[]{}, new byte[]{});
                StringBuilder stringBuilder = new StringBuilder().append(decrypt(new byte[]{}, new byte[]{}));
                Object error = result != null ? result.error : null;
                stringBuilder.append(error == null ? decrypt(new byte[]{}, new byte[]{}) : error);
                return;
            }
            try {
                // Real-time data is optional. When it is null, temperature and phenomenon stay
                // unchanged while the forecast fields below are still filled.
                WeatherSearchRealTime realTimeWeather = result.getRealTimeWeather();
                if (realTimeWeather != null) {
                    TextView textView = HomeBusFragment.this.temperatureText;
                    if (textView == null) {
                        // The throw helper always throws, so the null assignment after it is never
                        // reached; every view-field guard in this file follows the same pattern.
                        Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{99, 39, 58, -80, -91, -3, -33, 70, -83, 94, -62, 72, 93, 17, -66}, new byte[]{}));
                        textView = null;
                    }
                    // Concatenating with an empty literal turns the numeric temperature into its
                    // string form.
                    textView.setText(realTimeWeather.getTemperature() + "");
                    TextView textView2 = HomeBusFragment.this.phenomenonText;
                    if (textView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{83, 84, 6, 10, 121, 97, 83, -86, 73, 37, -83, 3, 52, 92, 69}, new byte[]{}));
                        textView2 = null;
                    }
                    textView2.setText(realTimeWeather.getPhenomenon());
                    decrypt(new byte[]{-107, -33, 45, -106, -71, 0, -1, -101, -39, 19, 38, -80, -43, 46, -121}, new byte[]{});
                    new StringBuilder().append(decrypt(new byte[]{11, 51, 58, 98, -95, -31, -15, 6, 46, 2, -11, 51, 6, 58, 59, 12, 86, 62, 118, 62, -73, 72}, new byte[]{}))
                        .append(realTimeWeather.getTemperature()).append(decrypt(new byte[]{}, new byte[]{-41, -1, 68, 104, 7, -49, 91, 121, 84, -36, 83, 32, 95, -92, -57}))
                        .append(realTimeWeather.getPhenomenon()).append(decrypt(new byte[]{}, new byte[]{-9, 65, -58, -57, -10, 54, -64, -124, 126, 40, -8, -24, -47, 90, 119, 2}))
                        .append(realTimeWeather.getWindDirection()).append(decrypt(new byte[]{}, new byte[]{}))
                        .append(realTimeWeather.getWindPower());
                }
                // Only the first forecast entry is used. A null or empty forecast list throws
                // here, and the catch below then overwrites all four texts.
                WeatherSearchForecasts weatherSearchForecasts = result.getForecasts().get(0);
                TextView textView3 = HomeBusFragment.this.tempRangeText;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                    textView3 = null;
                }
                // Range is shown as lowest, tilde, highest; a lowest of 12 and a highest of 20
                // shows 12~20.
                textView3.setText(weatherSearchForecasts.getLowestTemp() + "~" + weatherSearchForecasts.getHighestTemp());
                TextView textView4 = HomeBusFragment.this.windText;
                if (textView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                    textView4 = null;
                }
                // The wind view gets a fixed string rather than any value from the result.
                textView4.setText(decrypt(new byte[]{-110, 78, -17, -43, 75, 8, -7, -64, 14, -127, -112, 93, -13, -43, 74, 61, 48, -73, 32}, new byte[]{}));
            } catch (Exception e) {
                decrypt(new byte[]{}, new byte[]{});
                new StringBuilder().append(decrypt(new byte[]{}, new byte[]{})).append(e.getMessage());
                e.printStackTrace();
                TextView textView5 = HomeBusFragment.this.temperatureText;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                    textView5 = null;
                }
                textView5.setText(decrypt(new byte[]{}, new byte[]{}));
                TextView textView6 = HomeBusFragment.this.phenomenonText;
                if (textView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                    textView6 = null;
                }
                textView6.setText(decrypt(new byte[]{}, new byte[]{}));
                TextView textView7 = HomeBusFragment.this.tempRangeText;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                    textView7 = null;
                }
                textView7.setText(decrypt(new byte[]{}, new byte[]{}));
                TextView textView8 = HomeBusFragment.this.windText;
                if (textView8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                    textView8 = null;
                }
                textView8.setText(decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Hands the layout resource id to BaseFragment; callers outside the class create instances
     * through Companion.newInstance.
     */
    public HomeBusFragment() {
        super(com.belriza.zzvkqgehqd.R.layout.llLlL1llL1lll1);
    }

    /**
     * Click handlers are static and receive the fragment explicitly. checkNotNullParameter throws
     * if the fragment is null, and requireContext throws if the fragment is not attached when the
     * click arrives.
     */
    private static final void onAdClick(HomeBusFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, decrypt(new byte[]{}, new byte[]{}));
        fragment.requireContext().startActivity(new Intent(fragment.requireContext(), DomainMBCommonActivity.class));
    }

    /**
     * Has the same target as onListCardClick: both the list view and the list card open the
     * instrumented list activity.
     */
    private static final void onListViewClick(HomeBusFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, decrypt(new byte[]{}, new byte[]{}));
        fragment.openInstrumentedList();
    }

    /**
     * Uses getContext, not requireContext, so no attachment check is made before the toast is
     * shown.
     */
    private final void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the chat activity with a plain intent that carries no extras.
     */
    private static final void onChatClick(HomeBusFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, decrypt(new byte[]{}, new byte[]{}));
        fragment.requireContext().startActivity(new Intent(fragment.requireContext(), ChatActivity.class));
    }

    /**
     * Delegates to openInstrumentedList.
     */
    private static final void onListCardClick(HomeBusFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, decrypt(new byte[]{}, new byte[]{}));
        fragment.openInstrumentedList();
    }

    /**
     * Starts the download activity with a plain intent that carries no extras.
     */
    private static final void onDownloadClick(HomeBusFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, decrypt(new byte[]{}, new byte[]{}));
        fragment.requireContext().startActivity(new Intent(fragment.requireContext(), DownloadActivity.class));
    }

    /**
     * Same as the nested helpers: XORs data in place through the outer xor and decodes the bytes
     * as UTF-8.
     */
    public static String decrypt(byte[] data, byte[] key) {
        byte[] bytes = xor(data, key);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Starts a background POI fetch around the given point for the keyword. A zero in either
     * coordinate counts as no location and returns before anything is launched; for example, (0.0,
     * 116.4) does nothing.
     */
    private final void loadPois(double lat, double lon, String keyword) {
        if (lat == 0.0 || lon == 0.0) {
            return;
        }
        // Holds the coroutine body as a class. It captures lat, lon and keyword from loadPois, and
        // reads poiCache from the fragment when the body runs, not when the task is launched.
        final class LoadPoisTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            /**
             * State-machine position. The body never suspends, so this stays 0, and any resume
             * after completion fails the check in invokeSuspend.
             */
            int label;

            @Override
            @Nullable
            public final Object invoke(@NotNull CoroutineScope coroutineScope,
                    @Nullable Continuation<? super Unit> continuation) {
                // Entry point used by the launcher: it builds a new task through create, then runs
                // it with Unit as the first result.
                return ((LoadPoisTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            public LoadPoisTask(Continuation<? super LoadPoisTask> continuation) {
                // Arity 2 matches Function2, whose two inputs are the scope and the continuation.
                super(2, (Continuation) continuation);
            }

            // XORs the data in place with the key, repeated as needed.
            private static byte[] xor(byte[] data, byte[] key) {
                int length = data.length;
                int keyLength = key.length;
                int i = 0;
                int j = 0;
                // As in the outer helper, this bound reduces to data.length, and the key index
                // wraps back to 0 at keyLength.
                while (i < LoadPoisTask.class.getName().length() + length
                        - LoadPoisTask.class.getName().length()) {
                    if (j >= keyLength) {
                        j = 0;
                    }
                    data[i] ^= key[j];
                    i++;
                    j++;
                }
                return data;
            }

            /**
             * Decodes with this task's own xor helper; like the outer copy, it changes the array
             * it is given.
             */
            public static String decrypt(byte[] data, byte[] key) {
                byte[] bytes = xor(data, key);
                return new String(bytes, StandardCharsets.UTF_8);
            }

            @Override
            @NotNull
            public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
                // Each call returns a new task bound to the given continuation. The scope argument
                // is not stored, because the body does not use it.
                return (Continuation<Unit>) (Continuation) new LoadPoisTask((Continuation) continuation);
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object obj) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A label other than 0 means the continuation is being resumed a second time,
                // which is rejected with IllegalStateException.
                if (this.label != 0) {
                    throw new IllegalStateException(decrypt(new byte[]{}, new byte[]{}));
                }
                // Rethrows when the coroutine was started with a failed result, before any work is
                // done.
                ResultKt.throwOnFailure(obj);
                try {
                    PoiCache cache = HomeBusFragment.this.poiCache;
                    if (cache == null) {
                        // An unset poiCache throws here, inside the try, so the catch below
                        // handles it like any other fetch failure.
                        Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{-33, 14, -103, 72, 39, -5, -39, -103, 98, 86, -7, -66, 64, -40, 9}, new byte[]{}));
                        cache = null;
                    }
                    // Searches around the captured point with the keyword, passing 1500 and the
                    // two action singletons to fetchPois; PoiCache decides what is done with the
                    // results.
                    cache.fetchPois(new LatLng(lat, lon), keyword, 1500,
                            HomeBusIndexAction.INSTANCE,
                            HomeBusDecodeAction.INSTANCE);
                } catch (Exception e) {
                    decrypt(new byte[]{}, new byte[]{});
                    new StringBuilder().append(decrypt(new byte[]{}, new byte[]{})).append(e.getMessage());
                }
                return Unit.INSTANCE;
            }
        }
        // Launched on the fragment's lifecycle scope with default start, so it is scheduled right
        // away and is cancelled when the fragment's lifecycle reaches destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadPoisTask(null));
    }

    private static final void onMoreClick(View it) {
    }

    /**
     * Sets all four weather texts to their fallback strings; bindViews calls this before any
     * weather result exists.
     */
    private final void resetTexts() {
        TextView textView = this.temperatureText;
        // textView2 starts null and gets windText only in the else branch below; the if branch
        // always throws, so the null is never used.
        TextView textView2 = null;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
            textView = null;
        }
        textView.setText(decrypt(new byte[]{}, new byte[]{}));
        TextView textView3 = this.phenomenonText;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
            textView3 = null;
        }
        textView3.setText(decrypt(new byte[]{}, new byte[]{}));
        TextView textView4 = this.tempRangeText;
        if (textView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
            textView4 = null;
        }
        textView4.setText(decrypt(new byte[]{}, new byte[]{}));
        TextView textView5 = this.windText;
        if (textView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
        } else {
            textView2 = textView5;
        }
        textView2.setText(decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * A zero in either coordinate sets the four weather texts to fallback strings and returns
     * without a request. Otherwise it asks for every weather data type at that point, and the
     * answer arrives later in weatherListener, not as a return value.
     */
    private final void requestWeather(double lat, double lon) {
        if (lat == 0.0 || lon == 0.0) {
            TextView textView = this.temperatureText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                textView = null;
            }
            textView.setText(decrypt(new byte[]{}, new byte[]{}));
            TextView textView2 = this.phenomenonText;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                textView2 = null;
            }
            textView2.setText(decrypt(new byte[]{}, new byte[]{}));
            TextView textView3 = this.tempRangeText;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                textView3 = null;
            }
            textView3.setText(decrypt(new byte[]{}, new byte[]{}));
            TextView textView4 = this.windText;
            if (textView4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                textView4 = null;
            }
            textView4.setText(decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            WeatherSearchOption option = new WeatherSearchOption().location(new LatLng(lat, lon)).weatherDataType(WeatherDataType.WEATHER_DATA_TYPE_ALL);
            WeatherSearch weatherSearch = this.weatherSearch;
            // Null when onCreate could not create the search; the request is then skipped and the
            // texts keep their current values.
            if (weatherSearch != null) {
                weatherSearch.request(option);
            }
        } catch (Exception e) {
            decrypt(new byte[]{}, new byte[]{});
            new StringBuilder().append(decrypt(new byte[]{}, new byte[]{})).append(e.getMessage());
            e.printStackTrace();
            TextView textView5 = this.temperatureText;
            if (textView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                textView5 = null;
            }
            textView5.setText(decrypt(new byte[]{}, new byte[]{}));
            TextView textView6 = this.phenomenonText;
            if (textView6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                textView6 = null;
            }
            textView6.setText(decrypt(new byte[]{}, new byte[]{}));
            TextView textView7 = this.tempRangeText;
            if (textView7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                textView7 = null;
            }
            textView7.setText(decrypt(new byte[]{}, new byte[]{}));
            TextView textView8 = this.windText;
            if (textView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                textView8 = null;
            }
            textView8.setText(decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private static final void onBackClick(View it) {
    }

    /**
     * Delegates to openTransit on the given fragment after the null check.
     */
    private static final void onTransitClick(HomeBusFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, decrypt(new byte[]{}, new byte[]{}));
        fragment.openTransit();
    }

    /**
     * Starts the same activity as openTransit, with one string extra attached before the start.
     */
    private final void openRoute() {
        Intent intent = new Intent(requireContext(), JTransitActivity.class);
        intent.putExtra(decrypt(new byte[]{}, new byte[]{}), decrypt(new byte[]{}, new byte[]{}));
        requireContext().startActivity(intent);
    }

    /**
     * True only when both permission checks return 0, the platform's PERMISSION_GRANTED value; the
     * second check is skipped if the first fails.
     */
    private final boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), decrypt(new byte[]{}, new byte[]{})) == 0
                && ContextCompat.checkSelfPermission(requireContext(), decrypt(new byte[]{}, new byte[]{})) == 0;
    }

    /**
     * Builds an intent for the transit activity, attaches one string extra, and starts it from
     * requireContext.
     */
    private final void openTransit() {
        Intent intent = new Intent(requireContext(), JTransitActivity.class);
        intent.putExtra(decrypt(new byte[]{}, new byte[]{}), decrypt(new byte[]{}, new byte[]{}));
        requireContext().startActivity(intent);
    }

    /**
     * Must run after bindViews has set the view fields, because each field is read through the
     * unset-field guard. The moreText and backImage handlers do nothing; the other cards pass the
     * captured fragment to their static handlers.
     */
    private final void bindClickListeners() {
        View view = this.moreText;
        // view2 starts null and gets chatCard only in the final else branch, in the same pattern
        // as resetTexts.
        View view2 = null;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
            view = null;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeBusFragment.onMoreClick(v);
            }
        });
        View view3 = this.backImage;
        if (view3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
            view3 = null;
        }
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeBusFragment.onBackClick(v);
            }
        });
        View view4 = this.listCard;
        if (view4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
            view4 = null;
        }
        // Captured once, so every anonymous listener below refers to the same fragment instance.
        final HomeBusFragment fragment = this;
        view4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeBusFragment.onListCardClick(fragment, v);
            }
        });
        View view5 = this.transitCard;
        if (view5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
            view5 = null;
        }
        view5.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeBusFragment.onTransitClick(fragment, v);
            }
        });
        View view6 = this.routeCard;
        if (view6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
            view6 = null;
        }
        view6.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeBusFragment.onRouteClick(fragment, v);
            }
        });
        View view7 = this.listView;
        if (view7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
            view7 = null;
        }
        view7.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeBusFragment.onListViewClick(fragment, v);
            }
        });
        View view8 = this.downloadCard;
        if (view8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
            view8 = null;
        }
        view8.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeBusFragment.onDownloadClick(fragment, v);
            }
        });
        View view9 = this.adCard;
        if (view9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
            view9 = null;
        }
        view9.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeBusFragment.onAdClick(fragment, v);
            }
        });
        View view10 = this.chatCard;
        if (view10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
        } else {
            view2 = view10;
        }
        view2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                HomeBusFragment.onChatClick(fragment, v);
            }
        });
    }

    // XORs the data in place with the key, repeated as needed.
    private static byte[] xor(byte[] data, byte[] key) {
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        // Again, the bound reduces to data.length; key bytes are reused from index 0 once the key
        // runs out.
        while (i < HomeBusFragment.class.getName().length() + length - HomeBusFragment.class.getName().length()) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        return data;
    }

    /**
     * Delegates to openRoute on the given fragment after the null check.
     */
    private static final void onRouteClick(HomeBusFragment fragment, View it) {
        Intrinsics.checkNotNullParameter(fragment, decrypt(new byte[]{}, new byte[]{}));
        fragment.openRoute();
    }

    /**
     * Both the list card and the list view end up here.
     */
    private final void openInstrumentedList() {
        requireContext().startActivity(new Intent(requireContext(), InstrumentedListActivity.class));
    }

    @Override
    public void onStateChanged(@NotNull EncodedRecord record) {
        Intrinsics.checkNotNullParameter(record, decrypt(new byte[]{}, new byte[]{}));
        try {
            String nameLe = record.getKeyLabel();
            TextView textView = this.moreText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                textView = null;
            }
            textView.setText(nameLe);
            // Weather is requested before POIs are loaded; each of them skips its work when either
            // coordinate is zero.
            requestWeather(record.getWidth(), record.getHeightValue());
            loadPois(record.getWidth(), record.getHeightValue(), nameLe);
            decrypt(new byte[]{}, new byte[]{});
            new StringBuilder().append(decrypt(new byte[]{}, new byte[]{}))
                .append(nameLe).append(decrypt(new byte[]{}, new byte[]{}))
                .append(record.getValue()).append(decrypt(new byte[]{}, new byte[]{}))
                .append(record.getHeightValue()).append(decrypt(new byte[]{}, new byte[]{}))
                .append(record.getWidth()).append(decrypt(new byte[]{}, new byte[]{}))
                .append(record.isActive());
        } catch (Exception e) {
            decrypt(new byte[]{}, new byte[]{});
            decrypt(new byte[]{}, new byte[]{});
        }
    }

    @Override
    public void bindViews(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, decrypt(new byte[]{}, new byte[]{}));
        View view2 = view.findViewById(com.belriza.zzvkqgehqd.R.id.nmnmmnNmnnNnmm);
        Intrinsics.checkNotNullExpressionValue(view2, decrypt(new byte[]{}, new byte[]{}));
        this.downloadCard = (CardView) view2;
        View view3 = view.findViewById(com.belriza.zzvkqgehqd.R.id.nnNmmnnnnmnNnNn);
        Intrinsics.checkNotNullExpressionValue(view3, decrypt(new byte[]{}, new byte[]{}));
        this.adCard = (CardView) view3;
        View view4 = view.findViewById(com.belriza.zzvkqgehqd.R.id.nmnnnmnnNnNnNmmm);
        Intrinsics.checkNotNullExpressionValue(view4, decrypt(new byte[]{}, new byte[]{}));
        this.chatCard = (CardView) view4;
        View view5 = view.findViewById(com.belriza.zzvkqgehqd.R.id.l1l1lllLlLlllLlLl);
        Intrinsics.checkNotNullExpressionValue(view5, decrypt(new byte[]{}, new byte[]{}));
        this.titleText = (TextView) view5;
        View view6 = view.findViewById(com.belriza.zzvkqgehqd.R.id.llL1lL1lllLlLll1);
        Intrinsics.checkNotNullExpressionValue(view6, decrypt(new byte[]{}, new byte[]{}));
        this.moreText = (TextView) view6;
        View view7 = view.findViewById(com.belriza.zzvkqgehqd.R.id.nmnnnmnnnNmnnNnN);
        Intrinsics.checkNotNullExpressionValue(view7, decrypt(new byte[]{}, new byte[]{}));
        this.backImage = (ImageView) view7;
        View view8 = view.findViewById(com.belriza.zzvkqgehqd.R.id.oOOooOoOoOOoOoOOOOoo);
        Intrinsics.checkNotNullExpressionValue(view8, decrypt(new byte[]{}, new byte[]{}));
        this.temperatureText = (TextView) view8;
        View view9 = view.findViewById(com.belriza.zzvkqgehqd.R.id.iiI1iIiIiI1iiIi);
        Intrinsics.checkNotNullExpressionValue(view9, decrypt(new byte[]{}, new byte[]{}));
        this.phenomenonText = (TextView) view9;
        View view10 = view.findViewById(com.belriza.zzvkqgehqd.R.id.i1iiIi1iiI1iii);
        Intrinsics.checkNotNullExpressionValue(view10, decrypt(new byte[]{}, new byte[]{}));
        this.tempRangeText = (TextView) view10;
        View view11 = view.findViewById(com.belriza.zzvkqgehqd.R.id.oOooOooOOOooOo);
        Intrinsics.checkNotNullExpressionValue(view11, decrypt(new byte[]{}, new byte[]{}));
        this.windText = (TextView) view11;
        View view12 = view.findViewById(com.belriza.zzvkqgehqd.R.id.l1lLlL1lll11lL1);
        Intrinsics.checkNotNullExpressionValue(view12, decrypt(new byte[]{}, new byte[]{}));
        this.weatherIcon = (ImageView) view12;
        View view13 = view.findViewById(com.belriza.zzvkqgehqd.R.id.i11iiIiiii11i);
        Intrinsics.checkNotNullExpressionValue(view13, decrypt(new byte[]{}, new byte[]{}));
        this.listCard = (CardView) view13;
        View view14 = view.findViewById(com.belriza.zzvkqgehqd.R.id.oOoooOooOOoOooOOoo);
        Intrinsics.checkNotNullExpressionValue(view14, decrypt(new byte[]{}, new byte[]{}));
        this.transitCard = (CardView) view14;
        View view15 = view.findViewById(com.belriza.zzvkqgehqd.R.id.nmmmmnNnnnnn);
        Intrinsics.checkNotNullExpressionValue(view15, decrypt(new byte[]{}, new byte[]{}));
        this.routeCard = (CardView) view15;
        View view16 = view.findViewById(com.belriza.zzvkqgehqd.R.id.i1iiIiiIii1iI11);
        Intrinsics.checkNotNullExpressionValue(view16, decrypt(new byte[]{}, new byte[]{}));
        this.listView = view16;
        View view17 = view.findViewById(com.belriza.zzvkqgehqd.R.id.i1iiiiiI1iiI11iI);
        Intrinsics.checkNotNullExpressionValue(view17, decrypt(new byte[]{}, new byte[]{}));
        this.subtitleText = (TextView) view17;
        View view18 = view.findViewById(com.belriza.zzvkqgehqd.R.id.iiIi11ii1iIii1);
        Intrinsics.checkNotNullExpressionValue(view18, decrypt(new byte[]{}, new byte[]{}));
        this.dividerView = view18;
        View view19 = view.findViewById(com.belriza.zzvkqgehqd.R.id.oOOOoOoOoooOOooOooOo);
        Intrinsics.checkNotNullExpressionValue(view19, decrypt(new byte[]{}, new byte[]{}));
        this.footerView = view19;
        View view20 = view.findViewById(com.belriza.zzvkqgehqd.R.id.mmMnmmMnnmMnmnm);
        Intrinsics.checkNotNullExpressionValue(view20, decrypt(new byte[]{}, new byte[]{}));
        this.bottomView = view20;
        // Handlers are attached only after every field is set, because bindClickListeners reads
        // all of them.
        bindClickListeners();
        // Without both location permissions, moreText gets a fallback string. The fragment still
        // registers below, so a later record can overwrite that text.
        if (!hasLocationPermission()) {
            TextView textView = this.moreText;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException(decrypt(new byte[]{}, new byte[]{}));
                textView = null;
            }
            textView.setText(decrypt(new byte[]{}, new byte[]{}));
            decrypt(new byte[]{}, new byte[]{});
            decrypt(new byte[]{}, new byte[]{});
        }
        // Runs before registration, so the weather views show fallback text until the first record
        // arrives.
        resetTexts();
        // Registered last, so any onStateChanged call from here on finds all views bound.
        this.stateNotifier.addListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        try {
            WeatherSearch search = WeatherSearch.newInstance();
            this.weatherSearch = search;
            if (search != null) {
                // The listener is attached before any request can be made, so every result from
                // requestWeather reaches weatherListener.
                search.setWeatherSearchResultListener(this.weatherListener);
            }
            PoiCache.Companion companion2 = PoiCache.companion;
            Context ctx = requireContext();
            Intrinsics.checkNotNullExpressionValue(ctx, decrypt(new byte[]{}, new byte[]{}));
            // checkNotNullExpressionValue throws if requireContext returned null, and the catch
            // below absorbs it.
            this.poiCache = companion2.getInstance(ctx);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stateNotifier.removeListener(this);
        WeatherSearch weatherSearch = this.weatherSearch;
        if (weatherSearch != null) {
            weatherSearch.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
