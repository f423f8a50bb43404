/*
 * Exposes a zero constant; loading the class also fetches a logger named after it.
 */
package app.util;

import java.util.logging.Logger;

public abstract class LoggedConstants {
   public static final int ZERO_FOR_ERROR;

   static {
      ZERO_FOR_ERROR = 0;
      Logger.getLogger(LoggedConstants.class.getName());
   }
}
