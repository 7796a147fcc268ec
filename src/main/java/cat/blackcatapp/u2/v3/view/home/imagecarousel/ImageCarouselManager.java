/*
 * Final class with no behavior; its only member is a public int constant set to zero.
 */
package cat.blackcatapp.u2.v3.view.home.imagecarousel;

public final class ImageCarouselManager {

    public final static int $stable = 0;
}
