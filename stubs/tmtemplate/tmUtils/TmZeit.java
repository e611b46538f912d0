// Stand-in for the tmtemplate framework that hosts the panel: times of day.
package tmtemplate.tmUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class TmZeit {

    public static String getZeitAusTS(String format, String ts) {
        return LocalDateTime.parse(ts, TmTimestamp.FORMAT).format(DateTimeFormatter.ofPattern(format));
    }
}
