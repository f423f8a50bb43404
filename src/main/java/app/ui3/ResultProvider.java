/*
 * Supplies the r_2 that BarcodeEventReporter.scheduleCheck reports once allowed.
 */
package app.ui3;

import app.serialization.r_2;

public interface ResultProvider {
   r_2 getResult();
}
