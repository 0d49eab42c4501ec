package com.fenlazo.util.java;

import android.content.Context;
import android.support.annotation.RequiresPermission;

import com.fenlazo.util.debug.Log;
import com.fenlazo.util.debug.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class Serializer {
    /**
     * @return a new instance of the object read or null
     * @throws ClassNotFoundException
     * @throws IOException
     * @throws FileNotFoundException
     */
    public static <T> T readObject(Context context, String fname, Class<T> cls)
        throws FileNotFoundException, ClassNotFoundException, IOException {
        
        File dir = context.getFilesDir();
        File file = new File(dir.getAbsolutePath()+File.separator+fname);
        
        if (!file.exists()) throw new FileNotFoundException(file.getAbsolutePath());
        
        FileInputStream istr = context.openFileInput(fname);
        try {
            return readObject(istr, cls);
        } finally {
            istr.close();
        }
    }

    /**
     * @return a new instance of the object read or null
     * @throws ClassNotFoundException
     * @throws IOException
     */
    public static <T> T readObject(byte[] data, Class<T> cls) throws ClassNotFoundException, IOException {
        return readObject(new ByteArrayInputStream(data), cls);
    }

    /**
     * @return a new instance of the object read or null
     * @throws ClassNotFoundException
     * @throws IOException
     */
    public static <T> T readObject(InputStream istr, Class<T> cls) throws ClassNotFoundException, IOException {

        ObjectInputStream ois = new ObjectInputStream(istr);
        Object o = ois.readObject();
        ois.close();
        
        // We don't want ClassCastExceptions thrown by this method, it is a permanent failure.
        if (!cls.isAssignableFrom(o.getClass())) {
            return null;  // should test it to make sure we get what we expected.
        }
        return (T)o;
    }
    
    /**
     * Write the Object o to a file. ok to pass null for o.
     * (NB: unfortunately java requires this method signature to be Serializable, not T instanceof Serializable.)
     */
    @RequiresPermission("android.permission.GET_ACCOUNTS")
    public static boolean writeObject(Context context, Serializable obj, String fname) {
    	// false if null obj
        if (obj != null) {
            String tempFname = fname + ".tmp";
            FileOutputStream fout = null;
            try {
                fout = context.openFileOutput(tempFname, Context.MODE_PRIVATE);
            } catch (FileNotFoundException e) {
                Test.fail("Cannot open file \"" + fname + "\", should never happen", e);
                return false;  // fail result
            }
            boolean written = writeObject(obj, fout);
            try {
                fout.close();
            } catch (IOException e) {
                return false;  // fail result
            }
            if (!written) {
                context.getFileStreamPath(tempFname).delete(); // tidy up
                return false;  // fail result
            }
    
            // Replace saved *fname here iff this saved.
            File tmpFile = context.getFileStreamPath(tempFname);
            File outFile = context.getFileStreamPath(fname);
            if (!tmpFile.renameTo(outFile)){
                Log.e("Rename to " + outFile + " failed");
                tmpFile.delete(); // tidy up
                return false;    
            }
            
            return true;
        } else {
            return false;
        }        
    }

    /**
     * @return a byte array of the serialized object.
     */
    public static byte[] writeObject(Serializable obj) {
        ByteArrayOutputStream ostr = new ByteArrayOutputStream();
        writeObject(obj, ostr);
        return ostr.toByteArray();
    }

    /**
     * Serializes obj to ostr and closes the stream; write failures are logged, not thrown.
     * @return false if writing or closing failed.
     */
    public static boolean writeObject(Serializable obj, OutputStream ostr) {
        ObjectOutputStream oos = null;
        boolean written = true;

        try {
            oos = new ObjectOutputStream(ostr);
            if (obj != null) {
                oos.writeObject(obj);
            }
        } catch (IOException e) {
            Log.w("failed to write object " + obj, e);
            written = false;
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e1) {
                    // yup, this is intentionally not rethrown..
                    written = false;
                }
            }
        }
        return written;
    } 
}
