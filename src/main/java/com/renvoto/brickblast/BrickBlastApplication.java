/*
 * Application entry that fills its injected fields from the generated component, then on start-up
 * reads the stored language tags on an IO dispatcher and hands them to AppCompat as the app's
 * locales. onCreate calls injectIfNeeded first, so the ad provider and settings are set before
 * anything reads them. Start-up fails if injection left the ad provider unset.
 */
package com.renvoto.brickblast;

import android.app.Application;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import unnamed.AppComponentImpl;
import unnamed.AppComponentSupplier;
import unnamed.CoroutineRunner;
import unnamed.IoDispatchers;
import unnamed.PreferenceReader;
import unnamed.RewardedAdProvider;
import unnamed.SettingsRepository;

@HiltAndroidApp
public final class BrickBlastApplication
extends Application
implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager;
    /**
     * Guards injection so that later calls keep the values set by the first one.
     */
    public boolean injected;
    public RewardedAdProvider rewardedAdProvider;
    public SettingsRepository appSettings;

    public BrickBlastApplication() {
        this.componentManager = new ApplicationComponentManager(new AppComponentSupplier(24, this));
        this.injected = false;
    }

    public final void injectIfNeeded() {
        if (!this.injected) {
            // The flag is raised before the component is read; super.onCreate below sits outside
            // the guard and runs on every call, not only the first.
            this.injected = true;
            AppComponentImpl component = (AppComponentImpl)this.componentManager.generatedComponent();
            BrickBlastApplication brickBlastApplication = (BrickBlastApplication)UnsafeCasts.unsafeCast(this);
            brickBlastApplication.rewardedAdProvider = component.rewardedAdProviderProvider.get();
            brickBlastApplication.appSettings = component.appSettingsProvider.get();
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
        // Blocks the main thread until the preference read finishes; the result is the stored
        // language-tag string, which may be null.
        String languageTags = (String)CoroutineRunner.runBlocking(IoDispatchers.DEFAULT, preferenceReader);
        // Null or blank input, such as "  ", gives the empty locale list; "en-US,fr" gives a list
        // of two locales.
        LocaleListCompat appLocales = languageTags == null || StringsKt.isBlank(languageTags) ? LocaleListCompat.getEmptyLocaleList() : LocaleListCompat.forLanguageTags(languageTags);
        appLocales.getClass();
        // On API 33 and above, locales go to the platform locale manager of a running AppCompat
        // activity (none yet at this point). Below that, they are kept by AppCompatDelegate and
        // re-applied to its activities only when they differ from the current value.
        AppCompatDelegate.setApplicationLocales(appLocales);

        if (this.rewardedAdProvider == null) {
            // Throws an UninitializedPropertyAccessException naming the field when injection left
            // it null; the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("rewardedAdProvider");
            throw null;
        }
    }
}
