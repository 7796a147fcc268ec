/*
 * Declares the Room database over six entity classes at schema version 2, and stores list-typed
 * columns through CategoryConverters. getInstance builds one shared instance on first use and
 * registers the 1-to-2 migration on it. novelDao then gives the data access object bound to that
 * instance.
 */
package cat.blackcatapp.u2.v3.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cat.blackcatapp.u2.v3.model.CategoryConverters
import cat.blackcatapp.u2.v3.model.Favorite
import cat.blackcatapp.u2.v3.model.NewChapterExtra
import cat.blackcatapp.u2.v3.model.NewestChapter
import cat.blackcatapp.u2.v3.model.NotificationData
import cat.blackcatapp.u2.v3.model.NovelDetail
import cat.blackcatapp.u2.v3.model.Volumes

@Database(
    entities = [NovelDetail::class, Volumes::class, NewestChapter::class, Favorite::class,
        NewChapterExtra::class, NotificationData::class], version = 2,
)
@TypeConverters(CategoryConverters::class)
abstract class NovelDataBase : RoomDatabase() {
    companion object {
        const val DB_NAME = "novel_database"

        /**
         * Marked volatile so a value written inside the synchronized block is seen by threads that
         * read instance without taking the lock.
         */
        @Volatile
        private var instance: NovelDataBase? = null

        fun getInstance(context: Context): NovelDataBase {
            // Double-checked locking: once the database is built, the first read skips the lock.
            // The second check inside synchronized stops two threads that both saw null from each
            // building a database.
            return instance ?: synchronized(this) {
                // Passing applicationContext keeps the stored instance from holding an Activity.
                // Without addMigrations, Room would refuse to open an existing version 1 file at
                // version 2.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    NovelDataBase::class.java,
                    DB_NAME
                ).addMigrations(migration1_2).build().also { instance = it }
            }
        }

        // Schema version 2 adds the updatedAt column to novel_detail.
        val migration1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The added column is a nullable INTEGER with no default, so rows kept from
                // version 1 read back null for updatedAt.
                database.execSQL("ALTER TABLE 'novel_detail' ADD COLUMN 'updatedAt' INTEGER")
            }
        }
    }

    abstract fun novelDao(): NovelDao
}
