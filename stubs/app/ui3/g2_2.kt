// An obfuscated library class that app.flow.Descriptor only holds as its stream info (no member of
// it is called, and the tables name no library for it): a plain stand-in.
package app.ui3

open class g2_2
