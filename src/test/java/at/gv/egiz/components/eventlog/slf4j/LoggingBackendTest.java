/*
 * Checks what each logging backend writes for an event by capturing the lines its named logger
 * receives. The helper log attaches a capturing appender to that logger, runs logEvent, detaches
 * it, and returns the messages in order, which each test compares with the exact expected text.
 */
package at.gv.egiz.components.eventlog.slf4j;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import at.gv.egiz.components.eventlog.api.Event;
import at.gv.egiz.components.eventlog.api.SingleEventLog;
import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;

/**
 * Logs through each backend as a caller does and reads what its named logger received.
 */
class LoggingBackendTest {

    /**
     * Fixed values make every expected line exact.
     */
    private static final Event EVENT = new Event(1700000000000L, 4711, "sess", "tx-9", "login ok");

    /** Logs the event through the backend and returns the INFO lines on the named logger. */
    private static List<String> log(SingleEventLog backend, String loggerName, Event event) throws Exception {
        // This cast only works when Logback is the SLF4J binding on the test classpath.
        Logger logger = (Logger) LoggerFactory.getLogger(loggerName);
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        // An appender that has not been started records nothing.
        appender.start();
        logger.addAppender(appender);
        try {
            backend.logEvent(event);
        } finally {
            // Detaching in finally keeps a throwing backend from leaving the appender on the
            // shared logger for later tests.
            logger.detachAppender(appender);
        }
        // On an empty list allMatch is true, so the null-event case passes this check.
        assertTrue(appender.list.stream().allMatch(e -> e.getLevel() == Level.INFO));
        // The formatted message has its placeholders filled in, so tests compare the final text.
        return appender.list.stream().map(ILoggingEvent::getFormattedMessage).collect(Collectors.toList());
    }

    @Test
    void simpleBackendLogsTheEventsFields() throws Exception {
        assertEquals(List.of("Event [timestamp=1700000000000, eventCode=4711, sessionID=sess,"
                + " transactionID=tx-9, eventMessage=login ok]"),
                log(new SimpleLoggingBackend(), SimpleLoggingBackend.TARGET_LOGGER, EVENT));
    }

    @Test
    void simpleBackendDropsNullEvent() throws Exception {
        assertEquals(List.of(), log(new SimpleLoggingBackend(), SimpleLoggingBackend.TARGET_LOGGER, null));
    }

    @Test
    void plainBackendLogsPlainLine() throws Exception {
        assertEquals(List.of("1700000000000 (4711) [sess:tx-9] \"login ok\""),
                log(new PlainLoggingBackend(), PlainLoggingBackend.TARGET_LOGGER, EVENT));
    }

    @Test
    void csvBackendLogsFiveColumns() throws Exception {
        assertEquals(List.of("1700000000000;4711;sess;tx-9;login ok"),
                log(new CSVLoggingBackend(), CSVLoggingBackend.TARGET_LOGGER, EVENT));
    }

    @Test
    void csvBackendReplacesSeparatorAndWritesNull() throws Exception {
        // Traced: "sess;1" becomes "sess:1", null becomes "null", and the negative numbers are
        // written unchanged.
        Event event = new Event(-1L, -2, "sess;1", null, "a;b;c");
        assertEquals(List.of("-1;-2;sess:1;null;a:b:c"),
                log(new CSVLoggingBackend(), CSVLoggingBackend.TARGET_LOGGER, event));
    }
}
