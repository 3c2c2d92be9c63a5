package unnamed;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;

import com.packer.nativebridge.NativeLibLoader;

public class NativePresentation extends Presentation {

    static {
        // Natives must be registered before onCreate, which is itself native, can run.
        NativeLibLoader.registerNatives(103);
    }

    public NativePresentation(Context context, Display display) {
        super(context, display);
    }

    @Override
    public native void onCreate(Bundle savedInstanceState);

}
