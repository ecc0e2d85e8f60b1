package at.gv.egiz.components.eventlog.api;

/**
 * An {@link Event} holds the values which a {@link SingleEventLog} exports:
 * TimeStamp - EventCode - SessionID - TransactionID - EventMessage
 *
 * <p>
 * {@code Null} is allowed for the String values
 */
public class Event {

    private final long timestamp;
    private final int eventCode;
    private final String sessionID;
    private final String transactionID;
    private final String eventMessage;

    /**
     * Creates an {@link Event}
     *
     * @param timestamp the time of the event in milliseconds
     * @param eventCode the code of the event
     * @param sessionID the ID of the session, may be {@code null}
     * @param transactionID the ID of the transaction, may be {@code null}
     * @param eventMessage the message of the event, may be {@code null}
     */
    public Event(long timestamp, int eventCode, String sessionID, String transactionID, String eventMessage) {
        this.timestamp = timestamp;
        this.eventCode = eventCode;
        this.sessionID = sessionID;
        this.transactionID = transactionID;
        this.eventMessage = eventMessage;
    }

    /** @return the time of the event in milliseconds */
    public long getTimestamp() {
        return timestamp;
    }

    /** @return the code of the event */
    public int getEventCode() {
        return eventCode;
    }

    /** @return the ID of the session */
    public String getSessionID() {
        return sessionID;
    }

    /** @return the ID of the transaction */
    public String getTransactionID() {
        return transactionID;
    }

    /** @return the message of the event */
    public String getEventMessage() {
        return eventMessage;
    }

    /**
     * Returns a String which shows all five values of the {@link Event}
     *
     * @return a String representation of the {@link Event}
     */
    @Override
    public String toString() {
        return "Event [timestamp=" + timestamp + ", eventCode=" + eventCode + ", sessionID=" + sessionID
                + ", transactionID=" + transactionID + ", eventMessage=" + eventMessage + "]";
    }
}
