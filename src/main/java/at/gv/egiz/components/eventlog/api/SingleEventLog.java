package at.gv.egiz.components.eventlog.api;

/**
 * A {@link SingleEventLog} is one backend which exports {@link Event}s, identified by its LOGGER_ID
 *
 */
public interface SingleEventLog {

    /**
     * Logs the {@link Event} to this backend
     *
     * @param event The {@link Event} to be logged
     * @throws EventLoggingException if the {@link Event} can not be logged
     */
    void logEvent(Event event) throws EventLoggingException;

    /**
     * Returns the LOGGER_ID which is associated with this {@link SingleEventLog}
     *
     * @return the LOGGER_ID which is associated with this {@link SingleEventLog}
     */
    String getEventLogID();
}
