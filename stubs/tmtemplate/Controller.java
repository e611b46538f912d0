// Stand-in for the tmtemplate framework that hosts the panel: its controller, with the
// translations, the settings and the data held in memory.
package tmtemplate;

import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;

import tmtemplate.databox.Databox;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.tmUtils.TmUtils;

public class Controller {

    private final ResourceBundle uebersetzung = ResourceBundle.getBundle("uebersetzung");
    private final Map<String, String> einstellungen = new HashMap<>();
    private final Databox data = new Databox();
    private int letzteId;

    /** Der übersetzte Text eines Schlüssels; ein unbekannter Schlüssel bleibt, wie er ist. */
    public String s(String schluessel) {
        return uebersetzung.containsKey(schluessel) ? uebersetzung.getString(schluessel) : schluessel;
    }

    public String getEinstellung(String schluessel) {
        return einstellungen.get(schluessel);
    }

    public int getEinstellungInt(String schluessel) {
        return TmUtils.pars(getEinstellung(schluessel), 0);
    }

    public void setEinstellung(String schluessel, String wert) {
        einstellungen.put(schluessel, wert);
    }

    public DataboxZeile newDto() {
        DataboxZeile zeile = new DataboxZeile();
        zeile.setId(++letzteId);
        return zeile;
    }

    public Databox getData() {
        return data;
    }

    public String getFormatTmZeitLang() {
        return "HH:mm:ss";
    }
}
