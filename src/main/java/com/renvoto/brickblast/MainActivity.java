/*
 * Single activity that draws edge to edge, joins the Hilt activity component and shows the Compose
 * UI with a theme flag read from stored preferences. onCreate drives every step in order: it
 * enables the edge-to-edge helper and calls initSavedStateHandle, which runs the platform onCreate
 * and links the saved-state holder. It then styles the system bars and either reuses an existing
 * ComposeView or attaches a new one. componentManager builds the activity component manager once
 * under a lock, and onDestroy releases the saved-state holder that initSavedStateHandle obtained.
 */
package com.renvoto.brickblast;

import android.app.Application;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.functions.Function2;

import unnamed.AppContent;
import unnamed.ContextListener;
import unnamed.CoroutineRunner;
import unnamed.EdgeToEdgeApi31;
import unnamed.EdgeToEdgeHelper;
import unnamed.IoDispatchers;
import unnamed.NightModeCheck;
import unnamed.PreferenceReader;
import unnamed.SettingsRepository;

@AndroidEntryPoint
public final class MainActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public static final int DEFAULT_FLAGS = 0;
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the unlocked read in componentManager() sees a fully built manager without
     * taking the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public SettingsRepository appSettings;
    /**
     * Monitor for the one-time creation of activityComponentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * AppCompatActivity's constructor registers the "androidx:appcompat" saved-state provider and
     * its delegate listener; this adds the injection listener, before any lifecycle callback.
     */
    public MainActivity() {
        this.addOnContextAvailableListener(new ContextListener(this, 1));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models requested from this activity can come from
        // the injected factories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
        if (this.activityComponentManager == null) {
            Object object = this.lock;
            synchronized (object) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    /**
     * Must run before anything reads savedStateHandleHolder; the field stays null when the
     * application check below returns early, and onDestroy allows for that.
     */
    public final void initSavedStateHandle(Bundle bundle) {
        // The platform onCreate runs here, so onCreate calls this after the edge-to-edge helper
        // and before the bars are styled.
        super.onCreate(bundle);
        Application application = this.getApplication();
        if (!(application instanceof GeneratedComponentManager)) return;

        ActivityComponentManager manager = this.componentManager();
        this.savedStateHandleHolder = manager.getSavedStateHandleHolder();
        // Extras are supplied only to a holder that reports itself invalid; a valid holder is left
        // as it is.
        if (!(this.savedStateHandleHolder.isInvalid())) return;

        this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onCreate(Bundle icicle) {
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= Build.VERSION_CODES.S ? new EdgeToEdgeApi31(this) : new EdgeToEdgeHelper(14, this)).enable();
        this.initSavedStateHandle(icicle);

        int lightScrim = EdgeToEdge.getDefaultLightScrim();
        NightModeCheck darkModeCheck = NightModeCheck.CHECK;
        // Both status-bar scrims are 0, a fully transparent colour in light and dark mode; the
        // navigation bar below gets the library's default light and dark scrims.
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0, darkModeCheck);
        int navigationLightScrim = EdgeToEdge.getDefaultLightScrim();
        int navigationDarkScrim = EdgeToEdge.getDefaultDarkScrim();
        SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(navigationLightScrim, navigationDarkScrim, darkModeCheck);
        View decorView = this.getWindow().getDecorView();
        decorView.getClass();
        Resources resources = decorView.getResources();
        resources.getClass();
        boolean statusBarDarkMode = (Boolean)darkModeCheck.invoke(resources);
        Resources resources2 = decorView.getResources();
        resources2.getClass();
        boolean navigationBarDarkMode = (Boolean)darkModeCheck.invoke(resources2);
        Window window = this.getWindow();
        window.getClass();
        // The library picks the implementation for the device's API level, applies the bar styles,
        // then configures the window's cutout mode.
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);

        PreferenceReader preferenceReader = new PreferenceReader(this, null, 8);
        // Blocks the main thread on the preference read; the Boolean result picks the dark or
        // light theme passed to AppContent.
        boolean darkTheme = (Boolean)CoroutineRunner.runBlocking(IoDispatchers.DEFAULT, preferenceReader);
        AppContent appContent = new AppContent(this, darkTheme);
        Function2 content = ComposableLambdaKt.composableLambdaInstance(-50922935, true, appContent);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Reuse a compose root that is already attached to the content view.
        View childAt = ((ViewGroup)this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView)childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            // Reusing the view keeps its place in the hierarchy; only its content is replaced.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }

        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        // The ComposeView looks up its lifecycle, view-model store and saved-state owners from the
        // decor view when it attaches, so each missing owner is set to this activity before
        // setContentView.
        View rootView = this.getWindow().getDecorView();
        if (ViewTreeLifecycleOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        this.setContentView(composeView, layoutParams);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // Null when onCreate returned before the holder lookup, so there is nothing to release.
        if (savedStateHandleHolder == null) return;

        savedStateHandleHolder.clear();
    }
}
