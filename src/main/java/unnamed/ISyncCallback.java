/*
 * Binder callback interface with two one-way calls, sync start and sync result. Stub.asInterface
 * returns the local object when the binder lives in this process and a Proxy otherwise. The Proxy
 * writes an interface token and its arguments into a Parcel and sends transaction 1 or 2, which
 * Stub.onTransact on the receiving side reads back and passes to the abstract methods. A
 * process-wide default implementation, settable once, takes over when a proxy's transact returns
 * false.
 */
package unnamed;

import android.content.SyncResult;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.charset.StandardCharsets;

public interface ISyncCallback extends IInterface {
  void onSyncStart() throws RemoteException;
  
  void onSyncResult(SyncResult result) throws RemoteException;
  
  abstract class Stub extends Binder implements ISyncCallback {
    private static final String DESCRIPTOR = decodeString(new byte[] {}, new byte[] {});
    
    /**
     * These codes must match the literals 1 and 2 that onTransact compares against and that the
     * Proxy passes to transact.
     */
    static final int TRANSACTION_onSyncResult = 2;
    
    static final int TRANSACTION_onSyncStart = 1;
    
    public static ISyncCallback getDefaultImpl() {
      return Proxy.sDefaultImpl;
    }
    
    public static ISyncCallback asInterface(IBinder binder) {
      if (binder == null)
        return null; 
      IInterface iInterface = binder.queryLocalInterface(decodeString(new byte[] {}, new byte[] {}));
      if (iInterface != null && iInterface instanceof ISyncCallback)
        return (ISyncCallback)iInterface; 
      return new Proxy(binder);
    }

    /**
     * Settable once per process: any call after a non-null default is stored throws, and a null
     * argument stores nothing and returns false.
     */
    public static boolean setDefaultImpl(ISyncCallback impl) {
      if (Proxy.sDefaultImpl != null)
        throw new IllegalStateException(decodeString(new byte[] {}, new byte[] {})); 
      if (impl != null) {
        Proxy.sDefaultImpl = impl;
        return true;
      } 
      return false;
    }

    public static String decodeString(byte[] data, byte[] key) {
      byte[] decoded = xorBytes(data, key);
      return new String(decoded, StandardCharsets.UTF_8);
    }

    // XORs the data in place with the repeating key
    private static byte[] xorBytes(byte[] data, byte[] key) {
      // With empty data the loop never runs, and with non-empty data and an empty key the first
      // key[0] read throws ArrayIndexOutOfBoundsException.
      int dataLen = data.length;
      int keyLen = key.length;
      for (int i = 0, j = 0; i < dataLen + ISyncCallback.Stub.class.getName().length() - ISyncCallback.Stub.class.getName().length(); i++, j++) {
        if (j >= keyLen)
          j = 0;
        data[i] ^= key[j];
      }
      return data;
    }

    public Stub() {
      // Registering under the descriptor lets queryLocalInterface in asInterface return this
      // object to in-process callers instead of wrapping it in a Proxy.
      attachInterface(this, decodeString(new byte[] {}, new byte[] {}));
    }
    
    @Override
    public IBinder asBinder() {
      return this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = decodeString(new byte[] {}, new byte[] {});
      // Code 1 runs onSyncStart and code 2 runs onSyncResult, each only after enforceInterface
      // accepts the caller's token; the remaining known code replies with the descriptor, and
      // every other code goes to Binder.
      if (code != 1) {
        if (code != 2) {
          // INTERFACE_TRANSACTION
          if (code != 1598968902)
            return super.onTransact(code, data, reply, flags); 
          reply.writeString(descriptor);
          return true;
        } 
        data.enforceInterface(descriptor);
        // A leading int of 0 means the sender passed null, matching the 0/1 marker that the Proxy
        // writes before the SyncResult.
        onSyncResult(data.readInt() != 0 ? SyncResult.CREATOR.createFromParcel(data) : null);
        return true;
      } 
      data.enforceInterface(descriptor);
      onSyncStart();
      return true;
    }
    
    public static class Proxy implements ISyncCallback {
      public static ISyncCallback sDefaultImpl;

      public static String decodeString(byte[] data, byte[] key) {
        byte[] decoded = xorBytes(data, key);
        return new String(decoded, StandardCharsets.UTF_8);
      }

      // XORs the data in place with the repeating key
      private static byte[] xorBytes(byte[] data, byte[] key) {
        int dataLen = data.length;
        int keyLen = key.length;
        for (int i = 0, j = 0; i < dataLen + ISyncCallback.Stub.Proxy.class.getName().length() - ISyncCallback.Stub.Proxy.class.getName().length(); i++, j++) {
          if (j >= keyLen)
            j = 0;
          data[i] ^= key[j];
        }
        return data;
      }
      private IBinder mRemote;
      
      public Proxy(IBinder remote) {
        this.mRemote = remote;
      }
      
      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }
      
      public String getInterfaceDescriptor() {
        return decodeString(new byte[] {}, new byte[] {});
      }
      
      @Override
      public void onSyncStart() throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
          parcel.writeInterfaceToken(decodeString(new byte[] {}, new byte[] {}));
          // Flag 1 is IBinder.FLAG_ONEWAY, so no reply parcel is passed and the call does not wait
          // for the receiver; a false return falls back to the default implementation only if one
          // was set.
          if (!this.mRemote.transact(1, parcel, null, 1) && ISyncCallback.Stub.getDefaultImpl() != null) {
            ISyncCallback.Stub.getDefaultImpl().onSyncStart();
            return;
          } 
          return;
        } finally {
          parcel.recycle();
        } 
      }
      
      @Override
      public void onSyncResult(SyncResult result) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
          parcel.writeInterfaceToken(decodeString(new byte[] {}, new byte[] {}));
          // The 1 or 0 marker lets onTransact tell a present SyncResult from null before it reads
          // one.
          if (result != null) {
            parcel.writeInt(1);
            result.writeToParcel(parcel, 0);
          } else {
            parcel.writeInt(0);
          } 
          if (!this.mRemote.transact(2, parcel, null, 1) && ISyncCallback.Stub.getDefaultImpl() != null) {
            ISyncCallback.Stub.getDefaultImpl().onSyncResult(result);
            return;
          }
          return;
        } finally {
          parcel.recycle();
        }
      }
    }
  }

  /**
   * No-op implementation whose asBinder returns null, so it has no binder to pass to another
   * process.
   */
  class SyncCallbackDefault implements ISyncCallback {
    @Override
    public void onSyncStart() throws RemoteException {}
    
    @Override
    public void onSyncResult(SyncResult result) throws RemoteException {}
    
    @Override
    public IBinder asBinder() {
      return null;
    }
  }
}
