/*
 * Interface that Hilt_MessagingService casts its generated component to before injecting a
 * MessagingService.
 */
package cat.blackcatapp.u2.v3.utils.firebase;

public interface MessagingService_GeneratedInjector {
  void injectMessagingService(MessagingService messagingService);
}
