// kotlin-reflect internals under R8 names, as DeferredStateAction kind 1 (a kotlin-reflect lambda
// R8 merged with the group call's member pick) builds them: e_2 is the value made from its owner
// (f_2), a source (fm.n_2) and a descriptor (qk.m0_2). No member of them is called.
@file:Suppress("ClassName")

package tk

interface f_2

class e_2(val owner: f_2, val source: fm.n_2, val target: qk.m0_2)
