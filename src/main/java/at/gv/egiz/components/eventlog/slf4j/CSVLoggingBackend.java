package at.gv.egiz.components.eventlog.slf4j;

import at.gv.egiz.components.eventlog.api.Event;
import at.gv.egiz.components.eventlog.api.EventLoggingException;
import at.gv.egiz.components.eventlog.api.SingleEventLog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link CSVLoggingBackend} exports {@link Event}s to a logger with the name {@link CSVLoggingBackend#TARGET_LOGGER} in form of a CSV formatted String
 *
 * <p>
 * Long, Integer and String values are replaced with a default Value ({@link #REPLACE_VALUE} ":") if
 * there is a separator inside the String ({@link #SEPERATOR} ";")
 * {@code Null} is allowed for String values as "null" in the log file
 */
public class CSVLoggingBackend implements SingleEventLog  {

    /** The {@link CSVLoggingBackend} logs an event as CSV String to a logger with this name*/
    public static final String TARGET_LOGGER = "at.gv.egiz.eventlog.csv";
    /** The LOGGER_ID associated with this {@link CSVLoggingBackend} LOGGER_ID*/
    public static final String EVENT_LOGGER_ID = "CSV_EVENT_LOG";

    /** A separator which allows to export the event as CSV String */
    public static final String SEPERATOR = ";";
    /** A replace value for invalid occurrences of the separator*/
    public static final String REPLACE_VALUE = ":";

    private static final Logger csvLogger = LoggerFactory.getLogger(TARGET_LOGGER);

    /**
     * Logs the {@link Event} to an {@link Logger} in form of a CSV formatted String
     *
     * @param event The {@link Event} to be logged
     */
    @Override
    public void logEvent(Event event) throws EventLoggingException {
        // The CSV string is built even when INFO is disabled for this logger.
        csvLogger.info(buildCSVString(event));
    }


    /**
     * Returns the LOGGER_ID which is associated with the {@link CSVLoggingBackend}
     *
     * @return the LOGGER_ID which is associated with the {@link CSVLoggingBackend}
     */
    @Override
    public String getEventLogID() {
        return EVENT_LOGGER_ID;
    }


    /**
     * Builds a CSV formatted String which represents the given Event.
     * The elements are provided in the following order:
     * TimeStamp - EventCode - SessionID - TransactionID - EventMessage
     *
     * @param event the {@link Event} which is to be exported in form of a CSV String
     * @return a CSV formatted String which represents the given {@link Event}
     */
    private String buildCSVString(Event event) {

        // Five fields are joined by four separators, with none at the end. A message "a;b" is
        // written as "a:b", so every line keeps exactly five columns. The event must not be null.
        StringBuilder sb = new StringBuilder();
        sb.append(replaceSeperator(event.getTimestamp(), SEPERATOR, REPLACE_VALUE));
        sb.append(SEPERATOR);
        sb.append(replaceSeperator(event.getEventCode(), SEPERATOR, REPLACE_VALUE));
        sb.append(SEPERATOR);
        sb.append(replaceSeperator(event.getSessionID(), SEPERATOR, REPLACE_VALUE));
        sb.append(SEPERATOR);
        sb.append(replaceSeperator(event.getTransactionID(), SEPERATOR, REPLACE_VALUE));
        sb.append(SEPERATOR);
        sb.append(replaceSeperator(event.getEventMessage(), SEPERATOR, REPLACE_VALUE));
        return sb.toString();
    }

    /**
     * These numeric overloads let every field take the same path. Digits and a minus sign never
     * contain the separator, so for these calls the result is just the decimal text.
     */
    private String replaceSeperator(long value, String seperator, String replacevalue){
        return replaceSeperator(String.valueOf(value), seperator, replacevalue);
    }

    private String replaceSeperator(int value, String seperator, String replacevalue){
        return replaceSeperator(String.valueOf(value), seperator, replacevalue);
    }


    /**
     * The separator is passed to replaceAll as a regular expression, and the replace value as a
     * replacement string. Both act literally only while they hold no regex characters, '$' or '\'.
     * A null value stays null, and StringBuilder.append writes it as "null".
     */
    private String replaceSeperator(String value, String seperator, String replacevalue){
        if(value == null){
            return null;
        }else return value.replaceAll(seperator, replacevalue);
    }
}
