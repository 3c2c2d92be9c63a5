/*
 * Another TypeToken for the same HistoryEntry list type, so the generic element type stays
 * available at runtime.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class HistoryStationFragment$StationListToken
        extends TypeToken<List<? extends HistoryStationFragment.HistoryEntry>> {}
