package com.belriza.zzvkqgehqd.tools;

import androidx.fragment.app.Fragment;

import com.belriza.zzvkqgehqd.ui.main.MainActivity;

import com.belriza.zzvkqgehqd.MainScreenTest;
import com.belriza.zzvkqgehqd.ui.main.fragment.HelpFragment;

/** Shows a page of the main screen: the tab of the given fragment's kind, chosen as a user would. */
final class ToolsHost {
    private ToolsHost() {
    }

    static MainActivity host(Fragment fragment) {
        return MainScreenTest.openPage(fragment instanceof HelpFragment ? 3 : 2);
    }
}
