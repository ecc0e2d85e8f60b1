package at.gv.egiz.components.eventlog.example;

import at.gv.egiz.components.eventlog.api.Event;
import at.gv.egiz.components.eventlog.api.EventLoggingException;
import at.gv.egiz.components.eventlog.api.SingleEventLog;
import at.gv.egiz.components.eventlog.slf4j.CSVLoggingBackend;
import at.gv.egiz.components.eventlog.slf4j.PlainLoggingBackend;
import at.gv.egiz.components.eventlog.slf4j.SimpleLoggingBackend;

/**
 * Logs one {@link Event}, given on the command line, through all three backends.
 * Arguments: EventCode SessionID TransactionID EventMessage; the TimeStamp is the current time.
 *
 */
public class LogEventExample {

    public static void main(String[] args) throws EventLoggingException {
        Event event = new Event(System.currentTimeMillis(), Integer.parseInt(args[0]), args[1], args[2], args[3]);
        SingleEventLog[] backends = {new SimpleLoggingBackend(), new PlainLoggingBackend(), new CSVLoggingBackend()};
        for (SingleEventLog backend : backends) {
            backend.logEvent(event);
        }
    }
}
