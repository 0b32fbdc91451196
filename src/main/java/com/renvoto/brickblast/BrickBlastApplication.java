package com.renvoto.brickblast;

import android.app.Application;
import android.os.Build;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.AppComponent;
import unnamed.AppComponentImpl;
import unnamed.AppComponentSupplier;
import unnamed.AppLocales;
import unnamed.AppLocalesLock;
import unnamed.AppLocalesStore;
import unnamed.AppSettings;
import unnamed.CoroutineRunner;
import unnamed.IoDispatchers;
import unnamed.LocaleListAdapter;
import unnamed.LocaleManagerApi;
import unnamed.ObjectsUtil;
import unnamed.PreferenceReader;
import unnamed.RewardedAdProvider;
import unnamed.StringUtils;

/**
 * Hilt application root. It exposes its component manager through GeneratedComponentManagerHolder,
 * so other Hilt components can look up the application component.
 */
@HiltAndroidApp
public final class BrickBlastApplication
extends Application
implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager;
    public boolean injected;
    public RewardedAdProvider rewardedAdProvider;
    public AppSettings appSettings;

    public BrickBlastApplication() {
        // The manager is created in the constructor, so the component can be requested before
        // onCreate runs.
        this.componentManager = new ApplicationComponentManager(new AppComponentSupplier(24, this));
        this.injected = false;
    }

    /**
     * Injection runs at most once because of the injected flag. super.onCreate is called on every
     * call, though, so this must run exactly once per onCreate.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the providers are read, so a re-entrant call skips injection.
            this.injected = true;
            AppComponentImpl component = (AppComponentImpl)((AppComponent)this.componentManager.generatedComponent());
            BrickBlastApplication brickBlastApplication = (BrickBlastApplication)UnsafeCasts.unsafeCast(this);
            brickBlastApplication.rewardedAdProvider = (RewardedAdProvider)component.rewardedAdProviderProvider.get();
            brickBlastApplication.appSettings = (AppSettings)component.appSettingsProvider.get();
        }
        super.onCreate();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        this.injectIfNeeded();
        PreferenceReader preferenceReader = new PreferenceReader(this, null, 2);
        // Blocks the calling thread until the preference read finishes.
        String string = (String)CoroutineRunner.runBlocking(IoDispatchers.DEFAULT, preferenceReader);
        // A null or blank stored value falls back to the default locales.
        AppLocales appLocales = string == null || StringUtils.isBlank(string) ? AppLocales.DEFAULT : AppLocales.fromTags(string);
        appLocales.getClass();
        AppLocalesLock lock = AppLocalesStore.LOCK;
        // On API 33 and above, locales go to the stored platform locale manager. Below that, they
        // are kept in AppLocalesStore and re-applied only when they differ from the current value.
        if (Build.VERSION.SDK_INT >= 33) {
            Object localeManager = AppLocalesStore.getStored();
            // Nothing is applied when no locale manager is stored.
            if (localeManager != null) {
                LocaleManagerApi.applyLocales(localeManager, LocaleListAdapter.wrap(appLocales.toPlatform()));
            }
        } else if (!appLocales.equals(AppLocalesStore.currentLocales)) {
            // Writing and applying happen under the store's monitor, so concurrent updates cannot
            // interleave.
            synchronized (AppLocalesStore.monitor) {
                AppLocalesStore.currentLocales = appLocales;
                AppLocalesStore.apply();
            }
        }

        // Startup fails if injection left rewardedAdProvider unset.
        if (this.rewardedAdProvider == null) {
            ObjectsUtil.failUninitialized("rewardedAdProvider");
            throw null;
        }
    }
}
