package com.fenlazo.util.android;

import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.ProcessUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PsUtil {

    /**
     * @return a list of processes on the system
     */
    public static List<PsOutput> getPs() {
        return getPs(null, null, null, null);
    }

    /**
     * return a list of processes by a specific user
     * @param userQualifier
     * @return a list of processes belonging to input user
     */
    public static List<PsOutput> getPsByUser(String userQualifier) {
        return getPs(userQualifier, null, null, null);
    }

    /**
     * return a list of processes by specific pid
     * @param pid
     * @return a list of processes with the input pid
     */
    public static List<PsOutput> getPsByPid(int pid) {
        return getPs(null, pid, null, null);
    }

    /**
     * return a list of proceses by parent pid
     * @param ppid
     * @return a list of processes forked from parent with input pid
     */

    public static List<PsOutput> getPsByPpid(int ppid) {
        return getPs(null, null, ppid, null);
    }

    /**
     * return a list of processes with input name
     * @param nameQualifier
     * @return a list of processes with input name
     */
    public static List<PsOutput> getPsByName(String nameQualifier) {
        return getPs(null, null, null, nameQualifier);
    }

    /**
     * Invoke /system/bin/ps and parse its output.
     * @param userQualifier Filter processes by user that owns the processes
     * @param pidQualifier Filter processes by pid
     * @param ppidQualifier Filter processes by parent pid
     * @param nameQualifier Filter processes by name of executable
     * @return the parsed processes; lines that cannot be parsed are skipped
     */
    public static List<PsOutput> getPs(String userQualifier, Integer pidQualifier, Integer ppidQualifier, String nameQualifier) {
        StringBuilder cmd = new StringBuilder();
        cmd.append("/system/bin/ps");
        if (pidQualifier != null) {
            cmd.append(" -p " + (int)pidQualifier);
        }
        else {
            // With no pid the flag is still passed, so the priority columns are in the output
            // whichever filter is used.
            cmd.append(" -p");
        }
        if (nameQualifier != null) {
            // The name is joined into the command string as it stands, with no quoting.
            cmd.append(" " + nameQualifier);
        }
        List<PsOutput> list = new ArrayList<PsOutput>();
        Process p = null;
        try {
            p = ProcessUtil.start(cmd.toString());
            BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()));
            boolean eof = false;
            // The first line read is treated as the header and skipped, even when it does not
            // match.
            boolean header = true;
            while (!eof) {
                String line = r.readLine();
                if (line == null) {
                    eof = true;;
                    continue;
                }
                if (header) {
                    header = false;
                    String hdr = "USER     PID   PPID  VSIZE  RSS   PRIO  NICE  RTPRI SCHED   WCHAN    PC         NAME";
                    if (!hdr.equals(line)) {
                        Log.w("Header line does not match expected.  If ps output format changed, the PsUtil parsing may be broken: " + line);
                    }
                    continue;
                }
                // The limit of 13 keeps the last field whole, spaces included. A line with fewer
                // fields throws ArrayIndexOutOfBoundsException, which this catch does not handle.
                String[] clauses = line.trim().split("\\s+", 13);

                PsOutput psOutput = new PsOutput();
                try {
                    psOutput.user = clauses[0];
                    psOutput.pid = Integer.parseInt(clauses[1]);
                    psOutput.ppid = Integer.parseInt(clauses[2]);
                    psOutput.vsize = Integer.parseInt(clauses[3]);
                    psOutput.rss = Integer.parseInt(clauses[4]);
                    psOutput.prio = Integer.parseInt(clauses[5]);
                    psOutput.nice = Integer.parseInt(clauses[6]);
                    psOutput.rtpri = Integer.parseInt(clauses[7]);
                    psOutput.sched = Integer.parseInt(clauses[8]);
                    psOutput.wchan = Long.parseLong(clauses[9], 16);
                    psOutput.pc = Long.parseLong(clauses[10], 16);
                    psOutput.stat = clauses[11];
                    psOutput.name = clauses[12];
                    if (userQualifier != null) {
                        if (!userQualifier.equals(psOutput.user)) {
                            continue;
                        }
                    }
                    if (ppidQualifier != null) {
                        // Compares the boxed Integer to an int, so it unboxes and compares values.
                        if (ppidQualifier != psOutput.ppid) {
                            continue;
                        }
                    }
                    list.add(psOutput);
                } catch (NumberFormatException e) {
                    continue;
                }
            }
        }
        catch (IOException e) {
            // On a read error, the processes parsed so far are returned rather than an error.
            return list;
        }
        finally {
            if (p != null) {
                p.destroy();
            }
        }

        return list;
    }

}
