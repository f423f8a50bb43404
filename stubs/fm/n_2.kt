// kotlin-reflect internal under an R8 name: the source DeferredStateAction kind 1 hands to tk.e_2
// (no member of it is called).
@file:Suppress("ClassName")

package fm

interface n_2
