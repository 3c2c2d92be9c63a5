package com.belriza.zzvkqgehqd.ui.main.fragment;

import java.util.List;

import unnamed.TypeTokenBase;

public final class HistoryStationFragment$StationHistoryListToken
        extends TypeTokenBase<List<? extends HistoryStationFragment.HistoryEntry>> {}
