package com.fenlazo.util.java;

import com.fenlazo.util.debug.Log;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ProcessUtil {

    /**
     * Start a process.
     * 
     * @param cmdLine
     *            A space delimited list of the command and its arguments
     * @return the process
     * @throws IOException
     *             Process start failed
     * @see java.lang.ProcessBuilder
     */
    public static Process start(String cmdLine) throws IOException {
        // Separates arguments passed in String at single spaces
        List<String> arguments2 = Arrays.asList(cmdLine.split(" "));
        Log.i("Executing command: " + cmdLine);
        ProcessBuilder pb = new ProcessBuilder(arguments2);
        
        Process result = pb.start();
        return result;
    }


    /**
     * Attempt to execute a process and wait for it to finish.
     * If waiting is interrupted, null is returned.
     * 
     * @param cmdLine
     *            A space delimited list of the command and its arguments
     * @return the exit code of the process, or null if interrupted
     * @throws IOException
     *             Process start failed
     * @see java.lang.ProcessBuilder
     */
    public static Integer exec(String cmdLine) throws IOException {
        Process process = start(cmdLine);
        Integer error = null;
        try {
            error = new Integer(process.waitFor());
        } catch (InterruptedException e) {
        }
        return error;
    }
}
