/*
 * Dagger members injector that sets a MessagingService's db field from a NovelDataBase provider.
 * injectMembers pulls one value from the provider on each call and hands it to the static
 * injectDb, which writes the field directly.
 */
package cat.blackcatapp.u2.v3.utils.firebase;

import cat.blackcatapp.u2.data.local.NovelDataBase;

import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<NovelDataBase> dbProvider;

  public MessagingService_MembersInjector(Provider<NovelDataBase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<MessagingService> create(Provider<NovelDataBase> dbProvider) {
    return new MessagingService_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(MessagingService instance, NovelDataBase db) {
    // Direct assignment requires db to be visible within this package.
    instance.db = db;
  }
}
