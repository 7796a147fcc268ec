package di;

import cat.blackcatapp.u2.data.local.NovelDao;
import cat.blackcatapp.u2.data.local.NovelDataBase;

import dagger.internal.Preconditions;

/** Provides NovelDao to the application component (in the form of Hilt's generated module factories). */
public final class ProvideNovelDaoFactory {
    private ProvideNovelDaoFactory() {
    }

    public static NovelDao provideNovelDao(NovelDataBase dataBase) {
        return Preconditions.checkNotNullFromProvides(dataBase.novelDao());
    }
}
