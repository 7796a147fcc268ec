/*
 * Declares one method taking a LaunchActivity, which Hilt_LaunchActivity.inject calls on the
 * generated component.
 */
package cat.blackcatapp.u2.v3.view.launch;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
