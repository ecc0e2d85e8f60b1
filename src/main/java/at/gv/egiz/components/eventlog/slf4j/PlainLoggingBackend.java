package at.gv.egiz.components.eventlog.slf4j;

import at.gv.egiz.components.eventlog.api.Event;
import at.gv.egiz.components.eventlog.api.EventLoggingException;
import at.gv.egiz.components.eventlog.api.SingleEventLog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link PlainLoggingBackend} exports {@link Event}s to a logger with the name {@link PlainLoggingBackend#TARGET_LOGGER} in form of a plain String
 *
 */
public class PlainLoggingBackend implements SingleEventLog {

    /** The {@link PlainLoggingBackend} logs an event in "plain mode" to a logger with this name*/
    public static final String TARGET_LOGGER = "at.gv.egiz.eventlog.plain";

    /** The LOGGER_ID associated with this {@link PlainLoggingBackend} LOGGER_ID */
    public static final String EVENT_LOGGER_ID = "PLAIN_EVENT_LOG";

    private static final Logger plainLogger = LoggerFactory.getLogger(TARGET_LOGGER);


    /**
     * Logs the {@link Event} to an {@link Logger} in plain String form
     *
     * @param event The {@link Event} to be logged
     */
    @Override
    public void logEvent(Event event) throws EventLoggingException {
        // This writes one INFO line per event, and the text is built before the logger checks its
        // level.
        plainLogger.info(buildPlainString(event));
    }


    /**
     * Returns the LOGGER_ID which is associated with the {@link PlainLoggingBackend}
     *
     * @return the LOGGER_ID which is associated with the {@link PlainLoggingBackend}
     */
    @Override
    public String getEventLogID() {
        return EVENT_LOGGER_ID;
    }


    /**
     * Builds a plain String which represents the given Event.
     * The elements are provided in the following order:
     * TimeStamp - EventCode - SessionID - TransactionID - EventMessage
     *
     *
     * @param event the {@link Event} which is to be exported to a plain String
     * @return a plain String which represents the given {@link Event}
     */
    private String buildPlainString(Event event) {

        // The line has the form: timestamp (code) [session:transaction] "message". No field is
        // escaped, so a ':' in the session ID or a '"' in the message appears as is. A null String
        // field is written as "null". Unlike SimpleLoggingBackend, the event must not be null
        // here.
        StringBuilder sb = new StringBuilder();
        sb.append(event.getTimestamp());
        sb.append(" (");
        sb.append(event.getEventCode());
        sb.append(") [");
        sb.append(event.getSessionID());
        sb.append(":");
        sb.append(event.getTransactionID());
        sb.append("] \"");
        sb.append(event.getEventMessage());
        sb.append("\"");
        return sb.toString();
    }
}
