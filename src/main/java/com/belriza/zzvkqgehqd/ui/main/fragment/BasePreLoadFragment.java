/*
 * Fragment base that reports visibility to subclasses by combining setUserVisibleHint with view
 * creation and pause/resume. onVisibilityChanged fires only while a view exists: a hint that
 * arrives before onCreateView is stored and replayed once the view is built. Pause reports hidden
 * and a later resume reports shown again.
 */
package com.belriza.zzvkqgehqd.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BasePreLoadFragment extends Fragment {

    private boolean visibleToUser = false;
    boolean viewCreated = false;
    boolean paused = false;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createContentView(inflater, container);
        viewCreated = true;

        if (visibleToUser) {
            onVisibilityChanged(true);
        }
        return view;
    }

    public abstract void onVisibilityChanged(boolean visible);

    public abstract View createContentView(LayoutInflater inflater, @Nullable ViewGroup container);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reset every flag so a recreated view starts hidden and waits for a fresh hint.
        viewCreated = false;
        visibleToUser = false;
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (visibleToUser && viewCreated) {
            onVisibilityChanged(false);
        }

        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requiring paused stops the first resume after creation from repeating the true that
        // onCreateView already sent; paused is cleared only in onDestroyView, so each later resume
        // reshows.
        if (visibleToUser && viewCreated && paused) {
            onVisibilityChanged(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only real changes are reported, and the flag is stored even without a view so
        // onCreateView can replay it.
        if (this.visibleToUser != isVisibleToUser) {
            if (viewCreated) {
                this.onVisibilityChanged(isVisibleToUser);
            }
            this.visibleToUser = isVisibleToUser;
        }
    }
}
