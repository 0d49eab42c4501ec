/*
 * Holds one row parsed from ps output, and PsUtil.getPs sets the public fields directly, reading
 * wchan and pc as hexadecimal. log(List) calls logHeader, then each row's log in list order.
 */
package com.fenlazo.util.android;

import java.util.List;

public class PsOutput {
    public String user;
    public int pid;
    public int ppid;
    public int vsize;
    public int rss;
    public int prio;
    public int nice;
    public int rtpri;
    public int sched;
    public long wchan;
    public long pc;
    public String stat;
    public String name;

    public static void logHeader() {
    }

    public void log() {
    }

    public static void log(List<PsOutput> list) {
        logHeader();
        for(PsOutput p: list) {
            p.log();
        }
    }
}
