/*
 * Dependency graph that Hilt's Android runtime drives. The application component holds one lazily
 * created instance each of the Room database, the repositories and the app services. Hilt asks it
 * for a RetainedComponent, asks that for an ActivityComponentImpl, and asks that for the
 * view-model factory, whose ViewModelComponentImpl returns the viewModels map. Every inner
 * component reads the outer singletons directly, so all screens share one database and one set of
 * repositories. Each view model, and each GameViewModel's BrickGameEngine, is new.
 */
package unnamed

import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.Room
import com.renvoto.brickblast.MainActivity
import com.renvoto.brickblast.data.local.BrickBlastDatabase
import com.renvoto.brickblast.ui.viewmodel.ChallengeSelectViewModel
import com.renvoto.brickblast.ui.viewmodel.GameViewModel
import com.renvoto.brickblast.ui.viewmodel.MenuViewModel
import com.renvoto.brickblast.ui.viewmodel.SettingsViewModel
import com.renvoto.brickblast.ui.viewmodel.ShopViewModel
import com.renvoto.brickblast.ui.viewmodel.StatisticsViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.DoubleCheck
import dagger.internal.Provider

/**
 * The app's object graph, written by hand: application singletons, and the activity-retained,
 * activity and view-model components Hilt's runtime builds from it.
 */
class AppComponentImpl(private val application: Application) : AppComponent {
    /**
     * Each lazy below is built once, on first read, under lazy's default lock, and is then shared.
     * The database opens the file brick_blast.db in the app's database directory.
     */
    val database: BrickBlastDatabase by lazy {
        Room.databaseBuilder(application, BrickBlastDatabase::class.java, "brick_blast.db").build()
    }
    val freeBoostPolicy by lazy { FreeBoostPolicy() }
    /**
     * Reading this first brings the database and freeBoostPolicy into being. The same
     * FreeBoostPolicy also goes to every GameViewModel.
     */
    val playerDataRepository by lazy {
        PlayerDataRepository(
            database.playerWalletDao(), database.playerUpgradesDao(), database.playerStatsDao(),
            database.achievementDao(), freeBoostPolicy
        )
    }
    val gameRepository by lazy { GameRepository(database.gameSaveDao()) }
    val highScoreRepository by lazy { HighScoreRepository(database.highScoreDao()) }
    /**
     * Both repositories share the one preferences store, Context.dataStore.
     */
    val challengeRepository by lazy { ChallengeRepository(application.dataStore) }
    val settingsRepository by lazy { SettingsRepository(application.dataStore) }
    val feedbackPlayer by lazy { FeedbackPlayer(application) }
    val eventTracker by lazy { EventTracker() }
    val rewardedAdProvider by lazy { RewardedAdProvider() }

    /**
     * Providers for Java callers: each get() returns the lazy singleton, never a new instance.
     */
    @JvmField val rewardedAdProviderProvider: Provider<RewardedAdProvider> = Provider { rewardedAdProvider }
    @JvmField val appSettingsProvider: Provider<SettingsRepository> = Provider { settingsRepository }

    /** How each view model the screens use is made; a new one on every call. */
    private val viewModels: Map<Class<*>, Provider<ViewModel>> = mapOf(
        GameViewModel::class.java to Provider<ViewModel> {
            // Every GameViewModel gets its own BrickGameEngine built on the application context.
            // The repositories and services it receives are the shared singletons.
            GameViewModel(
                BrickGameEngine(application), playerDataRepository, gameRepository, highScoreRepository,
                eventTracker, challengeRepository, feedbackPlayer, settingsRepository, rewardedAdProvider, freeBoostPolicy
            )
        },
        MenuViewModel::class.java to Provider<ViewModel> { MenuViewModel(gameRepository, playerDataRepository) },
        StatsViewModel::class.java to Provider<ViewModel> { StatsViewModel(playerDataRepository) },
        ChallengeSelectViewModel::class.java to Provider<ViewModel> { ChallengeSelectViewModel(challengeRepository) },
        ShopViewModel::class.java to Provider<ViewModel> { ShopViewModel(playerDataRepository, settingsRepository) },
        StatisticsViewModel::class.java to Provider<ViewModel> { StatisticsViewModel(playerDataRepository, highScoreRepository) },
        SettingsViewModel::class.java to Provider<ViewModel> { SettingsViewModel(settingsRepository) },
    )
    /**
     * Derived from viewModels, so every class with a constructor there is also reported to Hilt as
     * one of its view models. Adding a view model needs only a new entry in viewModels.
     */
    private val viewModelClassKeys: Map<Class<*>, Boolean> = viewModels.mapValues { true }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        // The holder is not kept. Each build() gives a fresh RetainedComponent over the same
        // application singletons.
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this
        override fun build(): ActivityRetainedComponent = RetainedComponent()
    }

    /** Lives as long as the activity across configuration changes; builds the activity component. */
    inner class RetainedComponent : ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        /**
         * DoubleCheck memoizes the first get(), so this component always hands Hilt the same
         * ActivityRetainedLifecycle.
         */
        private val lifecycle = DoubleCheck.provider(ActivityRetainedLifecycleProvider())

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle.get() as ActivityRetainedLifecycle

        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            // The activity passed here is not kept; ActivityComponentImpl reads only the outer
            // graph.
            override fun activity(activity: Activity): ActivityComponentBuilder = this
            override fun build(): ActivityComponent = ActivityComponentImpl()
        }
    }

    /** Injects MainActivity and hands out the view-model factory of its screens. */
    inner class ActivityComponentImpl : ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        /**
         * Called by ContextListener when the activity's context becomes available. The only field
         * set is appSettings, which receives the shared SettingsRepository.
         */
        fun injectMainActivity(activity: MainActivity) {
            activity.appSettings = settingsRepository
        }

        /**
         * The factory is built from the same key map and a fresh view-model component builder, so
         * only classes listed in viewModelClassKeys are made through viewModels.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelClassKeys, getViewModelComponentBuilder())

        override fun getViewModelKeys(): Map<Class<*>, Boolean> = viewModelClassKeys

        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = object : ViewModelComponentBuilder {
            // SavedStateHandle and ViewModelLifecycle are dropped; none of the constructors in
            // viewModels takes them.
            override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this
            override fun viewModelLifecycle(lifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this
            override fun build(): ViewModelComponent = ViewModelComponentImpl()
        }
    }

    /** Gives Hilt's view-model factory the constructors of the app's view models. */
    inner class ViewModelComponentImpl : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * Every view-model component returns the same map, and each lookup's get() constructs a
         * new view model.
         */
        override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> = viewModels
        /**
         * No view model here uses assisted injection, so the assisted map is empty.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
