/*
 * Declares one method taking a RankFragment, which a Hilt component implements to inject its
 * dependencies.
 */
package cat.blackcatapp.u2.v3.view.home.rank;

public interface RankFragment_GeneratedInjector {
  void injectRankFragment(RankFragment rankFragment);
}
