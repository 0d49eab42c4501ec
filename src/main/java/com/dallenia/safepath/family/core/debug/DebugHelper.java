/*
 * Collects static helpers for debug tooling. One group assigns the debug screen's package-private
 * fields, with one setter and one injector per field. The others log the device's power and
 * standby state, open the debug screen using a class resolved from a string resource, and build a
 * log report. That report is an HTML summary of environment, account and device details plus log
 * files, shared through a chooser as a multi-file send intent.
 */
package com.dallenia.safepath.family.core.debug;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.navigation.k0;

import com.att.securefamilyplus.activities.ApplicationComponent;
import com.google.firebase.crashlytics.internal.model.k1;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.q;
import com.dallenia.safepath.family.core.StringResourceIds;
import com.dallenia.safepath.family.core.analytics.AnalyticsSettings;
import com.dallenia.safepath.family.core.data.database.SafePathAndroidDatabaseManager;
import com.dallenia.safepath.family.core.data.model.core.account.Account;
import com.dallenia.safepath.family.core.data.service.AccountRepository;
import com.dallenia.safepath.family.core.data.service.ApptentiveSettingsProvider;
import com.dallenia.safepath.family.core.helpers.ClientSettingsHelper;
import com.dallenia.safepath.family.core.logging.FileLogTree;
import com.dallenia.safepath.family.core.retrofit.ApiConfig;
import com.dallenia.safepath.family.core.util.SchedulerProvider;
import com.dallenia.safepath.family.core.helpers.parentalcontrol.ParentalControlFiles;
import com.dallenia.safepath.logging.LoggerProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public abstract class DebugHelper {

    /**
     * The setters and injectors here write the same eight fields that DebugActivityBase.inject
     * fills, so whichever runs last wins.
     */
    public static void setAnalyticsStorage(DebugActivity activity, AnalyticsSettings analyticsStorage) {
        activity.analyticsStorage = analyticsStorage;
    }

    public static void setClientConfigurationService(DebugActivity activity, ApptentiveSettingsProvider clientConfigurationService) {
        activity.clientConfigurationService = clientConfigurationService;
    }

    public static void setHomeBaseHelper(DebugActivity activity, ClientSettingsHelper homeBaseHelper) {
        activity.homeBaseHelper = homeBaseHelper;
    }

    public static void setHttpLoggingInterceptor(DebugActivity activity, okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor) {
        activity.httpLoggingInterceptor = httpLoggingInterceptor;
    }

    public static void setLoggingConfigurer(DebugActivity activity, LoggerProvider loggingConfigurer) {
        activity.loggingConfigurer = loggingConfigurer;
    }

    public static void setSafePathAndroidDatabaseManager(
            DebugActivity activity,
            SafePathAndroidDatabaseManager safePathAndroidDatabaseManager
    ) {
        activity.safePathAndroidDatabaseManager = safePathAndroidDatabaseManager;
    }

    public static void setSchedulerProvider(DebugActivity activity, SchedulerProvider schedulerProvider) {
        activity.schedulerProvider = schedulerProvider;
    }

    public static void setVpnHelper(DebugActivity activity, ParentalControlFiles vpnHelper) {
        activity.vpnHelper = vpnHelper;
    }

    /**
     * Logs the device idle and battery optimization state and the app standby bucket under the given tag.
     */
    public static void logPowerAndStandbyState(Context context, String logTag) {
        // A null PowerManager skips the idle and battery-optimization line but not the standby
        // bucket line.
        PowerManager powerManager = com.att.halox.common.utils.CheckUtils.getPowerManager(context);
        if (powerManager != null) {
            // Timber.tag applies only to the next log call, so it is set again before each log
            // line.
            timber.log.Timber.tag(logTag);
            timber.log.Timber.d(
                    "isDeviceIdleMode: %s isIgnoringBatteryOptimizations: %s",
                    powerManager.isDeviceIdleMode(),
                    powerManager.isIgnoringBatteryOptimizations(context.getPackageName())
            );
        }

        Object systemService = context.getSystemService(Context.USAGE_STATS_SERVICE);
        // The instanceof check yields null for a missing or unexpected service, which skips the
        // bucket log.
        UsageStatsManager usageStatsManager = systemService instanceof UsageStatsManager ? (UsageStatsManager) systemService : null;
        if (usageStatsManager != null) {
            int appStandbyBucket = usageStatsManager.getAppStandbyBucket();
            String bucketName;
            // Known bucket codes map to labels, and any other code is labelled UNKNOWN. The raw
            // code is logged alongside the label, so an unmapped value can still be read.
            if (appStandbyBucket == 5) {
                bucketName = "STANDBY_BUCKET_EXEMPTED";
            } else if (appStandbyBucket == UsageStatsManager.STANDBY_BUCKET_ACTIVE) {
                bucketName = "STANDBY_BUCKET_ACTIVE";
            } else if (appStandbyBucket == UsageStatsManager.STANDBY_BUCKET_WORKING_SET) {
                bucketName = "STANDBY_BUCKET_WORKING_SET";
            } else if (appStandbyBucket == UsageStatsManager.STANDBY_BUCKET_FREQUENT) {
                bucketName = "STANDBY_BUCKET_FREQUENT";
            } else if (appStandbyBucket == UsageStatsManager.STANDBY_BUCKET_RARE) {
                bucketName = "STANDBY_BUCKET_RARE";
            } else {
                bucketName ="UNKNOWN";
            }

            timber.log.Timber.tag(logTag);
            timber.log.Timber.d("appStandbyBucket: %s | code: %d", bucketName, appStandbyBucket);
        }
    }

    /**
     * Starts the debug screen only when a class is resolved from the DebugActivity string
     * resource. asSubclass throws ClassCastException if that class is not an AppCompatActivity.
     */
    public static void openDebugActivity(Context context) {
        Class<?> debugActivityClass = k1.classNamedBy(
                        StringResourceIds.DebugActivity,
                        context
                );
        if (debugActivityClass != null) {
            context.startActivity(new Intent(context, debugActivityClass.asSubclass(AppCompatActivity.class)));
        }
    }

    /**
     * Builds an HTML report body, gathers log files, and opens a chooser for a send intent with
     * the files attached through FileProvider.
     */
    public static void sendLogReport(Context context) {
        // The destination and app name come from string resources, and the subject is formatted
        // with the default locale.
        String destination = context.getString(StringResourceIds.logs_destination_email);
        String subject = String.format(
                Locale.getDefault(),
                "%s - Android Log report",
                context.getString(StringResourceIds.app_name)
        );
        // Only whether a session token is present is put into the report body; its value is left out.
        String token = ((ApplicationComponent) q.K0()).getSessionStore().getToken();

        StringBuilder builder = new StringBuilder("<h3>Device Information</h3>");
        // The environment URL is the base URL followed directly by the API path, with no separator
        // added between them.
        builder.append("<b>- Environment URL: </b>")
                .append(((ApplicationComponent) q.K0()).getApiConfig().getBaseUrl())
                .append(((ApplicationComponent) q.K0()).getApiConfig().getApiPath());
        builder.append("<br>");
        String accountId;
        // blockingFirst blocks the calling thread until the account stream emits. If the stream
        // completes without emitting, the NoSuchElementException is caught and the ID shows as
        // N/A.
        try {
            accountId = ((Account) ((AccountRepository) ((ApplicationComponent) q.K0()).getAccountService())
                    .getAccount().blockingFirst()).getUaid();
        } catch (NoSuchElementException e) {
            timber.log.Timber.e(e);
            accountId = "N/A";
        }
        builder.append("<b>- Account ID: </b>").append(accountId).append("<br>");
        builder.append("<b>- Device ID: </b> ")
                .append(com.afollestad.materialdialogs.utils.a.ownDeviceId(context))
                .append("<br>");
        builder.append("<b>- Device Model: </b> ")
                .append(Build.MANUFACTURER).append(" ").append(Build.MODEL)
                .append("<br>");
        builder.append("<b>- OS Version: </b> ")
                .append(Build.VERSION.SDK_INT)
                .append("<br>");
        builder.append("<b>- Version Detailed: </b> ")
                .append(com.afollestad.materialdialogs.utils.a.buildSetting(context, "VERSION_DETAILED")).append(" ")
                .append(com.afollestad.materialdialogs.utils.a.buildSetting(context, "VERSION_BUILD"))
                .append("<br>");
        builder.append("<b>- Version Product: </b> ").append(com.afollestad.materialdialogs.utils.a.buildSetting(context, "VERSION_PRODUCT")).append("<br>");
        if (token != null && !token.isEmpty()) {
            builder.append("<b>- Token: </b> ").append("present").append("<br>");
        }
        builder.append("");

        String message = builder.toString();

        // Attachments come from two places: every file in each planted FileLogTree's directory,
        // then the files in the app's files directory that pass LogFileFilter.
        ArrayList<File> files = new ArrayList<>();

        // snapshot of the planted log trees
        // Timber hands out a copy of the planted trees, so the loop below does not see
        // concurrent plant or uproot changes.
        List<timber.log.Timber.Tree> trees = timber.log.Timber.Forest.forest();
        for (timber.log.Timber.Tree streamLogTree : trees) {
            if (streamLogTree instanceof FileLogTree) {
                FileLogTree fileLogTree = (FileLogTree) streamLogTree;
                File path = fileLogTree.config.directory;
                // A missing directory, or a listing that returns null, adds no files for that
                // tree.
                if (!path.exists()) {
                    files.addAll(new ArrayList<>());
                } else {
                    File[] f = path.listFiles();
                    if (f == null) {
                        files.addAll(new ArrayList<>());
                    } else {
                        files.addAll(Arrays.asList(f));
                    }
                }
            }
        }
        // Only the top level of the files directory is listed. rootFiles is null if the listing
        // fails, and then nothing is added.
        final File folder = new File(context.getFilesDir().getAbsolutePath());
        if (folder.exists() && folder.isDirectory()) {
            File[] rootFiles = folder.listFiles(new com.talvario.sdk.clog.LogFileFilter(7));
            if (rootFiles != null) Collections.addAll(files, rootFiles);
        }
        k0 emailData = new k0(context, destination, subject, message, files);

        // The read grant lets the receiving app open the content URIs attached below.
        Intent i = new Intent(Intent.ACTION_SEND_MULTIPLE);
        i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.setType("text/plain");
        // The subject, HTML-rendered body, recipient and attachments are all read back from
        // emailData; fromHtml turns the body's tags into styled text.
        i.putExtra(Intent.EXTRA_SUBJECT, (String) emailData.d);
        i.putExtra(
                Intent.EXTRA_TEXT, androidx.core.text.HtmlCompat.fromHtml((String) emailData.f, 0)
        );
        // EXTRA_EMAIL takes an array, so the single destination is wrapped in one.
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{(String) emailData.c_2});

        List<File> attachments = (List<File>) emailData.e_2;
        // Attachments are skipped when the list is empty. Each file becomes a content URI under
        // the authority packageName + .provider, which must match the app's declared FileProvider.
        // getUriForFile throws IllegalArgumentException for a file outside that provider's
        // configured paths.
        if (attachments != null && !attachments.isEmpty()) {
            ArrayList<Uri> uris = new ArrayList<>();
            for (File file : (List<File>) emailData.e_2) {
                Context context2 = (Context) emailData.b_2;
                uris.add(FileProvider.getUriForFile(
                    context2,
                    context2.getPackageName() + ".provider",
                    file
                ));
            }
            i.putExtra(Intent.EXTRA_STREAM, uris);
        }

        // NEW_TASK lets the chooser start from a non-Activity context; setFlags replaces any flags
        // the chooser intent already carried.
        Intent dialogIntent = Intent.createChooser(i, "Send Report");
        dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ((Context) emailData.b_2).startActivity(dialogIntent);
    }

    // Members injectors of DebugActivity (as Hilt generates them): each sets one injected field.

    public static void injectClient(DebugActivity instance, okhttp3.logging.HttpLoggingInterceptor client) {
        // Writes the same field as setHttpLoggingInterceptor; each injector below likewise mirrors
        // one of the setters above.
        instance.httpLoggingInterceptor = client;
    }

    public static void injectApptentiveSettingsProvider(DebugActivity instance, ApptentiveSettingsProvider provider) {
        instance.clientConfigurationService = provider;
    }

    public static void injectSchedulerProvider(DebugActivity instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectHomeBaseHelper(DebugActivity instance, ClientSettingsHelper homeBaseHelper) {
        instance.homeBaseHelper = homeBaseHelper;
    }

    public static void injectAnalyticsCollector(DebugActivity instance, AnalyticsSettings analyticsSettings) {
        instance.analyticsStorage = analyticsSettings;
    }

    public static void injectParentalControlHelper(DebugActivity instance, ParentalControlFiles parentalControlFiles) {
        instance.vpnHelper = parentalControlFiles;
    }

    public static void injectDatabaseManager(DebugActivity instance, SafePathAndroidDatabaseManager databaseManager) {
        instance.safePathAndroidDatabaseManager = databaseManager;
    }

    public static void injectLoggingConfigurator(DebugActivity instance, LoggerProvider loggerProvider) {
        instance.loggingConfigurer = loggerProvider;
    }
}
