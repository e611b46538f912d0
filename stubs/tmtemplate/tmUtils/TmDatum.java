// Stand-in for the tmtemplate framework that hosts the panel: dates for the user interface.
package tmtemplate.tmUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import tmtemplate.Controller;

public class TmDatum {

    public static String getGuiDatumAusTS(Controller controller, String ts) {
        return LocalDateTime.parse(ts, TmTimestamp.FORMAT).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }
}
