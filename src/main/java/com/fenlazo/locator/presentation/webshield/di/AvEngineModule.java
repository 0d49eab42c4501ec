package com.fenlazo.locator.presentation.webshield.di;

import com.fenlazo.avengine.appshield.AppShield;
import com.fenlazo.avengine.fileshield.FileShield;
import com.fenlazo.avengine.scan.ScanResultService;
import com.fenlazo.avengine.webshield.WebShield;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the antivirus engine's shields and scan results to the web shield and "my phone" screens. The engine is not
 * in the tree: each is the engine's stand-in (see stubs/com/fenlazo/avengine), made once per module.
 */
@Module
public class AvEngineModule {
    private final AppShield appShield = new AppShield() { };
    private final FileShield fileShield = new FileShield() { };
    private final WebShield webShield = new WebShield() { };
    private final ScanResultService scanResultService = new ScanResultService() { };

    @Provides
    public AppShield provideAppShield() {
        return appShield;
    }

    @Provides
    public FileShield provideFileShield() {
        return fileShield;
    }

    @Provides
    public WebShield provideWebShield() {
        return webShield;
    }

    @Provides
    public ScanResultService provideScanResultService() {
        return scanResultService;
    }
}
