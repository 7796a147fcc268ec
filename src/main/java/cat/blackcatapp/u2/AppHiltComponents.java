package cat.blackcatapp.u2;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.local.NovelDataBase;
import cat.blackcatapp.u2.data.remote.NovelService;
import cat.blackcatapp.app.presentation.home.HomeViewModelClassResolver;
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;
import cat.blackcatapp.u2.v3.data.respository.AuthorRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.BookShelfRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.CategoryRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.DetailRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.HomeRepositoryImpl_Factory;
import cat.blackcatapp.u2.v3.data.respository.HomeRepositoryImpl_MembersInjector;
import cat.blackcatapp.u2.v3.data.respository.LaunchRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.MyRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.ReadRepositoryImpl;
import cat.blackcatapp.u2.v3.data.respository.SearchRepositoryImpl;
import cat.blackcatapp.u2.v3.utils.InterstitialManager;
import cat.blackcatapp.u2.v3.utils.firebase.MessagingService;
import cat.blackcatapp.u2.v3.utils.firebase.MessagingService_MembersInjector;
import cat.blackcatapp.u2.v3.view.SplashFragment;
import cat.blackcatapp.u2.v3.view.bookshelf.BookShelfFavFragment;
import cat.blackcatapp.u2.v3.view.bookshelf.BookShelfHisFragment;
import cat.blackcatapp.u2.v3.view.bookshelf.BookShelfNotFragment;
import cat.blackcatapp.u2.v3.view.bookshelf.BookshelfFragment;
import cat.blackcatapp.u2.v3.view.bookshelf.BookshelfViewModel;
import cat.blackcatapp.u2.v3.view.bookshelf.BookshelfViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.category.CategoryFragment;
import cat.blackcatapp.u2.v3.view.category.CategoryViewModel;
import cat.blackcatapp.u2.v3.view.category.CategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.detail.DetailCommentFragment;
import cat.blackcatapp.u2.v3.view.detail.DetailEpisodeFragment;
import cat.blackcatapp.u2.v3.view.detail.DetailFragment;
import cat.blackcatapp.u2.v3.view.detail.DetailSummaryFragment;
import cat.blackcatapp.u2.v3.view.detail.DetailViewModel;
import cat.blackcatapp.u2.v3.view.detail.DetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.detail.author.AuthorFragment;
import cat.blackcatapp.u2.v3.view.detail.author.AuthorViewModel;
import cat.blackcatapp.u2.v3.view.detail.author.AuthorViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.home.HomeFragment;
import cat.blackcatapp.u2.v3.view.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.home.ImageUpdateDialog;
import cat.blackcatapp.u2.v3.view.home.newbook.NewBookFragment;
import cat.blackcatapp.u2.v3.view.home.newbook.NewBookViewModel;
import cat.blackcatapp.u2.v3.view.home.newbook.NewBookViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.home.rank.RankFragment;
import cat.blackcatapp.u2.v3.view.home.rank.RankViewModel;
import cat.blackcatapp.u2.v3.view.home.rank.RankViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.launch.LaunchActivity;
import cat.blackcatapp.u2.v3.view.launch.LaunchBaseViewModel;
import cat.blackcatapp.u2.v3.view.launch.LaunchBaseViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.login.LoginFragment;
import cat.blackcatapp.u2.v3.view.login.LoginViewModel;
import cat.blackcatapp.u2.v3.view.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.main.MainActivity;
import cat.blackcatapp.u2.v3.view.main.MainViewModel;
import cat.blackcatapp.u2.v3.view.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.my.MyFragment;
import cat.blackcatapp.u2.v3.view.my.MyViewModel;
import cat.blackcatapp.u2.v3.view.my.MyViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.my.NotificationFragment;
import cat.blackcatapp.u2.v3.view.my.UserFragment;
import cat.blackcatapp.u2.v3.view.read.ReadBookmarkFragment;
import cat.blackcatapp.u2.v3.view.read.ReadCommentFragment;
import cat.blackcatapp.u2.v3.view.read.ReadEpisodeFragment;
import cat.blackcatapp.u2.v3.view.read.ReadFragment;
import cat.blackcatapp.u2.v3.view.read.ReadFragment_MembersInjector;
import cat.blackcatapp.u2.v3.view.read.ResolveContent;
import cat.blackcatapp.u2.v3.view.read.TextToSpeechHelper;
import cat.blackcatapp.u2.v3.view.read.adapter.ReadViewModel;
import cat.blackcatapp.u2.v3.view.read.adapter.ReadViewModel_HiltModules_KeyModule_ProvideFactory;
import cat.blackcatapp.u2.v3.view.search.SearchFragment;
import cat.blackcatapp.u2.v3.view.search.SearchResultFragment;
import cat.blackcatapp.u2.v3.view.search.SearchViewModel;
import cat.blackcatapp.u2.v3.view.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import cat.blackcatapp.u2.ActivityComponentBuilder;
import cat.blackcatapp.u2.ActivityRetainedComponentBuilder;
import cat.blackcatapp.u2.FragmentComponentBuilder;
import cat.blackcatapp.u2.ServiceComponentBuilder;
import cat.blackcatapp.u2.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import di.ProvideFirebaseAnalyticsFactory;
import di.ProvideFirebaseMessagingFactory;
import di.ProvideFirebaseRemoteConfigFactory;
import di.ProvideNovelDaoFactory;
import di.ProvideNovelDataBaseFactory;
import di.ProvideNovelServiceFactory;

import hilt.AppActivityComponent;
import hilt.AppActivityRetainedComponent;
import hilt.AppFragmentComponent;
import hilt.AppMembersInjector;
import hilt.AppServiceComponent;
import hilt.AppSingletonComponent;
import hilt.AppViewModelComponent;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Dependency graph wiring the application's Hilt components.
 */
public abstract class AppHiltComponents {

    /**
     * Entry point to the graph: returns a fresh builder, which must receive an
     * ApplicationContextModule before build() will succeed.
     */
    public static ApplicationComponentBuilder newBuilder() {
        return new ApplicationComponentBuilder();
    }

    /**
     * Builder for the root component; it holds only the context module, and each build() call
     * creates a separate root component with its own set of cached singletons, so two builds never
     * share a database or Firebase instance through these providers.
     */
    public static final class ApplicationComponentBuilder {
        private ApplicationContextModule applicationContextModule;

        private ApplicationComponentBuilder() {
        }

        public ApplicationComponentBuilder setApplicationContextModule(ApplicationContextModule applicationContextModule) {
            // checkNotNull rejects null immediately with a NullPointerException, so a missing
            // module is reported at the setter rather than later when a provider first asks for
            // the Context.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public AppSingletonComponent build() {
            // Throws IllegalStateException if setApplicationContextModule was never called; the
            // module is the only source of the Context used by the database, the preference
            // wrappers, the text-to-speech helper and the content resolver.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new ApplicationComponentImpl(applicationContextModule);
        }
    }

    /**
     * Creates retained-activity components; it carries only the root component, since the retained
     * scope has no seed instance of its own.
     */
    private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
        private final ApplicationComponentImpl applicationComponentImpl;

        /**
         * 构造器
         */
        private ActivityRetainedComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public AppActivityRetainedComponent build() {
            // Each build() returns a new retained component with its own lifecycle provider, so
            // two retained components built here do not share a lifecycle object.
            return new ActivityRetainedComponentImpl(applicationComponentImpl);
        }
    }

    /**
     * Collects the Activity seed for an activity component; the root and retained components are
     * fixed at construction, and the activity is set afterwards through activity().
     */
    private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private Activity activity;

        private ActivityComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }


        @Override
        public ActivityComponentBuilderImpl activity(Activity activity) {
            // Null is rejected here with a NullPointerException; the activity must be supplied
            // before build().
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AppActivityComponent build() {
            // Throws IllegalStateException when activity() was not called first, so the required
            // call order is activity(...) then build().
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activity);
        }
    }

    /**
     * Holds all three ancestor components so the fragment component can reach root singletons for
     * ReadFragment and delegate ViewModel factory creation to its activity component.
     */
    private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;
        private Fragment fragment;

        private FragmentComponentBuilderImpl(
                ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl
        ) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }


        @Override
        public FragmentComponentBuilderImpl fragment(Fragment fragment) {
            // Null is rejected here; a fragment must be supplied before build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public AppFragmentComponent build() {
            // Same rule as the activity builder: fragment(...) must precede build(), otherwise
            // IllegalStateException.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
        }
    }

    /**
     * Builder for the component of one ViewModel; both the SavedStateHandle and the
     * ViewModelLifecycle are required seeds, and the two ancestors are fixed when the activity
     * component creates the builder.
     */
    private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private  SavedStateHandle savedStateHandle;
        private  ViewModelLifecycle viewModelLifecycle;

        /**
         * The ancestors come from the activity component that creates this builder, so every
         * ViewModel built through it shares that activity's root and retained components.
         */
        private ViewModelComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle savedStateHandle) {
            // Rejects a null handle at once; build() separately checks that this setter was
            // called.
            this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
            return this;
        }

        @Override
        public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            // Rejects a null lifecycle at once; build() separately checks that this setter was
            // called.
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }


        @Override
        public AppViewModelComponent build() {
            // The seeds are checked in this order, so when neither was set the
            // IllegalStateException names SavedStateHandle first.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            // A new component per build() means each ViewModel gets its own set of switching
            // providers.
            return new ViewModelComponentImpl(applicationComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
        }
    }

    /**
     * Service components need only the root component, because service injection here draws solely
     * on root singletons.
     */
    private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
        private final ApplicationComponentImpl applicationComponentImpl;
        private Service service;

        private ServiceComponentBuilderImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        @Override
        public ServiceComponentBuilderImpl service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }


        @Override
        public AppServiceComponent build() {
            // service(...) must be called before build(), otherwise IllegalStateException.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceComponentImpl(applicationComponentImpl, service);
        }
    }

    /**
     * Root component: owns every application-scoped provider and hands itself to child builders;
     * child components and the static helpers reach these providers through the root reference
     * they hold.
     */
    private static final class ApplicationComponentImpl extends AppSingletonComponent {
        /**
         * Self-reference passed to switching providers and child builders, which read this
         * component's provider fields only when they are asked for an instance.
         */
        private final ApplicationComponentImpl applicationComponentImpl = this;
        private final ApplicationContextModule applicationContextModule;
        /**
         * Provider fields use the raw Provider type and are filled in initialize(); callers cast
         * the result of get() to the concrete type each branch returns.
         */
        private Provider firebaseAnalyticsProvider;
        private Provider interstitialManagerProvider;
        private Provider textToSpeechHelperProvider;
        private Provider novelServiceProvider;
        private Provider novelDataBaseProvider;
        private Provider novelDaoProvider;
        private Provider firebaseMessagingProvider;
        private Provider homeRepositoryProvider;
        private Provider remoteConfigProvider;
        private ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            // initialize must run inside the constructor: switching providers read sibling
            // provider fields at get() time, so every field has to be assigned before the
            // component is handed to anyone.
            initialize(applicationContextModule);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            // Each call creates a new service builder bound to this root.
            return new ServiceComponentBuilderImpl(applicationComponentImpl);
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call creates a new retained-component builder bound to this root.
            return new ActivityRetainedComponentBuilderImpl(applicationComponentImpl);
        }

        /**
         * Not cached: each call wraps the application Context in a new AppPreferenceImpl, so every
         * repository, helper and manager gets its own preference object over the same Context.
         */
        private AppPreferenceImpl appPreferenceImpl() {
            return new AppPreferenceImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
        }

        @SuppressWarnings("unchecked")
        private void initialize(ApplicationContextModule applicationContextModule){
            // DoubleCheck makes each provider create its value on the first get() and return that
            // same instance afterwards, giving one instance per root component; the id only
            // selects the branch in ApplicationSwitchingProvider.get().
            this.firebaseAnalyticsProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 1));
            // The ids are labels, not an order: the manager (id 0) is assigned after analytics (id
            // 1), but since creation is lazy only the completion of initialize matters before the
            // first get().
            this.interstitialManagerProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 0));
            this.textToSpeechHelperProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 2));

            this.novelServiceProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 3));

            // The database provider (id 5) is assigned next to the DAO provider (id 4), and the
            // DAO branch pulls the database through this field, so the DAO and the messaging
            // service's injected database come from one cached instance.
            this.novelDataBaseProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 5));
            this.novelDaoProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 4));

            this.firebaseMessagingProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 6));
            this.homeRepositoryProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 7));
            this.remoteConfigProvider = DoubleCheck.provider(new ApplicationSwitchingProvider(applicationComponentImpl, 8));
        }

        @Override
        public Set getDisableFragmentGetContextFix() {
            // Returns an empty immutable set, so no entries are registered under this setting.
            return ImmutableSet.of();
        }

        @Override
        public void injectApp(App application) {
            // Application injection sets only the interstitial manager; this first request creates
            // the manager and, through branch 0, the cached Firebase Analytics instance.
            injectInterstitialManager(application);
        }

        private App injectInterstitialManager(App instance) {
            // The cast matches branch 0 of the switching provider; the same cached manager is
            // later handed to the home, main and read ViewModels and to the home repository.
            AppMembersInjector.injectInterstitialManager(instance, ((InterstitialManager) (interstitialManagerProvider.get())));
            return instance;
        }
        /**
         * Maps an integer id to one root binding; get() itself builds a new object on each call,
         * and the DoubleCheck wrapping in initialize is what turns that into one cached value per
         * id.
         */
        private static final class ApplicationSwitchingProvider implements Provider {
            private final ApplicationComponentImpl componentImpl;
            private final int switchId;
            ApplicationSwitchingProvider(ApplicationComponentImpl component, int id) {
                this.componentImpl = component;
                this.switchId = id;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object get() {
                // Example: the DAO provider holds id 4; its get() reaches the case 4 branch, which
                // first asks the database provider (id 5) for the cached NovelDataBase and then
                // derives the DAO from it.
                switch (switchId) {
                    case 0:
                        // Both dependencies come from the root: a new preference wrapper and the
                        // cached analytics instance, so the manager and the Application share
                        // analytics with every repository.
                        return new InterstitialManager(componentImpl.appPreferenceImpl(), (FirebaseAnalytics) componentImpl.firebaseAnalyticsProvider.get());
                    case 1:
                        return ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics();
                    case 2:
                        // The helper receives the application Context from the module, not an
                        // Activity, together with a new preference wrapper.
                        return new TextToSpeechHelper(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule), componentImpl.appPreferenceImpl());
                    case 3:
                        return ProvideNovelServiceFactory.provideNovelService();
                    case 4:
                        return ProvideNovelDaoFactory.provideNovelDao((NovelDataBase) componentImpl.novelDataBaseProvider.get());
                    case 5:
                        return ProvideNovelDataBaseFactory.provideNovelDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule));
                    case 6:
                        return ProvideFirebaseMessagingFactory.provideFirebaseMessaging();
                    case 8:
                        return ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig();
                    default:
                        // An id without a branch throws AssertionError on get(); because creation
                        // is lazy, that happens at first use rather than when the component is
                        // built.
                        throw new AssertionError(switchId);
                }
            }
        }
    }

    /**
     * Retained-activity component: holds one cached ActivityRetainedLifecycle and creates activity
     * component builders that carry it down.
     */
    private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;
        private Provider activityRetainedLifecycleProvider;

        /**
         * Only one binding lives at this scope, so id 0 is the only value get() accepts.
         */
        private static final class ActivityRetainedSwitchingProvider implements Provider {
            private final ApplicationComponentImpl applicationComponentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final int switchId;

            ActivityRetainedSwitchingProvider(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, int switchId) {
                this.applicationComponentImpl = applicationComponentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.switchId = switchId;
            }


            @Override
            public Object get() {
                // Any other id is rejected with AssertionError before reaching the lifecycle
                // factory.
                if (switchId != 0) {
                    throw new AssertionError(switchId);
                }
                return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
            }
        }

        private ActivityRetainedComponentImpl(ApplicationComponentImpl applicationComponentImpl) {
            this.applicationComponentImpl = applicationComponentImpl;
            // The root reference is assigned before initialize so the lifecycle provider built
            // there captures a non-null root.
            initialize();
        }

        @SuppressWarnings("unchecked")
        private void initialize() {
            // Wrapped in DoubleCheck so every getActivityRetainedLifecycle() call on this
            // component returns the same lifecycle object.
            this.activityRetainedLifecycleProvider =  DoubleCheck.provider(new ActivityRetainedSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, 0));
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // The first call creates the lifecycle through the lifecycle module factory; later
            // calls return the cached object.
            return (ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get() ;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Activity builders receive this retained component, so activities built from it and
            // the ViewModels they create share its scope.
            return new ActivityComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl);
        }
    }

    /**
     * Activity component: builds ViewModel factories and fragment builders from its two ancestors;
     * the activity inject methods here set no fields.
     */
    private static final class ActivityComponentImpl extends AppActivityComponent {
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ActivityComponentImpl activityComponentImpl = this;
        private ActivityComponentImpl(
                ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                Activity activity
        ) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call returns a new factory pairing the ViewModel key set with a fresh ViewModel
            // component builder; Hilt's factory uses that builder to create one ViewModel
            // component per ViewModel it constructs, seeded with that ViewModel's SavedStateHandle
            // and lifecycle.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Passes itself down so fragment components can delegate ViewModel factory creation
            // here.
            return new FragmentComponentBuilderImpl(applicationComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
        }


        /** @see MainActivity  */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            // no inject
        }
        /** @see LaunchActivity  */
        @Override
        public void injectLaunchActivity(LaunchActivity launchActivity) {
            // no inject
        }
        /**
         * Lists the ViewModel keys Hilt should build through this graph; each key is meant to
         * match a class name in getHiltViewModelMap, and ImmutableSet.of keeps each distinct
         * element once, so a repeated key collapses without error.
         */
        public Set getViewModelKeys() {
            return ImmutableSet.of(
                    AuthorViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    BookshelfViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    CategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    DetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    HomeViewModelClassResolver.resolveViewModelClassName(),
                    HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LaunchBaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    MyViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    NewBookViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    RankViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    ReadViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                    SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()
            );
        }
    }

    /**
     * ViewModel component: holds one provider per ViewModel class and publishes them as a map
     * keyed by fully qualified class name.
     */
    private static final class ViewModelComponentImpl extends AppViewModelComponent {
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final ViewModelComponentImpl viewModelComponentImpl = this;
        /**
         * Unlike the root providers, these are not wrapped in DoubleCheck, so each get() builds a
         * new ViewModel and new repositories.
         */
        private Provider authorViewModelProvider;
        private Provider bookshelfViewModelProvider;
        private Provider categoryViewModelProvider;
        private Provider detailViewModelProvider;
        private Provider presentationHomeViewModelProvider;
        private Provider homeViewModelProvider;
        private Provider launchBaseViewModelProvider;
        private Provider loginViewModelProvider;
        private Provider mainViewModelProvider;
        private Provider myViewModelProvider;
        private Provider newBookViewModelProvider;
        private Provider rankViewModelProvider;
        private Provider readViewModelProvider;
        private Provider searchViewModelProvider;

        private ViewModelComponentImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            // The ancestor fields are assigned before initialize, so the providers built there
            // capture non-null component references.
            initialize(savedStateHandle, viewModelLifecycle);
        }

        private void initialize(SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
            // Ids 0 to 13 follow the order of the map entries below; the id, not the field name,
            // decides which constructor runs in ViewModelSwitchingProvider.get().
            this.authorViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
            this.bookshelfViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
            this.categoryViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
            this.detailViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
            this.presentationHomeViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
            this.homeViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
            this.launchBaseViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
            this.loginViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
            this.mainViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
            this.myViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
            this.newBookViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
            this.rankViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
            this.readViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
            this.searchViewModelProvider = new ViewModelSwitchingProvider(applicationComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
        }

        @Override
        public Map getHiltViewModelMap() {
            // Builds a new map on each call; the expected size 14 matches the entry count. Both
            // HomeViewModel keys differ only by package, so they stay separate entries.
            // ImmutableMap's build() throws IllegalArgumentException on a duplicate key, so no two
            // entries may share a class name.
            return ImmutableMap.builderWithExpectedSize(14)
                    .put("cat.blackcatapp.u2.v3.view.detail.author.AuthorViewModel", authorViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.bookshelf.BookshelfViewModel", bookshelfViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.category.CategoryViewModel", categoryViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.detail.DetailViewModel", detailViewModelProvider)
                    .put("cat.blackcatapp.app.presentation.home.HomeViewModel", presentationHomeViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.home.HomeViewModel", homeViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.launch.LaunchBaseViewModel", launchBaseViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.login.LoginViewModel", loginViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.main.MainViewModel", mainViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.my.MyViewModel", myViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.home.newbook.NewBookViewModel", newBookViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.home.rank.RankViewModel", rankViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.read.adapter.ReadViewModel", readViewModelProvider)
                    .put("cat.blackcatapp.u2.v3.view.search.SearchViewModel", searchViewModelProvider)
                    .build();
        }

        /**
         * Maps ids to ViewModel constructors; the component references let branches pull cached
         * root singletons and build repositories through the static helpers at the end of the
         * class.
         */
        private static final class ViewModelSwitchingProvider implements Provider {
            private final ApplicationComponentImpl componentImpl;
            private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
            private final ViewModelComponentImpl viewModelComponentImpl;
            private final int switchId;
            ViewModelSwitchingProvider(
                    ApplicationComponentImpl componentImpl,
                    ActivityRetainedComponentImpl activityRetainedComponentImpl,
                    ViewModelComponentImpl viewModelComponentImpl,
                    int switchId
            ) {
                this.componentImpl = componentImpl;
                this.activityRetainedComponentImpl = activityRetainedComponentImpl;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.switchId = switchId;
            }

            @Override
            public Object get() {
                // Example: id 1 builds a BookshelfViewModel with a new BookShelfRepositoryImpl and
                // a new LoginRepositoryImpl, each wrapping the root's cached DAO, network service
                // and Firebase instances.
                switch (switchId) {
                    case 0:
                        return new AuthorViewModel(getAuthorRepository(viewModelComponentImpl));
                    case 1:
                        return new BookshelfViewModel(getBookShelfRepository(viewModelComponentImpl), getLoginRepository(viewModelComponentImpl));
                    case 2:
                        return new CategoryViewModel(getCategoryRepository(viewModelComponentImpl), getLoginRepository(viewModelComponentImpl));
                    case 3:
                        return new DetailViewModel(getDetailRepository(viewModelComponentImpl), getLoginRepository(viewModelComponentImpl));
                    case 5:
                        // The fully qualified name keeps this HomeViewModel apart from the one in
                        // the presentation package; it gets the shared cached interstitial manager
                        // plus new home and login repositories.
                        return new cat.blackcatapp.u2.v3.view.home.HomeViewModel((InterstitialManager) componentImpl.interstitialManagerProvider.get(), getHomeRepository(viewModelComponentImpl), getLoginRepository(viewModelComponentImpl));
                    case 6:
                        return new LaunchBaseViewModel(getLaunchRepository(viewModelComponentImpl), getLoginRepository(viewModelComponentImpl));
                    case 7:
                        return new LoginViewModel(getLoginRepository(viewModelComponentImpl));
                    case 8:
                        // MainViewModel needs only the cached interstitial manager, so it builds
                        // no repository at all.
                        return new MainViewModel((InterstitialManager) componentImpl.interstitialManagerProvider.get());
                    case 9:
                        return new MyViewModel(getMyRepository(viewModelComponentImpl), getLoginRepository(viewModelComponentImpl));
                    case 10:
                        return new NewBookViewModel(getCategoryRepository(viewModelComponentImpl));
                    case 11:
                        return new RankViewModel(getCategoryRepository(viewModelComponentImpl));
                    case 12:
                        // The read ViewModel takes four dependencies; its detail, read and login
                        // repositories are new objects, separate from those of any other
                        // ViewModel, while the interstitial manager is shared.
                        return new ReadViewModel((InterstitialManager) componentImpl.interstitialManagerProvider.get(), getDetailRepository(viewModelComponentImpl), getReadRepository(viewModelComponentImpl), getLoginRepository(viewModelComponentImpl));
                    case 13:
                        return new SearchViewModel(getSearchRepository(viewModelComponentImpl));
                    default:
                        // Unhandled ids throw AssertionError only when get() is called, that is,
                        // when Hilt asks for that ViewModel.
                        throw new AssertionError(switchId);
                }
            }
        }
    }

    /**
     * Fragment component: delegates ViewModel factories to its activity component and injects
     * fields only into ReadFragment.
     */
    private static final class FragmentComponentImpl extends AppFragmentComponent {
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ActivityRetainedComponentImpl activityRetainedComponentImpl;
        private final FragmentComponentImpl fragmentComponentImpl = this;
        private final ActivityComponentImpl activityComponentImpl;
        private FragmentComponentImpl(
                ApplicationComponentImpl applicationComponentImpl,
                ActivityRetainedComponentImpl activityRetainedComponentImpl,
                ActivityComponentImpl activityComponentImpl,
                Fragment fragment) {
            this.applicationComponentImpl = applicationComponentImpl;
            this.activityRetainedComponentImpl = activityRetainedComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegating means a fragment and its host activity use the same key set and builder
            // type, though each call still creates a new factory.
            return activityComponentImpl.getHiltInternalFactoryFactory();
        }


        /** @see SplashFragment  */
        @Override
        public void injectSplashFragment(SplashFragment splashFragment) {
            // no inject
        }
        /** @see HomeFragment  */
        @Override
        public void injectHomeFragment(HomeFragment homeFragment) {
            // no inject
        }
        /** @see NewBookFragment  */
        @Override
        public void injectNewBookFragment(NewBookFragment newBookFragment) {
            // no inject
        }
        /** @see RankFragment  */
        @Override
        public void injectRankFragment(RankFragment rankFragment) {
            // no inject
        }
        /** @see CategoryFragment  */
        @Override
        public void injectCategoryFragment(CategoryFragment categoryFragment) {
            // no inject
        }
        /** @see SearchFragment  */
        @Override
        public void injectSearchFragment(SearchFragment searchFragment) {
            // no inject
        }
        /** @see SearchResultFragment  */
        @Override
        public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
            // no inject
        }
        /** @see BookshelfFragment  */
        @Override
        public void injectBookshelfFragment(BookshelfFragment bookshelfFragment) {
            // no inject
        }
        /** @see BookShelfFavFragment  */
        @Override
        public void injectBookShelfFavFragment(BookShelfFavFragment bookShelfFavFragment) {
            // no inject
        }
        /** @see BookShelfNotFragment  */
        @Override
        public void injectBookShelfNotFragment(BookShelfNotFragment bookShelfNotFragment) {
            // no inject
        }
        /** @see BookShelfHisFragment  */
        @Override
        public void injectBookShelfHisFragment(BookShelfHisFragment bookShelfHisFragment) {
            // no inject
        }
        /** @see LoginFragment  */
        @Override
        public void injectLoginFragment(LoginFragment loginFragment) {
            // no inject
        }
        /** @see MyFragment  */
        @Override
        public void injectMyFragment(MyFragment myFragment) {
            // no inject
        }
        /** @see UserFragment  */
        @Override
        public void injectUserFragment(UserFragment userFragment) {
            // no inject
        }
        /** @see NotificationFragment  */
        @Override
        public void injectNotificationFragment(NotificationFragment notificationFragment) {
            // no inject
        }
        /** @see DetailFragment  */
        @Override
        public void injectDetailFragment(DetailFragment detailFragment) {
            // no inject
        }
        /** @see DetailSummaryFragment  */
        @Override
        public void injectDetailSummaryFragment(DetailSummaryFragment detailSummaryFragment) {
            // no inject
        }
        /** @see DetailEpisodeFragment  */
        @Override
        public void injectDetailEpisodeFragment(DetailEpisodeFragment detailEpisodeFragment) {
            // no inject
        }
        /** @see DetailCommentFragment  */
        @Override
        public void injectDetailCommentFragment(DetailCommentFragment detailCommentFragment) {
            // no inject
        }
        /** @see AuthorFragment  */
        @Override
        public void injectAuthorFragment(AuthorFragment authorFragment) {
            // no inject
        }
        /** @see ImageUpdateDialog  */
        @Override
        public void injectImageUpdateDialog(ImageUpdateDialog imageUpdateDialog) {
            // no inject
        }
        /** @see ReadFragment  */
        @Override
        public void injectReadFragment(ReadFragment readFragment) {
            // Only ReadFragment has a field set here; the other fragment inject methods in this
            // component leave their fragments untouched.
            injectTextToSpeech(readFragment);
        }

        private ReadFragment injectTextToSpeech(ReadFragment readFragment) {
            // The helper comes from the root's DoubleCheck provider, so every ReadFragment
            // injected from the same root shares one TextToSpeechHelper.
            ReadFragment_MembersInjector.injectTextToSpeechHelper(readFragment, ((TextToSpeechHelper) this.applicationComponentImpl.textToSpeechHelperProvider.get()));
            return readFragment;
        }

        /** @see ReadEpisodeFragment  */
        @Override
        public void injectReadEpisodeFragment(ReadEpisodeFragment readEpisodeFragment) {
            // no inject
        }
        /** @see ReadBookmarkFragment  */
        @Override
        public void injectReadBookmarkFragment(ReadBookmarkFragment readBookmarkFragment) {
            // no inject
        }
        /** @see ReadCommentFragment  */
        @Override
        public void injectReadCommentFragment(ReadCommentFragment readCommentFragment) {
            // no inject
        }
    }

    /**
     * Service component: injects the messaging service from root singletons.
     */
    private static final class ServiceComponentImpl extends AppServiceComponent {
        private final ApplicationComponentImpl applicationComponentImpl;
        private final ServiceComponentImpl serviceComponentImpl = this;
        private ServiceComponentImpl(ApplicationComponentImpl applicationComponentImpl, Service service) {
            this.applicationComponentImpl = applicationComponentImpl;
        }

        /** @see MessagingService  */
        @Override
        public void injectMessagingService(MessagingService messagingService) {
            // Delegates to the helper that sets the database field.
            injectDatabase(messagingService);
        }
        /** @see MessagingService  */
        private MessagingService injectDatabase(MessagingService messagingService) {
            // The database is the root's cached instance, the same one the DAO provider reads
            // from, so the service and the repositories work on one NovelDataBase.
            MessagingService_MembersInjector.injectDb(messagingService, ((NovelDataBase) this.applicationComponentImpl.novelDataBaseProvider.get()));
            return messagingService;
        }
    }

    // 所有 ViewModel 通用依赖组装
    static LaunchRepositoryImpl getLaunchRepository(ViewModelComponentImpl impl){
        // Each call builds a new repository: the DAO, network service and Firebase objects are the
        // root's cached instances, while the preference wrapper is new; among these helpers only
        // the launch repository receives remote config.
        return new LaunchRepositoryImpl((NovelDao) impl.applicationComponentImpl.novelDaoProvider.get(),
                (NovelService) impl.applicationComponentImpl.novelServiceProvider.get(),
                impl.applicationComponentImpl.appPreferenceImpl(),
                (FirebaseMessaging) impl.applicationComponentImpl.firebaseMessagingProvider.get(),
                (FirebaseRemoteConfig) impl.applicationComponentImpl.remoteConfigProvider.get()
                );
    }

    static AuthorRepositoryImpl getAuthorRepository(ViewModelComponentImpl impl){
        // The author repository needs only the network service; the DoubleCheck provider creates
        // that service on first use and reuses it.
        return new AuthorRepositoryImpl((NovelService) impl.applicationComponentImpl.novelServiceProvider.get());
    }

    static CategoryRepositoryImpl getCategoryRepository(ViewModelComponentImpl impl){
        // Used by the category, new-book and rank ViewModels, yet each call yields a separate
        // repository around the same cached network service.
        return new CategoryRepositoryImpl((NovelService) impl.applicationComponentImpl.novelServiceProvider.get());
    }

    static SearchRepositoryImpl getSearchRepository(ViewModelComponentImpl impl){
        // The search repository takes no messaging instance; its DAO, network service and
        // analytics are the cached ones, and the preference wrapper is new.
        return new SearchRepositoryImpl((NovelDao)impl.applicationComponentImpl.novelDaoProvider.get(),
                (NovelService) impl.applicationComponentImpl.novelServiceProvider.get(),
                impl.applicationComponentImpl.appPreferenceImpl(),
                (FirebaseAnalytics)impl.applicationComponentImpl.firebaseAnalyticsProvider.get()
                );
    }

    static DetailRepositoryImpl getDetailRepository(ViewModelComponentImpl impl){
        // Used by both the detail and read ViewModels, each of which gets its own instance over
        // the same cached DAO, network service and Firebase objects.
        return new DetailRepositoryImpl((NovelDao) impl.applicationComponentImpl.novelDaoProvider.get(),
                (NovelService) impl.applicationComponentImpl.novelServiceProvider.get(),
                impl.applicationComponentImpl.appPreferenceImpl(),
                (FirebaseMessaging) impl.applicationComponentImpl.firebaseMessagingProvider.get(),
                (FirebaseAnalytics)impl.applicationComponentImpl.firebaseAnalyticsProvider.get()
        );
    }

    static ReadRepositoryImpl getReadRepository(ViewModelComponentImpl impl){
        // ResolveContent is built first and is new per call, so each read repository owns its own
        // resolver; one call creates two preference wrappers, one inside ResolveContent and one
        // passed here.
        return new ReadRepositoryImpl(getResolveContent(impl),
                impl.applicationComponentImpl.appPreferenceImpl(),
                (NovelDao) impl.applicationComponentImpl.novelDaoProvider.get(),
                (NovelService) impl.applicationComponentImpl.novelServiceProvider.get(),
                (FirebaseAnalytics)impl.applicationComponentImpl.firebaseAnalyticsProvider.get()
        );
    }

    static BookShelfRepositoryImpl getBookShelfRepository(ViewModelComponentImpl impl){
        // Analytics is passed before messaging here, the reverse of the detail, login and my
        // repositories, and no preference wrapper is passed.
        return new BookShelfRepositoryImpl((NovelDao) impl.applicationComponentImpl.novelDaoProvider.get(),
                (NovelService) impl.applicationComponentImpl.novelServiceProvider.get(),
                (FirebaseAnalytics)impl.applicationComponentImpl.firebaseAnalyticsProvider.get(),
                (FirebaseMessaging) impl.applicationComponentImpl.firebaseMessagingProvider.get()
        );
    }

    static cat.blackcatapp.u2.v3.data.respository.HomeRepositoryImpl getHomeRepository(ViewModelComponentImpl impl){
        // Created through the factory's newInstance with four dependencies, then completed by
        // field injection.
        cat.blackcatapp.u2.v3.data.respository.HomeRepositoryImpl homeRepository = HomeRepositoryImpl_Factory.newInstance((NovelDao) impl.applicationComponentImpl.novelDaoProvider.get(),
                (NovelService) impl.applicationComponentImpl.novelServiceProvider.get(),
                impl.applicationComponentImpl.appPreferenceImpl(),
                (FirebaseAnalytics)impl.applicationComponentImpl.firebaseAnalyticsProvider.get()
        );
        // The interstitial manager is set only after newInstance returns, so it is not available
        // inside the repository's constructor; the instance is the root's cached manager shared
        // with the Application.
        HomeRepositoryImpl_MembersInjector.injectInterstitialManager(homeRepository, (InterstitialManager) impl.applicationComponentImpl.interstitialManagerProvider.get());
        // Returned only after field injection, so callers always receive a repository with the
        // manager set.
        return homeRepository;
    }

    static LoginRepositoryImpl getLoginRepository(ViewModelComponentImpl impl){
        // Built for eight ViewModels (bookshelf, category, detail, home, launch, login, my and
        // read), each receiving its own instance over the shared cached dependencies.
        return new LoginRepositoryImpl((NovelDao) impl.applicationComponentImpl.novelDaoProvider.get(),
                (NovelService) impl.applicationComponentImpl.novelServiceProvider.get(),
                impl.applicationComponentImpl.appPreferenceImpl(),
                (FirebaseMessaging) impl.applicationComponentImpl.firebaseMessagingProvider.get(),
                (FirebaseAnalytics)impl.applicationComponentImpl.firebaseAnalyticsProvider.get()
        );
    }

    static ResolveContent getResolveContent(ViewModelComponentImpl impl){
        // Uses the application Context from the context module and a new preference wrapper;
        // within this class it is called only from getReadRepository.
        return new ResolveContent(
                ApplicationContextModule_ProvideContextFactory.provideContext(impl.applicationComponentImpl.applicationContextModule),
                impl.applicationComponentImpl.appPreferenceImpl()
        );
    }

    static MyRepositoryImpl getMyRepository(ViewModelComponentImpl impl){
        // Takes the same five kinds of dependencies as the login repository, in the same order,
        // with a new preference wrapper on each call.
        return new MyRepositoryImpl((NovelDao) impl.applicationComponentImpl.novelDaoProvider.get(),
                (NovelService) impl.applicationComponentImpl.novelServiceProvider.get(),
                impl.applicationComponentImpl.appPreferenceImpl(),
                (FirebaseMessaging) impl.applicationComponentImpl.firebaseMessagingProvider.get(),
                (FirebaseAnalytics)impl.applicationComponentImpl.firebaseAnalyticsProvider.get()
        );
    }
}
