/*
 * CodedException pairs an exception message with an ErrorCodes.Code. The code-taking constructor
 * first builds a string with decryptString. It passes the error and that string to a static method
 * found by reflection and cached in AGState.methodCache, and only then stores the code. The
 * message-only constructor skips all of that and uses ConfigInstance.Defaults.DEFAULT_CODE.
 * decryptString turns keyWords into a round-key schedule through a reflective int-to-int helper,
 * then runs each pair of input ints through a 16-round Feistel structure held in a CipherState.
 * buildName makes method names from deltaTable, so initTables must have run first. Failures are
 * unwrapped to their cause and rethrown unchecked.
 */
package com.talradex.domain;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.talradex.internal.AGState;
import com.talradex.internal.CipherState;
import com.talradex.internal.ConfigInstance;
import com.talradex.internal.ErrorCodes;

import java.lang.reflect.Method;
import java.util.Map;

public final class CodedException extends Exception {
   /**
    * Assigned in both constructors; in the code-taking one only after the reflective call returns
    * normally.
    */
   final ErrorCodes.Code code;

   public CodedException(@NonNull ErrorCodes.Code error) {
      // The message is fixed from the code's description before any reflective work, so it is set
      // even if that work later throws.
      super(error.getDescription());
      try {
         int[] keys = {};
         // Color.green(0) is 0, so len is 11, the number of chars decryptString keeps from its
         // result.
         int len = 11 - Color.green(0);
         Object[] output = new Object[1];
         decryptString(keys, len, output);
         String name = ((String) output[0]).intern();
         try {
            Object[] args = {error, name};
            Map methodCache = AGState.methodCache;
            // The Method is looked up once per cache key and reused. The same raw map also holds
            // the lookups made in decryptString, with autoboxed Integer keys.
            Object method = methodCache.get(1447795495);
            if (method == null) {
               // getMethod finds a public method named values taking (Object, String); invoking it
               // with a null receiver requires it to be static.
               method = ((Class) AGState.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 57,
                     TextUtils.indexOf("", '0', 0) + 9112, (char) (44820 - View.MeasureSpec.getMode(0))))
                     .getMethod("values", Object.class, String.class);
               methodCache.put(1447795495, method);
            }
            ((Method) method).invoke(null, args);
         } catch (Throwable th) {
            // Method.invoke wraps an exception thrown by the target in InvocationTargetException,
            // so its cause is thrown to surface the real error; a throwable with no cause is
            // rethrown as is.
            Throwable cause = th.getCause();
            if (cause != null) {
               throw cause;
            }
            throw th;
         }
         this.code = error;
      } catch (Throwable undeclared) {
         // Because rethrow has a declared return type, "throw rethrow(...)" lets the compiler see
         // that this catch ends abruptly, while the original throwable leaves the constructor
         // unchanged and undeclared.
         throw rethrow(undeclared);
      }
   }

   public CodedException(@NonNull String errorMessage) {
      super(errorMessage);
      // No reflection runs here, so this constructor cannot fail beyond the superclass
      // constructor.
      this.code = ConfigInstance.Defaults.DEFAULT_CODE;
   }

   /**
    * Both cursors are kept in the range 0 to 127 by modulo 128 in decryptString, and their parity
    * picks branches there.
    */
   private static int cursorA;
   private static int cursorB;

   static {
      // initTables runs before keyWords is assigned, so deltaTable is ready for buildName by the
      // time any constructor calls decryptString.
      initTables();
      cursorA = 0;
      cursorB = 1;
      keyWords = new int[]{};
   }

   public static void initTables() {
      deltaTable = new byte[] {};
      tableLength = 252;
   }

   // Decrypts the 64-bit blocks in keys with a 16-round Feistel cipher and stores the first len chars in output[0].
   private static void decryptString(int[] keys, int len, Object[] output) {
      try {
         CipherState engine = new CipherState();
         char[] block = new char[4];
         char[] result = new char[keys.length * 2];
         // Each word of keyWords is replaced by the int returned from a reflective helper, and the
         // results form subKeys.
         int[] subKeys = keyWords;
         Throwable failure;
         // Any failure in the key loops breaks out of this block with failure set, falling through
         // to the cause unwrapping at the end.
         decrypt: {
            if (subKeys != null) {
               int length = subKeys.length;
               int[] decodedKeys = new int[length];
               // With the initial cursorB of 1, step is 4 and cursorA becomes 4.
               int step = cursorB + 3;
               cursorA = step % 128;
               int parity = step % 2;
               for (int i = 0; i < length; i++) {
                  int key = subKeys[i];
                  int value;
                  try {
                     Object[] args = {key};
                     Map methodCache = AGState.methodCache;
                     Object method = methodCache.get(-1470860508);
                     if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class apiguardClass = (Class) AGState.loadClass(46
                              - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                              (android.os.Process.myPid() >> 22) + 11402,
                              (char) (View.resolveSize(0, 0) + 41254));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] name = new Object[1];
                        buildName(b, b1, (byte) (b1 + 1), name);
                        // buildName(0, 0, 1) gives lastIndex 0, so it returns a one-byte name
                        // without reading deltaTable.
                        method = apiguardClass.getMethod((String) name[0], int.class);
                        methodCache.put(-1470860508, method);
                     }
                     value = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable th) {
                     failure = th;
                     break decrypt;
                  }
                  decodedKeys[i] = value;
               }
               subKeys = decodedKeys;
            }
            // localValues is sized from the transformed subKeys, while its contents come from the
            // second pass over keyWords below.
            int length = subKeys.length;
            int[] localValues = new int[length];
            int[] subValues = keyWords;
            if (subValues != null) {
               int step = cursorA + 3;
               cursorB = step % 128;
               int[] results;
               int i;
               int count;
               // The parity of step chooses whether the second pass starts at index 1 or 0.
               if (step % 2 == 0) {
                  count = subValues.length;
                  results = new int[count];
                  i = 1;
               } else {
                  count = subValues.length;
                  results = new int[count];
                  i = 0;
               }
               while (i < count) {
                  int roundStep = cursorA + 37;
                  cursorB = roundStep % 128;
                  // Both branches transform subValues[i] through the same cached helper; the even
                  // branch advances i by doubling it and the odd branch by one.
                  if (roundStep % 2 == 0) {
                     int key = subValues[i];
                     int value;
                     try {
                        Object[] args = {key};
                        Map methodCache = AGState.methodCache;
                        Object method = methodCache.get(-1470860508);
                        if (method == null) {
                           int first = 45 - (ViewConfiguration.getPressedStateDuration() >> 16);
                           long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                           Class apiguardClass = (Class) AGState.loadClass(first,
                                 11403 - (currentThreadTimeMillis < -1L ? -1
                                 : currentThreadTimeMillis == -1L ? 0 : 1),
                                 (char) (TextUtils.getOffsetAfter("", 0) + 41254));
                           byte b = (byte) 0;
                           byte b1 = (byte) b;
                           Object[] name = new Object[1];
                           buildName(b, b1, (byte) (b1 + 1), name);
                           method = apiguardClass.getMethod((String) name[0], int.class);
                           methodCache.put(-1470860508, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable th) {
                        failure = th;
                        break decrypt;
                     }
                     results[i] = value;
                     i <<= 1;
                  } else {
                     int key = subValues[i];
                     int value;
                     try {
                        Object[] args = {key};
                        Map methodCache = AGState.methodCache;
                        Object method = methodCache.get(-1470860508);
                        if (method == null) {
                           Class apiguardClass = (Class) AGState.loadClass(45 - (ViewConfiguration.getEdgeSlop() >> 16),
                                 (ViewConfiguration.getScrollBarSize() >> 8) + 11402,
                                 (char) (TextUtils.indexOf("", '0', 0) + 41255));
                           byte b = (byte) 0;
                           byte b1 = (byte) b;
                           Object[] name = new Object[1];
                           buildName(b, b1, (byte) (b1 + 1), name);
                           method = apiguardClass.getMethod((String) name[0], int.class);
                           methodCache.put(-1470860508, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable th) {
                        failure = th;
                        break decrypt;
                     }
                     results[i] = value;
                     i++;
                  }
                  int tail = cursorA + 101;
                  cursorB = tail % 128;
                  int tailParity = tail % 2;
               }
               subValues = results;
            }
            // The copy length comes from subKeys, so subValues must hold at least that many
            // entries.
            System.arraycopy(subValues, 0, localValues, 0, length);
            engine.index = 0;
            // Each pass consumes two ints of keys, at engine.index and the one after it, and emits
            // four chars. keys therefore needs an even length.
            blocks: while (true) {
               int position = engine.index;
               if (position < keys.length) {
                  int valueOf = keys[position];
                  // Each int is split into its high and low 16-bit chars. For 0x00010002 the chars
                  // are 1 and 2, and left is rebuilt as (1 << 16) + 2 = 0x00010002.
                  char b0 = block[0] = (char) (valueOf >> 16);
                  char b1 = block[1] = (char) valueOf;
                  char b2 = block[2] = (char) (keys[position + 1] >> 16);
                  position++;
                  char b3 = block[3] = (char) keys[position];
                  engine.left = (b0 << 16) + b1;
                  engine.right = (b2 << 16) + b3;
                  // reorderKeys is applied to the schedule before the rounds and again after the
                  // block.
                  CipherState.reorderKeys(localValues);
                  for (int r = 0; r < 16; r++) {
                     // Each round XORs the round key into left, feeds roundFunction's result to
                     // the reflective call, and then shifts right into left and the call's result
                     // into right.
                     int result1 = CipherState.roundFunction(engine.left ^= localValues[r]);
                     int value;
                     try {
                        Object[] args = new Object[4];
                        args[3] = engine;
                        args[2] = engine;
                        args[1] = result1;
                        args[0] = engine;
                        Map methodCache = AGState.methodCache;
                        Object method = methodCache.get(1537144899);
                        if (method == null) {
                           Class apiguardClass = (Class) AGState.loadClass(51 - View.MeasureSpec.getMode(0),
                                 12097 - (KeyEvent.getMaxKeyCode() >> 16),
                                 (char) TextUtils.getOffsetBefore("", 0));
                           byte b = (byte) 0;
                           byte bCopy = (byte) b;
                           Object[] name = new Object[1];
                           buildName(b, bCopy, (byte) bCopy, name);
                           method = apiguardClass.getMethod((String) name[0], Object.class, int.class, Object.class,
                                 Object.class);
                           methodCache.put(1537144899, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable th) {
                        failure = th;
                        break blocks;
                     }
                     engine.left = engine.right;
                     engine.right = value;
                  }
                  int left = engine.left;
                  int right = engine.right;
                  // After 16 rounds, keys 16 and 17 are XORed in with the halves swapped, so the
                  // schedule needs at least 18 entries.
                  int newRight = left ^ localValues[16];
                  engine.right = newRight;
                  int newLeft = right ^ localValues[17];
                  engine.left = newLeft;
                  block[0] = (char) (newLeft >>> 16);
                  block[1] = (char) newLeft;
                  block[2] = (char) (newRight >>> 16);
                  block[3] = (char) newRight;
                  CipherState.reorderKeys(localValues);
                  // The output position is derived from engine.index. This method resets it only
                  // before the loop, so advancing between blocks depends on the reflective call
                  // below receiving engine.
                  int base = engine.index;
                  result[base * 2] = block[0];
                  result[base * 2 + 1] = block[1];
                  result[base * 2 + 2] = block[2];
                  result[base * 2 + 3] = block[3];
                  try {
                     Object[] args = {engine, engine};
                     Map methodCache = AGState.methodCache;
                     Object method = methodCache.get(-199862437);
                     if (method == null) {
                        method = ((Class) AGState.loadClass(54 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                              6214 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                              (char) Color.alpha(0))).getMethod("", Object.class, Object.class);
                        methodCache.put(-199862437, method);
                     }
                     ((Method) method).invoke(null, args);
                     // On success the loop goes on with the next block; a failure leaves failure
                     // set and exits to the unwrapping code.
                     continue;
                  } catch (Throwable th) {
                     failure = th;
                     break;
                  }
               }
               // Precondition: len must not exceed the chars produced, two per input int.
               output[0] = new String(result, 0, len);
               return;
            }
         }
         // Same unwrapping as in the constructor, so a target's own exception is thrown rather
         // than its reflective wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   private static int[] keyWords;
   private static byte[] deltaTable;
   private static int tableLength;

   // Builds a string whose bytes are a running sum over deltaTable.
   private static void buildName(int startIndex, byte len, int deltaStart, Object[] output) {
      // The name has lastIndex + 1 bytes. The first byte is deltaStart + 102, and each later byte
      // adds the next deltaTable entry, read from startIndex * 3 + 4 on.
      int lastIndex = len * 4;
      byte[] localDeltaTable = deltaTable;
      int j = deltaStart + 102;
      int i = startIndex * 3 + 4;
      byte[] data = new byte[lastIndex + 1];
      int k = -1;
      // With no table, the first byte instead comes from lastIndex plus the start index, and the
      // read index moves one further.
      if (localDeltaTable == null) {
         int start = i;
         i++;
         j = lastIndex + start;
      }
      while (true) {
         k++;
         data[k] = (byte) j;
         if (k == lastIndex) {
            // This String constructor puts 0 in each char's high byte, so every char equals the
            // unsigned value of its byte and no charset is used.
            output[0] = new String(data, 0);
            return;
         }
         byte b = localDeltaTable[i];
         i++;
         j += b;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, and T is inferred as RuntimeException at unchecked
      // call sites, so the original throwable is thrown unchanged and this method never returns.
      throw (T) thrown;
   }
}
