// Stand-in for the tmtemplate framework that hosts the panel: collects the problems of an input
// and shows them together in one message box, or on standard error where there is no display.
package tmtemplate.gui;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import tmtemplate.Controller;

public class FehlerMeldungController {

    private final List<String> fehler = new ArrayList<>();

    public void addFehlerLeeresFeld(String feld) {
        fehler.add("Das Feld „" + feld + "“ darf nicht leer sein.");
    }

    public void addFehlerNummerVorhanden(Controller controller) {
        fehler.add("Die " + controller.s("nummer") + " ist bereits vergeben.");
    }

    public void addFehlerInkorrektesFeld(String feld) {
        fehler.add("Das Feld „" + feld + "“ ist nicht korrekt.");
    }

    public boolean istFehlerhaft() {
        return !fehler.isEmpty();
    }

    public void showFehlermeldung(Controller controller) {
        String meldung = String.join("\n", fehler);
        if (GraphicsEnvironment.isHeadless()) {
            System.err.println(meldung);
        } else {
            JOptionPane.showMessageDialog(null, meldung, "Fehler", JOptionPane.ERROR_MESSAGE);
        }
    }
}
