package melvelia.tabledialog;

import tmtemplate.Controller;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

/**
 * The rooms list: it shows each room's number (column 5) and name (column 4), the columns that
 * RowPickListener reads from the picked row.
 */
final class RoomListPanel implements InterfacePanelEinstellungen_Detail {

    private final PanelEinstellungListeConfig config;

    RoomListPanel(Controller controller) {
        // Columns 5 and 4 are shown in that order, as number then name. The table name must match
        // where the rooms are stored.
        config = new PanelEinstellungListeConfig("saal", new int[] {5, 4}, new String[] {controller.s("nummer"), controller.s("bezeichnung")});
    }

    @Override
    public PanelEinstellungListeConfig getConfig() {
        return config;
    }
}
