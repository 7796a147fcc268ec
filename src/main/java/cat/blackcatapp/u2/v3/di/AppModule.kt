/*
 * Hilt module in the singleton component. It supplies the network service, the Room database and
 * its DAO, and the Firebase Remote Config, Analytics and Messaging handles to anything that
 * injects them.
 */
package cat.blackcatapp.u2.v3.di

import android.app.Application
import cat.blackcatapp.u2.v3.data.local.NovelDao
import cat.blackcatapp.u2.v3.data.local.NovelDataBase
import cat.blackcatapp.u2.v3.data.remote.NovelService
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    fun provideNovelService(): NovelService {
        // No scope annotation here, so each injection site calls create again.
        return NovelService.create()
    }

    @Provides
    fun provideDatabase(application: Application): NovelDataBase {
        // This method is unscoped, but callers still share one database because getInstance caches
        // it.
        return NovelDataBase.getInstance(application)
    }

    @Provides
    fun provideNovelDao(dataBase: NovelDataBase): NovelDao {
        // Hilt fills the dataBase parameter through provideDatabase, so the DAO comes from the
        // shared instance.
        return dataBase.novelDao()
    }

    @Provides
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig = Firebase.remoteConfig
    @Provides
    fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics
    @Provides
    fun provideFirebaseMessaging(): FirebaseMessaging = FirebaseMessaging.getInstance()


}
