package di;

import cat.blackcatapp.u2.data.remote.NovelService;

import dagger.internal.Preconditions;

/** Provides NovelService to the application component (in the form of Hilt's generated module factories). */
public final class ProvideNovelServiceFactory {
    private ProvideNovelServiceFactory() {
    }

    public static NovelService provideNovelService() {
        return Preconditions.checkNotNullFromProvides(NovelService.Companion.create());
    }
}
