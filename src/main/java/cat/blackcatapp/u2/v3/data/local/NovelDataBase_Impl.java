/*
 * Defines the concrete database for five tables (novel_detail, SearchKey, announce_image,
 * notification_announce, notification_novel) and hands out a single lazily created NovelDao_Impl.
 * The open helper built in createOpenHelper carries an anonymous callback that creates the schema,
 * drops it, forwards lifecycle events to registered callbacks, and checks the on-disk layout table
 * by table against expected descriptions. The table names listed in createInvalidationTracker, in
 * the CREATE and DROP statements, in clearAllTables and in the validation step must stay in step,
 * so adding or renaming a table means editing all of them. clearAllTables must run off the main
 * thread and empties every table inside one transaction.
 */
package cat.blackcatapp.u2.v3.data.local;

import androidx.room.h_2;
import androidx.room.m0_2;
import androidx.room.p_2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m0.i_2;
import m0.j_2;

public final class NovelDataBase_Impl extends NovelDataBase {
  /**
   * Stays null until the first novelDao call. It is volatile so the double-checked locking in
   * novelDao can read it without holding the lock and still see a fully built instance.
   */
  private volatile NovelDao _novelDao;

  @Override
  public void clearAllTables() {
    // Emptying five tables is blocking work, so a call from the main thread is rejected before
    // anything is touched.
    super.assertNotMainThread();
    final i_2 _db = super.getOpenHelper().h0();
    try {
      // All five deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // skipped and endTransaction in the finally block leaves the tables as they were, so they
      // are never partly cleared.
      super.beginTransaction();
      // The order of these deletes does not matter, because the validation step expects no foreign
      // keys on any of the tables.
      _db.t("DELETE FROM `novel_detail`");
      _db.t("DELETE FROM `SearchKey`");
      _db.t("DELETE FROM `announce_image`");
      _db.t("DELETE FROM `notification_announce`");
      _db.t("DELETE FROM `notification_novel`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction is closed on failure too, and the
      // cleanup steps below run in both cases.
      super.endTransaction();
      _db.j0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM comes after endTransaction because SQLite refuses VACUUM inside an open
      // transaction. It is further gated on the J0 result.
      if (!_db.J0()) {
        _db.t("VACUUM");
      }
    }
  }

  @Override
  protected p_2 createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views. The five names
    // passed after them are the tables whose changes the tracker follows.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new p_2(this, _shadowTablesMap, _viewTables, "novel_detail","SearchKey","announce_image","notification_announce","notification_novel");
  }

  @Override
  protected j_2 createOpenHelper(h_2 config) {
    // The two hash strings passed after this callback belong to the schema as a whole. The first
    // must equal the value written into room_master_table by method a.
    final m0_2 _openCallback = new m0_2(config, new m0_2.b_2(2) {
      @Override
      public void a(i_2 _db) {
        // Method a builds the schema from scratch. Every column type and nullability written here
        // must match what method g expects, or validation fails when the database opens.
        _db.t("CREATE TABLE IF NOT EXISTS `novel_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `novelId` TEXT NOT NULL, `author` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `note` TEXT, `date` INTEGER NOT NULL, `addFavoriteTime` INTEGER NOT NULL, `updatedAt` INTEGER, `addHistoryTime` INTEGER NOT NULL, `isFinished` INTEGER NOT NULL, `isHistory` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, `isUnRead` INTEGER NOT NULL, `isNotification` INTEGER NOT NULL, `categories` TEXT NOT NULL, `totalChapterCount` INTEGER NOT NULL, `hashtag` TEXT, `volumes` TEXT, `curNovelId` TEXT, `curChapterId` TEXT, `curChapterName` TEXT, `curChapterNumber` TEXT, `scale` REAL, `chapterName` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `chapterNumber` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `total` INTEGER NOT NULL, `month` INTEGER NOT NULL, `Week` INTEGER NOT NULL, `day` INTEGER NOT NULL)");
        _db.t("CREATE TABLE IF NOT EXISTS `SearchKey` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `keyWord` TEXT NOT NULL)");
        // Because this index is unique, two SearchKey rows can never hold the same keyWord. The
        // validation step expects this index by name.
        _db.t("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchKey_keyWord` ON `SearchKey` (`keyWord`)");
        _db.t("CREATE TABLE IF NOT EXISTS `announce_image` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL)");
        _db.t("CREATE TABLE IF NOT EXISTS `notification_announce` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `content` TEXT NOT NULL, `date` TEXT NOT NULL, `hasSeen` INTEGER NOT NULL)");
        _db.t("CREATE TABLE IF NOT EXISTS `notification_novel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `novelTitle` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `novelId` TEXT NOT NULL, `newChapter` TEXT NOT NULL, `image` TEXT NOT NULL, `date` TEXT NOT NULL, `hasSeen` INTEGER NOT NULL)");
        // The master table holds a single row, which is replaced on each run. Its hash must be the
        // same as the first hash argument given to the callback constructor.
        _db.t("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.t("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4e87f79f73b4b63e64d970eefb8f17b2')");
      }

      @Override
      public void b(i_2 _db) {
        // Method b drops all five tables before it notifies any registered callback, so callbacks
        // see a database with none of these tables.
        _db.t("DROP TABLE IF EXISTS `novel_detail`");
        _db.t("DROP TABLE IF EXISTS `SearchKey`");
        _db.t("DROP TABLE IF EXISTS `announce_image`");
        _db.t("DROP TABLE IF EXISTS `notification_announce`");
        _db.t("DROP TABLE IF EXISTS `notification_novel`");
        // mCallbacks may be null when no callbacks were registered, so every forwarding loop here
        // checks for null first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).b(_db);
          }
        }
      }

      @Override
      public void c(i_2 _db) {
        // Method c does no work of its own; it only forwards to each registered callback's a
        // method, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(i_2 _db) {
        // mDatabase is set before the invalidation tracker is initialised and before callbacks
        // run, so both can rely on it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).c(_db);
          }
        }
      }

      // Method e is deliberately empty; this callback has nothing to do at that point.
      @Override
      public void e(i_2 _db) {
      }

      @Override
      public void f(i_2 _db) {
        // Method f only delegates to k0.b_2.b with the same database.
        k0.b_2.b(_db);
      }

      @Override
      public m0_2.c_2 g(i_2 _db) {
        // Method g builds the expected description of each table and compares it with the one read
        // from the database. It returns the first mismatch, with the table name, the model class
        // and both descriptions, and later tables are not checked. For example, if scale were
        // stored as INTEGER, the novel_detail check fails and SearchKey onward are skipped. The
        // map capacities (35, 2, 3, 6, 9) equal each table's column count.
        final HashMap<String, k0.e_2.a_2> _columnsNovelDetail = new HashMap<String, k0.e_2.a_2>(35);
        _columnsNovelDetail.put("id", new k0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNovelDetail.put("novelId", new k0.e_2.a_2("novelId", "TEXT", true, 0, null, 1));
        _columnsNovelDetail.put("author", new k0.e_2.a_2("author", "TEXT", true, 0, null, 1));
        _columnsNovelDetail.put("title", new k0.e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsNovelDetail.put("description", new k0.e_2.a_2("description", "TEXT", true, 0, null, 1));
        _columnsNovelDetail.put("thumbnail", new k0.e_2.a_2("thumbnail", "TEXT", true, 0, null, 1));
        // The third argument is false exactly for the columns written without NOT NULL in the
        // CREATE statement: note, updatedAt, hashtag, volumes, the four cur* columns and scale.
        // Changing one side without the other breaks validation.
        _columnsNovelDetail.put("note", new k0.e_2.a_2("note", "TEXT", false, 0, null, 1));
        _columnsNovelDetail.put("date", new k0.e_2.a_2("date", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("addFavoriteTime", new k0.e_2.a_2("addFavoriteTime", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("updatedAt", new k0.e_2.a_2("updatedAt", "INTEGER", false, 0, null, 1));
        _columnsNovelDetail.put("addHistoryTime", new k0.e_2.a_2("addHistoryTime", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("isFinished", new k0.e_2.a_2("isFinished", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("isHistory", new k0.e_2.a_2("isHistory", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("isFavorite", new k0.e_2.a_2("isFavorite", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("isNew", new k0.e_2.a_2("isNew", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("isUnRead", new k0.e_2.a_2("isUnRead", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("isNotification", new k0.e_2.a_2("isNotification", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("categories", new k0.e_2.a_2("categories", "TEXT", true, 0, null, 1));
        _columnsNovelDetail.put("totalChapterCount", new k0.e_2.a_2("totalChapterCount", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("hashtag", new k0.e_2.a_2("hashtag", "TEXT", false, 0, null, 1));
        _columnsNovelDetail.put("volumes", new k0.e_2.a_2("volumes", "TEXT", false, 0, null, 1));
        _columnsNovelDetail.put("curNovelId", new k0.e_2.a_2("curNovelId", "TEXT", false, 0, null, 1));
        _columnsNovelDetail.put("curChapterId", new k0.e_2.a_2("curChapterId", "TEXT", false, 0, null, 1));
        _columnsNovelDetail.put("curChapterName", new k0.e_2.a_2("curChapterName", "TEXT", false, 0, null, 1));
        _columnsNovelDetail.put("curChapterNumber", new k0.e_2.a_2("curChapterNumber", "TEXT", false, 0, null, 1));
        _columnsNovelDetail.put("scale", new k0.e_2.a_2("scale", "REAL", false, 0, null, 1));
        _columnsNovelDetail.put("chapterName", new k0.e_2.a_2("chapterName", "TEXT", true, 0, null, 1));
        _columnsNovelDetail.put("chapterId", new k0.e_2.a_2("chapterId", "TEXT", true, 0, null, 1));
        _columnsNovelDetail.put("chapterNumber", new k0.e_2.a_2("chapterNumber", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("favorite", new k0.e_2.a_2("favorite", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("notification", new k0.e_2.a_2("notification", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("total", new k0.e_2.a_2("total", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("month", new k0.e_2.a_2("month", "INTEGER", true, 0, null, 1));
        // Week is capitalised here and in the CREATE statement. The two spellings must stay
        // identical for the descriptions to match.
        _columnsNovelDetail.put("Week", new k0.e_2.a_2("Week", "INTEGER", true, 0, null, 1));
        _columnsNovelDetail.put("day", new k0.e_2.a_2("day", "INTEGER", true, 0, null, 1));
        // Empty sets here mean the on-disk table must also have no foreign keys and no indices; an
        // extra index alone causes a mismatch.
        final HashSet<k0.e_2.c_2> _foreignKeysNovelDetail = new HashSet<k0.e_2.c_2>(0);
        final HashSet<k0.e_2.e_3> _indicesNovelDetail = new HashSet<k0.e_2.e_3>(0);
        final k0.e_2 _infoNovelDetail = new k0.e_2("novel_detail", _columnsNovelDetail, _foreignKeysNovelDetail, _indicesNovelDetail);
        final k0.e_2 _existingNovelDetail = k0.e_2.a(_db, "novel_detail");
        if (!_infoNovelDetail.equals(_existingNovelDetail)) {
          return new m0_2.c_2(false, "novel_detail(cat.blackcatapp.u2.v3.model.Novel).\n"
                  + " Expected:\n" + _infoNovelDetail + "\n"
                  + " Found:\n" + _existingNovelDetail);
        }
        final HashMap<String, k0.e_2.a_2> _columnsSearchKey = new HashMap<String, k0.e_2.a_2>(2);
        _columnsSearchKey.put("id", new k0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsSearchKey.put("keyWord", new k0.e_2.a_2("keyWord", "TEXT", true, 0, null, 1));
        final HashSet<k0.e_2.c_2> _foreignKeysSearchKey = new HashSet<k0.e_2.c_2>(0);
        final HashSet<k0.e_2.e_3> _indicesSearchKey = new HashSet<k0.e_2.e_3>(1);
        // This mirrors the CREATE UNIQUE INDEX statement: same name, unique, one column keyWord,
        // in ascending order.
        _indicesSearchKey.add(new k0.e_2.e_3("index_SearchKey_keyWord", true, Arrays.asList("keyWord"), Arrays.asList("ASC")));
        final k0.e_2 _infoSearchKey = new k0.e_2("SearchKey", _columnsSearchKey, _foreignKeysSearchKey, _indicesSearchKey);
        final k0.e_2 _existingSearchKey = k0.e_2.a(_db, "SearchKey");
        if (!_infoSearchKey.equals(_existingSearchKey)) {
          return new m0_2.c_2(false, "SearchKey(cat.blackcatapp.u2.v3.model.SearchKey).\n"
                  + " Expected:\n" + _infoSearchKey + "\n"
                  + " Found:\n" + _existingSearchKey);
        }
        final HashMap<String, k0.e_2.a_2> _columnsAnnounceImage = new HashMap<String, k0.e_2.a_2>(3);
        _columnsAnnounceImage.put("id", new k0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsAnnounceImage.put("name", new k0.e_2.a_2("name", "TEXT", true, 0, null, 1));
        _columnsAnnounceImage.put("url", new k0.e_2.a_2("url", "TEXT", true, 0, null, 1));
        final HashSet<k0.e_2.c_2> _foreignKeysAnnounceImage = new HashSet<k0.e_2.c_2>(0);
        final HashSet<k0.e_2.e_3> _indicesAnnounceImage = new HashSet<k0.e_2.e_3>(0);
        final k0.e_2 _infoAnnounceImage = new k0.e_2("announce_image", _columnsAnnounceImage, _foreignKeysAnnounceImage, _indicesAnnounceImage);
        final k0.e_2 _existingAnnounceImage = k0.e_2.a(_db, "announce_image");
        if (!_infoAnnounceImage.equals(_existingAnnounceImage)) {
          return new m0_2.c_2(false, "announce_image(cat.blackcatapp.u2.v3.model.AnnounceImageData).\n"
                  + " Expected:\n" + _infoAnnounceImage + "\n"
                  + " Found:\n" + _existingAnnounceImage);
        }
        final HashMap<String, k0.e_2.a_2> _columnsNotificationAnnounce = new HashMap<String, k0.e_2.a_2>(6);
        _columnsNotificationAnnounce.put("id", new k0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNotificationAnnounce.put("title", new k0.e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsNotificationAnnounce.put("body", new k0.e_2.a_2("body", "TEXT", true, 0, null, 1));
        _columnsNotificationAnnounce.put("content", new k0.e_2.a_2("content", "TEXT", true, 0, null, 1));
        _columnsNotificationAnnounce.put("date", new k0.e_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsNotificationAnnounce.put("hasSeen", new k0.e_2.a_2("hasSeen", "INTEGER", true, 0, null, 1));
        final HashSet<k0.e_2.c_2> _foreignKeysNotificationAnnounce = new HashSet<k0.e_2.c_2>(0);
        final HashSet<k0.e_2.e_3> _indicesNotificationAnnounce = new HashSet<k0.e_2.e_3>(0);
        final k0.e_2 _infoNotificationAnnounce = new k0.e_2("notification_announce", _columnsNotificationAnnounce, _foreignKeysNotificationAnnounce, _indicesNotificationAnnounce);
        final k0.e_2 _existingNotificationAnnounce = k0.e_2.a(_db, "notification_announce");
        if (!_infoNotificationAnnounce.equals(_existingNotificationAnnounce)) {
          return new m0_2.c_2(false, "notification_announce(cat.blackcatapp.u2.v3.model.NotificationAnnounce).\n"
                  + " Expected:\n" + _infoNotificationAnnounce + "\n"
                  + " Found:\n" + _existingNotificationAnnounce);
        }
        final HashMap<String, k0.e_2.a_2> _columnsNotificationNovel = new HashMap<String, k0.e_2.a_2>(9);
        _columnsNotificationNovel.put("id", new k0.e_2.a_2("id", "INTEGER", true, 1, null, 1));
        _columnsNotificationNovel.put("novelTitle", new k0.e_2.a_2("novelTitle", "TEXT", true, 0, null, 1));
        _columnsNotificationNovel.put("title", new k0.e_2.a_2("title", "TEXT", true, 0, null, 1));
        _columnsNotificationNovel.put("body", new k0.e_2.a_2("body", "TEXT", true, 0, null, 1));
        _columnsNotificationNovel.put("novelId", new k0.e_2.a_2("novelId", "TEXT", true, 0, null, 1));
        _columnsNotificationNovel.put("newChapter", new k0.e_2.a_2("newChapter", "TEXT", true, 0, null, 1));
        _columnsNotificationNovel.put("image", new k0.e_2.a_2("image", "TEXT", true, 0, null, 1));
        _columnsNotificationNovel.put("date", new k0.e_2.a_2("date", "TEXT", true, 0, null, 1));
        _columnsNotificationNovel.put("hasSeen", new k0.e_2.a_2("hasSeen", "INTEGER", true, 0, null, 1));
        final HashSet<k0.e_2.c_2> _foreignKeysNotificationNovel = new HashSet<k0.e_2.c_2>(0);
        final HashSet<k0.e_2.e_3> _indicesNotificationNovel = new HashSet<k0.e_2.e_3>(0);
        final k0.e_2 _infoNotificationNovel = new k0.e_2("notification_novel", _columnsNotificationNovel, _foreignKeysNotificationNovel, _indicesNotificationNovel);
        final k0.e_2 _existingNotificationNovel = k0.e_2.a(_db, "notification_novel");
        if (!_infoNotificationNovel.equals(_existingNotificationNovel)) {
          return new m0_2.c_2(false, "notification_novel(cat.blackcatapp.u2.v3.model.NotificationNovel).\n"
                  + " Expected:\n" + _infoNotificationNovel + "\n"
                  + " Found:\n" + _existingNotificationNovel);
        }
        // Success is reported only after all five tables have matched.
        return new m0_2.c_2(true, null);
      }
    }, "4e87f79f73b4b63e64d970eefb8f17b2", "17b5facf93a9dbcabf3511fefd8f03af");
    // The builder takes the first two config fields and the open callback. The helper comes from
    // the factory held in config.c, so the factory decides the concrete helper type.
    final j_2.b_2 _sqliteConfig = j_2.b_2.a(config.a).c(config.b).b(_openCallback).a();
    final j_2 _helper = config.c.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<j0.a_2> getAutoMigrations(
      final Map<Class<Object>, Object> autoMigrationSpecsMap) {
    // No automatic migrations are declared, so schema changes rely on whatever the rest of the
    // program supplies.
    return Arrays.asList();
  }

  @Override
  public Set<Class<Object>> getRequiredAutoMigrationSpecs() {
    // The set is empty to match the empty migration list above; no migration spec classes are
    // required.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Only NovelDao is listed. Its required converter classes are whatever NovelDao_Impl declares,
    // so converters added to the DAO show up here with no change to this method.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NovelDao.class, NovelDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public NovelDao novelDao() {
    // This is the fast path with no lock. Once the field is set, later calls return it directly.
    if (_novelDao != null) {
      return _novelDao;
    } else {
      synchronized(this) {
        // The field is checked a second time under the lock, because two threads may both have
        // seen null above. Without this check each could build its own NovelDao_Impl.
        if(_novelDao == null) {
          _novelDao = new NovelDao_Impl(this);
        }
        return _novelDao;
      }
    }
  }
}
