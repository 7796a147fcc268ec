/*
 * Room database over six entity tables at schema version 3, accessed only through `NovelDao`. Two
 * step migrations, 1→2 and 2→3, upgrade older files; Room chains them in order, for example 1→2
 * then 2→3 for a version-1 install. They take effect only when passed to the database builder.
 */
package cat.blackcatapp.u2.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(
    entities = [
        NovelEntity::class,
        NotificationAnnounceEntity::class,
        NotificationNovelEntity::class,
        AnnounceImageDataEntity::class,
        SearchKeyEntity::class,
        UserInfoEntity::class
    ],
    version = 3,
    exportSchema = true
)
/**
 * Placed on the database, `CategoryConverters` applies to every entity and DAO in it.
 */
@TypeConverters(CategoryConverters::class)
abstract class NovelDataBase: RoomDatabase() {
    abstract fun novelDao(): NovelDao
    companion object {
        const val DB_NAME = "novel_database"
        val migration1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new column is nullable, so existing rows get NULL, and the matching entity
                // field must also be nullable to pass Room's schema check after migration.
                database.execSQL("ALTER TABLE 'novel_detail' ADD COLUMN 'updatedAt' INTEGER")
            }
        }
        val migration2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Only this table is created here. Its column names, types, NOT NULL flags and
                // primary key must match `UserInfoEntity` exactly, or Room's validation fails when
                // the migrated database is opened.
                database.execSQL("CREATE TABLE 'user_info' ('id' INTEGER NOT NULL ," +
                        "'userId' TEXT NOT NULL, " +
                        "'name' TEXT NOT NULL, " +
                        "'type' TEXT NOT NULL," +
                        "'email' TEXT NOT NULL," +
                        "'image' TEXT NOT NULL," +
                        "'exp' INTEGER NOT NULL, " +
                        "'nickname' TEXT NOT NULL," +
                        "PRIMARY KEY('id'))")
            }
        }
    }
}
