package at.gv.egiz.components.eventlog.api;

/**
 * An {@link EventLoggingException} signals that a {@link SingleEventLog} could not log an {@link Event}
 *
 */
public class EventLoggingException extends Exception {

    private static final long serialVersionUID = 1L;
}
