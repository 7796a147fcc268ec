/*
 * Builds DetailRepositoryImpl for dependency injection from providers of the novel DAO, novel
 * service, preferences, messaging and analytics. create stores the five providers, and each get
 * call reads them all and passes the values to newInstance, which runs the constructor.
 * newInstance can be called directly when the objects already exist.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.remote.NovelService;
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

public final class DetailRepositoryImpl_Factory implements Provider {
    private final Provider appPreferenceImplProvider;
    private final Provider firebaseAnalyticsProvider;
    private final Provider firebaseMessagingProvider;
    private final Provider novelDaoProvider;
    private final Provider novelServiceProvider;

    /**
     * The order is DAO, service, preferences, messaging, analytics. Messaging comes before
     * analytics here, the reverse of BookShelfRepositoryImpl_Factory, and the raw Provider types
     * let a swap compile, so it fails only at the casts in get.
     */
    public DetailRepositoryImpl_Factory(
            final Provider novelDaoProvider,
            final Provider novelServiceProvider,
            final Provider appPreferenceImplProvider,
            final Provider firebaseMessagingProvider,
            final Provider firebaseAnalyticsProvider
    ) {
        this.novelDaoProvider = novelDaoProvider;
        this.novelServiceProvider = novelServiceProvider;
        this.appPreferenceImplProvider = appPreferenceImplProvider;
        this.firebaseMessagingProvider = firebaseMessagingProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    public static DetailRepositoryImpl_Factory create(
            final Provider novelDaoProvider,
            final Provider novelServiceProvider,
            final Provider appPreferenceImplProvider,
            final Provider firebaseMessagingProvider,
            final Provider firebaseAnalyticsProvider
    ) {
        return new DetailRepositoryImpl_Factory(novelDaoProvider, novelServiceProvider, appPreferenceImplProvider, firebaseMessagingProvider, firebaseAnalyticsProvider);
    }

    public static DetailRepositoryImpl newInstance(
            final NovelDao novelDao,
            final NovelService novelService,
            final AppPreferenceImpl appPreferenceImpl,
            final FirebaseMessaging firebaseMessaging,
            final FirebaseAnalytics firebaseAnalytics
    ) {
        return new DetailRepositoryImpl(novelDao, novelService, appPreferenceImpl, firebaseMessaging, firebaseAnalytics);
    }

    @Override
    public DetailRepositoryImpl get() {
        // Each get call reads all five providers and casts their values. A mismatched provider
        // throws ClassCastException here, and whether instances are shared depends on the
        // providers passed in.
        return newInstance((NovelDao)this.novelDaoProvider.get(), (NovelService)this.novelServiceProvider.get(), (AppPreferenceImpl)this.appPreferenceImplProvider.get(), (FirebaseMessaging)this.firebaseMessagingProvider.get(), (FirebaseAnalytics)this.firebaseAnalyticsProvider.get());
    }
}
