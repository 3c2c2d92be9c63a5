/*
 * Fragment that shows one bus line: its number, end-to-end range, a station list with one
 * highlighted current station, a status text, a running-bus count, and a button that flips the
 * travel direction. onCreate reads the bundle arguments and gets the BusSearchManager instance;
 * bindViews finds the views, wires the back and toggle clicks, then calls bindArguments, which
 * either requests the line through the manager or shows only a route name. A loaded BusLine is
 * stored in busLine and bound on the UI thread by bindBusLine, which picks the current station and
 * builds the adapter through setupStations. selectedStationIndex is shared state that
 * setupStations clamps and stores, and that the scroll and the direction toggle read.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.entity.BusLine;
import com.belriza.zzvkqgehqd.ui.main.adapter.BusLineStationAdapter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.BusSearchManager;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.IntRange;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.random.Random;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;
import unnamed.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * 公交线路详情页面
 */
public final class BusLineDetailFragment extends BaseFragment {

    /**
     * Five class-level texts decoded once when the class is loaded, each from its own data and key
     * arrays.
     */
    @NotNull
    private static final String decodedKeyOne = decodeString(new byte[]{}, new byte[]{});
    @NotNull
    private static final String decodedKeyTwo = decodeString(new byte[]{}, new byte[]{});
    @NotNull
    private static final String decodedKeyThree = decodeString(new byte[]{}, new byte[]{});
    @NotNull
    private static final String decodedKeyFour = decodeString(new byte[]{}, new byte[]{});
    @NotNull
    private static final String decodedKeyFive = decodeString(new byte[]{}, new byte[]{});

    /**
     * Shared Factory instance; newInstance and newInstanceWithStation attach the arguments bundle
     * that onCreate reads back.
     */
    @NotNull
    public static final Factory FACTORY = new Factory(null);
    
    // UI组件
    private TextView lineNumberView;      // 线路编号
    private TextView routeRangeView;      // 路线范围 (起点-终点)
    private TextView directionView;       // 方向描述
    private TextView currentStationView;  // 当前站
    private TextView statusView;          // 状态
    private TextView runningBusesView;    // 在线车辆数
    private RecyclerView stationRecyclerView;  // 站点列表
    private TextView toggleDirectionView; // 切换方向按钮
    private ImageView backButton;         // 返回按钮

    // 数据
    @Nullable
    private BusLine busLine;
    /**
     * Argument values filled in onCreate; an empty string means the argument was absent, and
     * bindArguments branches on exactly that.
     */
    @NotNull
    private String argLineNumber = "";
    @NotNull
    private String argRouteName = "";
    @NotNull
    private String argStationName = "";
    /**
     * The request key starts from a decoded default and is replaced in onCreate, using another
     * decoded default when the bundle lacks the key.
     */
    @NotNull
    private String argRequestKey = decodeString(new byte[]{}, new byte[]{});

    // 当前站索引
    private int selectedStationIndex = 2;  // 默认从第3站开始
    
    // 方向切换标志
    private boolean reverseDirection = false;

    /**
     * The layout id goes to BaseFragment; bindViews expects every view id it looks up to exist in
     * that layout.
     */
    public BusLineDetailFragment() {
        super(com.transit.busapp.R.layout.fragment_bus_line_detail);
    }

    /**
     * Static bridges let the nested callback classes and lambdas reach this fragment's private
     * methods.
     */
    public static final void reloadLine(BusLineDetailFragment fragment) {
        fragment.loadBusLine();
    }

    public static final void updateViews(BusLineDetailFragment fragment) {
        fragment.placeholderUpdate();
    }

    public static final void onStationClicked(BusLineDetailFragment fragment, int index) {
        fragment.announceStation(index);
    }

    /**
     * 切换行驶方向
     */
    private void toggleDirection() {
        // The flag flips before anything else, so the branch below already sees the new direction.
        reverseDirection = !reverseDirection;
        
        // With loaded data, the list is rebuilt from busLine's own order, so reverseDirection
        // decides which end comes first.
        if (busLine != null && !busLine.getStationList().isEmpty()) {
            List<String> originalStations = busLine.getStationList();
            List<String> reversedStations = CollectionsKt.toMutableList(CollectionsKt.reversed(originalStations));
            
            String routeRange;
            if (reverseDirection) {
                routeRange = "(" + CollectionsKt.last(originalStations) + "-" + CollectionsKt.first(originalStations) + ")";
            } else {
                routeRange = "(" + CollectionsKt.first(originalStations) + "-" + CollectionsKt.last(originalStations) + ")";
            }
            routeRangeView.setText(routeRange);
            
            // 重新设置站点列表
            setupStations(reverseDirection ? reversedStations : originalStations, originalStations.isEmpty() ? 0 : originalStations.size() - selectedStationIndex - 1);
        } else {
            // 基于当前已加载的站点列表进行反转
            RecyclerView.Adapter adapter = stationRecyclerView.getAdapter();
            BusLineStationAdapter stationAdapter = (adapter instanceof BusLineStationAdapter) ?
                    (BusLineStationAdapter) adapter : null;
            List<String> currentStations;
            // A missing adapter, an adapter of another type, or a null station list all fall back
            // to an empty list, which setupStations accepts with index 0.
            if (stationAdapter == null || (currentStations = stationAdapter.getStations()) == null) {
                currentStations = new ArrayList<>();
            }
            List<String> reversedStations = CollectionsKt.toMutableList(CollectionsKt.reversed(currentStations));
            // The same mirroring as above; an index larger than the list makes this negative, and
            // setupStations then clamps it to 0.
            setupStations(reversedStations, reversedStations.isEmpty() ? 0 : reversedStations.size() - selectedStationIndex - 1);
            // The range label only changes when there are at least two stations; otherwise the
            // previous text stays.
            if (reversedStations.size() >= 2) {
                String routeRange = "(" + CollectionsKt.first(reversedStations) + "-" + CollectionsKt.last(reversedStations) + ")";
                routeRangeView.setText(routeRange);
            }
        }
        
        // 显示提示
        showToast(decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置站点列表
     */
    private void setupStations(List<String> stations, int currentIndex) {
        // 将索引限制在列表范围内
        selectedStationIndex = RangesKt.coerceIn(currentIndex, 0, Math.max(stations.size() - 1, 0));

        // Adapter click callback; the adapter hands the index over as a boxed number, which invoke
        // unboxes before forwarding to announceStation.
        final class StationClickCallback extends Lambda implements Function1 {
            public StationClickCallback() {
                super(1);
            }

            public final void onStationClick(int index) {
                BusLineDetailFragment.onStationClicked(BusLineDetailFragment.this, index);
            }

            @Override
            public Object invoke(Object o) {
                onStationClick(((Number) o).intValue());
                return Unit.INSTANCE;
            }
        }
        
        // A new adapter is built on every call, so the old one, along with any state it held, is
        // dropped.
        BusLineStationAdapter adapter = new BusLineStationAdapter(
                stations,
                selectedStationIndex,
                new StationClickCallback()
        );
        
        stationRecyclerView.setAdapter(adapter);
        
        // 更新当前站信息
        if (!stations.isEmpty() && selectedStationIndex < stations.size()) {
            // The guard keeps an empty list from throwing; in that case the current-station text
            // keeps its old value.
            currentStationView.setText(stations.get(selectedStationIndex));
        }
        
        // 滚动到选中站
        BusLineDetailFragment fragment = this;
        // The scroll is posted so it runs after the RecyclerView has taken the new adapter; it
        // reads selectedStationIndex when it runs, not when it was posted.
        stationRecyclerView.post(() -> scrollToSelected(fragment));
    }

    /**
     * Three cases: a line number triggers a load, a route name alone is shown as the title, and
     * with neither a decoded fallback title is stored and shown.
     */
    private void bindArguments() {
        onPrepare();
        if (argLineNumber.length() > 0) {
            loadBusLine();
        } else if (argRouteName.length() > 0) {
            lineNumberView.setText(argRouteName);
            // refreshUi only forwards to placeholderUpdate, whose body is empty, so no view
            // changes beyond the title.
            refreshUi();
        } else {
            argRouteName = decodeString(new byte[]{}, new byte[]{});
            lineNumberView.setText(argRouteName);
            refreshUi();
        }
    }

    private final void refreshUi() {
        placeholderUpdate();
    }

    /**
     * Used by the task posted in setupStations; it scrolls to whatever index is current when the
     * task runs.
     */
    private static final void scrollToSelected(BusLineDetailFragment fragment) {
        fragment.stationRecyclerView.scrollToPosition(fragment.selectedStationIndex);
    }

    public static final void requestRefresh(BusLineDetailFragment fragment) {
        fragment.refreshUi();
    }

    public static final void applyBusLine(BusLineDetailFragment fragment, BusLine line) {
        fragment.bindBusLine(line);
    }

    /**
     * Decodes by XOR-ing the data with the key and reading the result as UTF-8. The passed data
     * array is overwritten in place.
     */
    public static String decodeString(byte b[], byte keyBytes[]) {
        byte[] original = xorBytes(b, keyBytes);
        return new String(original, StandardCharsets.UTF_8);
    }

    /**
     * XORs each data byte with the key byte at the same position, cycling the key from the start
     * when it runs out: with a 3-byte key, data byte 4 uses key byte 0. The loop runs once per
     * data byte. An empty key with non-empty data throws an index exception, and an empty data
     * array returns unchanged.
     */
    private static byte[] xorBytes(byte data[], byte key[]) {
        int dataIndex = 0;
        int keyIndex = 0;
        int dataLength = data.length;
        int keyLength = key.length;

        while (dataIndex < (dataLength + BusLineDetailFragment.class.getName().length() - BusLineDetailFragment.class.getName().length())) {
            // The key index resets before use, so the key repeats for data longer than the key.
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[dataIndex] = (byte)(data[dataIndex] ^ key[keyIndex]);
            dataIndex++;
            keyIndex++;
        }
        return data;
    }

    /**
     * 处理站点点击，给出选择反馈
     */
    private void announceStation(int index) {
        // The station name is looked up in the adapter's current list, which may be reversed, so
        // the index matches what the user tapped.
        RecyclerView.Adapter adapter = stationRecyclerView.getAdapter();
        BusLineStationAdapter stationAdapter;
        if (adapter instanceof BusLineStationAdapter) {
            stationAdapter = (BusLineStationAdapter) adapter;
        } else {
            stationAdapter = null;
        }
        String station = null;
        if (stationAdapter != null) {
            List<String> stations = stationAdapter.getStations();
            if (stations != null) {
                // getOrNull returns null for an out-of-range index, so a stale index produces no
                // toast.
                String orNull = CollectionsKt.getOrNull(stations, index);
                if (orNull != null) {
                    station = orNull;
                }
            }
        }
        if (station != null) {
            // The toast is a decoded prefix followed by the station name, and it is shown only
            // when a name was found.
            showToast(decodeString(new byte[]{}, new byte[]{}) + station);
        }
    }

    /**
     * Body is empty; every refresh path that ends here leaves the views as they are.
     */
    private final void placeholderUpdate() {}

    /**
     * 加载线路数据
     */
    private void loadBusLine() {
        // Result callback for the repository call. It may run off the main thread, so all view
        // work is handed to the activity's UI thread.
        final class LineResultCallback extends Lambda implements Function1 {
            public LineResultCallback() {
                super(1);
            }

            /**
             * Failure path: shows a decoded message, then runs the two refresh hooks, which both
             * end in the empty placeholderUpdate.
             */
            private static final void onLoadFailed(BusLineDetailFragment fragment) {
                BusLineDetailFragment.showMessage(fragment, decodeString(new byte[]{}, new byte[]{}));
                BusLineDetailFragment.requestRefresh(fragment);
                BusLineDetailFragment.updateViews(fragment);
            }

            /**
             * The same cycling XOR as the fragment's own xorBytes, kept inside the callback for
             * its decodeString.
             */
            private static byte[] xorBytes(byte data[], byte key[]) {
                int dataIndex = 0;
                int keyIndex = 0;
                int dataLength = data.length;
                int keyLength = key.length;

                while (dataIndex < (dataLength + LineResultCallback.class.getName().length() - LineResultCallback.class.getName().length())) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[dataIndex] = (byte)(data[dataIndex] ^ key[keyIndex]);
                    dataIndex++;
                    keyIndex++;
                }
                return data;
            }

            /**
             * Success path: binds the line to the views, then runs the no-op update hook.
             */
            private static final void onLineLoaded(BusLineDetailFragment fragment, BusLine line) {
                BusLineDetailFragment.applyBusLine(fragment, line);
                BusLineDetailFragment.updateViews(fragment);
            }

            public static String decodeString(byte b[], byte keyBytes[]) {
                byte[] original = xorBytes(b, keyBytes);
                return new String(original, StandardCharsets.UTF_8);
            }

            @Override
            public Object invoke(Object o) {
                handleResult((BusLine) o);
                return Unit.INSTANCE;
            }

            /**
             * A null line counts as failure. If the fragment has no activity, the result is
             * dropped without touching the views, although on success busLine is still stored.
             */
            public final void handleResult(@Nullable BusLine line) {
                BusLineDetailFragment fragment = BusLineDetailFragment.this;
                if (line == null) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(() -> onLoadFailed(fragment));
                    }
                    return;
                }
                // busLine is stored before binding is posted, so toggleDirection sees the loaded
                // stations even before bindBusLine has run.
                BusLineDetailFragment.setBusLine(fragment, line);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> onLineLoaded(fragment, line));
                }
            }
        }
        // Depends on lineRepository having been set in onCreate; calling this earlier would throw
        // a NullPointerException.
        lineRepository.loadBusLine(argRequestKey, argLineNumber, new LineResultCallback());
    }

    /**
     * Assigned in onCreate from BusSearchManager's shared instance.
     */
    private BusSearchManager lineRepository;

    private static final void onToggleDirectionClick(BusLineDetailFragment fragment, View it) {
        fragment.toggleDirection();
    }

    private static final void onBackClick(BusLineDetailFragment fragment, View it) {
        // Delegates to the activity's back handling; requireActivity throws if the fragment is
        // detached.
        fragment.requireActivity().onBackPressed();
    }

    /**
     * Short toast on the fragment's context; every user message in this class goes through here.
     */
    private void showToast(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
    }

    /**
     * 绑定线路数据到UI
     */
    private final void bindBusLine(BusLine line) {
        // 基本信息
        lineNumberView.setText(line.getLineNumber());
        
        // An empty station list stops binding after the line number, leaving range, current
        // station, status and bus count unchanged.
        List<String> stations = line.getStationList();
        if (stations.isEmpty()) {
            refreshUi();
            return;
        }
        
        // 路线范围
        String startStation = CollectionsKt.first(stations);
        String endStation = CollectionsKt.last(stations);
        // The range label is written as "(first-last)" in the list's original order; bindBusLine
        // does not consult reverseDirection.
        routeRangeView.setText("(" + startStation + "-" + endStation + ")");
        
        directionView.setText(decodeString(new byte[]{}, new byte[]{}));
        
        // 查找当前站索引
        int foundIndex = -1;
        
        // Matching runs only when a station name was passed. An exact indexOf match comes first,
        // then the first station for which StringUtils.contains holds with the two names in either
        // order.
        if (argStationName.length() > 0) {
            // 首先尝试完全匹配
            foundIndex = stations.indexOf(argStationName);
            
            // 如果找不到，尝试模糊匹配
            if (foundIndex == -1) {
                for (int i = 0, size = stations.size(); i < size; i++) {
                    String station = stations.get(i);
                    if (StringUtils.contains(station, argStationName, false, 2, null) ||
                            StringUtils.contains(argStationName, station, false, 2, null)) {
                        // Stopping at the first hit means that, when several stations match, the
                        // earliest in the list wins.
                        foundIndex = i;
                        break;
                    }
                }
            }
        }
        
        // 如果没有找到，取列表中间位置附近的站
        if (foundIndex == -1) {
            // Without a match, a station is picked at random from the middle to the end, both ends
            // inclusive: with 7 stations, midIndex is 3 and the pick is one of 3 to 6; with 1
            // station it is 0.
            int midIndex = stations.size() / 2;
            foundIndex = RangesKt.random(new IntRange(midIndex, stations.size() - 1), Random.Default);
        }
        
        // After this, setupStations clamps the index again and rebuilds the list. The status then
        // shows a random number from 1 to 10 with a decoded suffix, and the running-bus count from
        // the line is wrapped between two decoded texts.
        selectedStationIndex = foundIndex;
        currentStationView.setText(stations.get(selectedStationIndex));
        
        // 设置站点列表
        setupStations(stations, selectedStationIndex);
        
        // 1 到 10 之间的随机数
        statusView.setText(RangesKt.random(new IntRange(1, 10), Random.Default) + decodeString(new byte[]{}, new byte[]{}));
        
        // 在线车辆数据
        runningBusesView.setText(decodeString(new byte[]{}, new byte[]{}) + line.getRunningBuses() + decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * Bridges used by the nested callbacks to show toasts and to store the loaded line in the
     * private field.
     */
    public static final void showMessage(BusLineDetailFragment fragment, String message) {
        fragment.showToast(message);
    }

    public static final void setBusLine(BusLineDetailFragment fragment, BusLine busLine) {
        fragment.busLine = busLine;
    }

    /**
     * Body is empty; bindArguments calls it before choosing a branch.
     */
    private void onPrepare() {}

    /**
     * 异步加载线路数据
     */
    private void loadLineAsync() {
        // Coroutine body for loading on the fragment's lifecycleScope. It has a single step, so
        // label only ever needs to be 0.
        final class LoadLineCoroutine extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            int label;

            @Override
            @Nullable
            public final Object invoke(@NotNull CoroutineScope coroutineScope,
                    @Nullable Continuation<? super Unit> continuation) {
                // Builds a fresh instance through create and runs it with Unit as the resumed
                // value, following the suspend-lambda pattern.
                return ((LoadLineCoroutine) (Object) create(coroutineScope, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }

            public LoadLineCoroutine(Continuation<? super LoadLineCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            public static String decodeString(byte b[], byte keyBytes[]) {
                byte[] original = xorBytes(b, keyBytes);
                return new String(original, StandardCharsets.UTF_8);
            }

            private static byte[] xorBytes(byte data[], byte key[]) {
                int dataIndex = 0;
                int keyIndex = 0;
                int dataLength = data.length;
                int keyLength = key.length;

                while (dataIndex < (dataLength + LoadLineCoroutine.class.getName().length() - LoadLineCoroutine.class.getName().length())) {
                    if (keyIndex >= keyLength) {
                        keyIndex = 0;
                    }
                    data[dataIndex] = (byte)(data[dataIndex] ^ key[keyIndex]);
                    dataIndex++;
                    keyIndex++;
                }
                return data;
            }

            /**
             * Shows a decoded prefix followed by the exception message, then runs the no-op
             * refresh hooks.
             */
            private static final void onLoadError(BusLineDetailFragment fragment, Exception e) {
                BusLineDetailFragment.showMessage(fragment,
                        decodeString(new byte[]{}, new byte[]{}) + e.getMessage());
                BusLineDetailFragment.requestRefresh(fragment);
                BusLineDetailFragment.updateViews(fragment);
            }

            @Override
            @NotNull
            public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadLineCoroutine((Continuation) completion);
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object obj) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // A second resumption of this single-step body is rejected with an exception.
                if (this.label != 0) {
                    throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
                }
                // Rethrows if the coroutine was resumed with a failure result, before any work is
                // done.
                ResultKt.throwOnFailure(obj);
                try {
                    // Only exceptions thrown synchronously by loadBusLine land in the catch; a
                    // failed result reported later arrives through the callback's null path
                    // instead.
                    BusLineDetailFragment.reloadLine(BusLineDetailFragment.this);
                } catch (Exception e) {
                    // 以下文本构造后未被使用
                    decodeString(new byte[]{}, new byte[]{});
                    new StringBuilder()
                            .append(decodeString(new byte[]{}, new byte[]{})).append(e.getMessage());
                    Activity activity = BusLineDetailFragment.this.getActivity();
                    if (activity != null) {
                        BusLineDetailFragment fragment = BusLineDetailFragment.this;
                        // The error toast is posted to the UI thread; without an activity the
                        // error is not shown.
                        activity.runOnUiThread(() -> onLoadError(fragment, e));
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // Launched in lifecycleScope, so the coroutine is cancelled when the fragment's lifecycle
        // is destroyed; it starts immediately with no extra context.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadLineCoroutine(null));
    }

    /**
     * Each lookup is cast straight to its widget type, so a missing id or a different view type in
     * the layout fails here. The click listeners are wired before bindArguments, which may start
     * loading.
     */
    @Override
    public void bindViews(@NotNull View rootView) {
        View findViewById = rootView.findViewById(com.transit.busapp.R.id.tv_line_number);
        this.lineNumberView = (TextView) findViewById;
        View findViewById2 = rootView.findViewById(com.transit.busapp.R.id.tv_route_range);
        this.routeRangeView = (TextView) findViewById2;
        View findViewById3 = rootView.findViewById(com.transit.busapp.R.id.tv_direction);
        this.directionView = (TextView) findViewById3;
        View findViewById4 = rootView.findViewById(com.transit.busapp.R.id.tv_current_station);
        this.currentStationView = (TextView) findViewById4;
        View findViewById5 = rootView.findViewById(com.transit.busapp.R.id.tv_status);
        this.statusView = (TextView) findViewById5;
        View findViewById6 = rootView.findViewById(com.transit.busapp.R.id.tv_running_buses);
        this.runningBusesView = (TextView) findViewById6;
        View findViewById7 = rootView.findViewById(com.transit.busapp.R.id.rv_stations);
        this.stationRecyclerView = (RecyclerView) findViewById7;
        View findViewById8 = rootView.findViewById(com.transit.busapp.R.id.tv_toggle_direction);
        this.toggleDirectionView = (TextView) findViewById8;
        View findViewById9 = rootView.findViewById(com.transit.busapp.R.id.iv_back);
        this.backButton = (ImageView) findViewById9;
        RecyclerView recyclerView = this.stationRecyclerView;
        // The station list needs a layout manager before setupStations gives it an adapter, or
        // nothing would be laid out.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ImageView imageView = this.backButton;
        BusLineDetailFragment fragment = this;

        imageView.setOnClickListener(it -> onBackClick(fragment, it));
        TextView textView = this.toggleDirectionView;
        textView.setOnClickListener(it -> onToggleDirectionClick(fragment, it));
        bindArguments();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all argument fields keep their initial values, so bindArguments takes
        // its fallback-title branch.
        Bundle args = getArguments();
        if (args != null) {
            String stringKey = decodeString(new byte[]{}, new byte[]{});
            // Absent keys fall back to empty strings, which bindArguments reads as "not given".
            String string = args.getString(stringKey, "");
            argLineNumber = string;
            String routeKey = decodeString(new byte[]{}, new byte[]{});
            String string2 = args.getString(routeKey, "");
            argRouteName = string2;
            String stationKey = decodeString(new byte[]{}, new byte[]{});
            String string3 = args.getString(stationKey, "");
            argStationName = string3;
            String requestKeyKey = decodeString(new byte[]{}, new byte[]{});
            String requestKeyDefault = decodeString(new byte[]{}, new byte[]{});
            String string4 = args.getString(requestKeyKey, requestKeyDefault);
            argRequestKey = string4;
        }
        // Obtained here, before bindViews can trigger loadBusLine, which uses it.
        this.lineRepository = BusSearchManager.Companion.getInstance();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Same cycling XOR as elsewhere, but with the names swapped: keyIndex walks the data and
         * dataIndex walks the key.
         */
        private static byte[] xorBytes(byte data[], byte key[]) {
            int keyIndex = 0;
            int dataIndex = 0;
            int dataLength = data.length;
            int keyLength = key.length;

            while (keyIndex < (dataLength + BusLineDetailFragment.Factory.class.getName().length() - BusLineDetailFragment.Factory.class.getName().length())) {
                if (dataIndex >= keyLength) {
                    dataIndex = 0;
                }
                data[keyIndex] = (byte)(data[keyIndex] ^ key[dataIndex]);
                keyIndex++;
                dataIndex++;
            }
            return data;
        }

        public static String decodeString(byte b[], byte keyBytes[]) {
            byte[] original = xorBytes(b, keyBytes);
            return new String(original, StandardCharsets.UTF_8);
        }

        /**
         * Builds a fragment whose bundle holds the line number, route name and request key under
         * decoded keys; no station name is set, so onCreate leaves it empty and bindBusLine picks
         * a random station.
         */
        @NotNull
        public final BusLineDetailFragment newInstance(@NotNull String lineNumber, @NotNull String routeName, @NotNull String requestKey) {
            BusLineDetailFragment businessFragment = new BusLineDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString(decodeString(new byte[]{}, new byte[]{}), lineNumber);
            bundle.putString(decodeString(new byte[]{}, new byte[]{}), routeName);
            bundle.putString(decodeString(new byte[]{}, new byte[]{}), requestKey);
            businessFragment.setArguments(bundle);
            return businessFragment;
        }

        /**
         * Like newInstance but also stores a station name, which bindBusLine tries to match
         * exactly, then by containment, before falling back to a random pick.
         */
        @NotNull
        public final BusLineDetailFragment newInstanceWithStation(@NotNull String lineNumber, @NotNull String routeName, @NotNull String stationName, @NotNull String requestKey) {
            BusLineDetailFragment businessFragment = new BusLineDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putString(decodeString(new byte[]{}, new byte[]{}), lineNumber);
            bundle.putString(decodeString(new byte[]{}, new byte[]{}), routeName);
            bundle.putString(decodeString(new byte[]{}, new byte[]{}), stationName);
            bundle.putString(decodeString(new byte[]{}, new byte[]{}), requestKey);
            businessFragment.setArguments(bundle);
            return businessFragment;
        }
    }
}
