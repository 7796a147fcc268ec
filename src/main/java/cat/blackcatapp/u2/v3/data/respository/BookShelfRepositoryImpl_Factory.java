/*
 * Builds BookShelfRepositoryImpl for dependency injection from providers of the novel DAO, novel
 * service, analytics and messaging. create stores the four providers, and each get call reads all
 * of them and passes the values to newInstance, which runs the constructor; newInstance can also
 * be called directly with ready objects.
 */
package cat.blackcatapp.u2.v3.data.respository;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.remote.NovelService;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import javax.inject.Provider;

public final class BookShelfRepositoryImpl_Factory implements Provider {
    private final Provider firebaseAnalyticsProvider;
    private final Provider firebaseMessagingProvider;
    private final Provider novelDaoProvider;
    private final Provider novelServiceProvider;

    /**
     * The constructor, create and newInstance all take the DAO, service, analytics, messaging
     * order. Passing the two Firebase providers swapped still compiles, because they are raw
     * Provider types, and only fails at the casts in get.
     */
    public BookShelfRepositoryImpl_Factory(
            final Provider novelDaoProvider,
            final Provider novelServiceProvider,
            final Provider firebaseAnalyticsProvider,
            final Provider firebaseMessagingProvider
    ) {
        this.novelDaoProvider = novelDaoProvider;
        this.novelServiceProvider = novelServiceProvider;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.firebaseMessagingProvider = firebaseMessagingProvider;
    }

    public static BookShelfRepositoryImpl_Factory create(
            final Provider novelDaoProvider,
            final Provider novelServiceProvider,
            final Provider firebaseAnalyticsProvider,
            final Provider firebaseMessagingProvider
    ) {
        return new BookShelfRepositoryImpl_Factory(novelDaoProvider, novelServiceProvider, firebaseAnalyticsProvider, firebaseMessagingProvider);
    }

    public static BookShelfRepositoryImpl newInstance(
            final NovelDao novelDao,
            final NovelService novelService,
            final FirebaseAnalytics firebaseAnalytics,
            final FirebaseMessaging firebaseMessaging
    ) {
        return new BookShelfRepositoryImpl(novelDao, novelService, firebaseAnalytics, firebaseMessaging);
    }

    @Override
    public BookShelfRepositoryImpl get() {
        // Each cast checks one provider's value, so a mismatched provider throws
        // ClassCastException here rather than at wiring time.
        return newInstance(
                (NovelDao) this.novelDaoProvider.get(),
                (NovelService) this.novelServiceProvider.get(),
                (FirebaseAnalytics) this.firebaseAnalyticsProvider.get(),
                (FirebaseMessaging) this.firebaseMessagingProvider.get()
        );
    }
}
