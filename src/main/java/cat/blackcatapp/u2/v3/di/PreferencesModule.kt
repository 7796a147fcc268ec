/*
 * Hilt bindings: a request for PreferenceRepository gets AppPreferenceImpl, and a request for
 * Context gets the Application.
 */
package cat.blackcatapp.u2.v3.di

import android.app.Application
import android.content.Context
import cat.blackcatapp.u2.v3.data.local.sharedprefence.AppPreferenceImpl
import cat.blackcatapp.u2.v3.data.local.sharedprefence.PreferenceRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class PreferencesModule {

    @Binds
    abstract fun bindSharedPreferences(
        appPreference: AppPreferenceImpl,
    ): PreferenceRepository

    /**
     * Because the Application is bound here, any injected Context is the application context.
     */
    @Binds
    abstract fun bindContext(application: Application): Context
}
