// Stand-in for the tmtemplate framework that hosts the panel: what it asks of an edit panel.
package tmtemplate.einstellungen.miListe;

import javax.swing.JPanel;

import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.IListener;

public interface InterfacePanel_Edit {

    JPanel getPanel();

    boolean tabEscFragen();

    String tabFrageTitle();

    String tabFrageMess();

    boolean tabEscClickSave();

    void tabEscClickCancel();

    void feldeGeaendert(int reihe);

    String getPanelTitelEdit();

    String getPanelTitelNew();

    void setObjToGui(DataboxZeile e);

    void setGuiToObj(DataboxZeile e);

    boolean sindEingabenKorrekt();

    boolean isFormInitialisiert();

    void tabClose(int index);

    DataboxZeile getObj();

    void setEnterKeyListener(IListener listener);
}
