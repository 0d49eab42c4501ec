package com.fenlazo.util.java;

import com.fenlazo.util.debug.Log;

import java.io.IOException;
import java.io.InputStream;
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
     * Its output and error output are read and dropped.
     * If waiting is interrupted, null is returned.
     * 
     * @param cmdLine
     *            A space delimited list of the command and its arguments
     * @return the exit code of the process, or null if interrupted
     * @throws IOException
     *             Process start failed, or reading its output failed
     * @see java.lang.ProcessBuilder
     */
    public static Integer exec(String cmdLine) throws IOException {
        final Process process = start(cmdLine);
        Integer error = null;
        try {
            // Both outputs are read to their end (the error output on a thread of its own), so a
            // command that writes more than a pipe holds does not block before it exits.
            new Thread() {
                @Override
                public void run() {
                    try {
                        drain(process.getErrorStream());
                    } catch (IOException e) {
                    }
                }
            }.start();
            drain(process.getInputStream());
            error = new Integer(process.waitFor());
        } catch (InterruptedException e) {
        } finally {
            process.getOutputStream().close();
            process.getInputStream().close();
            process.getErrorStream().close();
        }
        return error;
    }

    private static void drain(InputStream in) throws IOException {
        byte[] buffer = new byte[4096];
        while (in.read(buffer) != -1) {
        }
    }
}
