/*
 * Contract for a component that can switch an edit mode on and off and report the selected string
 * values.
 */
package cat.blackcatapp.u2.v3.view.bookshelf.adapter;

import java.util.List;

public interface EditMode {
    void openEditMode();

    void closeEditMode();

    boolean isEditMode();

    void setEditModeListener(EditModeListener listener);

    List<String> getSelectData();
}
