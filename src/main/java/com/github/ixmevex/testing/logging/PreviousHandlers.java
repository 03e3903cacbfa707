package com.github.ixmevex.testing.logging;

import java.util.Objects;
import java.util.Optional;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.stream.Stream;

// Detaches the handlers of a logger and its ancestors, keeping them to be attached again later
class PreviousHandlers {

  private final PreviousHandlers parent;

  private final Logger logger;

  private final Handler[] handlers;

  /**
   * Ancestors are detached first, recursively up to the root logger, so the whole chain's handlers
   * are removed before this logger's.
   */
  PreviousHandlers(Logger logger) {
    parent = Optional
        .ofNullable(logger.getParent())
        .map(PreviousHandlers::new)
        .orElse(null);
    this.logger = Objects.requireNonNull(logger);
    // Keeps the array taken before removal; restore attaches exactly these again.
    handlers = logger.getHandlers();
    Stream.of(handlers).forEach(logger::removeHandler);
  }

  void restore() {
    // Parents are restored before this logger, mirroring detachment order.
    Optional.ofNullable(parent).ifPresent(PreviousHandlers::restore);
    Stream.of(handlers).forEach(logger::addHandler);
  }
}
