// Stand-in for the tmtemplate framework that hosts the panel: a modal dialog that holds a list;
// a double-click on a row hands that row to the listener and closes the dialog.
package tmtemplate.einstellungen.miListe;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;

import tmtemplate.Controller;
import tmtemplate.einstellungen.IListener;

public class DialogEinstellungenDict extends JDialog {

    public DialogEinstellungenDict(Controller controller, PE_TAB liste, IListener listener) {
        setModal(true);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle(controller.s(liste.config.tabelle));
        setSize(liste.config.dialogSize);
        setLocationRelativeTo(null);
        add(liste);
        liste.tabelle.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int zeile = liste.tabelle.rowAtPoint(e.getPoint());
                if (e.getClickCount() == 2 && zeile >= 0) {
                    listener.updateListener(liste.zeilen.get(zeile));
                    dispose();
                }
            }
        });
    }
}
