/*
 * Hilt base class for the messaging service that ties field injection to service creation.
 * onCreate calls inject before the superclass onCreate, so the injected fields are set before any
 * inherited startup runs. inject asks the lazily built ServiceComponentManager for the generated
 * component and hands this service to that component's injector. The component manager is created
 * at most once, through double-checked locking on a private lock object.
 */
package cat.blackcatapp.u2.v3.utils.firebase;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/** Generated Android base class for MessagingService-related injection. */
public abstract class Hilt_MessagingService extends FirebaseMessagingService
    implements GeneratedComponentManager {

  /**
   * volatile makes a manager published by one thread visible to other threads that read it outside
   * the lock.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MessagingService() {
  }

  /**
   * Returns the component manager for this.
   */
  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component
   * manager if necessary.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a repeated call returns early instead of injecting
      // twice.
      injected = true;
      MessagingService_GeneratedInjector injector =
          (MessagingService_GeneratedInjector) generatedComponent();
      MessagingService messagingService = UnsafeCasts.unsafeCast(this);

      injector.injectMessagingService(messagingService);
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }
}
