// Stand-in for the tmtemplate framework that hosts the panel: a list, here a table of the rows of
// the config's table in the config's columns.
package tmtemplate.einstellungen.miListe;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;

public class PE_TAB extends JPanel {

    final PanelEinstellungListeConfig config;
    final List<DataboxZeile> zeilen;
    final JTable tabelle;

    public PE_TAB(Controller controller, InterfacePanelEinstellungen_Detail detail, InterfaceOpenReiter reiter) {
        super(new BorderLayout());
        config = detail.getConfig();
        zeilen = controller.getData().getTabelle(config.tabelle, config.tabellenVariante).getZeilen();
        tabelle = new JTable(new AbstractTableModel() {
            @Override
            public int getRowCount() {
                return zeilen.size();
            }

            @Override
            public int getColumnCount() {
                return config.spalten.length;
            }

            @Override
            public String getColumnName(int spalte) {
                return config.spaltenTitel[spalte];
            }

            @Override
            public Object getValueAt(int zeile, int spalte) {
                return zeilen.get(zeile).get(config.spalten[spalte]);
            }
        });
        add(new JScrollPane(tabelle));
    }
}
