package cat.blackcatapp.u2.v3.view.read;

/**
 * Fields this method fills stay unset on the fragment until it has been called.
 */
public interface ReadEpisodeFragment_GeneratedInjector {
  /**
  * Injects dependencies into the provided {@code ReadEpisodeFragment}.
  *
  * @param readEpisodeFragment The target to be injected.
  */
  void injectReadEpisodeFragment(ReadEpisodeFragment readEpisodeFragment);
}
