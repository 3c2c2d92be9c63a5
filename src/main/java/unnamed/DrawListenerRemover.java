/*
 * Runs PendingWork's flush once, after the first frame drawn by a tracked activity.
 * onActivityCreated adds an OnDrawListener to each new activity's decor view. The first onDraw
 * posts a task to the main thread that flushes, sets detached, removes that listener and clears
 * the set.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

@RequiresApi(26)
public final class DrawListenerRemover implements ActivityListener {
    /**
     * Backed by a WeakHashMap, so tracked activities can still be garbage-collected.
     */
    public final Set<Activity> activities = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    /**
     * Volatile so the flag set in the posted task is seen by later calls on other threads.
     */
    public volatile boolean detached;


    @Override
    public void onActivityCreated(Activity activity) {
        if(detached) {
            return;
        }

        // add returns false for an activity already tracked, so each activity gets at most one
        // listener.
        if(activities.add(activity) == false) {
            return;
        }

        final View decorView = activity.getWindow().getDecorView();
        final ViewTreeObserver.OnDrawListener self = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                final ViewTreeObserver.OnDrawListener listener = this;
                // Removing an OnDrawListener from inside onDraw is not allowed by
                // ViewTreeObserver, so the work is deferred to a later main-thread message.
                com.blankj.utilcode.util.ThreadUtils.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        PendingWork.getInstance().flush();
                        detached = true;
                        removeDrawListener(decorView, listener);
                        activities.clear();

                    }
                });
            }
        };
        decorView.getViewTreeObserver().addOnDrawListener(self);
    }


    public static void removeDrawListener(View view, ViewTreeObserver.OnDrawListener target) {
        view.getViewTreeObserver().removeOnDrawListener(target);
    }
}
