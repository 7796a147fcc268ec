package cat.blackcatapp.u2.v3.view.read;

/**
 * Fields this method fills stay unset on the fragment until it has been called.
 */
public interface ReadCommentFragment_GeneratedInjector {
  /**
  * Injects dependencies into the provided {@code ReadCommentFragment}.
  *
  * @param readCommentFragment The target to be injected.
  */
  void injectReadCommentFragment(ReadCommentFragment readCommentFragment);
}
