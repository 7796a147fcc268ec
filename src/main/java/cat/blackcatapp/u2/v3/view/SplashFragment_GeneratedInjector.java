/*
 * Entry point that a component implements to inject a SplashFragment's dependencies.
 */
package cat.blackcatapp.u2.v3.view;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
