/*
 * Builds AppPreferenceImpl from a Context provider: create wraps the provider, and each get call
 * reads a Context from it and passes it to newInstance, which runs the constructor. A non-Context
 * value fails at the cast.
 */
package cat.blackcatapp.u2.v3.data.local.sharedprefence;

import android.content.Context;

import javax.inject.Provider;

public final class AppPreferenceImpl_Factory implements Provider {
    private final Provider contextProvider;

    public AppPreferenceImpl_Factory(final Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AppPreferenceImpl_Factory create(final Provider contextProvider) {
        return new AppPreferenceImpl_Factory(contextProvider);
    }

    public static AppPreferenceImpl newInstance(final Context context) {
        return new AppPreferenceImpl(context);
    }

    @Override
    public AppPreferenceImpl get() {
        return newInstance((Context)this.contextProvider.get());
    }
}
