/*
 * Annotation carrying one required name, readable through reflection at runtime.
 */
package com.github.ixmevex.testing.logging.mockito;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MockLogger {

  /**
   * Has no default, so each use must give a name.
   */
  String name();
}
