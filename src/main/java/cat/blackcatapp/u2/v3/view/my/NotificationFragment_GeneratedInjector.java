package cat.blackcatapp.u2.v3.view.my;

/**
 * Fields this method fills stay unset on the fragment until it has been called.
 */
public interface NotificationFragment_GeneratedInjector {
  /**
  * Injects dependencies into the provided {@code NotificationFragment}.
  *
  * @param notificationFragment The target to be injected.
  */
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
