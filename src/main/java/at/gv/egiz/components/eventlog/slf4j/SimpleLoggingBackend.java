package at.gv.egiz.components.eventlog.slf4j;

import at.gv.egiz.components.eventlog.api.Event;
import at.gv.egiz.components.eventlog.api.EventLoggingException;
import at.gv.egiz.components.eventlog.api.SingleEventLog;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link SimpleLoggingBackend} simply exports {@link Event}s to a logger with the name {@link SimpleLoggingBackend#TARGET_LOGGER}
 * using the String representation of the {@link Event}.
 *
 */
public class SimpleLoggingBackend implements SingleEventLog {

    /** The {@link SimpleLoggingBackend} logs an event to a logger with this name*/
    public static final String TARGET_LOGGER = "at.gv.egiz.eventlog.simple";

    /** The LOGGER_ID associated with this {@link SimpleLoggingBackend} LOGGER_ID */
    public static final String EVENT_LOGGER_ID = "SIMPLE_EVENT_LOG";

    /**
     * All instances share this static logger, so the configuration of TARGET_LOGGER governs every
     * SimpleLoggingBackend.
     */
    private static final Logger simpleLogger = LoggerFactory.getLogger(TARGET_LOGGER);

    /**
     * Logs the String representation of the {@link Event} to the {@link Logger} named
     * {@link SimpleLoggingBackend#TARGET_LOGGER}; a {@code null} event is ignored
     *
     * @param event The {@link Event} to be logged
     */
    @Override
    public void logEvent(Event event) throws EventLoggingException {

        // A null event is dropped without logging or throwing, so the caller gets no sign that
        // nothing was written.
        if (event != null) {
            // The line content is whatever Event.toString returns, so changing that method changes
            // this log.
            simpleLogger.info(event.toString());

        }

    }


    /**
     * Returns the LOGGER_ID which is associated with the {@link SimpleLoggingBackend}
     *
     * @return the LOGGER_ID which is associated with the {@link SimpleLoggingBackend}
     */
    @Override
    public String getEventLogID() {
        return EVENT_LOGGER_ID;
    }
}
