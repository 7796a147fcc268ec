/*
 * Callback reporting a selected count against a total count.
 */
package cat.blackcatapp.u2.v3.view.bookshelf.adapter;

public interface EditModeListener {
    void updateSelectedCount(int selected, int total);
}
