// Stand-in for the tmtemplate framework that hosts the panel: small helpers.
package tmtemplate.tmUtils;

import javax.swing.JCheckBox;

public class TmUtils {

    /** Eine Checkbox wird als "1" (gesetzt) oder "0" gespeichert. */
    public static void setCheckboxItem(String wert, JCheckBox box) {
        box.setSelected("1".equals(wert));
    }

    public static String getCheckboxValue(JCheckBox box) {
        return box.isSelected() ? "1" : "0";
    }

    /** Die Zahl des Textes, oder der Standardwert, wo der Text keine ganze Zahl ist. */
    public static int pars(String text, int standard) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return standard;
        }
    }
}
