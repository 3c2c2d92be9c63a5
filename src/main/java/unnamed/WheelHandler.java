/*
 * Runs WheelView actions on this handler's thread according to message code: 1000 redraws, 2000
 * performs a fling scroll step, and 3000 reports the selected item.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelHandler extends Handler {

    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case INVALIDATE_MESSAGE:
                wheelView.invalidate();
                break;
            case FLING_MESSAGE:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case SCROLL_END_MESSAGE:
                wheelView.onItemSelected();
                break;
            // Any other code is ignored, so posting an unknown value has no effect.
            default:
                break;
        }
    }
    public static final int INVALIDATE_MESSAGE = 1000;
    public static final int FLING_MESSAGE = 2000;
    public static final int SCROLL_END_MESSAGE = 3000;

}
