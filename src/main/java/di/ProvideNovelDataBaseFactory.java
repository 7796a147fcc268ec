package di;

import android.content.Context;

import androidx.room.Room;

import cat.blackcatapp.u2.data.local.NovelDataBase;

import dagger.internal.Preconditions;

/** Provides NovelDataBase to the application component (in the form of Hilt's generated module factories). */
public final class ProvideNovelDataBaseFactory {
    private ProvideNovelDataBaseFactory() {
    }

    public static NovelDataBase provideNovelDataBase(Context context) {
        return Preconditions.checkNotNullFromProvides(Room.databaseBuilder(context, NovelDataBase.class, NovelDataBase.DB_NAME)
                .addMigrations(NovelDataBase.Companion.getMigration1_2(), NovelDataBase.Companion.getMigration2_3())
                .build());
    }
}
