// Stand-in for the tmtemplate framework that hosts the panel: the settings of a list, which name
// the table that it shows and its columns. The stand-in list has no detail panel, no buttons and
// no second filter, so the settings that hide them have nothing to hide.
package tmtemplate.einstellungen.miListe;

import java.awt.Dimension;

public class PanelEinstellungListeConfig {

    final String tabelle;
    final int[] spalten;
    final String[] spaltenTitel;
    int tabellenVariante;
    Dimension dialogSize;

    public PanelEinstellungListeConfig(String tabelle, int[] spalten, String[] spaltenTitel) {
        this.tabelle = tabelle;
        this.spalten = spalten;
        this.spaltenTitel = spaltenTitel;
    }

    public void setTabellenVariante(int tabellenVariante) {
        this.tabellenVariante = tabellenVariante;
    }

    public void setDialogSize(Dimension dialogSize) {
        this.dialogSize = dialogSize;
    }

    public void setPanelDetailHide(boolean hide) {
    }

    public void setButtonRefreshHide(boolean hide) {
    }

    public void setButtonPDFHide(boolean hide) {
    }

    public void setButtonExportHide(boolean hide) {
    }

    public void setButtonPrintHide(boolean hide) {
    }

    public void setFilter2Hide(boolean hide) {
    }
}
