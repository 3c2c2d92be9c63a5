package unnamed;

import android.content.Context;

import java.util.Map;

/** Base of an ad template's widgets (LoopTimer): the template's params and the event the widget reports. */
public abstract class BaseWidget {
    protected final Context context;
    protected Map<String, String> params;
    protected String eventSource;
    protected String eventInfo;

    public BaseWidget(Context context) {
        this.context = context;
    }

    public abstract boolean applyParams(Object... extras);
}
