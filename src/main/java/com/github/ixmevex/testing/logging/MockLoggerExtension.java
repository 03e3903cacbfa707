/*
 * Gives JUnit Jupiter tests a Mockito mock Handler attached to a named java.util.logging logger,
 * registering a cleanup in the extension store that detaches it.
 */
package com.github.ixmevex.testing.logging;

import static org.mockito.Mockito.mock;

import com.github.ixmevex.testing.logging.mockito.MockLogger;
import java.util.logging.Handler;
import java.util.logging.Logger;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.ParameterContext;
import org.junit.jupiter.api.extension.ParameterResolver;

// Resolves @MockLogger parameters to mock handlers of the named loggers
public class MockLoggerExtension implements ParameterResolver {

  @Override
  public boolean supportsParameter(ParameterContext parameter, ExtensionContext context) {
    return parameter.isAnnotated(MockLogger.class);
  }

  @Override
  public Object resolveParameter(ParameterContext parameter, ExtensionContext context) {
    // orElseThrow cannot fail here, as supportsParameter only accepts annotated parameters.
    String name = parameter.findAnnotation(MockLogger.class).orElseThrow().name();
    Logger logger = Logger.getLogger(name);
    PreviousHandlers previous = new PreviousHandlers(logger);
    Handler handler = mock(Handler.class);
    logger.addHandler(handler);
    // Keyed by the mock itself, so each resolved parameter gets its own cleanup entry, which
    // removes the mock before calling restore.
    context.getStore(ExtensionContext.Namespace.GLOBAL).put(handler, (AutoCloseable) () -> {
      logger.removeHandler(handler);
      previous.restore();
    });
    return handler;
  }
}
