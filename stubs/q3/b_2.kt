// Compose's text toolbar menu options (AndroidTextToolbar's MenuItemOption) under their R8 name, as
// AudioModuleFactory adds them to a menu: the item id (e) and its order (s), both the option's
// position: copy, paste, cut, select all, autofill.
package q3

enum class b_2(@JvmField val e: Int) {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3),
    Autofill(4);

    @JvmField
    val s: Int = e
}
