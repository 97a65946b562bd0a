// Stands in for B4A's anywheresoftware.b4a.keywords.DateTime (ticks are epoch milliseconds).
package anywheresoftware.b4a.keywords;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTime {
    public static final long TicksPerDay = 86400000L;
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");

    public static long getNow() { return System.currentTimeMillis(); }

    public static String Date(long ticks) { return dateFormat.format(new Date(ticks)); }

    public static String Time(long ticks) { return timeFormat.format(new Date(ticks)); }

    public static String getDateFormat() { return dateFormat.toPattern(); }

    public static void setDateFormat(String pattern) { dateFormat = new SimpleDateFormat(pattern); }

    public static String getTimeFormat() { return timeFormat.toPattern(); }

    public static void setTimeFormat(String pattern) { timeFormat = new SimpleDateFormat(pattern); }

    public static int GetDayOfMonth(long ticks) { return field(ticks, Calendar.DAY_OF_MONTH); }

    /** 1 (January) to 12. */
    public static int GetMonth(long ticks) { return field(ticks, Calendar.MONTH) + 1; }

    private static int field(long ticks, int f) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(f);
    }
}
