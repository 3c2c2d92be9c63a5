/*
 * Process-wide holder of the latest EncodedRecord that pushes it to registered StateListener
 * objects on the Android main thread. A single instance is created lazily by holder.get() with
 * double-checked locking on the volatile instance field. setState stores the record and notifies
 * each listener, calling it directly when already on the main looper and posting to a main-looper
 * Handler otherwise. addListener replays the stored record to a newcomer the same way, and
 * clearState drops it without notifying anyone. The listeners set doubles as the lock for state
 * changes and listener mutations.
 */
package unnamed;





import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class StateNotifier {
   @NotNull
   private static final String label = xorDecode(new byte[0], new byte[0]);
   @Nullable
   private static volatile StateNotifier instance;
   /**
    * Handler bound to the main looper; every callback made off the main thread is posted through
    * it, so listeners always run on the main thread.
    */
   @NotNull
   private final Handler mainHandler;
   /**
    * LinkedHashSet keeps registration order for notification and ignores a listener added twice;
    * it is also the monitor that guards state.
    */
   @NotNull
   private final Set<StateListener> listeners;
   @Nullable
   private EncodedRecord state;
   @NotNull
   public static final StateNotifier.InstanceHolder holder = new StateNotifier.InstanceHolder((DefaultConstructorMarker)null);

   /**
    * Uses Looper.getMainLooper() rather than the caller's looper, so the instance can be created
    * from any thread.
    */
   private StateNotifier() {
      Handler handler = new Handler(Looper.getMainLooper());
      this.mainHandler = handler;
      this.listeners = new LinkedHashSet<>();
   }

   /**
    * Public entry used by InstanceHolder.get; the marker argument is ignored.
    */
   public StateNotifier(DefaultConstructorMarker constructorMarker) {
      this();
   }

   public static String xorDecode(byte[] data, byte[] keyBytes) {
      byte[] outBytes = xorBytes(data, keyBytes);
      return new String(outBytes, StandardCharsets.UTF_8);
   }

   /**
    * Body of the Runnable that setState posts; the null checks throw NullPointerException before
    * the listener is called.
    */
   private static final void notifyListenerOnMain(StateListener listener, EncodedRecord state) {
      Intrinsics.checkNotNull(listener, xorDecode(new byte[0], new byte[0]));
      Intrinsics.checkNotNull(state, xorDecode(new byte[0], new byte[0]));
      listener.onStateChanged(state);
   }

   public static final void setInstance(StateNotifier notifier) {
      instance = notifier;
   }

   /**
    * Same work as notifyListenerOnMain, used for the replay that addListener posts.
    */
   private static final void dispatchStateDeferred(StateListener listener, EncodedRecord state) {
      Intrinsics.checkNotNull(listener, xorDecode(new byte[0], new byte[0]));
      Intrinsics.checkNotNull(state, xorDecode(new byte[0], new byte[0]));
      listener.onStateChanged(state);
   }

   // XORs data in place with the key, repeating the key as needed
   private static byte[] xorBytes(byte[] data, byte[] key) {
      int dataLen = data.length;
      int keyLen = key.length;
      int dataIndex = 0;
      int keyIndex = 0;

      // The bound reduces to dataLen because the class-name length is added and then subtracted;
      // with a data length of 5 and a key length of 2, the key indexes used are 0,1,0,1,0. An
      // empty key with non-empty data throws ArrayIndexOutOfBoundsException at key[0].
      while (dataIndex < StateNotifier.class.getName().length() + dataLen - StateNotifier.class.getName().length()) {
         if (keyIndex >= keyLen) {
            keyIndex = 0;
         }
         data[dataIndex] ^= key[keyIndex];
         dataIndex++;
         keyIndex++;
      }

      return data;
   }

   public static final StateNotifier getInstance() {
      return instance;
   }

   public final void setState(@NotNull EncodedRecord newState) {
      Intrinsics.checkNotNull(newState, xorDecode(new byte[0], new byte[0]));
      // Storing and notifying under the lock means a concurrently added listener either is in the
      // snapshot or replays the new record inside addListener.
      synchronized (this.listeners) {
         this.state = newState;
         xorDecode(new byte[0], new byte[0]);
         StringBuilder builder = new StringBuilder();
         builder.append(xorDecode(new byte[0], new byte[0]));
         builder.append(newState);
         builder.append(xorDecode(new byte[0], new byte[0]));
         builder.append(this.listeners.size());
         // Iterates a copy so that a listener calling addListener or removeListener from its
         // callback (the monitor is reentrant) does not cause ConcurrentModificationException.
         for (StateListener listener : new ArrayList<>(this.listeners)) {
            try {
               // On the main thread the callback runs synchronously while the lock is held; from
               // other threads it is queued and runs after setState returns.
               if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                  listener.onStateChanged(newState);
                  continue;
               }
               this.mainHandler.post(() -> notifyListenerOnMain(listener, newState));
            } catch (Exception e) {
               xorDecode(new byte[0], new byte[0]);
               StringBuilder errorBuilder = new StringBuilder();
               errorBuilder.append(xorDecode(new byte[0], new byte[0]));
               errorBuilder.append(listener.getClass().getSimpleName());
            }
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   public final void clearState() {
      synchronized (this.listeners) {
         // Listeners are not told about the clear, and addListener skips the replay while state is
         // null.
         this.state = null;
         xorDecode(new byte[0], new byte[0]);
         xorDecode(new byte[0], new byte[0]);
      }
   }

   public final void removeListener(@NotNull StateListener listener) {
      Intrinsics.checkNotNull(listener, xorDecode(new byte[0], new byte[0]));
      synchronized (this.listeners) {
         // remove returns false for a listener that is not registered, and then nothing else
         // happens.
         if (this.listeners.remove(listener)) {
            xorDecode(new byte[0], new byte[0]);
            StringBuilder builder = new StringBuilder();
            builder.append(xorDecode(new byte[0], new byte[0]));
            builder.append(listener.getClass().getSimpleName());
            builder.append(xorDecode(new byte[0], new byte[0]));
            builder.append(this.listeners.size());
         }

         Unit unit = Unit.INSTANCE;
      }
   }

   @Nullable
   public final EncodedRecord getState() {
      return this.state;
   }

   /**
    * Reads the size under the same lock that writers use.
    */
   public final int getListenerCount() {
      int size;
      synchronized (this.listeners) {
         size = this.listeners.size();
      }
      return size;
   }

   public final void addListener(@NotNull StateListener listener) {
      Intrinsics.checkNotNull(listener, xorDecode(new byte[0], new byte[0]));
      synchronized (this.listeners) {
         // A duplicate add leaves the set unchanged but still falls through to the replay below.
         this.listeners.add(listener);
         xorDecode(new byte[0], new byte[0]);
         StringBuilder builder = new StringBuilder();
         builder.append(xorDecode(new byte[0], new byte[0]));
         builder.append(listener.getClass().getSimpleName());
         builder.append(xorDecode(new byte[0], new byte[0]));
         builder.append(this.listeners.size());
         EncodedRecord storedState = this.state;
         // Replays the current record so that a late subscriber sees the latest state; nothing is
         // sent while state is null.
         if (storedState != null) {
            xorDecode(new byte[0], new byte[0]);
            StringBuilder stateBuilder = new StringBuilder();
            stateBuilder.append(xorDecode(new byte[0], new byte[0]));
            stateBuilder.append(storedState);
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
               listener.onStateChanged(storedState);
               Unit unit = Unit.INSTANCE;
            } else {
               this.mainHandler.post(() -> dispatchStateDeferred(listener, storedState));
            }
         }
      }
   }

   public static final class InstanceHolder {
      private InstanceHolder() {
      }

      public InstanceHolder(DefaultConstructorMarker constructorMarker) {
         this();
      }

      @NotNull
      public final StateNotifier get() {
         // Double-checked locking: the volatile read lets later calls skip the lock, and the
         // second read inside synchronized(this) stops two threads from each creating an instance.
         StateNotifier notifier = StateNotifier.getInstance();
         if (notifier == null) {
            synchronized (this) {
               notifier = StateNotifier.getInstance();
               if (notifier == null) {
                  notifier = new StateNotifier((DefaultConstructorMarker)null);
                  StateNotifier.InstanceHolder holderRef = StateNotifier.holder;
                  StateNotifier.setInstance(notifier);
               }
            }
         }

         return notifier;
      }
   }
}
