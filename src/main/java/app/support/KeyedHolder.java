/*
 * Abstract class implementing k2_2 that adds no members of its own.
 */
package app.support;

import app.callbacks.k2_2;

public abstract class KeyedHolder implements k2_2 {}
