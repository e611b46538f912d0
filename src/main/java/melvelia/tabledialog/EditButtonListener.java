/*
 * Opens a room picker when the select button of the table edit panel is pressed. Each click builds
 * a fresh list panel and trims its config down to a plain table in a 700×600 dialog. The picked
 * row is then sent back to the same edit panel through RowPickListener.
 */
package melvelia.tabledialog;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import tmtemplate.einstellungen.miListe.DialogEinstellungenDict;
import tmtemplate.einstellungen.miListe.InterfacePanelEinstellungen_Detail;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.einstellungen.miListe.PanelEinstellungListeConfig;

final class EditButtonListener implements ActionListener {

    private TableEditPanel editPanel;

    EditButtonListener(TableEditPanel editPanel) {
        this.editPanel = editPanel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        // The list panel gets the edit panel's controller, so it reads the same data and settings
        // as the form.
        InterfacePanelEinstellungen_Detail panelDetail =new RoomListPanel(editPanel.controller);
        PanelEinstellungListeConfig config = panelDetail.getConfig();

        // Every switch below is set on the config before the dialog is built, leaving only the
        // list and its main filter to pick from.
        config.setPanelDetailHide(true);
        config.setTabellenVariante(1);
        
        config.setButtonRefreshHide(true);
        config.setButtonPDFHide(true);
        config.setButtonExportHide(true);
        config.setButtonPrintHide(true);
        
        config.setFilter2Hide(true);
        config.setDialogSize( new Dimension(700, 600));

        // Auswahldialog; die gewählte Zeile wird vom RowPickListener übernommen
        DialogEinstellungenDict dialog = new DialogEinstellungenDict(editPanel.controller, new PE_TAB(editPanel.controller, panelDetail, null), new RowPickListener(editPanel));
        dialog.setVisible(true);

    }
}
