// Stand-in for androidx core-telecom's CallAttributesCompat under its R8 name (not served): the
// attributes a j5.l_2.addCall call is given; only its type.
package j5

class a_2
