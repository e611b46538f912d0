// Stand-in for the tmtemplate framework that hosts the panel: its timestamps, as text.
package tmtemplate.tmUtils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class TmTimestamp {

    static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static String getCurTimeStamp() {
        return LocalDateTime.now().format(FORMAT);
    }
}
