/*
 * Checks TableEditPanel against an in-memory Controller: a test fills the "tisch" table or the
 * settings, loads a row into the form with setObjToGui, and reads it back with setGuiToObj,
 * sindEingabenKorrekt or the panel's fields. JUnit Jupiter makes a new instance for each test
 * method, so every test starts with its own controller, panel, settings and rows.
 */
package melvelia.tabledialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

class TableEditPanelTest {

    private final Controller controller = new Controller();
    private final TableEditPanel panel = new TableEditPanel(controller, null, null);

    /**
     * Puts name, number and persons into columns 4, 5 and 6, then appends the row to the "tisch"
     * table, so the panel's number check sees it.
     */
    private DataboxZeile addTable(String number, String name, String persons) {
        DataboxZeile row = controller.newDto();
        row.set(4, name);
        row.set(5, number);
        row.set(6, persons);
        controller.getData().getTabelle(TableSchema.TABLE_NAME, 0).getZeilen().add(row);
        return row;
    }

    /**
     * Prefix "T" and counter 7 with "T8" already taken: the new entry skips 8 and gets "T9" and
     * the name "Tisch T9". Persons default to "2" and columns 10 and 11 to "1", the counter is
     * stored as 9, and the created time equals the changed time.
     */
    @Test
    void newEntryTakesTheNextFreeNumberAndStoresTheCounter() {
        controller.setEinstellung(TableEditPanel.numPrefixKey, "T");
        controller.setEinstellung(TableEditPanel.numberKey, "7");
        addTable("T8", "Tisch T8", "4");

        panel.setObjToGui(null);
        DataboxZeile saved = controller.newDto();
        panel.setGuiToObj(saved);

        assertEquals("T9", saved.get(5));
        assertEquals("Tisch T9", saved.get(4));
        assertEquals("2", saved.get(6));
        assertEquals("1", saved.get(10));
        assertEquals("1", saved.get(11));
        assertEquals("9", controller.getEinstellung(TableEditPanel.numberKey));
        assertEquals(saved.get(0), saved.get(2));
    }

    @Test
    void editingKeepsTheColumnsAndRenewsTheChangedTime() {
        DataboxZeile row = addTable("12", "Fenstertisch", "6");
        // These are columns 0 to 11, with timestamps in columns 0 and 2 in yyyy-MM-dd HH:mm:ss
        // form.
        String[] columns = {"2020-01-02 03:04:05", "", "2020-02-03 04:05:06", "", "Fenstertisch", "12", "6", "3", "Terrasse", "am Fenster", "0", "1"};
        for (int i = 0; i < columns.length; i++) {
            row.set(i, columns[i]);
        }

        panel.setObjToGui(row);
        panel.setGuiToObj(row);

        for (int i = 4; i < columns.length; i++) {
            assertEquals(columns[i], row.get(i), "column " + i);
        }
        assertEquals(columns[0], row.get(0));
        // Only the changed time in column 2 is renewed, and editing never writes the number
        // counter.
        assertNotEquals(columns[2], row.get(2));
        assertNull(controller.getEinstellung(TableEditPanel.numberKey));

        panel.setObjToGui(null);
        DataboxZeile next = controller.newDto();
        panel.setGuiToObj(next);
        // A new entry after an edit gets its own created time, not the edited row's.
        assertNotEquals(columns[0], next.get(0));
    }

    @Test
    void inputCheckRefusesEmptyTakenAndBadFields() {
        addTable("5", "Tisch 5", "2");

        // The rows are refused in turn for an empty number, an empty name, the persons "x", and
        // the number "5" that the first row holds.
        for (DataboxZeile bad : List.of(addTable("", "Tisch", "2"), addTable("7", "", "2"), addTable("8", "Tisch 8", "x"), addTable("5", "Zweiter", "2"))) {
            panel.setObjToGui(bad);
            assertFalse(panel.sindEingabenKorrekt(), bad.get(5) + "/" + bad.get(4) + "/" + bad.get(6));
        }

        // Zero persons passes, and the row "6" does not clash with itself, although it is in the
        // table too.
        panel.setObjToGui(addTable("6", "Tisch 6", "0"));
        assertTrue(panel.sindEingabenKorrekt());
    }

    @Test
    void pickingARoomFillsItsNumberAndName() {
        DataboxZeile room = controller.newDto();
        room.set(4, "Wintergarten");
        room.set(5, "2");

        // The room row is in no table, so picking needs only the row: column 5 goes to roomField
        // and column 4 to roomNameField.
        new RowPickListener(panel).updateListener(room);

        assertEquals("2", panel.roomField.getText());
        assertEquals("Wintergarten", panel.roomNameField.getText());
    }

    @Test
    void enterInAFieldCallsTheListener() {
        List<Object> calls = new ArrayList<>();
        panel.setEnterKeyListener(calls::add);

        // postActionEvent fires the field's action listeners as Enter would, and the single call
        // shows one registration on roomField.
        panel.roomField.postActionEvent();

        assertEquals(1, calls.size());
    }

    @Test
    void tabCloseReachesTheTabHolder() {
        List<Integer> closed = new ArrayList<>();
        // The index goes unchanged to the tab holder passed as the second constructor argument.
        new TableEditPanel(controller, closed::add, null).tabClose(3);

        assertEquals(List.of(3), closed);
    }
}
