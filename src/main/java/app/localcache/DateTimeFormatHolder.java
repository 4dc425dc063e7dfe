/*
 * Keeps one strict ISO-chronology date-time formatter in a static field; the first getFormatter
 * call builds it, and later calls hand back the same object.
 */
package app.localcache;

import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;
import org.threeten.bp.format.ResolverStyle;
import org.threeten.bp.format.SignStyle;
import org.threeten.bp.temporal.ChronoField;

/**
 * The DateTime formatter can be expensive to build so it would be helpful to store it to allow it
 * to be reused.
 */
public class DateTimeFormatHolder {
	
    /**
     * Null until the first getFormatter call.
     */
    private static DateTimeFormatter formatter;

 public static
    DateTimeFormatter getFormatter() {
        if (formatter == null) {
            buildFormatter();
        }
        return formatter;
    }

    private static void buildFormatter() {
        // Text layout: the ISO local date, a literal T, two-digit hour, minute and second, a dot,
        // the zone offset as a count of seconds in one to three digits with a sign only when
        // negative, and a closing literal Z. Parsing ignores letter case, and the strict resolver
        // rejects out-of-range fields instead of adjusting them.
        formatter =
                new DateTimeFormatterBuilder()
                        .parseCaseInsensitive()
                        .append(DateTimeFormatter.ISO_LOCAL_DATE)
                        .appendLiteral('T')
                        .appendValue(ChronoField.HOUR_OF_DAY, 2)
                        .appendLiteral(':')
                        .appendValue(ChronoField.MINUTE_OF_HOUR, 2)
                        .appendLiteral(':')
                        .appendValue(ChronoField.SECOND_OF_MINUTE, 2)
                        .appendLiteral('.')
                        .appendValue(ChronoField.OFFSET_SECONDS, 1, 3, SignStyle.NORMAL)
                        .appendLiteral('Z')
                        .toFormatter()
                        .withResolverStyle(ResolverStyle.STRICT)
                        .withChronology(org.threeten.bp.chrono.IsoChronology.INSTANCE);
    }
}
