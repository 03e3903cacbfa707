/*
 * Checks that a message logged to the "test" logger reaches the injected mock handler.
 */
package com.github.ixmevex.testing.logging;

import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.Mockito.verify;

import com.github.ixmevex.testing.logging.mockito.MockLogger;
import java.util.logging.Handler;
import java.util.logging.Logger;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(MockLoggerExtension.class)
class MockLoggerExtensionTest {

  @Test
  void receivesRecord(@MockLogger(name = "test") Handler handler) {
    Logger.getLogger("test").info("hello");
    // Matches on the record's message text, since the record object is created inside the logger.
    verify(handler).publish(argThat(record -> "hello".equals(record.getMessage())));
  }
}
