// Stand-in for the tmtemplate framework that hosts the panel: the tab that holds an edit panel.
package tmtemplate.einstellungen.miListe;

public interface InterfaceOpenReiter {

    void tabClose(int index);
}
