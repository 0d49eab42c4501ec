package com.fenlazo.util.java;

import java.io.File;
import java.nio.file.Files;

public final class FileUtil {
  
  /**
   * Delete all files in the passed dir, recursively delete its subdirectories,
   * then remove this directory.
   * WARNING: don't use this on /usr/.., /bin/.., /var/.., etc., only use it in
   * safe locations like your home directory.
   * returns true if all files and dirs were deleted, otherwise false
   */
  public static boolean nukeDir(File dir) {
    
    File[] files = dir.listFiles();
    if (files != null) {
      boolean fOk = true;
      
      for (File file : files) {
        if (!file.isDirectory() || Files.isSymbolicLink(file.toPath())) {
          boolean deleted = file.delete();
          if (!(fOk && deleted)) fOk = false;
        } else {
          String name = file.getName();
          if ("..".equals(name) || ".".equals(name)) {
            continue;  // never recurse into self or parent
          }
          boolean nuked = nukeDir(file);
          if (!(fOk && nuked)) fOk = false;
        }
      }
      // file & directory contents of this dir list is now empty
      boolean deleted = dir.delete();
      if (fOk && deleted) return true;
      else return false;
    } else return false;  // not a directory or could not be listed
  }
}
