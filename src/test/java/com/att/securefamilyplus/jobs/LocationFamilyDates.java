package com.att.securefamilyplus.jobs;

import com.att.securefamilyplus.FamilyRun;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The location jobs' family data that depends on the day the tests run (a day's drives, the
 * day's events): a file of the tests' resources whose "@today" is today's date and whose
 * "@minutes-N" is the time N minutes ago (kept within today), given to the stand-in's family of
 * the run's line before the sign-in.
 */
final class LocationFamilyDates {

    private static final Pattern MINUTES_AGO = Pattern.compile("@minutes-(\\d+)");

    private LocationFamilyDates() {
    }

    static void give(FamilyRun run, String resource) throws IOException {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate today = LocalDate.now(zone);
        Instant startOfToday = today.atStartOfDay(zone).toInstant();
        Instant now = Instant.now();
        Matcher minutes = MINUTES_AGO.matcher(FamilyRun.resource(resource).replace("@today", today.toString()));
        StringBuilder json = new StringBuilder();
        while (minutes.find()) {
            long ago = Long.parseLong(minutes.group(1));
            Instant time = now.minus(ago, ChronoUnit.MINUTES);
            if (time.isBefore(startOfToday)) {
                time = startOfToday.plus(1000 - ago, ChronoUnit.SECONDS);
            }
            minutes.appendReplacement(json, time.truncatedTo(ChronoUnit.SECONDS).toString());
        }
        minutes.appendTail(json);
        run.server.giveActiveAccount(FamilyRun.LINE, json.toString());
    }
}
