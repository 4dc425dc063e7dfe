package app.localcache;

import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQuery;

/**
 * A singleton class so that DateTime data type can be built from temporal objects
 */
final class DateTimeFromTemporalQuery implements TemporalQuery<org.threeten.bp.ZonedDateTime> {

    /**
     * Holds no state, so one shared instance serves every parse.
     */
    private static final DateTimeFromTemporalQuery INSTANCE = new DateTimeFromTemporalQuery();
 private
    DateTimeFromTemporalQuery() {

    }

 /**
  * The return type is raw, so callers cast the query result themselves.
  */
 public static
    TemporalQuery getInstance() {
        return INSTANCE;
    }

    @Override
    public org.threeten.bp.ZonedDateTime queryFrom(TemporalAccessor temporal) {
        return org.threeten.bp.ZonedDateTime.from(temporal);
    }
}
