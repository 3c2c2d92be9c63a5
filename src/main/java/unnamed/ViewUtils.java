package unnamed;

import android.annotation.TargetApi;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.transitionseverywhere.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@TargetApi(14)
public class ViewUtils {
  
  public static Object getWindowId(View view) {
    return implementation.getWindowId(view);
  }
  
  public static boolean hasTransientState(View view) {
    return implementation.hasTransientState(view);
  }
  
  public static void setHasTransientState(View view, boolean hasTransientState) {
    implementation.setHasTransientState(view, hasTransientState);
  }
  
  
  
  public static float getAlphaFallback(View view) {
    return implementation.getAlphaFallback(view);
  }
  
  public static void setViewVisibility(View view, int visibility) {
    implementation.setViewVisibility(view, visibility);
  }
  
  
  
  public static void setLayoutParams(View view, ViewGroup.LayoutParams params) {
    implementation.setLayoutParams(view, params);
  }
  
  public static void setAnimationMatrix(View view, Matrix matrix) {
    implementation.setAnimationMatrix(view, matrix);
  }
  
  public static void setFrame(View view, int left, int top, int right, int bottom) {
    if (view != null)
      implementation.setFrame(view, left, top, right, bottom); 
  }
  
  public static void setTransitionAlpha(View view, float alpha) {
    implementation.setTransitionAlpha(view, alpha);
  }
  
  
  
  public static float getTransitionAlpha(View view) {
    return implementation.getTransitionAlpha(view);
  }
  
  
  
  public static void saveNonTransitionAlpha(View view) {
    implementation.saveNonTransitionAlpha(view);
  }
  
  public static void setTransitionName(View view, String name) {
    implementation.setTransitionName(view, name);
  }
  
  public static String getTransitionName(View view) {
    return implementation.getTransitionName(view);
  }
  
  public static Rect getClipBounds(View view) {
    return implementation.getClipBounds(view);
  }
  
  public static void setClipBounds(View view, Rect clipBounds) {
    implementation.setClipBounds(view, clipBounds);
  }
  
  public static View copyViewImage(View view, ViewGroup parent, Matrix matrix) {
    return implementation.copyViewImage(view, parent, matrix);
  }
  
  public static boolean isLaidOut(View view, boolean defaultValue) {
    return implementation.isLaidOut(view, defaultValue);
  }
  
  public static void transformMatrixToGlobal(View view, Matrix matrix) {
    implementation.transformMatrixToGlobal(view, matrix);
  }
  
  public static void transformMatrixToLocal(View view, Matrix matrix) {
    implementation.transformMatrixToLocal(view, matrix);
  }
  
  public static boolean isLayoutRtl(View view) {
    return implementation.isLayoutRtl(view);
  }
  
  public static final BaseViewImpl implementation = new PlatformViewImpl();
  
  
  @TargetApi(18)
  public static class Api18ViewImpl extends Api17ViewImpl {
    @Override
    public Object getWindowId(View view) {
      return view.getWindowId();
    }
    
    @Override
    public Rect getClipBounds(View view) {
      return view.getClipBounds();
    }
    
    @Override
    public void setClipBounds(View view, Rect clipBounds) {
      view.setClipBounds(clipBounds);
    }
  }
  
  public static class BaseViewImpl {
    public static final int FLAG_VISIBILITY_MASK = 12;
    
    public static final Field layoutParamsField = ReflectionUtils.getPrivateField(View.class, "mLayoutParams");
    
    public static final Field viewFlagsField = ReflectionUtils.getPrivateField(View.class, "mViewFlags");
    public static final Method setFrameMethod = ReflectionUtils.getPrivateMethod(View.class, "setFrame", new Class[] { int.class, int.class, int.class, int.class });
    
    public void saveNonTransitionAlpha(View view) {}
    
    public float getTransitionAlpha(View view) {
      return view.getAlpha();
    }
    
    public boolean hasTransientState(View view) {
      return false;
    }
    
    public void setHasTransientState(View view, boolean hasTransientState) {}
    
    public void setAnimationMatrix(View view, Matrix matrix) {}
    
    public Object getWindowId(View view) {
      return null;
    }
    
    public float getAlphaFallback(View view) {
      return 0.0F;
    }
    
    public void setViewVisibility(View view, int visibility) {
      int viewFlags = ((Integer) ReflectionUtils.getFieldValue(view, Integer.valueOf(0), viewFlagsField)).intValue();
      // replace the visibility bits of the view flags
      viewFlags = visibility | viewFlags & 0xFFFFFFF3;
      ReflectionUtils.setFieldValue(view, viewFlagsField, Integer.valueOf(viewFlags));
    }
    
    public void setLayoutParams(View view, ViewGroup.LayoutParams params) {
      ReflectionUtils.setFieldValue(view, layoutParamsField, params);
    }
    
    public void setFrame(View view, int left, int top, int right, int bottom) {
      ReflectionUtils.invoke(view, (Object)null, setFrameMethod, 
          new Object[] { Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom) });
    }
    
    public void setTransitionAlpha(View view, float alpha) {}
    
    public void setTransitionName(View view, String name) {
      view.setTag(R.id.nnNmmmnNmnNmn, name);
    }
    
    public String getTransitionName(View view) {
      return (String)view.getTag(R.id.nnNmmmnNmnNmn);
    }
    
    public Rect getClipBounds(View view) {
      return null;
    }
    
    public void setClipBounds(View view, Rect clipBounds) {}
    
    public View copyViewImage(View view, ViewGroup parent, Matrix matrix) {
      return null;
    }
    
    public boolean isLaidOut(View view, boolean defaultValue) {
      return defaultValue;
    }
    
    public void transformMatrixToGlobal(View view, Matrix matrix) {}
    
    public void transformMatrixToLocal(View view, Matrix matrix) {}
    
    public boolean isLayoutRtl(View view) {
      return false;
    }
  }
  
  @TargetApi(16)
  public static class Api16ViewImpl extends BaseViewImpl {
    @Override
    public boolean hasTransientState(View view) {
      return view.hasTransientState();
    }
    
    @Override
    public void setHasTransientState(View view, boolean hasTransientState) {
      view.setHasTransientState(hasTransientState);
    }
  }
  
  @TargetApi(17)
  public static class Api17ViewImpl extends Api16ViewImpl {
    @Override
    public boolean isLayoutRtl(View view) {
      return (view != null && view.getLayoutDirection() == 1);
    }
  }
  
  @TargetApi(19)
  public static class Api19ViewImpl extends Api18ViewImpl {
    @Override
    public boolean isLaidOut(View view, boolean defaultValue) {
      return view.isLaidOut();
    }
  }
}
