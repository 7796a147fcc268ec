package cat.blackcatapp.u2.v3.view.read;

/**
 * Fields this method fills stay unset on the fragment until it has been called.
 */
public interface ReadBookmarkFragment_GeneratedInjector {
  /**
  * Injects dependencies into the provided {@code ReadBookmarkFragment}.
  *
  * @param readBookmarkFragment The target to be injected.
  */
  void injectReadBookmarkFragment(ReadBookmarkFragment readBookmarkFragment);
}
