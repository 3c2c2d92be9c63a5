/*
 * Presentation shown on a given Display whose onCreate is implemented natively. The static
 * initializer calls NativeLib.registerNatives once on class load, before any instance exists.
 */
package unnamed;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;

import com.raldaVik.nativebridge.NativeLib;

public class NativePresentation extends Presentation {

    static {
        NativeLib.registerNatives(103);
    }

    public NativePresentation(Context context, Display display) {
        super(context, display);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

}
