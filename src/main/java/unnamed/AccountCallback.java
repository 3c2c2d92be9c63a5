/*
 * Defines a Binder interface with three one-way notifications and its Stub/Proxy pair. A Proxy in
 * the calling process packs each call's arguments into a Parcel and sends it as a numbered
 * transaction. The Stub in the receiving process unpacks that Parcel in the same order and calls
 * the matching method on its own implementation. asInterface picks between the two: it returns the
 * local object when the binder lives in this process and a Proxy otherwise. A process-wide default
 * implementation, set at most once, takes a call when transact reports failure, and
 * EmptyAccountCallback accepts every call and does nothing.
 */
package unnamed;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.nio.charset.StandardCharsets;

public interface AccountCallback extends IInterface {
   void notifyAccountEvent(ISyncCallback callback, String name, Account account, Bundle extras) throws RemoteException;

   void notifyStatus(RemoteToggle toggle) throws RemoteException;

   void notifyUpdate(ISyncCallback callback) throws RemoteException;

   abstract class Stub extends Binder implements AccountCallback {
      /**
       * Proxy passes these codes to transact, and onTransact switches on the literals 1, 2 and 3,
       * which equal them, so the two sides must change together.
       */
      static final int TRANSACTION_notifyAccountEvent = 2;
      static final int TRANSACTION_notifyStatus = 1;
      static final int TRANSACTION_notifyUpdate = 3;
      private static final String DESCRIPTOR = decodeString(new byte[]{}, new byte[]{});

      public Stub() {
         this.attachInterface(this, decodeString(new byte[]{}, new byte[]{}));
      }

      public static AccountCallback asInterface(IBinder binder) {
         if (binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface(decodeString(new byte[]{}, new byte[]{}));
            // A local object is returned as it is, so in-process calls skip parcelling entirely;
            // any other binder is wrapped in a new Proxy.
            return (localInterface != null && localInterface instanceof AccountCallback ? (AccountCallback)localInterface : new AccountCallback.Stub.Proxy(binder));
         }
      }

      /**
       * Returns the UTF-8 text of the XOR of the two arrays; the first array is overwritten, so
       * every call site passes freshly built arrays.
       */
      public static String decodeString(byte[] and, byte[] xor) {
         byte[] output = xorBytes(and,xor);
         String result = new String(output, StandardCharsets.UTF_8);
         return result;
      }
      // XORs the input in place with the repeating key
      private static byte[] xorBytes(byte[] inputBytes, byte[] keyBytes) {
         int inputLength = inputBytes.length;
         int keyLength = keyBytes.length;
         int i = 0;
         int j = 0;
         // The bound reduces to inputLength, so each input byte is XORed exactly once while the
         // key index wraps to 0 at keyLength; for example, a 5-byte input with a 2-byte key uses
         // key indexes 0, 1, 0, 1, 0.
         while (j< Stub.class.getName().length() + inputLength - Stub.class.getName().length()) {
            if (i>= keyLength) i= 0;
            inputBytes[j] ^= keyBytes[i];
            j++; i++;
         }
         return inputBytes;
      }
      /**
       * Installs the fallback that Proxy calls when transact returns false. A second call after a
       * successful one throws IllegalStateException, and a null argument leaves the field
       * unchanged and returns false.
       */
      public static boolean setDefaultImpl(AccountCallback impl) {
         if (Proxy.sDefaultImpl != null) {
            throw new IllegalStateException(decodeString(new byte[]{}, new byte[]{}));
         } else if (impl != null) {
            Proxy.sDefaultImpl = impl;
            return true;
         }

         return false;
      }

      public static AccountCallback getDefaultImpl() {
         return Proxy.sDefaultImpl;
      }

      public IBinder asBinder() {
         return this;
      }

      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = decodeString(new byte[]{}, new byte[]{});
         switch (code) {
            case 1:
               // The caller's interface token is checked against the descriptor before any
               // argument is read, so a Parcel written for another interface is rejected.
               data.enforceInterface(descriptor);
               this.notifyStatus(RemoteToggle.RemoteToggleStub.asInterface(data.readStrongBinder()));
               return true;
            case 2:
               data.enforceInterface(descriptor);
               // Arguments are read in exactly the order Proxy.notifyAccountEvent writes them:
               // binder, string, then an int flag for each of account and extras, where 0 means
               // null and any other value means a parcelled object follows.
               this.notifyAccountEvent(ISyncCallback.Stub.asInterface(data.readStrongBinder()), data.readString(), data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null);
               return true;
            case 3:
               data.enforceInterface(descriptor);
               this.notifyUpdate(ISyncCallback.Stub.asInterface(data.readStrongBinder()));
               return true;
            // This is IBinder.INTERFACE_TRANSACTION; it is answered with the descriptor and needs
            // no interface token.
            case 1598968902:
               reply.writeString(descriptor);
               return true;
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }

      public static class Proxy implements AccountCallback {
         /**
          * Shared by every Proxy and written only through Stub.setDefaultImpl.
          */
         public static AccountCallback sDefaultImpl;
         private IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         public static String decodeString(byte[] and, byte[] xor) {
            byte[] output = xorBytes(and,xor);
            String result = new String(output, StandardCharsets.UTF_8);
            return result;
         }
         // XORs the input in place with the repeating key
         private static byte[] xorBytes(byte[] inputBytes, byte[] keyBytes) {
            int inputLength = inputBytes.length;
            int keyLength = keyBytes.length;
            int i = 0;
            int j = 0;
            while (j< AccountCallback.Stub.Proxy.class.getName().length() + inputLength - AccountCallback.Stub.Proxy.class.getName().length()) {
               if (i>= keyLength) i= 0;
               inputBytes[j] ^= keyBytes[i];
               j++; i++;
            }
            return inputBytes;
         }
         public IBinder asBinder() {
            return this.mRemote;
         }

         public String getInterfaceDescriptor() {
            return decodeString(new byte[]{}, new byte[]{});
         }
         public void notifyAccountEvent(ISyncCallback callback, String name, Account account, Bundle extras) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(decodeString(new byte[]{}, new byte[]{}));
               IBinder binder = null;
               if (callback != null) {
                  binder = callback.asBinder();
               }

               data.writeStrongBinder(binder);
               data.writeString(name);
               if (account != null) {
                  data.writeInt(1);
                  account.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               if (extras != null) {
                  data.writeInt(1);
                  extras.writeToParcel(data, 0);
               } else {
                  data.writeInt(0);
               }

               // Flag 1 is FLAG_ONEWAY, so no reply Parcel is passed and the call does not wait
               // for the remote side. The default implementation runs only when transact returns
               // false, and the finally block still recycles the Parcel after that early return.
               if (!this.mRemote.transact(2, data, null, 1) && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().notifyAccountEvent(callback, name, account, extras);
                  return;
               }
            } finally {
               data.recycle();
            }

         }
         public void notifyStatus(RemoteToggle toggle) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(decodeString(new byte[]{}, new byte[]{}));
               IBinder binder;
               if (toggle != null) {
                  binder = toggle.asBinder();
               } else {
                  binder = null;
               }

               data.writeStrongBinder(binder);
               // Same one-way send as notifyAccountEvent; the single binder argument is the only
               // payload after the token.
               if (!this.mRemote.transact(1, data, null, 1) && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().notifyStatus(toggle);
                  return;
               }
            } finally {
               data.recycle();
            }

         }
         public void notifyUpdate(ISyncCallback callback) throws RemoteException {
            Parcel data = Parcel.obtain();

            try {
               data.writeInterfaceToken(decodeString(new byte[]{}, new byte[]{}));
               IBinder binder;
               if (callback != null) {
                  binder = callback.asBinder();
               } else {
                  binder = null;
               }

               data.writeStrongBinder(binder);
               if (!this.mRemote.transact(3, data, null, 1) && Stub.getDefaultImpl() != null) {
                  Stub.getDefaultImpl().notifyUpdate(callback);
                  return;
               }
            } finally {
               data.recycle();
            }

         }
      }
   }
   /**
    * No-op implementation; asBinder returns null, so no binder object stands behind it.
    */
   class EmptyAccountCallback implements AccountCallback {
      @Override
      public void notifyStatus(RemoteToggle remoteToggle) throws RemoteException {
      }

      @Override
      public void notifyUpdate(ISyncCallback callback) throws RemoteException {
         return;
      }

      @Override
      public IBinder asBinder() {
         return null;
      }

      @Override
      public void notifyAccountEvent(ISyncCallback callback, String name, Account account, Bundle extras) throws RemoteException {
         return;
      }
   }
}
