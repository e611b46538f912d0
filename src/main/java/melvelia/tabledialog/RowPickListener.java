/*
 * Receives the row picked in the room dialog and copies its columns 5 and 4 into the edit panel's
 * room field and room name field.
 */
package melvelia.tabledialog;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

final class RowPickListener implements IListener {

    private TableEditPanel editPanel;

    RowPickListener(TableEditPanel editPanel) {
        this.editPanel = editPanel;
    }

    @Override
    public void updateListener(Object selected) {
    
        DataboxZeile obj = (DataboxZeile) selected;
        editPanel.roomField.setText(obj.get(5));
        editPanel.roomNameField.setText(obj.get(4));
    }
}
