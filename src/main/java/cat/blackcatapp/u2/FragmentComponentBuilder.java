/*
 * Narrows Hilt's fragment component builder: fragment returns this interface for chaining, and
 * build returns hilt.AppFragmentComponent.
 */
package cat.blackcatapp.u2;

/** Builds AppFragmentComponent for Hilt's managers. */
public interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    @Override
    FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment);

    @Override
    hilt.AppFragmentComponent build();
}
