// Stand-in for the tmtemplate framework that hosts the panel: a list's detail panel, which holds
// the list's settings.
package tmtemplate.einstellungen.miListe;

public interface InterfacePanelEinstellungen_Detail {

    PanelEinstellungListeConfig getConfig();
}
