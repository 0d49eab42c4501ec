/*
 * Finds plugins by loading each class name that HaloXUtils.getAllClasses returns for the context.
 * Every class that is not abstract goes to each non-null ClzzProcessor together with the discovery
 * listener. Nothing is scanned on the PC release, when the context or listener is null, or when
 * the class list is empty. A class that fails to load or link is logged and skipped, so the scan
 * goes on with the next name.
 */
package com.att.halox.common.utils;

import android.content.Context;

import com.att.halox.common.SdkConfiguration;
import com.att.halox.common.conf.ReleaseID;
import com.att.halox.common.core.PluginDiscoveryListener;
import com.att.halox.common.pluginBoss.ClzzProcessor;

import java.lang.reflect.Modifier;
import java.util.List;

public final class ClassScanPluginFinder extends DroidDeviceLogicPluginFinder {
    /**
     * Held as given; if it is null or empty, classes are still loaded one by one but none of them
     * is processed.
     */
    public final ClzzProcessor[] processors;

    public ClassScanPluginFinder(ClzzProcessor[] clzzProcessorArr) {
        this.processors = clzzProcessorArr;
    }

    // Loads every app class and hands each concrete one to all processors
    @Override
    public final void doPluginDiscover(Context ctx, PluginDiscoveryListener pluginDiscoveryListener) {
        LogUtils.e(PluginManagerImpl.class.getSimpleName(), " in DefaultPluginDiscover .......");
        // The constant is the receiver, so a null make_Release compares as not PC and the scan
        // goes ahead.
        if (ReleaseID.PC.equals(SdkConfiguration.make_Release)) {
            LogUtils.e(PluginManagerImpl.class.getSimpleName(), " in PC plateform,just giveup in discoverPlugin  .......");
        } else if (ctx == null || pluginDiscoveryListener == null) {
            LogUtils.e(PluginManagerImpl.class.getSimpleName(), "context or PluginDiscoveryListener is null in discoverPlugin.......");
        } else {
            final List<String> clzs = HaloXUtils.getAllClasses(ctx);
            if (clzs == null || clzs.isEmpty()) {
                LogUtils.e(PluginManagerImpl.class.getSimpleName(), "clzs is empty.....!");
                return;
            }
            LogUtils.d(PluginManagerImpl.class.getSimpleName(), "the size of clzs:" + clzs.size());
            for (String clz : clzs) {
                LogUtils.d(PluginManagerImpl.class.getSimpleName(), "the clz======>:" + clz);
                try {
                    // Class.forName with one argument also initializes the class, so the static
                    // initializer of each scanned class runs here; an error thrown there arrives
                    // as ExceptionInInitializerError, a LinkageError caught below.
                    final Class<?> aClass = Class.forName(clz);
                    // Interfaces carry the abstract modifier too, so they are skipped along with
                    // abstract classes.
                    if (Modifier.isAbstract(aClass.getModifiers())) {
                        LogUtils.e(PluginManagerImpl.class.getSimpleName(), aClass + " is Abstract.....!");
                    } else {
                         final ClzzProcessor[] someProcessors = this.processors;
                         if (someProcessors != null && someProcessors.length > 0) {
                             for (ClzzProcessor processor : someProcessors) {
                                 if (processor != null) {
                                     processor.processClazz(aClass, pluginDiscoveryListener);
                                 }
                             }
                         }
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    LogUtils.e(PluginManagerImpl.class.getSimpleName(), e.getMessage());
                }
            }
        }
    }
}
